/*
 * Serializable request-head type with no members beyond serialVersionUID; its fields come from
 * CISYYEndorValidReq_HeadDtoBase.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

import java.io.Serializable;

/*
 * @description:车险批单整单验证请求模块管理类
 **/
public class CISYYEndorValidReq_HeadDto extends CISYYEndorValidReq_HeadDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
