package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * Dto for PrpCexpense
 */
public class PrpCexpenseDto extends PrpCexpenseDtoBase implements Serializable {
	/** serial version uid*/
	private static final long serialVersionUID = PrpCexpenseDto.class.getName().hashCode();

}
