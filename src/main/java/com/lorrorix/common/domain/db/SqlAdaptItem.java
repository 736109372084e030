/*
 * Pairs a database type with the SQL text written for that database, so that a list of these items
 * can carry one variant per database.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 具体数据库的sql适配项
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SqlAdaptItem implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     *  数据库类型
     */
    private String dbType;

    /** 适配sql */
    private String sql;
}
