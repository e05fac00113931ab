/*
 * Adds only a serialVersionUID, derived from the class name's hashCode, to the fields and
 * accessors inherited from PrpTplanDtoBase.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
* 分期付款计划表 Dto
*/

public class PrpTplanDto extends PrpTplanDtoBase implements Serializable {
    private static final long serialVersionUID = PrpTplanDto.class.getName().hashCode();
    
}
