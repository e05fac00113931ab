/*
 * Empty subclass that only adds its own serialVersionUID; behaviour is inherited from
 * CISYEndorvalidreq_EndorDtoBase.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.io.Serializable;

public class CISYEndorvalidreq_EndorDto extends CISYEndorvalidreq_EndorDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

    public CISYEndorvalidreq_EndorDto() {
        super();
    }

}
