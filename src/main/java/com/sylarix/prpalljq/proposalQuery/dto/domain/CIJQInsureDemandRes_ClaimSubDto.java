/*
 * Concrete sub-claim type that adds no fields and only calls its base constructor.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

/**
 * <p>Title: CIJQInsureDemandRes_ClaimSubDto</p>
 */
public class CIJQInsureDemandRes_ClaimSubDto extends CIJQInsureDemandRes_ClaimSubDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	public CIJQInsureDemandRes_ClaimSubDto() {
		super();
	}
}
