/*
 * Serializable DTO that inherits every field and accessor from CorrectRequest_TempDtoBase and adds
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

public class CorrectRequest_TempDto extends CorrectRequest_TempDtoBase implements
		Serializable {

	private static final long serialVersionUID = 1L;

	public CorrectRequest_TempDto() {
		super();
	}
}
