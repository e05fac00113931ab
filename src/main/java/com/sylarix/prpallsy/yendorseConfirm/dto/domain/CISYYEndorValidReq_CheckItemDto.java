/*
 * Serializable check-item type; all its fields come from CISYYEndorValidReq_CheckItemDtoBase.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import java.io.Serializable;

/*
 * @description:车险标的车条目管理类
 **/
public class CISYYEndorValidReq_CheckItemDto extends CISYYEndorValidReq_CheckItemDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
