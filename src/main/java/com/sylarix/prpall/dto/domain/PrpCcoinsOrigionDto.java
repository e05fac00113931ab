/*
 * Subclass of PrpCcoinsOrigionDtoBase that adds no state, only a version id hashed from the class
 * name.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
 * 分入账户
 */
public class PrpCcoinsOrigionDto extends PrpCcoinsOrigionDtoBase implements Serializable{
    private static final long serialVersionUID = PrpCcoinsOrigionDto.class.getName().hashCode();
}
