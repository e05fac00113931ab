/*
 * Same shape as CISYPolicyResponseDto: a single response head DTO, created with the object and
 * replaceable through the setter.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

public class CISYPolicyResponseOutDto {

	private CISYInsureyValidRes_HeadDto ciSYInsureyValidRes_HeadDto = new CISYInsureyValidRes_HeadDto();
	
	public CISYPolicyResponseOutDto() {
		
	}

	public CISYInsureyValidRes_HeadDto getCiSYInsureyValidRes_HeadDto() {
		return ciSYInsureyValidRes_HeadDto;
	}

	public void setCiSYInsureyValidRes_HeadDto(
			CISYInsureyValidRes_HeadDto ciSYInsureyValidRes_HeadDto) {
		this.ciSYInsureyValidRes_HeadDto = ciSYInsureyValidRes_HeadDto;
	}	
	
}
