/*
 * Serializable limit-record type whose fields and accessors all come from PrpTlimitDtoBase.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpTlimitDto extends PrpTlimitDtoBase implements Serializable{
	private static final long serialVersionUID = PrpTlimitDto.class.getName().hashCode();

}
