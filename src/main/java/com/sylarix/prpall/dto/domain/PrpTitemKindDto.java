/*
 * Adds only its own class-name-derived serialVersionUID to PrpTitemKindDtoBase's properties.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpTitemKindDto extends PrpTitemKindDtoBase implements Serializable {
    private static final long serialVersionUID = PrpTitemKindDto.class.getName().hashCode();

}
