/*
 * Holds request data for a cancellation: center and risk codes, a confirmation sequence number, a
 * cancel reason code and date, plus a CIPrpPheadDto and a CIPrpCPcarshipTaxDto. Strings start
 * empty and nested objects are created eagerly, so getters return non-null until a setter is given
 * null. Every accessor stores or returns the value as given, with no checks.
 */
package com.sylarix.common_prpall.dto;

/**
 * @Description: 车船税信息录入(江苏)实体对象
 */
public class CITEndorDemandRequestDto {
    //请求中心
    private String centerCode = "";
    //险种
    private String riskCode = "";

    //联会确认序列号
    private String confirmSequenceNo = "";
    //撤单原因代码
    private String cancelReason = "";
    //撤单日期
    private String cancelReasonDate = "";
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

    public String getConfirmSequenceNo() {
        return confirmSequenceNo;
    }

    /**
     * The sequence number is kept as plain text, and nothing here checks that it is non-empty.
     */
    public void setConfirmSequenceNo(String confirmSequenceNo) {
        this.confirmSequenceNo = confirmSequenceNo;
    }

    public String getCancelReasonDate() {
        return cancelReasonDate;
    }

    /**
     * The date is stored as a plain string with no parsing, so its format is not checked here.
     */
    public void setCancelReasonDate(String cancelReasonDate) {
        this.cancelReasonDate = cancelReasonDate;
    }
}
