package com.sylarix.sysframework.dto;

import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;

/**
 * One row of PrpMaterial (an attached material of a business number), as sent to the material
 * servlet. The row's fields and accessors are those of PrpMaterialNewDto.
 */
public class PrpMaterialDto extends PrpMaterialNewDto {
	/**
	 * Fixed, so serialized rows do not depend on a computed id.
	 */
	private static final long serialVersionUID = 1L;
}
