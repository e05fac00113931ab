package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpCitemCar, held by the subclass PrpCitemCarDto.
 */
public class PrpCitemCarDtoBase implements Serializable {
	/**
	 * Declares no fields. Its serialVersionUID follows the fully qualified class name.
	 */
	private static final long serialVersionUID = PrpCitemCarDtoBase.class.getName().hashCode();
}
