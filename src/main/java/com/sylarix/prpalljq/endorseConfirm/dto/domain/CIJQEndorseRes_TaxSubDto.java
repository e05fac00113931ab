/*
 * Adds only serialVersionUID; every tax field comes from CIJQInsureDemandRes_TaxSubDtoBase in the
 * proposalQuery package, not from the similarly named base here.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_TaxSubDtoBase;

import java.io.Serializable;

/**
 * 
 * @ClassName: CIJQEndorseRes_TaxSubDto
 * @Description: 车船税信息
 */
public class CIJQEndorseRes_TaxSubDto extends CIJQInsureDemandRes_TaxSubDtoBase implements Serializable{
	
	private static final long serialVersionUID = 1L;

	

}
