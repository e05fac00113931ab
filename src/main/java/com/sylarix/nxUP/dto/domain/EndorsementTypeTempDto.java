/*
 * Serializable endorsement-type record that inherits both fields and their accessors from
 * EndorsementTypeTempDtoBase without change.
 */
package com.sylarix.nxUP.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: dto EndorsementTypeTempDto</p>
 */

public class EndorsementTypeTempDto extends com.sylarix.nxUP.dto.domain.EndorsementTypeTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
   
}
