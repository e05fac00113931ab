/*
 * Serializable concrete subclass that adds nothing to CISYInsureDemandRes_BasePartDtoBase except
 * its own serialVersionUID.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

public class CISYInsureDemandRes_BasePartDto extends CISYInsureDemandRes_BasePartDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;

	public CISYInsureDemandRes_BasePartDto() {
		super();
	}

}
