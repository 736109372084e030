/*
 * Lombok-generated serializable holder grouping a database config, a table name, an insert config
 * and an insert-parameter config; build it with the builder or either constructor.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 插入组件配置
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class InsertComponentConf implements Serializable {

    /**
     * Serialization compares this value, so keeping it fixed lets stored instances still
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 数据库配置 */
    private DbConfig dbConfig;

    /** 表名称 */
    private String table;

    /** 插入配置 */
    private InsertConfig insertConfig;

    /** 插入参数配置 */
    private InsertParamsConfig insertParamsConfig;
}
