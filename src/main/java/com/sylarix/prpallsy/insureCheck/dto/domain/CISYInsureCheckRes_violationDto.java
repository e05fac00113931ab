/*
 * Concrete element type of the response's violation list, adding nothing beyond its base's fields
 * and accessors.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.io.Serializable;

public class CISYInsureCheckRes_violationDto extends CISYInsureCheckRes_violationDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public CISYInsureCheckRes_violationDto() {
		super();
	}
	
}
