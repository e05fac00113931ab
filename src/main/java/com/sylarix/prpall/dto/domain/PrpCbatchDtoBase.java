package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpCbatch, held by the subclass PrpCbatchDto.
 */
public class PrpCbatchDtoBase implements Serializable {
	/**
	 * Declares no fields. Its serialVersionUID follows the fully qualified class name.
	 */
	private static final long serialVersionUID = PrpCbatchDtoBase.class.getName().hashCode();
}
