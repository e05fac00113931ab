/*
 * Concrete response header type that adds no fields and only delegates construction to its base
 * class.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

/**
 * <p>Title: CIJQInsureDemandRes_BasepartDto</p>
 */
public class CIJQInsureDemandRes_BasepartDto extends CIJQInsureDemandRes_BasepartDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	public CIJQInsureDemandRes_BasepartDto() {
		super();
	}
}
