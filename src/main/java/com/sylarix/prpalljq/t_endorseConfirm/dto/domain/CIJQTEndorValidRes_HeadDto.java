/*
 * Concrete response head bean; all fields and accessors come from its base class, and its
 * constructor only delegates.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import java.io.Serializable;

/**
 * CIJQTEndorValidRes 批单确认接口（响应包实体）
 */

public class CIJQTEndorValidRes_HeadDto extends CIJQTEndorValidRes_HeadDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public CIJQTEndorValidRes_HeadDto(){
		super();
	}
}
