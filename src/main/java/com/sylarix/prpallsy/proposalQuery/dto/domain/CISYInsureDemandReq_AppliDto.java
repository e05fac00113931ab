/*
 * Concrete, Serializable form of CISYInsureDemandReq_AppliDtoBase that adds only a
 * serialVersionUID.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import java.io.Serializable;

public class CISYInsureDemandReq_AppliDto extends
		CISYInsureDemandReq_AppliDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
