/*
 * Claim-cover record type that adds nothing to its base beyond its own serialVersionUID and
 * constructor.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

/**
 * 交强连单单表累计赔款信息
 */
public class CIJQEndorseRes_ClaimCoverDataDto extends CIJQEndorseRes_ClaimCoverDataDtoBase implements Serializable{

  private static final long serialVersionUID = 1L;

  public CIJQEndorseRes_ClaimCoverDataDto() {
    super();
  }
}
