/*
 * Holds the endorsement validation response head, created with the object; the default constructor
 * is used since none is declared.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

public class CISYYEndorConfirmResponseDto {
	private CISYYEndorValidRes_HeadDto ciSYYEndorValidRes_HeadDto = 
		new CISYYEndorValidRes_HeadDto();

	public CISYYEndorValidRes_HeadDto getCiSYYEndorValidRes_HeadDto() {
		return ciSYYEndorValidRes_HeadDto;
	}

	public void setCiSYYEndorValidRes_HeadDto(
			CISYYEndorValidRes_HeadDto ciSYYEndorValidRes_HeadDto) {
		this.ciSYYEndorValidRes_HeadDto = ciSYYEndorValidRes_HeadDto;
	}	
	
	
}
