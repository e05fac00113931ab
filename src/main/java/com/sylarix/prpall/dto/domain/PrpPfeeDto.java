/*
 * Serializable subclass of PrpPfeeDtoBase that inherits every field and accessor and declares only
 * a class-name-hash serialVersionUID.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpPfeeDto extends PrpPfeeDtoBase  implements Serializable {
	private static final long serialVersionUID = PrpPfeeDto.class.getName().hashCode();
	
}
