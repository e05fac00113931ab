/*
 * Adds nothing to CISYEndorseQueryRes_PmVehicleDtoBase except its own fixed serialVersionUID for
 * serialization.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import java.io.Serializable;

public class CISYEndorseQueryRes_PmVehicleDto extends CISYEndorseQueryRes_PmVehicleDtoBase implements
        Serializable {

    private static final long serialVersionUID = 1L;

}
