package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpCitemShip; the fields are those of PrpCitemShipDtoBase.
 */
public class PrpCitemShipDto extends PrpCitemShipDtoBase implements Serializable {
	/**
	 * Adds no fields. Its serialVersionUID comes from this class's own name, so it differs from
	 * the base's.
	 */
	private static final long serialVersionUID = PrpCitemShipDto.class.getName().hashCode();
}
