/*
 * Adds nothing to PrpCcoinsDetailOrigionDtoBase except a version id taken from the hash of the
 * class name.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * 分入账户手续费明细
 */
public class PrpCcoinsDetailOrigionDto extends PrpCcoinsDetailOrigionDtoBase implements Serializable{
    private static final long serialVersionUID = PrpCcoinsDetailOrigionDto.class.getName().hashCode();
}
