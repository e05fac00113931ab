/*
 * Adds nothing but its own serialVersionUID to CIJQEndorseRes_BasePartDtoBase, inheriting every
 * field and setter from it.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

public class CIJQEndorseRes_BasePartDto  extends CIJQEndorseRes_BasePartDtoBase implements Serializable{
	
	public CIJQEndorseRes_BasePartDto(){}
	private static final long serialVersionUID = 1L;

			
}
