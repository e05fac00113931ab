/*
 * Empty subclass that only adds its own serialVersionUID; behaviour is inherited from
 * CISYEndorValidReq_HeadDtoBase.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.io.Serializable;

public class CISYEndorValidReq_HeadDto extends CISYEndorValidReq_HeadDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

    public CISYEndorValidReq_HeadDto() {
        super();
    }

}
