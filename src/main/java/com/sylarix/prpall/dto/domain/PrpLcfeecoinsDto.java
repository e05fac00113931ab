/*
 * Inherits every field from PrpLcfeecoinsDtoBase, adding only a name-derived serialVersionUID.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpLcfeecoinsDto extends PrpLcfeecoinsDtoBase implements Serializable{
	private static final long serialVersionUID = PrpLcfeecoinsDto.class.getName().hashCode();
}
