/*
 * Describes one condition row: field, symbol, value and condition strings, a level, an id, an
 * input type code and the rawFallback flag.
 */
package com.lorrorix.common.domain.flow;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 检查规则
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ConditionRow implements Serializable {

    /**
     * Explicit version checked on deserialization; the int and boolean fields default to 0 and
     * false when unset.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 规则字段名
     */
    private String fieldName;

    /**
     * 规则符号
     */
    private String symbol;

    /**
     * 规则值
     */
    private String fieldValue;

    /**
     * 规则条件
     */
    private String condition;

    /**
     * 层级，0-n
     */
    private int level;

    /**
     * 计算器组件id
     */
    private String id;

    /**
     * 输入字段类型 数值、文本
     */
    private int filterType;

    /**
     * 是否原样保留条件
     */
    private boolean rawFallback;

}
