/*
 * Serializable risk-item type that adds nothing beyond its inherited fields and accessors.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import java.io.Serializable;

public class CISYInsureDemandRes_RiskItemDto extends CISYInsureDemandRes_RiskItemDtoBase implements Serializable
{
	private static final long serialVersionUID = 1L;

}
