/*
 * Concrete, Serializable form of CISYInsureDemandReq_BasePartDtoBase that adds only a
 * serialVersionUID.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import java.io.Serializable;

public class CISYInsureDemandReq_BasePartDto extends
		CISYInsureDemandReq_BasePartDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
