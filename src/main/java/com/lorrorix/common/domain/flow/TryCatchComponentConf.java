/*
 * Serializable Lombok bean, with builder and constructors, pairing a list of CatchItem entries
 * with two exception display strings.
 */
package com.lorrorix.common.domain.flow;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TryCatchComponentConf implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * Unset builder fields stay null, and the setter keeps the list reference it is given.
     */
    private List<CatchItem> catchConfig;

    private String exceptionShowCtl;

    private String exceptionShow;
}
