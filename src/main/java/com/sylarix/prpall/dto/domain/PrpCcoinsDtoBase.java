package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * One row of table PrpCcoins, held by the subclass PrpCcoinsDto.
 */
public class PrpCcoinsDtoBase implements Serializable {
	/**
	 * Declares no fields. Its serialVersionUID follows the fully qualified class name.
	 */
	private static final long serialVersionUID = PrpCcoinsDtoBase.class.getName().hashCode();
}
