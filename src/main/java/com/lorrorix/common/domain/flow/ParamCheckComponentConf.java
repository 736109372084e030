/*
 * Serializable config bean that pairs a params key with a list of check items, plus result status
 * and interrupt level strings. Lombok generates accessors, a builder and constructors.
 */
package com.lorrorix.common.domain.flow;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ParamCheckComponentConf implements Serializable {

    /**
     * Changing this id breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 参数中取值用的key
     */
    private String paramsKey;
    /**
     * 校验规则
     */
    private List<CheckItem> check;
    /**
     * 校验不通过时的返回状态
     */
    private String resultStatus;
    /**
     * 校验不通过时的中断级别
     */
    private String interruptLevel;

}
