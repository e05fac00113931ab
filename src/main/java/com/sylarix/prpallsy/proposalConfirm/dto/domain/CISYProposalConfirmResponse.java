/*
 * Holds the same two parts as CISYProposalConfirmOutResponse, a head and a body, with the same
 * accessors. Both parts exist from construction.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

public class CISYProposalConfirmResponse {

	private CISYProposalCfRes_HeadDto ciSYProposalCfRes_HeadDto = new CISYProposalCfRes_HeadDto();

	/**
	 * The bare name in the setter below refers to this field, not to the type it shares a name
	 * with.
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
