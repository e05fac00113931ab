/*
 * Adds only its own serialization version constant to CIJQInsureCheckRes_PeccDtoBase.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import java.io.Serializable;

public class CIJQInsureCheckRes_PeccDto extends CIJQInsureCheckRes_PeccDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
    

	

}
