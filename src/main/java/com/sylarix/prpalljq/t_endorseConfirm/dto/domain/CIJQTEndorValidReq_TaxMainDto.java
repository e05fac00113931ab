/*
 * Concrete serializable request tax main part; all fields and accessors come from
 * CIJQTEndorValidReq_TaxMainDtoBase.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import java.io.Serializable;

public class CIJQTEndorValidReq_TaxMainDto extends CIJQTEndorValidReq_TaxMainDtoBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  public CIJQTEndorValidReq_TaxMainDto()
  {
    super();
  }

}
