/*
 * Serializable config bean that holds a JS code string with the params keys used to read input,
 * loop over, store the result under and exclude. Lombok generates accessors, a builder and both
 * constructors.
 */
package com.lorrorix.common.domain.flow;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: JS数据处理组件配置
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class JsProcessComponentConf implements Serializable {
    /**
     * Fixed serialization id; changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 当前组件执行的js代码
     */
    private String jsCode;

    /**
     * 处理类型
     */
    private String handleType;

    /**
     * 参数中取值用的key
     */
    private String paramsKey;

    /**
     * 循环执行js代码所依据的key
     */
    private String foreachKey;

    /**
     * 把执行后的结果放到params里边的哪个key中
     */
    private String valueTo;

    /**
     * 需要排除的key，不往params中加入的key
     */
    private String excludeKeys;

}
