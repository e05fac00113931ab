/*
 * Adds nothing to CISYEndorseQueryRes_VehicleMDtoBase except its own fixed serialVersionUID for
 * serialization.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import java.io.Serializable;

public class CISYEndorseQueryRes_VehicleMDto extends CISYEndorseQueryRes_VehicleMDtoBase implements
        Serializable {

    private static final long serialVersionUID = 1L;

}
