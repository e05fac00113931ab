/*
 * Adds only its own class-name-derived serialVersionUID to PrpTexpenseDtoBase's properties.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpTexpenseDto extends PrpTexpenseDtoBase implements Serializable {
    private static final long serialVersionUID = PrpTexpenseDto.class.getName().hashCode();

}
