/*
 * Adds only its own class-name-derived serialVersionUID to PrpTexchangeDtoBase's properties.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpTexchangeDto extends PrpTexchangeDtoBase implements Serializable {
    private static final long serialVersionUID = PrpTexchangeDto.class.getName().hashCode();

}
