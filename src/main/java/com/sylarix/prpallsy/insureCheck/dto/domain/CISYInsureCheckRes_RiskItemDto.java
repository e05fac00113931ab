/*
 * Serializable concrete type that takes every field and accessor from its base.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.io.Serializable;

public class CISYInsureCheckRes_RiskItemDto extends CISYInsureCheckRes_RiskItemDtoBase  implements Serializable{
    private static final long serialVersionUID = 1L;
}
