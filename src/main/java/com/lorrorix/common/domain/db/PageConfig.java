/*
 * Serializable paging settings: whether to page, which request fields carry page number and size,
 * and which response keys carry the totals; Lombok generates accessors and a builder.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PageConfig implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 是否分页查询
     */
    private Boolean controlled;

    /**
     * 分页参数 - 当前页字段名
     */
    private String pageNum;

    /**
     * 分页参数 - 每页数量字段名
     */
    private String pageSize;

    /**
     * 分页接口是否返回总数
     */
    private Boolean totalControlled;


    /**
     * 分页目标表总数返回字段名
     */
    private String totalCountReturnKey;

    /**
     * 目标表 总页数 返回关键字
     */
    private String totalPageReturnKey;

}
