/*
 * Concrete serializable type of the tax sub-entries that CIJQTEndorConfirmRequestDto keeps in its
 * list; its fields come from CIJQTEndorValidReq_TaxSubDtoBase.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import java.io.Serializable;

public class CIJQTEndorValidReq_TaxSubDto extends CIJQTEndorValidReq_TaxSubDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  public CIJQTEndorValidReq_TaxSubDto()
  {
    super();
  }

}
