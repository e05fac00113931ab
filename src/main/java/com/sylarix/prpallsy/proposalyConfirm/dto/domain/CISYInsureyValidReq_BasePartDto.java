/*
 * Serializable subclass that adds only a serialVersionUID; the uuid and query sequence number
 * fields come from CISYInsureyValidReq_BasePartDtoBase.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import java.io.Serializable;

/**
 * 内容：实体类,对开办基本信息进行接口转换（基本信息）
 * @package com.sylarix.prpallsy.proposalyConfirm.dto.domain
 */
public class CISYInsureyValidReq_BasePartDto extends CISYInsureyValidReq_BasePartDtoBase implements Serializable{
	

	private static final long serialVersionUID = 1L;
	
}
