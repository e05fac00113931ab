/*
 * Serializable per-farmer policy record inheriting all its fields and accessors from
 * PolicyFarmerTempDtoBase unchanged.
 */
package com.sylarix.nxUP.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: dto PolicyFarmerTempDto</p>
 */

public class PolicyFarmerTempDto extends com.sylarix.nxUP.dto.domain.PolicyFarmerTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
   
}
