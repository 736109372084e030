/*
 * Bundles a database connection config, a database type string, an SQL text and an analysis config
 * into one serializable Lombok bean with accessors, a builder and constructors.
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
public class AnalysisComponentConf  implements Serializable {

    /**
     * Keeping this fixed keeps serialized instances readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;
    
    private DbConfig dbConfig;

    /**
     * 数据库类型
     */
    private String dbType;

    private String sql;

    /**
     * 分析配置
     */
    private AnalysisConfig analysisConfig;
    
    
}
