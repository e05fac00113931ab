/*
 * Serializable endorsement validation record whose fields and accessors all come from its base.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import java.io.Serializable;

public class CIJQEndorValidDto extends CIJQEndorValidDtoBase implements
		Serializable {
	private static final long serialVersionUID = 1L;

}
