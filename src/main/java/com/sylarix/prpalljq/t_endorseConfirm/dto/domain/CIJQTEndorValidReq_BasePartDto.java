/*
 * Concrete serializable request base part; all fields and accessors come from
 * CIJQTEndorValidReq_BasePartDtoBase.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import java.io.Serializable;

public class CIJQTEndorValidReq_BasePartDto extends CIJQTEndorValidReq_BasePartDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  public CIJQTEndorValidReq_BasePartDto()
  {
    super();
  }

}
