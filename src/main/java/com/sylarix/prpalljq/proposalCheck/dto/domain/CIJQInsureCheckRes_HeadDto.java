/*
 * Adds nothing to CIJQInsureCheckRes_HeadDtoBase except its own serialization version constant.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import java.io.Serializable;

public class CIJQInsureCheckRes_HeadDto extends CIJQInsureCheckRes_HeadDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;


}
