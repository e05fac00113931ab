/*
 * Adds nothing to PrpCcoinsDtoBase except its own serialVersionUID, derived from this class name.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * 共保信息
 */
public class PrpCcoinsDto extends PrpCcoinsDtoBase implements Serializable {
	private static final long serialVersionUID = PrpCcoinsDto.class.getName().hashCode();
}
