package com.sylarix.prpallsy.insureCheck.dto.domain;

/**
 * Top-level insure-check request. It is not Serializable, unlike its head and base-part members.
 */
public class CISYInsureCheckRequestDto {
    // 保险中介机构代码
    private String centerCode = "";

    // 险类代码
    private String riskCode = "";

    // 备用
    private String serviceType = "";

    // 接口软件提供方或保险公司用户名
    private String userCode = "";

    // 接口软件提供方或保险公司用户密码
    private String passWord = "";

    /**
     * Head and base part are created eagerly, so a new request never returns null from their
     * getters unless a setter is given null.
     */
    private CISYInsureCheckReq_HeadDto ciSYInsureCheckReq_HeadDto = new CISYInsureCheckReq_HeadDto();
    private CISYInsureCheckReq_BasePartDto ciSYInsureCheckReq_BasePartDto = new CISYInsureCheckReq_BasePartDto();

    /**
     * @return ciSYInsureCheckReq_HeadDto.
     */
    public CISYInsureCheckReq_HeadDto getCiSYInsureCheckReq_HeadDto() {
        return this.ciSYInsureCheckReq_HeadDto;
    }

    /**
     * @param ciSYInsureCheckReq_HeadDto
     *        the ciSYInsureCheckReq_HeadDto to set
     */
    public void setCiSYInsureCheckReq_HeadDto(
            CISYInsureCheckReq_HeadDto ciSYInsureCheckReq_HeadDto) {
        // Stores the given reference as is; later changes to that head object show through this
        // request, and passing null replaces the default instance.
        this.ciSYInsureCheckReq_HeadDto = ciSYInsureCheckReq_HeadDto;
    }

    /**
     * @return centerCode.
     */
    public String getCenterCode() {
        return this.centerCode;
    }

    /**
     * @param centerCode
     *        the centerCode to set
     */
    public void setCenterCode(String centerCode) {
        // Unlike the base-part DTOs, the top-level setters store values untrimmed and accept null,
        // which replaces the "" default.
        this.centerCode = centerCode;
    }

    /**
     * @return riskCode.
     */
    public String getRiskCode() {
        return this.riskCode;
    }

    /**
     * @param riskCode
     *        the riskCode to set
     */
    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    /**
     * @return serviceType.
     */
    public String getServiceType() {
        return this.serviceType;
    }

    /**
     * @param serviceType
     *        the serviceType to set
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * @return userCode.
     */
    public String getUserCode() {
        return this.userCode;
    }

    /**
     * @param userCode
     *        the userCode to set
     */
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * @return passWord.
     */
    public String getPassWord() {
        return this.passWord;
    }

    /**
     * @param passWord
     *        the passWord to set
     */
    public void setPassWord(String passWord) {
        // The password is held as a plain String and returned unchanged by getPassWord.
        this.passWord = passWord;
    }

    public CISYInsureCheckReq_BasePartDto getCiSYInsureCheckReq_BasePartDto() {
        return ciSYInsureCheckReq_BasePartDto;
    }

    public void setCiSYInsureCheckReq_BasePartDto(
            CISYInsureCheckReq_BasePartDto ciSYInsureCheckReq_BasePartDto) {
        // Replaces the eagerly built base part with the caller's reference; null is accepted and
        // later reads of it will see null.
        this.ciSYInsureCheckReq_BasePartDto = ciSYInsureCheckReq_BasePartDto;
    }
}
