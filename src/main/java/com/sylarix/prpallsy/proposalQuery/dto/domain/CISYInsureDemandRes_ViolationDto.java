/*
 * Serializable traffic-violation record type that adds nothing to its inherited fields and
 * accessors.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import java.io.Serializable;

public class CISYInsureDemandRes_ViolationDto extends CISYInsureDemandRes_ViolationDtoBase implements Serializable
{
	private static final long serialVersionUID = 1L;

}
