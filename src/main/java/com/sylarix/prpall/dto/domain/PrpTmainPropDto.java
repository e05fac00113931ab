package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpTmainProp; the fields are those of PrpTmainPropDtoBase.
 */
public class PrpTmainPropDto extends PrpTmainPropDtoBase implements Serializable {
	/**
	 * Derived from the class name, so it stays fixed until the class is renamed or moved.
	 */
	private static final long serialVersionUID = PrpTmainPropDto.class.getName().hashCode();
}
