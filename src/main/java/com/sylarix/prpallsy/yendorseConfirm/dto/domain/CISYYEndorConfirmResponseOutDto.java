/*
 * Same shape as CISYYEndorConfirmResponseDto: one response head created with the object, read and
 * replaced through its accessors.
 */
package com.sylarix.prpallsy.yendorseConfirm.dto.domain;

public class CISYYEndorConfirmResponseOutDto {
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
