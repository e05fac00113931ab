/*
 * Adds only its own serialVersionUID to the fields and methods inherited from PrpCPmainDtoBase.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpCPmainDto extends PrpCPmainDtoBase implements Serializable {


    private static final long serialVersionUID = PrpCPmainDto.class.getName().hashCode();
}
