/*
 * Has the same two parts and accessors as CISYEndorConfirmResponseDto but no shared supertype, so
 * moving data between the two means copying the head and base parts across with the getters and
 * setters.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

public class CISYEndorConfirmResponseOutDto {
	private CISYEndorValidRes_HeadDto ciSYEndorValidRes_HeadDto;
	private CISYEndorValidRes_BasePartDto ciSYEndorValidRes_BasePartDto;

	/**
	 * Creates both parts up front so the getters return non-null values on a new instance.
	 */
	public CISYEndorConfirmResponseOutDto() {
		ciSYEndorValidRes_HeadDto = new CISYEndorValidRes_HeadDto();
		ciSYEndorValidRes_BasePartDto = new CISYEndorValidRes_BasePartDto();
	}
	public CISYEndorValidRes_HeadDto getCiSYEndorValidRes_HeadDto() {
		return ciSYEndorValidRes_HeadDto;
	}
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
