/*
 * Holds one endorsement confirmation request as a head part, a base part, a tax main part and a
 * list of tax sub entries. Each part is created empty at construction, so every getter returns a
 * usable object until a setter replaces it. Callers fill the parts through the getters or swap
 * whole parts through the setters.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import java.util.ArrayList;

public class CIJQEndorConfirmRequestDto {

	private CIJQEndorValidReq_HeadDto ciJQEndorValidReq_HeadDto = new CIJQEndorValidReq_HeadDto();

	private CIJQEndorValidReq_BasePartDto ciJQEndorValidReq_BasePartDto = new CIJQEndorValidReq_BasePartDto();

	/**
	 * The field name repeats its type name, so the setter below takes a differently named
	 * parameter and assigns the field directly.
	 */
	private CIJQEndorValidReq_TaxMainDto  CIJQEndorValidReq_TaxMainDto= new CIJQEndorValidReq_TaxMainDto();

	/**
	 * Starts as an empty list rather than null, so callers can add tax sub entries straight away.
	 */
	private ArrayList<CIJQEndorValidReq_TaxSubDto> ciJQEndorValidReq_TaxSubDtoList = new ArrayList<CIJQEndorValidReq_TaxSubDto>();

	public CIJQEndorValidReq_HeadDto getCiJQEndorValidReq_HeadDto() {
		return ciJQEndorValidReq_HeadDto;
	}

	public void setCiJQEndorValidReq_HeadDto(
			CIJQEndorValidReq_HeadDto ciJQEndorValidReq_HeadDto) {
		this.ciJQEndorValidReq_HeadDto = ciJQEndorValidReq_HeadDto;
	}

	public CIJQEndorValidReq_BasePartDto getCiJQEndorValidReq_BasePartDto() {
		return ciJQEndorValidReq_BasePartDto;
	}

	public void setCiJQEndorValidReq_BasePartDto(
			CIJQEndorValidReq_BasePartDto ciJQEndorValidReq_BasePartDto) {
		this.ciJQEndorValidReq_BasePartDto = ciJQEndorValidReq_BasePartDto;
	}

	public CIJQEndorValidReq_TaxMainDto getCIJQEndorValidReq_TaxMainDto() {
		return CIJQEndorValidReq_TaxMainDto;
	}

	public void setCIJQEndorValidReq_TaxMainDto(
			CIJQEndorValidReq_TaxMainDto endorValidReq_TaxMainDto) {
		CIJQEndorValidReq_TaxMainDto = endorValidReq_TaxMainDto;
	}

	/**
	 * Returns the field's own list rather than a copy, so entries a caller adds here become part
	 * of this request.
	 */
	public ArrayList<CIJQEndorValidReq_TaxSubDto> getCiJQEndorValidReq_TaxSubDtoList() {
		return ciJQEndorValidReq_TaxSubDtoList;
	}

	public void setCiJQEndorValidReq_TaxSubDtoList(
			ArrayList<CIJQEndorValidReq_TaxSubDto> ciJQEndorValidReq_TaxSubDtoList) {
		this.ciJQEndorValidReq_TaxSubDtoList = ciJQEndorValidReq_TaxSubDtoList;
	}
}
