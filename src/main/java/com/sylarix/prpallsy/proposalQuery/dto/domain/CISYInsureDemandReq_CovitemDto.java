/*
 * Concrete, Serializable form of CISYInsureDemandReq_CovitemDtoBase that adds only a
 * serialVersionUID.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import java.io.Serializable;

public class CISYInsureDemandReq_CovitemDto extends
		CISYInsureDemandReq_CovitemDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
