/*
 * Groups a SQL component's data source, SQL settings and result settings, and each part is a
 * separate reference that can be left null.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * sql类组件的配置信息
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SqlComponentConf implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 数据源配置
     */
    private DbConfig dbConfig;

    /**
     * sql的配置
     */
    private SqlConfig sqlConfig;

    /**
     * 结果数据的配置
     */
    private ResultConfig resultConfig;


}
