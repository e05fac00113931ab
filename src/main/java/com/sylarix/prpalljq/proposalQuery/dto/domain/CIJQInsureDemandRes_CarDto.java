/*
 * Concrete vehicle-record type that adds no fields and only calls the base constructor.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

/**
 * <p>Title: CIJQInsureDemandRes_CarDto </p>
 */
public class CIJQInsureDemandRes_CarDto extends CIJQInsureDemandRes_CarDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	public CIJQInsureDemandRes_CarDto() {
		super();
	}
}
