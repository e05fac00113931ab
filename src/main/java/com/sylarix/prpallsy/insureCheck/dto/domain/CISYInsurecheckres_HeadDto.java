/*
 * Concrete header type held by the response's header field, adding nothing beyond its base's
 * fields and accessors.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.io.Serializable;

public class CISYInsurecheckres_HeadDto  extends  CISYInsurecheckres_HeadDtoBase implements Serializable
{
	private static final long serialVersionUID = 1L;

	public CISYInsurecheckres_HeadDto() {	
		super();
	}

}
