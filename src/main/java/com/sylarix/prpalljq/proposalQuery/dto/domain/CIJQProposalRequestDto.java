/*
 * Bundles the parts of a proposal request: one head part, one base part, one tax main part, and
 * lists of driver, coverage and tax sub entries. Every part and list is created empty at
 * construction, so the getters return usable objects until a setter replaces them. Lists are
 * filled by first calling an auto method, which appends a default-constructed entry, and then
 * fetching that entry by index to populate it.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.util.ArrayList;

public class CIJQProposalRequestDto {
	
	private CIJQInsureDemandReq_HeadDto ciJQInsureDemandReq_HeadDto = new CIJQInsureDemandReq_HeadDto();
	private CIJQInsureDemandReq_BasepartDto ciJQInsureDemandReq_BasepartDto = new CIJQInsureDemandReq_BasepartDto();
	/**
	 * The getters return these live lists, not copies, so callers that add or remove through them
	 * change this request directly.
	 */
	private ArrayList<CIJQInsureDemandReq_DriverDto> ciJQInsureDemandReqDriverDtoList = new ArrayList<CIJQInsureDemandReq_DriverDto>();
	private ArrayList<CIJQInsureDemandReq_CoverageDto> ciJQInsureDemandReqCoverageDtoList = new ArrayList<CIJQInsureDemandReq_CoverageDto>();
	private CIJQInsureDemandReq_TaxMainDto ciJQInsureDemandReq_TaxMainDto = new CIJQInsureDemandReq_TaxMainDto();
	private ArrayList<CIJQInsureDemandReq_TaxSubDto> ciJQInsureDemandReq_TaxSubDtoList = new ArrayList<CIJQInsureDemandReq_TaxSubDto>();
	
	/**
	 * Appends one blank driver entry. After n calls on a fresh request the entries sit at indices
	 * 0 to n-1, and getCiJQInsureDemandReqDriverDto(n-1) returns the latest one to fill.
	 */
	public void autoAddCIJQInsureDemandReq_DriverDto(){
		ciJQInsureDemandReqDriverDtoList.add(new CIJQInsureDemandReq_DriverDto());
	}
	public void autoCIJQInsureDemandReq_CoverageDto(){
		ciJQInsureDemandReqCoverageDtoList.add(new CIJQInsureDemandReq_CoverageDto());
	}
	public void autoCIJQInsureDemandReq_TaxSubDto(){
		ciJQInsureDemandReq_TaxSubDtoList.add(new CIJQInsureDemandReq_TaxSubDto());
	}
	
	public CIJQInsureDemandReq_HeadDto getCiJQInsureDemandReq_HeadDto() {
		return ciJQInsureDemandReq_HeadDto;
	}
	public void setCiJQInsureDemandReq_HeadDto(CIJQInsureDemandReq_HeadDto ciJQInsureDemandReq_HeadDto) {
		this.ciJQInsureDemandReq_HeadDto = ciJQInsureDemandReq_HeadDto;
	}
	public CIJQInsureDemandReq_BasepartDto getCiJQInsureDemandReq_BasepartDto() {
		return ciJQInsureDemandReq_BasepartDto;
	}
	public void setCiJQInsureDemandReq_BasepartDto(
			CIJQInsureDemandReq_BasepartDto ciJQInsureDemandReq_BasepartDto) {
		this.ciJQInsureDemandReq_BasepartDto = ciJQInsureDemandReq_BasepartDto;
	}
	public ArrayList<CIJQInsureDemandReq_DriverDto> getCiJQInsureDemandReqDriverDtoList() {
		return ciJQInsureDemandReqDriverDtoList;
	}
	/**
	 * Replaces the list reference; passing null makes the auto method and the indexed getter throw
	 * NullPointerException.
	 */
	public void setCiJQInsureDemandReqDriverDtoList(
			ArrayList<CIJQInsureDemandReq_DriverDto> ciJQInsureDemandReqDriverDtoList) {
		this.ciJQInsureDemandReqDriverDtoList = ciJQInsureDemandReqDriverDtoList;
	}
	/**
	 * i must lie in 0..size-1, otherwise ArrayList.get throws IndexOutOfBoundsException; on a
	 * fresh request the auto method must have run at least i+1 times.
	 */
	public CIJQInsureDemandReq_DriverDto getCiJQInsureDemandReqDriverDto(int i) {
		return ciJQInsureDemandReqDriverDtoList.get(i);
	}
	public ArrayList<CIJQInsureDemandReq_CoverageDto> getCiJQInsureDemandReqCoverageDtoList() {
		return ciJQInsureDemandReqCoverageDtoList;
	}
	public void setCiJQInsureDemandReqCoverageDtoList(
			ArrayList<CIJQInsureDemandReq_CoverageDto> ciJQInsureDemandReqCoverageDtoList) {
		this.ciJQInsureDemandReqCoverageDtoList = ciJQInsureDemandReqCoverageDtoList;
	}
	
	public CIJQInsureDemandReq_CoverageDto getCiJQInsureDemandReqCoverageDto(
			int i) {
		return ciJQInsureDemandReqCoverageDtoList.get(i);
	}
	
	public CIJQInsureDemandReq_TaxMainDto getCiJQInsureDemandReq_TaxMainDto() {
		return ciJQInsureDemandReq_TaxMainDto;
	}
	public void setCiJQInsureDemandReq_TaxMainDto(
			CIJQInsureDemandReq_TaxMainDto ciJQInsureDemandReq_TaxMainDto) {
		this.ciJQInsureDemandReq_TaxMainDto = ciJQInsureDemandReq_TaxMainDto;
	}
	public ArrayList<CIJQInsureDemandReq_TaxSubDto> getCiJQInsureDemandReq_TaxSubDtoList() {
		return ciJQInsureDemandReq_TaxSubDtoList;
	}
	public void setCiJQInsureDemandReq_TaxSubDtoList(
			ArrayList<CIJQInsureDemandReq_TaxSubDto> ciJQInsureDemandReq_TaxSubDtoList) {
		this.ciJQInsureDemandReq_TaxSubDtoList = ciJQInsureDemandReq_TaxSubDtoList;
	}
	/**
	 * Same index rule as the driver getter, applied to the tax sub list.
	 */
	public CIJQInsureDemandReq_TaxSubDto getCiJQInsureDemandReq_TaxSubDto(int i) {
		return ciJQInsureDemandReq_TaxSubDtoList.get(i);
	}

}
