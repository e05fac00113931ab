/*
 * Serializable concrete subclass that adds nothing to CISYInsureDemandRes_CovItemDtoBase except
 * its own serialVersionUID.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

public class CISYInsureDemandRes_CovItemDto extends CISYInsureDemandRes_CovItemDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;

	public CISYInsureDemandRes_CovItemDto() {
		super();
	}

}
