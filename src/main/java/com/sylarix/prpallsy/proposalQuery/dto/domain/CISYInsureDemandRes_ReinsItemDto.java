/*
 * Serializable concrete subclass that adds nothing to CISYInsureDemandRes_ReinsItemDtoBase except
 * its own serialVersionUID field.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

public class CISYInsureDemandRes_ReinsItemDto extends CISYInsureDemandRes_ReinsItemDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;

	public CISYInsureDemandRes_ReinsItemDto() {
		super();
	}

}
