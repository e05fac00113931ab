/*
 * Serializable policy header record inheriting all its fields and accessors from
 * PolicyMainTempDtoBase unchanged.
 */
package com.sylarix.nxUP.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: dto PolicyMainTempDto</p>
 */

public class PolicyMainTempDto extends com.sylarix.nxUP.dto.domain.PolicyMainTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
   
}
