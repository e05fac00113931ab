/*
 * Holds the seventeen columns of one allocation line as private String fields. Each field starts
 * empty and is read and written only through its matching getter and setter, both of which pass
 * the value through Str.rightTrim. Nothing here computes or cross-checks the premium amounts, so
 * any relation among them must be kept by callers.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJpremAlloc: a premium allocation line. Every text setter and getter right-trims.
 */
public class PrpJpremAllocSchema implements Serializable {
    /**
     * Starts as an empty string, as every field here does, so a getter called before its setter
     * passes an empty string, not null, to Str.rightTrim.
     */
    private String RiskCode = "";
    private String AllocNo = "";
    private String PolicyNo = "";
    private String SerialNo = "";
    private String PayReason = "";
    private String Currency = "";
    /**
     * This field and the three after it are independent texts: setting one never recomputes
     * another, and no method parses them as numbers.
     */
    private String SumPremium = "";
    private String PrePremium = "";
    private String AllocPremium = "";
    private String AllocFee = "";
    /**
     * Text only; no date format is checked, and only trailing blanks are removed.
     */
    private String AllocDate = "";
    /**
     * Separate from Flag; the two are set and read independently.
     */
    private String TransFlag = "";
    private String ComCode = "";
    private String MakeCom = "";
    private String OperatorCode = "";
    private String InputDate = "";
    private String Flag = "";

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setAllocNo(String AllocNo) {
        // Right-trims on store, so "A01 " is kept as "A01"; leading blanks stay in place.
        this.AllocNo = Str.rightTrim(AllocNo);
    }

    public String getAllocNo() {
        // The second trim on read leaves a value stored by the setter as it was, since that value
        // has no trailing blanks left.
        return Str.rightTrim(this.AllocNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setPayReason(String PayReason) {
        this.PayReason = Str.rightTrim(PayReason);
    }

    public String getPayReason() {
        return Str.rightTrim(this.PayReason);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    public void setPrePremium(String PrePremium) {
        this.PrePremium = Str.rightTrim(PrePremium);
    }

    public String getPrePremium() {
        return Str.rightTrim(this.PrePremium);
    }

    public void setAllocPremium(String AllocPremium) {
        // Stores the text as given apart from trailing blanks; an amount larger than SumPremium or
        // one carrying a negative sign is not rejected here.
        this.AllocPremium = Str.rightTrim(AllocPremium);
    }

    public String getAllocPremium() {
        return Str.rightTrim(this.AllocPremium);
    }

    public void setAllocFee(String AllocFee) {
        this.AllocFee = Str.rightTrim(AllocFee);
    }

    public String getAllocFee() {
        return Str.rightTrim(this.AllocFee);
    }

    public void setAllocDate(String AllocDate) {
        this.AllocDate = Str.rightTrim(AllocDate);
    }

    public String getAllocDate() {
        return Str.rightTrim(this.AllocDate);
    }

    public void setTransFlag(String TransFlag) {
        this.TransFlag = Str.rightTrim(TransFlag);
    }

    public String getTransFlag() {
        return Str.rightTrim(this.TransFlag);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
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

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
}
