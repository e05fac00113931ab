/*
 * Serializable subclass that adds only a serialVersionUID; all vehicle check fields and accessors
 * are inherited from CISYInsureyValidReq_CheckItemDtoBase.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import java.io.Serializable;

/**
 * 内容：实体类,对开办基本信息进行接口转换（必备信息）
 * @package com.sylarix.prpallsy.proposalyConfirm.dto.domain
 */
public class CISYInsureyValidReq_CheckItemDto extends CISYInsureyValidReq_CheckItemDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;
	
}
