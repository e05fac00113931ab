/*
 * Concrete, Serializable form of CISYInsureDemandDtoBase that adds only its own serialVersionUID.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import java.io.Serializable;

public class CISYInsureDemandDto extends CISYInsureDemandDtoBase implements
		Serializable {
	private static final long serialVersionUID = 1L;
}
