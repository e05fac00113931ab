/*
 * Adds nothing but its own serialVersionUID to CIJQEndorseReq_Derate_TypeDtoBase, whose fields and
 * trimming setters it inherits unchanged.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

public class CIJQEndorseReq_Derate_TypeDto  extends CIJQEndorseReq_Derate_TypeDtoBase implements Serializable{
	
	public CIJQEndorseReq_Derate_TypeDto(){}
	private static final long serialVersionUID = 1L;

			
}
