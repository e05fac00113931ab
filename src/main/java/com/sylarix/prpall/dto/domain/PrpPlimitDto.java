package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpPlimit; the fields are those of PrpPlimitDtoBase.
 */
public class PrpPlimitDto extends PrpPlimitDtoBase implements Serializable {
	/**
	 * Derived from the class name, so it stays fixed until the class is renamed or moved.
	 */
	private static final long serialVersionUID = PrpPlimitDto.class.getName().hashCode();
}
