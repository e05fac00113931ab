/*
 * Serializable concrete form of PRPCCOMMISSIONDtoBase, adding no fields or behavior.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PRPCCOMMISSIONDto extends PRPCCOMMISSIONDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	public PRPCCOMMISSIONDto() {
	}
}
