/*
 * Concrete coverage-record type that adds nothing to its base class; its constructor only
 * delegates to the base constructor.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

/**
 * <p>Title: CIJQInsureDemandRes_CoverageDto</p>
 */
public class CIJQInsureDemandRes_CoverageDto extends CIJQInsureDemandRes_CoverageDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	public CIJQInsureDemandRes_CoverageDto() {
		super();
	}
}
