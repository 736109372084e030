/*
 * Holds the analysis dimensions and metrics, each split into standard and custom lists of
 * AnalysisFieldItem, plus a cache duration and its unit.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder sets no defaults, so any list or cache field left unset stays null.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AnalysisConfig implements Serializable {

    /**
     * Changing this value makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 分析维度
     */
    private List<AnalysisFieldItem> dimension;

    /**
     * 客户化设计维度
     */
    private List<AnalysisFieldItem> customDimension;

    /**
     * 分析指标
     */
    private List<AnalysisFieldItem> metric;

    /**
     * 客户化设计指标
     */
    private List<AnalysisFieldItem> customMetric;


    /**
     * 数据缓存时间
     */
    private Integer cache;

    /**
     * 缓存时间单位
     */
    private String cacheUnit;


}
