/*
 * Concrete serializable type over PrpCPplanDtoBase, adding only its own class-name-derived
 * serialVersionUID.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpCPplanDto extends PrpCPplanDtoBase implements Serializable {

	private static final long serialVersionUID = PrpCPplanDto.class.getName()
			.hashCode();
}
