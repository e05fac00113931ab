/*
 * Holds the input for a cancellation: center and risk codes, a cancel reason code and date, a
 * CIPrpPheadDto and a CIPrpCPcarshipTaxDto, with empty strings and new objects as defaults. Unlike
 * CITEndorDemandRequestDto it has no confirmation sequence number, and its date field is
 * cancelDate rather than cancelReasonDate, so copying between the two needs that mapping.
 */
package com.sylarix.common_prpall.dto;

/**
 * @Description: 车船税信息录入撤单(江苏)
 */
public class CITEndorDemandRequestInDto {
    //请求中心
    private String centerCode = "";
    //险种
    private String riskCode = "";

    //撤单原因代码
    private String cancelReason = "";
    //撤单日期
    private String cancelDate = "";
    //抄单信息
    CIPrpPheadDto ciPrpPheadDto = new CIPrpPheadDto();
    //车船税信息
    private CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto = new CIPrpCPcarshipTaxDto();

    public String getCenterCode() {
        return centerCode;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public CIPrpCPcarshipTaxDto getCiPrpCPcarshipTaxDto() {
        return ciPrpCPcarshipTaxDto;
    }

    public void setCiPrpCPcarshipTaxDto(
            CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto) {
        this.ciPrpCPcarshipTaxDto = ciPrpCPcarshipTaxDto;
    }

    public CIPrpPheadDto getCiPrpPheadDto() {
        return ciPrpPheadDto;
    }

    public void setCiPrpPheadDto(CIPrpPheadDto ciPrpPheadDto) {
        this.ciPrpPheadDto = ciPrpPheadDto;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    /**
     * Any string, null included, replaces the empty default, and no date format is enforced.
     */
    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }
}
