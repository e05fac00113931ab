/*
 * Serializable concrete subclass that adds nothing to CISYInsureDemandRes_HeadDtoBase except its
 * own serialVersionUID.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

public class CISYInsureDemandRes_HeadDto extends CISYInsureDemandRes_HeadDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;

	public CISYInsureDemandRes_HeadDto() {
		super();
	}

}
