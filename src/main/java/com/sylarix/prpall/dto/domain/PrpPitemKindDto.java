package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpPitemKind; the fields are those of PrpPitemKindDtoBase.
 */
public class PrpPitemKindDto extends PrpPitemKindDtoBase implements Serializable {
	/**
	 * Derived from the class name, so it stays fixed until the class is renamed or moved.
	 */
	private static final long serialVersionUID = PrpPitemKindDto.class.getName().hashCode();
}
