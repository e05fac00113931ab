/*
 * Holds one row of card-related data for an endorsement of a policy as a plain serializable bean
 * of eleven text columns. Each column passes through Str.rightTrim in its setter and in its
 * getter. setSchema copies a whole row from another instance by reading that instance's getters
 * and writing the fields directly.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJmainCredit: a PrpCmainCredit row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJmainCreditSchema implements Serializable {
    /**
     * Every column starts as an empty string, so a row that is never filled holds empty text
     * rather than null.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String CreditCardType = "";
    private String CreditCardName = "";
    /**
     * The card number is kept as text, so any leading zeros are kept, and no digit or length check
     * is made here.
     */
    private String CreditCardNo = "";
    /**
     * Currency is free text too, and no code list is checked here.
     */
    private String Currency = "";
    private String BankName = "";
    private String UseArea = "";
    private String Remark = "";
    private String Flag = "";

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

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

    public void setCreditCardType(String CreditCardType) {
        this.CreditCardType = Str.rightTrim(CreditCardType);
    }

    public String getCreditCardType() {
        return Str.rightTrim(this.CreditCardType);
    }

    public void setCreditCardName(String CreditCardName) {
        this.CreditCardName = Str.rightTrim(CreditCardName);
    }

    public String getCreditCardName() {
        return Str.rightTrim(this.CreditCardName);
    }

    public void setCreditCardNo(String CreditCardNo) {
        this.CreditCardNo = Str.rightTrim(CreditCardNo);
    }

    public String getCreditCardNo() {
        return Str.rightTrim(this.CreditCardNo);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setBankName(String BankName) {
        this.BankName = Str.rightTrim(BankName);
    }

    public String getBankName() {
        return Str.rightTrim(this.BankName);
    }

    public void setUseArea(String UseArea) {
        this.UseArea = Str.rightTrim(UseArea);
    }

    public String getUseArea() {
        return Str.rightTrim(this.UseArea);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJmainCreditSchema iSchema) {
        // iSchema must not be null, because this first getter call would throw
        // NullPointerException before any field of this row has changed.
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
        // Because every value comes through a getter of iSchema, copying a row that was filled
        // through setters yields the same trimmed text in each column.
        this.Flag = iSchema.getFlag();
    }
}
