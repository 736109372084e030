/*
 * Wraps a SQL statement with its type and target database type, and keeps a list of per-database
 * variants as SqlAdaptItem entries.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 可执行的sql的封装
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SqlConfig implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /** 原始sql */
    private String sql;

    /** sql类型 */
    private String sqlType;

    /** 当前sql适配的数据库类型，mysql或其他数据的库 */
    private String dbType;

    /**
     * 面向不同的数据库进行的sql适配
     */
    private List<SqlAdaptItem> originalSqlArray;
}
