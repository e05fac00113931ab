/*
 * Adds nothing to PrpWflogGroupDtoBase except its own fixed serialVersionUID.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpWflogGroupDto extends PrpWflogGroupDtoBase implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
}
