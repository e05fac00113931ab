/*
 * Holds the twenty-one columns of one settlement row as private String fields. Each field starts
 * empty and is reached only through its paired setter and getter, both passing the value through
 * Str.rightTrim. No method here computes TotalProfit from SumPremium and ProfitRate or checks the
 * flags, so every field is stored as callers set it, less trailing blanks.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJprofit: a profit settlement row. Every text setter and getter right-trims.
 */
public class PrpJprofitSchema implements Serializable {
    /**
     * Starts as an empty string like every field here, so a getter called first hands
     * Str.rightTrim an empty string rather than null.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String EndorseNo = "";
    private String ProfitNo = "";
    /**
     * Text, not a number, so "01" and "1" are different values to any string comparison.
     */
    private String ItemKindNo = "";
    private String KindCode = "";
    private String ItemCode = "";
    private String ItemDetailName = "";
    private String ProfitReasonCode = "";
    /**
     * The rate and the amounts in this class are text, and no arithmetic is done on them here;
     * parsing, rounding and consistency are left to callers.
     */
    private String SumPremium = "";
    private String ProfitRate = "";
    private String Currency = "";
    /**
     * Not derived from SumPremium and ProfitRate; it keeps whatever the caller last set even if
     * those two change.
     */
    private String TotalProfit = "";
    /**
     * This flag, MinusFlag, RefundFlag and Flag are four separate fields; setting one never
     * changes another.
     */
    private String SafeBountyFlag = "";
    private String MinusFlag = "";
    private String HandlerCode = "";
    private String ApproverCode = "";
    private String OperatorCode = "";
    /**
     * Text; no date format is checked here.
     */
    private String InputDate = "";
    private String RefundFlag = "";
    private String Flag = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setProfitNo(String ProfitNo) {
        this.ProfitNo = Str.rightTrim(ProfitNo);
    }

    public String getProfitNo() {
        return Str.rightTrim(this.ProfitNo);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName() {
        return Str.rightTrim(this.ItemDetailName);
    }

    public void setProfitReasonCode(String ProfitReasonCode) {
        this.ProfitReasonCode = Str.rightTrim(ProfitReasonCode);
    }

    public String getProfitReasonCode() {
        return Str.rightTrim(this.ProfitReasonCode);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    public void setProfitRate(String ProfitRate) {
        this.ProfitRate = Str.rightTrim(ProfitRate);
    }

    public String getProfitRate() {
        return Str.rightTrim(this.ProfitRate);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setTotalProfit(String TotalProfit) {
        // Stores the text less trailing blanks, so "12.30  " becomes "12.30", while a minus sign
        // or a thousands separator is kept as given.
        this.TotalProfit = Str.rightTrim(TotalProfit);
    }

    public String getTotalProfit() {
        return Str.rightTrim(this.TotalProfit);
    }

    public void setSafeBountyFlag(String SafeBountyFlag) {
        this.SafeBountyFlag = Str.rightTrim(SafeBountyFlag);
    }

    public String getSafeBountyFlag() {
        return Str.rightTrim(this.SafeBountyFlag);
    }

    public void setMinusFlag(String MinusFlag) {
        this.MinusFlag = Str.rightTrim(MinusFlag);
    }

    public String getMinusFlag() {
        return Str.rightTrim(this.MinusFlag);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    public String getApproverCode() {
        return Str.rightTrim(this.ApproverCode);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setInputDate(String InputDate) {
        this.InputDate = Str.rightTrim(InputDate);
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    public void setRefundFlag(String RefundFlag) {
        this.RefundFlag = Str.rightTrim(RefundFlag);
    }

    public String getRefundFlag() {
        return Str.rightTrim(this.RefundFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        // Trims again on read, which leaves a value stored by setFlag unchanged because its
        // trailing blanks are already gone.
        return Str.rightTrim(this.Flag);
    }
}
