/*
 * Serializable concrete subclass that adds nothing to CISYInsureDemandRes_BuspolAccDtoBase except
 * its own serialVersionUID.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

public class CISYInsureDemandRes_BuspolAccDto extends CISYInsureDemandRes_BuspolAccDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;

	public CISYInsureDemandRes_BuspolAccDto() {
		super();
	}

}
