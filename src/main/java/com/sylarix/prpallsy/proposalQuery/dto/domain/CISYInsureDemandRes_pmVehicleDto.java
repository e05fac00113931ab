/*
 * Serializable vehicle query result type whose content is all inherited from its base.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import java.io.Serializable;

public class CISYInsureDemandRes_pmVehicleDto extends CISYInsureDemandRes_pmVehicleDtoBase implements Serializable
{
	private static final long serialVersionUID = 1L;

}
