/*
 * Adds only a fixed serialization version id to the head base class.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

public class CIJQInsureDemandReq_HeadDto extends CIJQInsureDemandReq_HeadDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;

}
