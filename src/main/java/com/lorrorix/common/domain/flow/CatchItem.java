/*
 * Carries one error-handling entry as five plain strings: two codes, a handling setting, a
 * rollback key and a replacement value.
 */
package com.lorrorix.common.domain.flow;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, value equality, a builder and both constructors; unset fields stay
 * null.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CatchItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 异常编码
     */
    private String catchCode;

    /**
     * 子异常编码
     */
    private String catchSubCode;

    /**
     * 异常处理
     */
    private String dataHandle;

    /**
     * 数据回滚
     */
    private String returnKey;

    /**
     * 数据替换为
     */
    private String valueTo;
}
