/*
 * Serializable response-header data object that adds only a serialVersionUID to
 * CISYYEndorValidRes_HeadDtoBase.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import java.io.Serializable;

/**
 * [数据对象]保单呀确认回执状态Head
 */
public class CISYYEndorValidRes_HeadDto extends CISYYEndorValidRes_HeadDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;

}
