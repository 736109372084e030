/*
 * Serializable Lombok bean that holds options for shaping results: single-row selection, how
 * returned data is shown, letter case, camel case, and paging and total-count settings.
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
public class ResultConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    // 是否只查询一条
    private Boolean selectOne;
    // 返回数据展示
    private String returnDataShow;
    // 定制返回数据大小写
    private String upperOrLowerCase;
    /**
     * Like the other flags here, this is a wrapper Boolean, so null means unset rather than false.
     */
    private Boolean camelCase;

    // 分页控制开关
    private Boolean pageControlled;
    // 当前页
    private Integer pageNum;
    // 每页记录数
    private Integer pageSize;
    // 是否同时查询出总条数
    private Boolean selectTotalCount;
    // 总条数key
    private String totalCountReturnKey;
    // 总页数key
    private String totalPageReturnKey;

}
