/*
 * Serializable concrete subclass that adds nothing to CISYInsureDemandReq_HeadDtoBase except its
 * own serialVersionUID.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

public class CISYInsureDemandReq_HeadDto extends CISYInsureDemandReq_HeadDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;

	public CISYInsureDemandReq_HeadDto() {
		super();
	}

}
