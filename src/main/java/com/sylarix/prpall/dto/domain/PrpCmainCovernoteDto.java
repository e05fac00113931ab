/*
 * Adds nothing to its base; serialVersionUID is derived from the hash of the class name.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpCmainCovernoteDto extends PrpCmainCovernoteDtoBase
		implements Serializable {
	private static final long serialVersionUID = PrpCmainCovernoteDto.class
			.getName().hashCode();

}
