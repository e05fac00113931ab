/*
 * Wraps one response head DTO that is created with the object, so the getter returns a usable head
 * until a setter replaces it.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

public class CISYPolicyResponseDto {

	private CISYInsureyValidRes_HeadDto ciSYInsureyValidRes_HeadDto = new CISYInsureyValidRes_HeadDto();
	
	public CISYPolicyResponseDto() {
		
	}

	public CISYInsureyValidRes_HeadDto getCiSYInsureyValidRes_HeadDto() {
		return ciSYInsureyValidRes_HeadDto;
	}

	public void setCiSYInsureyValidRes_HeadDto(
			CISYInsureyValidRes_HeadDto ciSYInsureyValidRes_HeadDto) {
		this.ciSYInsureyValidRes_HeadDto = ciSYInsureyValidRes_HeadDto;
	}	
	
}
