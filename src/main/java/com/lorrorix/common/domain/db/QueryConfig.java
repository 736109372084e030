/*
 * Serializable Lombok bean that groups a query's condition items and in-items, plus one flag about
 * empty in-values.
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
public class QueryConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ConditionItem> conditions;
    private List<InItem> in;
    /**
     * A wrapper Boolean, so it stays null when unset rather than false.
     */
    private Boolean filterEmptyInValue;

}
