/*
 * Pairs a response head part with a response base part. Both are created empty at construction, so
 * the getters return objects until a setter replaces them.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

public class CIJQEndorConfirmResponseDto {
	
	/**
	 * These fields have package access, so other classes in this package can read or replace them
	 * without the accessors.
	 */
	CIJQEndorValidRes_BasePartDto ciJQEndorValidRes_BasePartDto = new CIJQEndorValidRes_BasePartDto();
	
	CIJQEndorValidRes_HeadDto ciJQEndorValidRes_HeadDto = new CIJQEndorValidRes_HeadDto();

	public CIJQEndorValidRes_BasePartDto getCiJQEndorValidRes_BasePartDto() {
		return ciJQEndorValidRes_BasePartDto;
	}

	public void setCiJQEndorValidRes_BasePartDto(
			CIJQEndorValidRes_BasePartDto ciJQEndorValidRes_BasePartDto) {
		this.ciJQEndorValidRes_BasePartDto = ciJQEndorValidRes_BasePartDto;
	}

	public CIJQEndorValidRes_HeadDto getCiJQEndorValidRes_HeadDto() {
		return ciJQEndorValidRes_HeadDto;
	}

	public void setCiJQEndorValidRes_HeadDto(
			CIJQEndorValidRes_HeadDto ciJQEndorValidRes_HeadDto) {
		this.ciJQEndorValidRes_HeadDto = ciJQEndorValidRes_HeadDto;
	}
}
