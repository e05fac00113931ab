package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpPitemCar, held by the subclass PrpPitemCarDto.
 */
public class PrpPitemCarDtoBase implements Serializable {
	/**
	 * Derived from the class name, so it stays fixed until the class is renamed or moved.
	 */
	private static final long serialVersionUID = PrpPitemCarDtoBase.class.getName().hashCode();
}
