/*
 * Serializable subclass of CISYInsureyValidRes_HeadDtoBase whose only addition is a
 * serialVersionUID.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import java.io.Serializable;

public class CISYInsureyValidRes_HeadDto extends CISYInsureyValidRes_HeadDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

}
