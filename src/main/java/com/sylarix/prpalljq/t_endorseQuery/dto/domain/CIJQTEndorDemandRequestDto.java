/*
 * Groups one header DTO and one body DTO into a complete cancel-endorsement request. Both parts
 * are created when the request is constructed, so a fresh request can be filled in through its
 * getters without calling the setters first. Each setter replaces the held object by reference.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

/*
 * CI取消批单请求报文
 */
public class CIJQTEndorDemandRequestDto {
    
    /**
     * 请求报文头信息
     */
    private CIJQTEndorDemandReq_HeadDto ciJQTEndorDemandReq_HeadDto=new CIJQTEndorDemandReq_HeadDto();
    /**
     * 报文主体信息
     */
    private CIJQTEndorDemandReq_BasePartDto ciJQTEndorDemandReq_BasePartDto=new CIJQTEndorDemandReq_BasePartDto();
    
    
    public CIJQTEndorDemandReq_HeadDto getCiJQTEndorDemandReq_HeadDto() {
        return ciJQTEndorDemandReq_HeadDto;
    }
    /**
     * Passing null here makes getCiJQTEndorDemandReq_HeadDto return null afterwards, because
     * nothing re-creates the default header. The same holds for the body setter.
     */
    public void setCiJQTEndorDemandReq_HeadDto(CIJQTEndorDemandReq_HeadDto ciJQTEndorDemandReq_HeadDto) {
        this.ciJQTEndorDemandReq_HeadDto = ciJQTEndorDemandReq_HeadDto;
    }
    public CIJQTEndorDemandReq_BasePartDto getCiJQTEndorDemandReq_BasePartDto() {
        return ciJQTEndorDemandReq_BasePartDto;
    }
    public void setCiJQTEndorDemandReq_BasePartDto(CIJQTEndorDemandReq_BasePartDto ciJQTEndorDemandReq_BasePartDto) {
        this.ciJQTEndorDemandReq_BasePartDto = ciJQTEndorDemandReq_BasePartDto;
    }
    
    
}
