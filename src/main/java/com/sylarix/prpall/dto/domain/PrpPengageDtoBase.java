package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpPengage, held by the subclass PrpPengageDto.
 */
public class PrpPengageDtoBase implements Serializable {
	/**
	 * Derived from the class name, so it changes only on rename or move.
	 */
	private static final long serialVersionUID = PrpPengageDtoBase.class.getName().hashCode();
}
