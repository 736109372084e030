/*
 * Holds the data-source settings, table name and query settings for a count query; Lombok
 * generates accessors, equals/hashCode, both constructors and a builder.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Count 查询组件的配置
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CountComponentConf implements Serializable {
    

    /**
     * Fixed so that serialized instances stay readable after recompiling; changing it makes older
     * ones fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 数据库的配置
     */
    private DbConfig dbConfig;
    /**
     * 表名称
     */
    private String table;
    /**
     * 查询配置
     */
    private QueryConfig queryConfig;

}
