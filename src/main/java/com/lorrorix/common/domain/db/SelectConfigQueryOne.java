/*
 * Holds the same select options as SelectConfig plus a returnDataShow string, and the builder sets
 * returnKey to outputData when it is not given. Lombok generates the accessors, equals/hashCode
 * and both constructors.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * select配置信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SelectConfigQueryOne implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 排序
     *
     * 例：order by XXX DESC
     */
    private String sort;

    /**
     * 级联
     */
    private List<CascadeItem> cascade;

    private List<JoinItem> join;
    
    /**
     * returnDataShow is a plain string with no check on its value in this class.
     */
    private String returnDataShow;

    /**
     * 查询结果的声明key
     */
    @Builder.Default
    private String returnKey = "outputData";



}
