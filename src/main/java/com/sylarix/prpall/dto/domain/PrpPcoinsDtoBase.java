package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpPcoins, held by the subclass PrpPcoinsDto.
 */
public class PrpPcoinsDtoBase implements Serializable {
	/**
	 * Derived from the class name, so it changes only on rename or move.
	 */
	private static final long serialVersionUID = PrpPcoinsDtoBase.class.getName().hashCode();
}
