/*
 * Holds one batch row as twelve string properties, each starting empty, including a bill number
 * range, a count and money totals. Every setter and getter routes the value through Str.rightTrim
 * and does nothing else, so no field is validated or linked to another here. setSchema copies all
 * twelve properties from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRbatchSchema implements Serializable {
    /**
     * Fields default to empty strings, so reading any property before it is set yields an empty
     * string rather than null.
     */
    private String ReNewalNo = "";

    private String RiskCode = "";

    private String SerialNo = "";

    private String VisaCode = "";

    /**
     * BillStartNo and BillEndNo bound a range only by name. Neither setter compares them, and
     * BillCount is stored on its own rather than derived from the two.
     */
    private String BillStartNo = "";

    private String BillEndNo = "";

    private String BillCount = "";

    private String VisaStatus = "";

    /**
     * Currency, SumAmount and SumPremium are plain text. Amounts are not parsed, rounded or tied
     * to the currency code.
     */
    private String Currency = "";

    private String SumAmount = "";

    private String SumPremium = "";

    private String Flag = "";

    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(this.ReNewalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setVisaCode(String VisaCode) {
        this.VisaCode = Str.rightTrim(VisaCode);
    }

    public String getVisaCode() {
        return Str.rightTrim(this.VisaCode);
    }

    public void setBillStartNo(String BillStartNo) {
        this.BillStartNo = Str.rightTrim(BillStartNo);
    }

    public String getBillStartNo() {
        return Str.rightTrim(this.BillStartNo);
    }

    public void setBillEndNo(String BillEndNo) {
        this.BillEndNo = Str.rightTrim(BillEndNo);
    }

    public String getBillEndNo() {
        return Str.rightTrim(this.BillEndNo);
    }

    public void setBillCount(String BillCount) {
        this.BillCount = Str.rightTrim(BillCount);
    }

    public String getBillCount() {
        return Str.rightTrim(this.BillCount);
    }

    public void setVisaStatus(String VisaStatus) {
        this.VisaStatus = Str.rightTrim(VisaStatus);
    }

    public String getVisaStatus() {
        return Str.rightTrim(this.VisaStatus);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Overwrites all twelve fields from iSchema's getters in declaration order, so each value
     * passes through Str.rightTrim again. A null iSchema throws NullPointerException before the
     * first assignment.
     */
    public void setSchema(PrpRbatchSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.VisaCode = iSchema.getVisaCode();
        this.BillStartNo = iSchema.getBillStartNo();
        this.BillEndNo = iSchema.getBillEndNo();
        this.BillCount = iSchema.getBillCount();
        this.VisaStatus = iSchema.getVisaStatus();
        this.Currency = iSchema.getCurrency();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.Flag = iSchema.getFlag();
    }

}
