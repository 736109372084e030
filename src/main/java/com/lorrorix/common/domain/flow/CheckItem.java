/*
 * Groups a rule's type, output message and expression with an ordered list of CheckConditionItem
 * conditions.
 */
package com.lorrorix.common.domain.flow;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok equals and hashCode compare the condition list too; the list is null until set.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CheckItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 规则类型
     */
    private String checkTypeControlled;

    /**
     * 规则输出提示
     */
    private String resultMsg;

    /**
     * 规则条件列表
     */
    private List<CheckConditionItem> checkConditionArray;

    /**
     * 表达式
     */
    private String expression;

}
