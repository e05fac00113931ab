/*
 * Serializable concrete subclass that adds nothing to CISYInsureDemandReq_VehicleDtoBase except
 * its own serialVersionUID.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

public class CISYInsureDemandReq_VehicleDto extends CISYInsureDemandReq_VehicleDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;

	public CISYInsureDemandReq_VehicleDto() {
		super();
	}

}
