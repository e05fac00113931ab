/*
 * Serializable endorsement record adding nothing to EndorsementTempDtoBase beyond its own
 * serialVersionUID.
 */
package com.sylarix.nxUP.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: dto EndorsementTempDto</p>
 */

public class EndorsementTempDto extends com.sylarix.nxUP.dto.domain.EndorsementTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
   
}
