/*
 * Empty subclass that only adds its own serialVersionUID; behaviour is inherited from
 * CISYEndorValidRes_HeadDtoBase.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.io.Serializable;

public class CISYEndorValidRes_HeadDto extends CISYEndorValidRes_HeadDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

    public CISYEndorValidRes_HeadDto() {
        super();
    }

}
