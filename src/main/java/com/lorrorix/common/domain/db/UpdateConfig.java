package com.lorrorix.common.domain.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Boxed fields stay null when unset, so readers must check null before unboxing isBatch,
 * returnPkNum or updateBatchNumber.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UpdateConfig implements Serializable {
  private static final long serialVersionUID = 1L;

  //is batch
  private Boolean isBatch;

  //batch paramsKey
  private String paramsKey;

  //batch paramsKey value is null or not null
  private String paramsIsNull;

  //update batch number
  private Integer updateBatchNumber;

  //return pk num
  private Boolean returnPkNum;
}
