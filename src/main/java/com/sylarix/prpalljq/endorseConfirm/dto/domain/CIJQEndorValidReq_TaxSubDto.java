/*
 * Serializable tax sub entry of the request; its fields and accessors come from its base.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import java.io.Serializable;

public class CIJQEndorValidReq_TaxSubDto extends
		CIJQEndorValidReq_TaxSubDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
