/*
 * Adds nothing to CISYEndorseQueryRes_CovItemDtoBase except its own fixed serialVersionUID for
 * serialization.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import java.io.Serializable;

public class CISYEndorseQueryRes_CovItemDto extends CISYEndorseQueryRes_CovItemDtoBase implements
        Serializable {

    private static final long serialVersionUID = 1L;

}
