/*
 * Holds fourteen string fields as a serializable, mutable bean with one getter and one setter per
 * field. Every setter stores Str.rightTrim of its argument, and every getter returns Str.rightTrim
 * of the stored value, so values are normalised both on entry and on exit. setSchema copies all
 * fourteen fields from another instance through that instance's getters. No date handling, numeric
 * parsing or cross-field rule appears anywhere in the class.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLdangerItemSchema implements Serializable {
    public PrpLdangerItemSchema() {
    }

    /**
     * Each field is initialised to "", so an instance that was never filled still returns non-null
     * strings through Str.rightTrim and can serve as a setSchema source.
     */
    private String CertiNo = "";
    private String RiskCode = "";
    private String DangerNo = "";
    private String SerialNo = "";
    private String KindFlag = "";
    private String KindCode = "";
    private String KindName = "";
    private String PostCode = "";
    private String AddressName = "";
    /**
     * Currency, SumPaid and SumFee are separate strings; nothing here checks that the sums are
     * numeric or converts them between currencies.
     */
    private String Currency = "";
    private String SumPaid = "";
    private String SumFee = "";
    private String Flag = "";
    private String ClaimAddTimes = "";

    /**
     * Like every setter here, the argument is stored only after Str.rightTrim, so what is kept for
     * null or blank input depends entirely on that helper.
     */
    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setDangerNo(String DangerNo) {
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo() {
        return Str.rightTrim(DangerNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setKindFlag(String KindFlag) {
        this.KindFlag = Str.rightTrim(KindFlag);
    }

    public String getKindFlag() {
        return Str.rightTrim(KindFlag);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return Str.rightTrim(KindName);
    }

    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }

    public String getPostCode() {
        return Str.rightTrim(PostCode);
    }

    public void setAddressName(String AddressName) {
        this.AddressName = Str.rightTrim(AddressName);
    }

    public String getAddressName() {
        return Str.rightTrim(AddressName);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setSumPaid(String SumPaid) {
        this.SumPaid = Str.rightTrim(SumPaid);
    }

    public String getSumPaid() {
        return Str.rightTrim(SumPaid);
    }

    public void setSumFee(String SumFee) {
        this.SumFee = Str.rightTrim(SumFee);
    }

    public String getSumFee() {
        return Str.rightTrim(SumFee);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * ClaimAddTimes is held as a string like the rest, and the class never increments or parses
     * it.
     */
    public void setClaimAddTimes(String ClaimAddTimes) {
        this.ClaimAddTimes = Str.rightTrim(ClaimAddTimes);
    }

    public String getClaimAddTimes() {
        return Str.rightTrim(ClaimAddTimes);
    }

    /**
     * Copies all fourteen fields through iSchema's getters, so the values pass through
     * Str.rightTrim again on the way over. A null argument throws NullPointerException before any
     * field changes. A new field also needs a line here, or a copy keeps the target's previous
     * value for it.
     */
    public void setSchema(PrpLdangerItemSchema iSchema) {
        this.CertiNo = iSchema.getCertiNo();
        this.RiskCode = iSchema.getRiskCode();
        this.DangerNo = iSchema.getDangerNo();
        this.SerialNo = iSchema.getSerialNo();
        this.KindFlag = iSchema.getKindFlag();
        this.KindCode = iSchema.getKindCode();
        this.KindName = iSchema.getKindName();
        this.PostCode = iSchema.getPostCode();
        this.AddressName = iSchema.getAddressName();
        this.Currency = iSchema.getCurrency();
        this.SumPaid = iSchema.getSumPaid();
        this.SumFee = iSchema.getSumFee();
        this.Flag = iSchema.getFlag();
        this.ClaimAddTimes = iSchema.getClaimAddTimes();
    }
}
