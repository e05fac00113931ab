/*
 * Adds no members; it only fixes the serialization version over PrpCmainCargoDtoBase.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpCmainCargoDto extends PrpCmainCargoDtoBase implements
		Serializable {
	private static final long serialVersionUID = 1L;
}
