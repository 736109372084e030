/*
 * Describes one IN condition as a key, a single String value and a flag for dropping empty values;
 * Lombok adds accessors, constructors and a builder.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * IN 查询单元
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class InItem implements Serializable {
    /**
     * Pinned version ID; changing it breaks deserializing stored instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 查询单元键
     */
    private String key;

    /**
     * 查询单元值
     */
    private String value;

    /**
     * 是否要过滤掉空值
     */
    private Boolean filterEmptyValue;

}
