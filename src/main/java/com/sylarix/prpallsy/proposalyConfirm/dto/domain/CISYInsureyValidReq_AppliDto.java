/*
 * Serializable subclass that adds only a serialVersionUID; every application-form field and
 * accessor is inherited from CISYInsureyValidReq_AppliDtoBase.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import java.io.Serializable;

/**
 * 内容：实体类（投保单）
 * @package com.sylarix.prpallsy.proposalyConfirm.dto.domain
 */
public class CISYInsureyValidReq_AppliDto extends CISYInsureyValidReq_AppliDtoBase implements Serializable{
	
	private static final long serialVersionUID = 1L;
}
