/*
 * Adds no members to CIJQEndorValidRes_HeadDtoBase; every header field comes from that base.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import java.io.Serializable;

//批减响应dto
public class CIJQEndorValidRes_HeadDto extends CIJQEndorValidRes_HeadDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;
	


	
	
}
