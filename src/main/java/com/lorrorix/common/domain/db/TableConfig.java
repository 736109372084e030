/*
 * Serializable Lombok data holder for a table key, its columns as one string and a list of
 * ConditionItem conditions.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
* table config
*/
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TableConfig implements Serializable {
  /**
   * A fixed version id stops field changes from altering the computed serial id.
   */
  private static final long serialVersionUID = 1L;

  //table key
  private String table;

  //columns
  private String columns;

  //conditions
  private List<ConditionItem> conditions;
}
