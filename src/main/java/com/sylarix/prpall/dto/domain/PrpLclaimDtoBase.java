package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpLclaim, held by the subclass PrpLclaimDto.
 */
public class PrpLclaimDtoBase implements Serializable {
	/**
	 * Derived from the class name, so it changes only on rename or move.
	 */
	private static final long serialVersionUID = PrpLclaimDtoBase.class.getName().hashCode();
}
