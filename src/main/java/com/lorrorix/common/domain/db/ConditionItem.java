/*
 * Serializable Lombok bean pairing a params string and a condition string with an Integer filter
 * type.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ConditionItem implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private String params;
    
    private String condition;

    /**
     * Boxed, so it can be null when unset; this class does not check its value.
     */
    private Integer filterType;
    
}
