/*
 * Serializable subclass of PrpCmainDtoBase declaring only its own name-derived serialVersionUID.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpCmainDto extends PrpCmainDtoBase implements Serializable {

	private static final long serialVersionUID = PrpCmainDto.class.getName()
			.hashCode();
}
