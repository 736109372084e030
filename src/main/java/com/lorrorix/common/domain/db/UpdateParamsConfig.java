/*
 * Serializable Lombok bean holding update parameters both as one string and as a ParamItem list,
 * plus a Boolean flag that stays null unless set.
 */
package com.lorrorix.common.domain.db;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UpdateParamsConfig  implements Serializable {
  /**
   * An explicit version id keeps serialized data compatible after fields change.
   */
  private static final long serialVersionUID = 1L;

  //update params
  private String updateParams;

  //update params array
  private List<ParamItem> updateParamsArray;

  //updateParams or not
  private Boolean syntaxTypeUpdateParams;
}
