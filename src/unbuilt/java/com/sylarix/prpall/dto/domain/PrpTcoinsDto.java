/*
 * Adds only its own serialVersionUID, taken from the hash of its class name, to PrpTcoinsDtoBase.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpTcoinsDto extends PrpTcoinsDtoBase implements Serializable
{
	private static final long serialVersionUID = PrpTcoinsDto.class.getName().hashCode();
}
