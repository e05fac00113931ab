/*
 * Pairs a response head with a response body. Both are created up front, so the getters return
 * non-null parts unless a setter is given null.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

public class CISYProposalConfirmOutResponse {
	private CISYProposalCfRes_HeadDto ciSYProposalCfRes_HeadDto = new CISYProposalCfRes_HeadDto();

	/**
	 * The field is named like its type. In the setter, the bare name resolves to this field,
	 * because Java prefers a variable over a type there.
	 */
	private CISYProposalCfRes_BasePartDto CISYProposalCfRes_BasePartDto = new CISYProposalCfRes_BasePartDto();

	public CISYProposalCfRes_HeadDto getCiSYProposalCfRes_HeadDto() {
		return ciSYProposalCfRes_HeadDto;
	}

	public void setCiSYProposalCfRes_HeadDto(CISYProposalCfRes_HeadDto ciSYProposalCfRes_HeadDto) {
		this.ciSYProposalCfRes_HeadDto = ciSYProposalCfRes_HeadDto;
	}

	public CISYProposalCfRes_BasePartDto getCISYProposalCfRes_BasePartDto() {
		return CISYProposalCfRes_BasePartDto;
	}

	public void setCISYProposalCfRes_BasePartDto(CISYProposalCfRes_BasePartDto proposalCfRes_BasePartDto) {
		CISYProposalCfRes_BasePartDto = proposalCfRes_BasePartDto;
	}
}
