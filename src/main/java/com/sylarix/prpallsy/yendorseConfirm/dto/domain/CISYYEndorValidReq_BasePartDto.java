/*
 * Concrete serializable class adding nothing to CISYYEndorValidReq_BasePartDtoBase, whose fields
 * hold its whole state.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import java.io.Serializable;

/*
 * @description:车险保险公司信息模块管理类
 **/
public class CISYYEndorValidReq_BasePartDto extends CISYYEndorValidReq_BasePartDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
