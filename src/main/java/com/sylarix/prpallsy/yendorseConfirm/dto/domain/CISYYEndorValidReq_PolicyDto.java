/*
 * Serializable policy data object that adds only its own serialVersionUID to the fields and
 * accessors of CISYYEndorValidReq_PolicyDtoBase.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import java.io.Serializable;

/**
 * [数据对象]保单呀确认Dto
 */
public class CISYYEndorValidReq_PolicyDto extends CISYYEndorValidReq_PolicyDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
