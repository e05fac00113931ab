/*
 * Adds only its own class-name-derived serialVersionUID to PrpTfeeDtoBase's properties.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpTfeeDto extends PrpTfeeDtoBase implements Serializable {
    private static final long serialVersionUID = PrpTfeeDto.class.getName().hashCode();

}
