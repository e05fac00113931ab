/*
 * Adds only a fixed serialization version id to the tax sub base class.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

public class CIJQInsureDemandReq_TaxSubDto extends CIJQInsureDemandReq_TaxSubDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
}
