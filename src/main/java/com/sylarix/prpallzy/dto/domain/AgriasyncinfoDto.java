/*
 * Serializable DTO that inherits every field and accessor from AgriasyncinfoDtoBase and adds none.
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

public class AgriasyncinfoDto extends AgriasyncinfoDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	public AgriasyncinfoDto() {
		super();
	}
}
