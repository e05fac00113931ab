/*
 * Holds an endorsement confirmation response as a head part and a base part typed as the
 * endorsement-validation response DTOs. The constructor creates both, so a new instance returns
 * non-null parts until a setter replaces one.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

public class CISYEndorConfirmResponseDto {
	private CISYEndorValidRes_HeadDto ciSYEndorValidRes_HeadDto;
	private CISYEndorValidRes_BasePartDto ciSYEndorValidRes_BasePartDto;
	
	public CISYEndorConfirmResponseDto() {
		ciSYEndorValidRes_HeadDto = new CISYEndorValidRes_HeadDto();
		ciSYEndorValidRes_BasePartDto = new CISYEndorValidRes_BasePartDto();
	}
	public CISYEndorValidRes_HeadDto getCiSYEndorValidRes_HeadDto() {
		return ciSYEndorValidRes_HeadDto;
	}
	/**
	 * Stores the caller's object itself, so later edits to it show here.
	 */
	public void setCiSYEndorValidRes_HeadDto(
			CISYEndorValidRes_HeadDto ciSYEndorValidRes_HeadDto) {
		this.ciSYEndorValidRes_HeadDto = ciSYEndorValidRes_HeadDto;
	}
	public CISYEndorValidRes_BasePartDto getCiSYEndorValidRes_BasePartDto() {
		return ciSYEndorValidRes_BasePartDto;
	}
	public void setCiSYEndorValidRes_BasePartDto(
			CISYEndorValidRes_BasePartDto ciSYEndorValidRes_BasePartDto) {
		this.ciSYEndorValidRes_BasePartDto = ciSYEndorValidRes_BasePartDto;
	}
}
