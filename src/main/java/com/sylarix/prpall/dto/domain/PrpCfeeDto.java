package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * Dto for PrpCfee
 */
public class PrpCfeeDto extends PrpCfeeDtoBase implements Serializable {
	/** serial version uid*/
	private static final long serialVersionUID = PrpCfeeDto.class.getName().hashCode();

}
