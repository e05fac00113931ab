/*
 * Holds one insurance-kind line as twelve String fields with plain setters and getters. Each field
 * defaults to "" and is stored and returned unchanged, with no link or check between fields.
 */
package com.sylarix.common_prpall.dto;

/**
 * <p>Description: 投保险别信息 sent to the insurance platform: one kind of a proposal or policy with its
 * amount and premiums. Every value is text, "" when not supplied.</p>
 */
public class CIPrpTitemKindDto {

    private String RiskType = "";
    private String KindCode = "";
    private String RiskCode = "";
    /**
     * Amount is text, so no numeric check or rounding happens here.
     */
    private String Amount = "";
    /**
     * StartDate and EndDate are unparsed text, and nothing checks that StartDate comes first.
     */
    private String StartDate = "";
    private String EndDate = "";
    /**
     * Premium, BasePremium and BenchMarkPremium are separate strings, and none is derived from
     * another or from Discount. For example, a Premium of "800", a BasePremium of "1000" and a
     * Discount of "0.8" stay as set and are never recomputed.
     */
    private String Premium = "";
    private String InputDate = "";
    private String Discount = "";
    private String BasePremium = "";
    private String BenchMarkPremium = "";
    /**
     * UnderInsuranceFlag is a string, not a boolean, so callers read it by comparing text.
     */
    private String UnderInsuranceFlag = "";

    /**
     * The constructor leaves all twelve fields at "".
     */
    public CIPrpTitemKindDto() {
    }

    public void setRiskType(String riskType) {
        this.RiskType = riskType;
    }

    public String getRiskType() {
        return RiskType;
    }

    public void setKindCode(String kindCode) {
        this.KindCode = kindCode;
    }

    public String getKindCode() {
        return KindCode;
    }

    public void setRiskCode(String riskCode) {
        this.RiskCode = riskCode;
    }

    public String getRiskCode() {
        return RiskCode;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public String getAmount() {
        return Amount;
    }

    public void setStartDate(String startDate) {
        this.StartDate = startDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setEndDate(String endDate) {
        this.EndDate = endDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setPremium(String premium) {
        this.Premium = premium;
    }

    public String getPremium() {
        return Premium;
    }

    public void setInputDate(String inputDate) {
        this.InputDate = inputDate;
    }

    public String getInputDate() {
        return InputDate;
    }

    public void setDiscount(String discount) {
        this.Discount = discount;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setBasePremium(String basePremium) {
        this.BasePremium = basePremium;
    }

    public String getBasePremium() {
        return BasePremium;
    }

    public void setBenchMarkPremium(String benchMarkPremium) {
        this.BenchMarkPremium = benchMarkPremium;
    }

    public String getBenchMarkPremium() {
        return BenchMarkPremium;
    }

    public void setUnderInsuranceFlag(String underInsuranceFlag) {
        this.UnderInsuranceFlag = underInsuranceFlag;
    }

    public String getUnderInsuranceFlag() {
        return UnderInsuranceFlag;
    }
}
