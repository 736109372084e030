/*
 * Serializable name-value pair for one parameter, both plain strings, with Lombok-generated
 * accessors, builder and constructors.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 参数配置 item
 **/
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ParamItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 参数名称
     */
    private String params;
    /**
     * 参数值
     */
    private String fieldValue;

}
