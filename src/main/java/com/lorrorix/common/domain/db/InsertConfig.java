/*
 * Lombok-generated serializable holder of insert settings: type string, batch flag, parameter key,
 * null-parameter handling string, batch size, key name and return-key flag; fields the builder
 * leaves unset stay null.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 插入配置
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class InsertConfig implements Serializable {

    /**
     * Fixed serialization version; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 插入类型 */
    private String insertType;

    /** 是否批量插入 */
    private Boolean isBatch;

    /** 参数键 */
    private String paramsKey;

    /** 参数为空时的处理配置 */
    private String paramsIsNull;

    /** 插入时，批量提交数量 */
    private Integer insertBatchNumber;

    /** 主键名称 */
    private String pkName;

    /** 是否返回主键 */
    private Boolean returnPkNum;
}
