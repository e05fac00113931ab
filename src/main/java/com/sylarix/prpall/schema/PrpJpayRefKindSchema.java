/*
 * Holds one PrpJpayRefKind row as string columns, each trimmed by its setter on entry and by its
 * getter on exit. Amounts, dates and codes are all text: the class does no parsing, no validation
 * and no arithmetic between PayRefFee, DelinquentFee and RealPayRefFee.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJpayRefKind: the per-kind split of a payment or refund. Every text setter and
 * getter right-trims.
 */
public class PrpJpayRefKindSchema implements Serializable {
    /**
     * Every column starts as the empty string, not null, until a setter replaces it.
     */
    private String RiskCode = "";
    private String PolicyNo = "";
    private String CertiNo = "";
    private String SerialNo = "";
    /**
     * ClauseType and KindCode accept any string; no allowed codes are enforced.
     */
    private String ClauseType = "";
    private String KindCode = "";
    private String PayReason = "";
    /**
     * Currency1 and Currency2 are independent columns; neither is validated and no conversion
     * links them.
     */
    private String Currency1 = "";
    /**
     * PayRefFee is text; a caller summing kinds must parse it and decide how an empty value
     * counts.
     */
    private String PayRefFee = "";
    /**
     * DelinquentFee is not derived from PayRefFee or RealPayRefFee here; each holds whatever
     * string was set.
     */
    private String DelinquentFee = "";
    private String InputDate = "";
    private String Currency2 = "";
    /**
     * RealPayRefFee and RealPayRefDate are set on their own; filling them does not touch PayRefFee
     * or InputDate.
     */
    private String RealPayRefFee = "";
    private String RealPayRefDate = "";
    private String ComCode = "";
    private String Flag = "";
    /**
     * ReceiptNo and CertiType are plain text columns with no link checked against CertiNo or any
     * other row.
     */
    private String ReceiptNo = "";
    private String CertiType = "";

    /**
     * Setters trim before storing, so "R01  " becomes "R01"; every setter in this class does the
     * same.
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * Getters trim a second time, which leaves a setter-stored value as it is.
     */
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setClauseType(String ClauseType) {
        this.ClauseType = Str.rightTrim(ClauseType);
    }

    public String getClauseType() {
        return Str.rightTrim(this.ClauseType);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setPayReason(String PayReason) {
        this.PayReason = Str.rightTrim(PayReason);
    }

    public String getPayReason() {
        return Str.rightTrim(this.PayReason);
    }

    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(this.Currency1);
    }

    public void setPayRefFee(String PayRefFee) {
        this.PayRefFee = Str.rightTrim(PayRefFee);
    }

    public String getPayRefFee() {
        return Str.rightTrim(this.PayRefFee);
    }

    public void setDelinquentFee(String DelinquentFee) {
        this.DelinquentFee = Str.rightTrim(DelinquentFee);
    }

    public String getDelinquentFee() {
        return Str.rightTrim(this.DelinquentFee);
    }

    public void setInputDate(String InputDate) {
        this.InputDate = Str.rightTrim(InputDate);
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }

    public String getCurrency2() {
        return Str.rightTrim(this.Currency2);
    }

    public void setRealPayRefFee(String RealPayRefFee) {
        this.RealPayRefFee = Str.rightTrim(RealPayRefFee);
    }

    public String getRealPayRefFee() {
        return Str.rightTrim(this.RealPayRefFee);
    }

    public void setRealPayRefDate(String RealPayRefDate) {
        this.RealPayRefDate = Str.rightTrim(RealPayRefDate);
    }

    public String getRealPayRefDate() {
        return Str.rightTrim(this.RealPayRefDate);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setReceiptNo(String ReceiptNo) {
        this.ReceiptNo = Str.rightTrim(ReceiptNo);
    }

    public String getReceiptNo() {
        return Str.rightTrim(this.ReceiptNo);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    /**
     * Like every getter here, the value is trimmed again on the way out, so even the empty default
     * passes through Str.rightTrim.
     */
    public String getCertiType() {
        return Str.rightTrim(this.CertiType);
    }
}
