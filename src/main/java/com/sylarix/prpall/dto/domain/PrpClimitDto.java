/*
 * Adds no members; it only fixes the serialization version over PrpClimitDtoBase.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpClimitDto extends PrpClimitDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
