/*
 * Serializable subclass of CISYInsureyValidReq_HeadDtoBase whose only addition is a
 * serialVersionUID.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import java.io.Serializable;

public class CISYInsureyValidReq_HeadDto extends CISYInsureyValidReq_HeadDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

}
