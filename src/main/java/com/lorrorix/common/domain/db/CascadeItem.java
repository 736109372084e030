/*
 * Describes one cascade with a table, the cascaded and cascading field names, a cascade value and
 * a key, all as strings, plus a list of ConditionItem entries.
 */
package com.lorrorix.common.domain.db;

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
public class CascadeItem implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String cascadeKey;
    
    /**
     * 级联表
     */
    private String table;
    
    /**
     * 被级联字段
     */
    private String beCascadeedKey;
    
    /**
     * 级联字段
     */
    private String columns;
    
    /**
     * 级联的值
     */
    private String cascadeVal;
    
    /**
     * Stays null unless set, since neither the builder nor the no-argument constructor fills it.
     */
    private List<ConditionItem> conditions;
    
}
