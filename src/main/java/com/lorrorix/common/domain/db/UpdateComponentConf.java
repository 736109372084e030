/*
 * Bundles a DbConfig, a table name and UpdateConfig, QueryConfig and UpdateParamsConfig parts into
 * one serializable Lombok bean.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UpdateComponentConf  implements Serializable{
  private static final long serialVersionUID = 1L;

  private DbConfig dbConfig;

  /**
   * Plain string, held apart from the nested configs.
   */
  private String table;

  private UpdateConfig updateConfig;

  private QueryConfig queryConfig;

  private UpdateParamsConfig updateParamsConfig;
}
