/*
 * Serializable cover-item type whose fields all come from CISYYEndorValidReq_CoverItemDtoBase.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import java.io.Serializable;

/*
 * @description:车险承保条目管理类
 **/
public class CISYYEndorValidReq_CoverItemDto extends CISYYEndorValidReq_CoverItemDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
