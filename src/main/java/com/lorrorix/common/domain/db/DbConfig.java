/*
 * Names a data source together with its db and schema; Lombok supplies accessors, value equality,
 * constructors and a builder, and no field is checked for null.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 数据的基本配置，用于确定数据源的
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DbConfig implements Serializable {
    /**
     * Pinned so that serialized copies remain compatible when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 数据源的名称
     */
    private String optName;


    /**
     * db 名称
     */
    private String db;

    /**
     * schema 名称
     */
    private String schema;


}
