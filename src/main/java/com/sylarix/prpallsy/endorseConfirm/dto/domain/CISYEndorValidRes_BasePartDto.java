/*
 * Empty subclass that only adds its own serialVersionUID; behaviour is inherited from
 * CISYEndorValidRes_BasePartDtoBase.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.io.Serializable;

public class CISYEndorValidRes_BasePartDto extends CISYEndorValidRes_BasePartDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

    public CISYEndorValidRes_BasePartDto() {
        super();
    }

}
