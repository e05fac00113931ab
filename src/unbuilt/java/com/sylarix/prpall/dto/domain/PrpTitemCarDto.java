/*
 * Adds only its own class-name-derived serialVersionUID to PrpTitemCarDtoBase's vehicle
 * properties.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpTitemCarDto extends PrpTitemCarDtoBase implements Serializable {
    private static final long serialVersionUID = PrpTitemCarDto.class.getName().hashCode();

}
