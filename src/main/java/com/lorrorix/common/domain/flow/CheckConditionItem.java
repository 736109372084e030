/*
 * Holds one rule condition: field, operator and value strings plus a global flag.
 */
package com.lorrorix.common.domain.flow;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The flag is a boxed Boolean, so besides true and false it can also be null when never set.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CheckConditionItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 规则字段名
     */
    private String field;

    /**
     * 规则符号
     */
    private String op;

    /**
     * 规则值
     */
    private String fieldValue;
    /**
     * 是否全局
     */
    private Boolean global;

}
