/*
 * Serializable subclass of CISYInsureyValidDtoBase whose only addition is a serialVersionUID.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import java.io.Serializable;

public class CISYInsureyValidDto extends CISYInsureyValidDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

}
