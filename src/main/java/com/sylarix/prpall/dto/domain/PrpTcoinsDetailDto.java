/*
 * Adds nothing to PrpTcoinsDetailDtoBase except a serialVersionUID taken from the hash of this
 * class's full name.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * 共保分保清单
 * 摘要: 对应表格：PrpTcoinsDetail - 共保分保清单
 */
public class PrpTcoinsDetailDto extends PrpTcoinsDetailDtoBase implements Serializable{
	private static final long serialVersionUID = PrpTcoinsDetailDto.class.getName().hashCode();
}
