/*
 * Pairs a request header object with a request body object for a proposal check. Each part is
 * created empty in the constructor and can be replaced through its setter.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

/**
 * Unlike the response DTOs alongside it, this class does not implement Serializable.
 */
public class CIJQProposalCheckRequestDto {

    // 报文头
    private CIJQInsureCheckReq_HeadDto ciJQInsureCheckReq_HeadDto;

    // 报文体
    private CIJQInsureCheckReq_BasepartDto ciJQInsureCheckReq_BasepartDto;


    public CIJQProposalCheckRequestDto()
    {
        // Creating both parts here lets callers fill them through the getters without null checks,
        // unless a setter later stores null.
        ciJQInsureCheckReq_HeadDto = new CIJQInsureCheckReq_HeadDto();
        ciJQInsureCheckReq_BasepartDto = new CIJQInsureCheckReq_BasepartDto();
    }

    public CIJQInsureCheckReq_HeadDto getCiJQInsureCheckReq_HeadDto() {
        return ciJQInsureCheckReq_HeadDto;
    }

    public void setCiJQInsureCheckReq_HeadDto(CIJQInsureCheckReq_HeadDto ciJQInsureCheckReq_HeadDto) {
        this.ciJQInsureCheckReq_HeadDto = ciJQInsureCheckReq_HeadDto;
    }

    public CIJQInsureCheckReq_BasepartDto getCiJQInsureCheckReq_BasepartDto() {
        return ciJQInsureCheckReq_BasepartDto;
    }

    public void setCiJQInsureCheckReq_BasepartDto(CIJQInsureCheckReq_BasepartDto ciJQInsureCheckReq_BasepartDto) {
        this.ciJQInsureCheckReq_BasepartDto = ciJQInsureCheckReq_BasepartDto;
    }

}
