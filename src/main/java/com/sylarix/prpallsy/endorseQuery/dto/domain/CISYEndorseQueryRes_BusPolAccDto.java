package com.sylarix.prpallsy.endorseQuery.dto.domain;

import java.io.Serializable;

/**
 * 批改查询商业险保单 (one commercial policy of an endorsement query reply); the fields are those of
 * CISYEndorseQueryRes_BusPolAccDtoBase.
 */
public class CISYEndorseQueryRes_BusPolAccDto extends CISYEndorseQueryRes_BusPolAccDtoBase implements Serializable {
	/**
	 * Fixed for this subclass alone, since serialization checks the base class by its own id.
	 */
	private static final long serialVersionUID = 1L;
}
