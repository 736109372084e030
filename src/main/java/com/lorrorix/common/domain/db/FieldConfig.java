/*
 * Groups field-name formatting and null-filtering switches; nothing here applies them, and each
 * boxed Boolean stays null unless set.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class FieldConfig implements Serializable {

    /**
     * Fixed version ID keeps serialized instances compatible across recompiles.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 字段转换为大写或小写
     */
    private String upperOrLowerCase;

    /**
     * 是否转驼峰写法,对应 camelCase
     */
    private Boolean camelCase;

    /**
     * 是否按配置过滤Null和空数组, 对应 isFilterNullArray
     */
    private Boolean isFilterNullArray;

    /**
     * 是否检测字段含有“_”，如果含有的话则会转驼峰命名
     */
    private Boolean camelCaseWhenUnderline;


}
