/*
 * Adds only its own serialization version constant to CIJQInsureCheckRes_TaxSubDtoBase.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import java.io.Serializable;

public class  CIJQInsureCheckRes_TaxSubDto extends CIJQInsureCheckRes_TaxSubDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
