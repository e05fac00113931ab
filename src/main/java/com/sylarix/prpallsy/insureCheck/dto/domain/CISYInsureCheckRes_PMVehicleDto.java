/*
 * Serializable vehicle record; most text setters right-trim, dates and numeric fields stored
 * unchanged.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.io.Serializable;

public class CISYInsureCheckRes_PMVehicleDto extends CISYInsureCheckRes_PMVehicleDtoBase  implements Serializable{
    private static final long serialVersionUID = 1L;
}
