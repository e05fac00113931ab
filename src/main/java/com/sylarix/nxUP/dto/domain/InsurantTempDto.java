/*
 * Serializable insurant record inheriting all six fields and accessors from InsurantTempDtoBase
 * unchanged.
 */
package com.sylarix.nxUP.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: dto InsurantTempDto</p>
 */

public class InsurantTempDto extends com.sylarix.nxUP.dto.domain.InsurantTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
   
}
