/*
 * Serializable coverage item pairing a right-trimmed coverage code with a serial number.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.io.Serializable;

public class CISYInsureCheckRes_CovItemDto extends CISYInsureCheckRes_CovItemDtoBase  implements Serializable{
    private static final long serialVersionUID = 1L;
}
