/*
 * Serializable vehicle-model type whose fields and accessors all come from its base.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import java.io.Serializable;

public class CISYInsureDemandRes_VehiclemDto extends CISYInsureDemandRes_VehiclemDtoBase implements Serializable
{
	private static final long serialVersionUID = 1L;

}
