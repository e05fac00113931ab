/*
 * Concrete response base-part bean that adds nothing to its base; its constructor only calls
 * super.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import java.io.Serializable;

public class CIJQTEndorValidRes_BasePartDto extends CIJQTEndorValidRes_BasePartDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public CIJQTEndorValidRes_BasePartDto(){
		super();
	}
}
