/*
 * Adds nothing to CISYEndorseQueryRes_RiskItemDtoBase except its own fixed serialVersionUID for
 * serialization.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import java.io.Serializable;

public class CISYEndorseQueryRes_RiskItemDto extends CISYEndorseQueryRes_RiskItemDtoBase implements
        Serializable {

    private static final long serialVersionUID = 1L;

}
