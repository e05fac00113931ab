package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * Dto for PrpCexchange
 */
public class PrpCexchangeDto extends PrpCexchangeDtoBase implements Serializable {
	/** serial version uid*/
	private static final long serialVersionUID = PrpCexchangeDto.class.getName().hashCode();

}
