/*
 * Serializable covernote bean that inherits every field and accessor of PrpPmainCovernoteDtoBase
 * unchanged.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpPmainCovernoteDto extends PrpPmainCovernoteDtoBase implements Serializable {
    private static final long serialVersionUID = PrpPmainCovernoteDto.class.getName().hashCode();

}
