/*
 * Adds only a fixed serialVersionUID of 1 to PrpCmainOriginDtoBase.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpCmainOriginDto extends PrpCmainOriginDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	 
}
