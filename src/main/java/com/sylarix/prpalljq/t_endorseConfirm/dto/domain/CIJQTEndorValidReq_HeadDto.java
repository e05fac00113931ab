/*
 * Concrete serializable request head; all fields and accessors come from
 * CIJQTEndorValidReq_HeadDtoBase.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import java.io.Serializable;

public class CIJQTEndorValidReq_HeadDto extends CIJQTEndorValidReq_HeadDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  public CIJQTEndorValidReq_HeadDto()
  {
    super();
  }

}
