/*
 * Holds one credit-card record of seventeen String fields, each starting as an empty string. The
 * first eleven fields pass through Str.rightTrim in both setter and getter. Of the six declared
 * later, CreditCardID, CreditCardNumber, CreditCardMaxQuantum, CreditCardDamage and RelInsured are
 * stored and returned exactly as given. UsefulLife is handled as a date: its setter formats
 * through ChgDate.toFormat and keeps the first ten characters, and its getter applies
 * Str.rightTrim. setSchema copies all seventeen fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: 信用卡表</p>
 */
public class PrpPmainCreditSchema implements Serializable {

    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String CreditCardType = "";
    private String CreditCardName = "";
    private String CreditCardNo = "";
    private String Currency = "";
    private String BankName = "";
    private String UseArea = "";
    private String Remark = "";
    private String Flag = "";

    /**
     * Apart from UsefulLife, these six fields keep the caller's exact value, null included,
     * because their accessors do no trimming.
     */
    private String CreditCardID="";
    private String CreditCardNumber="";
    private String CreditCardMaxQuantum="";
    private String CreditCardDamage="";
    private String UsefulLife="";
    private String RelInsured="";


    public PrpPmainCreditSchema() {
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setCreditCardType(String CreditCardType) {
        this.CreditCardType = Str.rightTrim(CreditCardType);
    }

    public String getCreditCardType() {
        return Str.rightTrim(CreditCardType);
    }

    public void setCreditCardName(String CreditCardName) {
        this.CreditCardName = Str.rightTrim(CreditCardName);
    }

    public String getCreditCardName() {
        return Str.rightTrim(CreditCardName);
    }

    public void setCreditCardNo(String CreditCardNo) {
        this.CreditCardNo = Str.rightTrim(CreditCardNo);
    }

    public String getCreditCardNo() {
        return Str.rightTrim(CreditCardNo);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setBankName(String BankName) {
        this.BankName = Str.rightTrim(BankName);
    }

    public String getBankName() {
        return Str.rightTrim(BankName);
    }

    public void setUseArea(String UseArea) {
        this.UseArea = Str.rightTrim(UseArea);
    }

    public String getUseArea() {
        return Str.rightTrim(UseArea);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies every field, including the later six. Values read through the raw getters arrive
     * exactly as stored. UsefulLife passes through Str.rightTrim but is not reformatted by
     * ChgDate. A null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpPmainCreditSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.CreditCardType = iSchema.getCreditCardType();
        this.CreditCardName = iSchema.getCreditCardName();
        this.CreditCardNo = iSchema.getCreditCardNo();
        this.Currency = iSchema.getCurrency();
        this.BankName = iSchema.getBankName();
        this.UseArea = iSchema.getUseArea();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.CreditCardID=iSchema.getCreditCardID();
        this.CreditCardNumber=iSchema.getCreditCardNumber();
        this.CreditCardMaxQuantum=iSchema.getCreditCardMaxQuantum();
        this.CreditCardDamage=iSchema.getCreditCardDamage();
        this.UsefulLife=iSchema.getUsefulLife();
        this.RelInsured=iSchema.getRelInsured();
    }

    /**
     * Returns the stored value without Str.rightTrim, unlike the getters of the first eleven
     * fields.
     */
    public String getCreditCardID() {
        return CreditCardID;
    }

    public void setCreditCardID(String creditCardID) {
        CreditCardID = creditCardID;
    }

    public String getCreditCardNumber() {
        return CreditCardNumber;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        CreditCardNumber = creditCardNumber;
    }

    public String getCreditCardMaxQuantum() {
        return CreditCardMaxQuantum;
    }

    public void setCreditCardMaxQuantum(String creditCardMaxQuantum) {
        CreditCardMaxQuantum = creditCardMaxQuantum;
    }

    public String getCreditCardDamage() {
        return CreditCardDamage;
    }

    public void setCreditCardDamage(String creditCardDamage) {
        CreditCardDamage = creditCardDamage;
    }

    public String getUsefulLife() {
        return Str.rightTrim(UsefulLife);
    }

    public void setUsefulLife(String usefulLife) {
        ChgDate ChgDate1 = new ChgDate();
        // The check below tests the formatted value, not the raw argument, so an input that
        // toFormat turns into null or empty clears the field to an empty string.
        usefulLife = ChgDate1.toFormat(usefulLife);
        if (usefulLife == null || "".equals(usefulLife)) {
            UsefulLife = "" ;
        }else {
            String ldate = usefulLife.trim();
            // Keeps characters 0 to 9, so a 19-character formatted value loses its last nine
            // characters. A non-empty value shorter than ten characters after trim throws
            // StringIndexOutOfBoundsException and leaves UsefulLife unchanged.
            ldate = ldate.substring(0, 10);
            UsefulLife = ldate ;
        }
    }

    public String getRelInsured() {
        return RelInsured;
    }

    /**
     * No trimming: the argument, null included, is stored as is and is later copied as is by
     * setSchema.
     */
    public void setRelInsured(String relInsured) {
        RelInsured = relInsured;
    }
}
