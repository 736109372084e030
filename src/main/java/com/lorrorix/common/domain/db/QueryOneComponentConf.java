/*
 * Serializable Lombok bean that bundles database, table, select and field settings into one
 * object, with a builder and both constructors generated and no validation of its parts.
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
public class QueryOneComponentConf implements Serializable {
    private static final long serialVersionUID = 1L;

    private DbConfig dbConfig;
    private TableConfig tableConfig;
    private SelectConfigQueryOne selectConfigQueryOne;
    private FieldConfig fieldConfig;
}
