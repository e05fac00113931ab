/*
 * Serializable subclass of PrpPitemCarDtoBase declaring only a serialVersionUID derived from its
 * class name's hash.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpPitemCarDto extends PrpPitemCarDtoBase  implements Serializable {
	private static final long serialVersionUID = PrpPitemCarDto.class.getName().hashCode();
	
}
