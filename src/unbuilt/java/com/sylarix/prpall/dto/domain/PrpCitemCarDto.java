package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * Dto for PrpCitemCar
 */
public class PrpCitemCarDto extends PrpCitemCarDtoBase implements Serializable {
	/** serial version uid*/
	private static final long serialVersionUID = PrpCitemCarDto.class.getName().hashCode();

}
