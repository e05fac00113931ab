/*
 * Coverage record type that adds nothing to its base beyond its own serialVersionUID and
 * constructor.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

public class CIJQEndorseRes_COVERAGEDto extends CIJQEndorseRes_COVERAGEDtoBase implements Serializable{

  private static final long serialVersionUID = 1L;

  public CIJQEndorseRes_COVERAGEDto() {
    super();
  }
}
