/*
 * Carries one kind's figures after an endorsement as eight string fields, each starting as "",
 * with a setter and a getter for each field and no arithmetic between them.
 */
package com.sylarix.common_prpall.dto;

/**
 * <p>Description: 批改后险别信息 sent to the insurance platform: one kind of a policy after an
 * endorsement. Every value is text, "" when not supplied.</p>
 */
public class CIPrpCPitemKindDto {

    /**
     * RiskType and KindCode are stored independently; nothing here checks that the kind belongs to
     * the risk type.
     */
    private String RiskType = "";
    private String KindCode = "";
    /**
     * Amount, Discount, BasePremium, BenchMarkPremium and Premium are text and unrelated here:
     * setting BasePremium to "1000" and Discount to "0.9" leaves Premium at "" until setPremium is
     * called.
     */
    private String Amount = "";
    private String Discount = "";
    private String BasePremium = "";
    private String BenchMarkPremium = "";
    private String Premium = "";
    private String UnderInsuranceFlag = "";

    public CIPrpCPitemKindDto() {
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

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public String getAmount() {
        return Amount;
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

    public void setPremium(String premium) {
        this.Premium = premium;
    }

    public String getPremium() {
        return Premium;
    }

    /**
     * UnderInsuranceFlag is free text returned as set; a null passed in replaces the "" default.
     */
    public void setUnderInsuranceFlag(String underInsuranceFlag) {
        this.UnderInsuranceFlag = underInsuranceFlag;
    }

    public String getUnderInsuranceFlag() {
        return UnderInsuranceFlag;
    }
}
