/*
 * Adds only a fixed serialization version id to the coverage base class.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

public class CIJQInsureDemandReq_CoverageDto extends CIJQInsureDemandReq_CoverageDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
}
