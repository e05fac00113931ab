/*
 * Carries a validation response as a header and a base part, both built in the constructor so the
 * getters return usable objects. Each setter can replace either part.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

/**
 * 核保响应实体类
 */
public class CIJQPolicyResponseDto {
	// 报文头
	private CIJQInsureValidres_HeadDto ciJQInsureValidres_HeadDto;
	// 基础信息
	private CIJQInsureValidRes_BasepartDto ciJQInsureValidRes_BasepartDto;
   
    // 初始化
    public CIJQPolicyResponseDto(){
    	// Building both parts here lets callers fill header fields straight away without a null
    	// check.
    	ciJQInsureValidres_HeadDto = new CIJQInsureValidres_HeadDto();
    	ciJQInsureValidRes_BasepartDto = new CIJQInsureValidRes_BasepartDto();
    }

	public CIJQInsureValidres_HeadDto getCiJQInsureValidres_HeadDto() {
		return ciJQInsureValidres_HeadDto;
	}

	/**
	 * Replaces the header object; passing null makes the getter return null from then on.
	 */
	public void setCiJQInsureValidres_HeadDto(
			CIJQInsureValidres_HeadDto ciJQInsureValidres_HeadDto) {
		this.ciJQInsureValidres_HeadDto = ciJQInsureValidres_HeadDto;
	}

	public CIJQInsureValidRes_BasepartDto getCiJQInsureValidRes_BasepartDto() {
		return ciJQInsureValidRes_BasepartDto;
	}

	public void setCiJQInsureValidRes_BasepartDto(
			CIJQInsureValidRes_BasepartDto ciJQInsureValidRes_BasepartDto) {
		this.ciJQInsureValidRes_BasepartDto = ciJQInsureValidRes_BasepartDto;
	}
}
