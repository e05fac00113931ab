/*
 * Empty subclass that only adds its own serialVersionUID; behaviour is inherited from
 * CISYEndorValidReq_PolicyDtoBase.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.io.Serializable;

public class CISYEndorValidReq_PolicyDto extends CISYEndorValidReq_PolicyDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

    public CISYEndorValidReq_PolicyDto() {
        super();
    }

}
