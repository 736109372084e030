/*
 * Lombok-generated serializable holder pairing a parameter statement string with a list of
 * ParamItem entries and a Boolean flag; any field left unset by the builder is null.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 插入参数配置
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class InsertParamsConfig implements Serializable {

    /**
     * Fixed serialization version shared by all serialized instances of this class.
     */
    private static final long serialVersionUID = 1L;

    /** 插入参数语句 */
    private String insertParams;

    /** 插入参数项配置集合 */
    private List<ParamItem> insertParamsArray;

    /** 插入参数语句布尔型 */
    private Boolean syntaxTypeInsertParams;
}
