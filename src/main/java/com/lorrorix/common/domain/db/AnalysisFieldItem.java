/*
 * Serializable holder for one analysis field name, used in dimension and metric lists; Lombok
 * generates the accessors, value equality, builder and both constructors.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分析维度或指标 item
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AnalysisFieldItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 分析字段名
     */
    private String field;

}
