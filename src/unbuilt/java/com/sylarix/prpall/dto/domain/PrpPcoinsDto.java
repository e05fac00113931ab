/*
 * Adds nothing to PrpPcoinsDtoBase beyond its own class-name-derived serialVersionUID.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpPcoinsDto extends PrpPcoinsDtoBase implements Serializable {

	private static final long serialVersionUID = PrpPcoinsDto.class.getName().hashCode();

}
