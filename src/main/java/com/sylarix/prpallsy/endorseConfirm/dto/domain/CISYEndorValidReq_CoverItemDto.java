/*
 * Empty subclass that adds only its own serialVersionUID; all properties and their trimming come
 * from CISYEndorValidReq_CoverItemDtoBase.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import java.io.Serializable;

public class CISYEndorValidReq_CoverItemDto extends CISYEndorValidReq_CoverItemDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

    public CISYEndorValidReq_CoverItemDto() {
        super();
    }

}
