/*
 * Carries a response as a header and a base part, both created in the constructor, so the getters
 * return objects ready to fill. Each setter swaps in another object, or null.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

public class CIJQPolicyResponseOutDto {
	// 报文头
	private CIJQInsureValidres_HeadDto ciJQInsureValidres_HeadDto;
	// 基础信息
	private CIJQInsureValidRes_BasepartDto ciJQInsureValidRes_BasepartDto;
   
    // 初始化
    public CIJQPolicyResponseOutDto(){
    	// Both parts exist from construction, so callers can write fields straight away without a
    	// null check.
    	ciJQInsureValidres_HeadDto = new CIJQInsureValidres_HeadDto();
    	ciJQInsureValidRes_BasepartDto = new CIJQInsureValidRes_BasepartDto();
    }

	public CIJQInsureValidres_HeadDto getCiJQInsureValidres_HeadDto() {
		return ciJQInsureValidres_HeadDto;
	}

	public void setCiJQInsureValidres_HeadDto(
			CIJQInsureValidres_HeadDto ciJQInsureValidres_HeadDto) {
		this.ciJQInsureValidres_HeadDto = ciJQInsureValidres_HeadDto;
	}

	public CIJQInsureValidRes_BasepartDto getCiJQInsureValidRes_BasepartDto() {
		return ciJQInsureValidRes_BasepartDto;
	}

	/**
	 * Replacing the base part drops whatever was filled into the earlier one.
	 */
	public void setCiJQInsureValidRes_BasepartDto(
			CIJQInsureValidRes_BasepartDto ciJQInsureValidRes_BasepartDto) {
		this.ciJQInsureValidRes_BasepartDto = ciJQInsureValidRes_BasepartDto;
	}
}
