/*
 * Carries the data-source settings, target table and query settings for a delete, with the same
 * fields as CountComponentConf; Lombok generates accessors, constructors and a builder.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Delete 组件的配置
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DeleteComponentConf implements Serializable {

    /**
     * Explicit version ID; altering it makes earlier serialized instances fail to deserialize.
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
