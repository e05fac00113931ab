/*
 * Empty subclass that only adds its own serialVersionUID; behaviour is inherited from
 * CISYEndorValidReq_VehOwnerDtoBase.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.io.Serializable;

public class CISYEndorValidReq_VehOwnerDto extends CISYEndorValidReq_VehOwnerDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

    public CISYEndorValidReq_VehOwnerDto() {
        super();
    }

}
