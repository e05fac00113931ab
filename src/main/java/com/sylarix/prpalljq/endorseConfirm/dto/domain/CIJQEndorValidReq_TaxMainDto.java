/*
 * Serializable tax main part of the request; all its fields and accessors come from its base.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import java.io.Serializable;

public class CIJQEndorValidReq_TaxMainDto extends
		CIJQEndorValidReq_TaxMainDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
