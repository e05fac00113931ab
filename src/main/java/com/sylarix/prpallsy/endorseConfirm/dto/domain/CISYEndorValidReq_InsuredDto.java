/*
 * Empty subclass that only adds its own serialVersionUID; behaviour is inherited from
 * CISYEndorValidReq_InsuredDtoBase.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.io.Serializable;

public class CISYEndorValidReq_InsuredDto extends CISYEndorValidReq_InsuredDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

    public CISYEndorValidReq_InsuredDto() {
        super();
    }

}
