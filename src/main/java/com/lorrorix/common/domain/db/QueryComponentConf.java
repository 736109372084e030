/*
 * Groups the database, table, paging, select and field settings of one query component into a
 * single serializable object.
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
public class QueryComponentConf implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Sub-configurations start as null and are never filled in by default.
     */
    private DbConfig dbConfig;
    private TableConfig tableConfig;
    private PageConfig pageConfig;

    private SelectConfig selectConfig;
    /**
     * 字段配置
     */
    private FieldConfig fieldConfig;

}
