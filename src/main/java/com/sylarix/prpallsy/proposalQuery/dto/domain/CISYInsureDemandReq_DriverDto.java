/*
 * Serializable concrete subclass that adds no fields or behavior to
 * CISYInsureDemandReq_DriverDtoBase, only its own serialVersionUID.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

public class CISYInsureDemandReq_DriverDto extends CISYInsureDemandReq_DriverDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;

	public CISYInsureDemandReq_DriverDto() {
		super();
	}

}
