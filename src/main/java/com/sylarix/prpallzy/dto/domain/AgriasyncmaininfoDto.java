/*
 * Serializable DTO that inherits every field and accessor from AgriasyncmaininfoDtoBase and adds
 * none.
 */
package com.sylarix.prpallzy.dto.domain;

import java.io.Serializable;

/**
 * <p>
 * 
 * <pre>
 *     DTO类
 * </pre>
 * 
 * </p>
 */

public class AgriasyncmaininfoDto extends AgriasyncmaininfoDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	public AgriasyncmaininfoDto() {
		super();
	}
}
