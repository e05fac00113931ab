/*
 * Concrete imaging-material DTO that adds only a no-argument constructor to its base.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: 影像件业务Dto</p>
 *
 */

public class PrpMaterialNewDto extends PrpMaterialNewDtoBase implements Serializable{

  public PrpMaterialNewDto() {
  }
}
