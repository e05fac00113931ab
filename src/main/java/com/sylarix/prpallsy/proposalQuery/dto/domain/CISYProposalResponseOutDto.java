package com.sylarix.prpallsy.proposalQuery.dto.domain;

/**
 * 商业险询价应答 (reply of CISYInsureService.proposalQuery): its head (the response code and message)
 * and base part (the query number), which the platform page reads.
 */
public class CISYProposalResponseOutDto {
	/**
	 * Both parts start as empty dtos, so the page can read the head and the base part before any
	 * setter has run. The setters store whatever they are given, null included.
	 */
	private CISYInsureDemandRes_HeadDto ciSYInsureDemandRes_HeadDto = new CISYInsureDemandRes_HeadDto();

	private CISYInsureDemandRes_BasePartDto ciSYInsureDemandRes_BasePartDto = new CISYInsureDemandRes_BasePartDto();

	public CISYInsureDemandRes_HeadDto getCiSYInsureDemandRes_HeadDto() {
		return ciSYInsureDemandRes_HeadDto;
	}

	public void setCiSYInsureDemandRes_HeadDto(CISYInsureDemandRes_HeadDto ciSYInsureDemandRes_HeadDto) {
		this.ciSYInsureDemandRes_HeadDto = ciSYInsureDemandRes_HeadDto;
	}

	public CISYInsureDemandRes_BasePartDto getCiSYInsureDemandRes_BasePartDto() {
		return ciSYInsureDemandRes_BasePartDto;
	}

	public void setCiSYInsureDemandRes_BasePartDto(CISYInsureDemandRes_BasePartDto ciSYInsureDemandRes_BasePartDto) {
		this.ciSYInsureDemandRes_BasePartDto = ciSYInsureDemandRes_BasePartDto;
	}
}
