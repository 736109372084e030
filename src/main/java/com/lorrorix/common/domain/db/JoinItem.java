/*
 * Holds one join's settings as plain strings; Lombok supplies getters, setters, equals, hashCode,
 * toString, a builder and both constructors, so no value is checked here.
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
public class JoinItem implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 联表查询键名
     */
    private String joinKey;
    /**
     * 被联表名称
     */
    private String table;
    /**
     * 被联表关联键
     */
    private String beJoinedKey;
    /**
     * 被联表字段配置
     */
    private  String columns;
    /**
     * 链接方式
     */
   private String joinType;
    /**
     * 联表查询返回类型
     */
   private String joinReturnDataType;

    private String returnObjName;

}
