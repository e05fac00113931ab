/*
 * Adds nothing but its own serialVersionUID to CIJQEndorseRes_AnnualTax_TypeDtoBase, inheriting
 * all of its fields and setters.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

public class CIJQEndorseRes_AnnualTax_TypeDto  extends CIJQEndorseRes_AnnualTax_TypeDtoBase implements Serializable{
	
	public CIJQEndorseRes_AnnualTax_TypeDto(){}
	private static final long serialVersionUID = 1L;

			
}
