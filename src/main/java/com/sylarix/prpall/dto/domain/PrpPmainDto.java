/*
 * Inherits all state and accessors from PrpPmainDtoBase, adding only its own serialVersionUID.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpPmainDto extends PrpPmainDtoBase implements Serializable {
    private static final long serialVersionUID = PrpPmainDto.class.getName().hashCode();

}
