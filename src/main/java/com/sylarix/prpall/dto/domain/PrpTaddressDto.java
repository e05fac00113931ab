/*
 * Adds nothing to PrpTaddressDtoBase except its own serialVersionUID, which is derived from the
 * class name.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * 摘要: 对应表格：PrpTaddress
 */
public class PrpTaddressDto extends PrpTaddressDtoBase implements Serializable{
	private static final long serialVersionUID = PrpTaddressDto.class.getName().hashCode();
}
