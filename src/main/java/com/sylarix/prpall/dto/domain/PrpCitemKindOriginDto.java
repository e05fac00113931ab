package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpCitemKindOrigin; the fields are those of PrpCitemKindOriginDtoBase.
 */
public class PrpCitemKindOriginDto extends PrpCitemKindOriginDtoBase implements Serializable {
	/**
	 * Adds no fields. Its serialVersionUID comes from this class's own name, so it differs from
	 * the base's.
	 */
	private static final long serialVersionUID = PrpCitemKindOriginDto.class.getName().hashCode();
}
