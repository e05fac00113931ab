package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * Dto for PrpCengage
 */
public class PrpCengageDto extends PrpCengageDtoBase implements Serializable {
	/** serial version uid*/
	private static final long serialVersionUID = PrpCengageDto.class.getName().hashCode();

}
