/*
 * Holds the details of one credit-card credit-insurance policy, keyed by a renewal number and a
 * risk code: card type, name and code, currency, issuing bank and area of use. All ten fields are
 * Strings. Each setter stores its value through Str.rightTrim, and each getter applies it again on
 * read. setSchema copies another record field by field through its getters. No field depends on
 * another, and the calls need no particular order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 信用卡信用险保单信息
 */
public class PrpRmainCreditSchema implements Serializable {

    private String ReNewalNo;      // 保单号
    private String RiskCode;       // 险别
    /**
     * CreditCardType, CreditCardName and CreditCardNo are stored as given apart from
     * Str.rightTrim. Nothing here checks their format, length or content.
     */
    private String CreditCardType; // 信用卡种类
    private String CreditCardName; // 信用卡名称
    private String CreditCardNo;   // 信用卡代号
    private String Currency;       // 币别
    private String BankName;       // 发证银行
    private String UseArea;        // 使用地区
    private String Remark;         // 备注
    private String Flag;           // 备用

    /**
     * Every field starts as an empty string, so a new record reports "" from each getter until a
     * setter is called.
     */
    public PrpRmainCreditSchema() {
        ReNewalNo = "";
        RiskCode = "";
        CreditCardType = "";
        CreditCardName = "";
        CreditCardNo = "";
        Currency = "";
        BankName = "";
        UseArea = "";
        Remark = "";
        Flag = "";
    }

    /**
     * @Title: setReNewalNo, 保单号
     */
    public void setReNewalNo(String ReNewalNo) {
        // Str.rightTrim is applied on write and again in the getter. A value that setSchema
        // assigns directly is still processed when it is read.
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * @Title: setRiskCode, 险别
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * @Title: setCreditCardType, 信用卡种类
     */
    public void setCreditCardType(String CreditCardType) {
        this.CreditCardType = Str.rightTrim(CreditCardType);
    }

    public String getCreditCardType() {
        return Str.rightTrim(CreditCardType);
    }

    /**
     * @Title: setCreditCardName,信用卡名称
     */
    public void setCreditCardName(String CreditCardName) {
        this.CreditCardName = Str.rightTrim(CreditCardName);
    }

    public String getCreditCardName() {
        return Str.rightTrim(CreditCardName);
    }

    /**
     * @Title: setCreditCardNo, 信用卡代号
     */
    public void setCreditCardNo(String CreditCardNo) {
        this.CreditCardNo = Str.rightTrim(CreditCardNo);
    }

    public String getCreditCardNo() {
        return Str.rightTrim(CreditCardNo);
    }

    /**
     * @Title: setCurrency,币别
     */
    public void setCurrency(String Currency) {
        // Currency is held as free text. No setter checks it against a list of codes or checks
        // that it agrees with BankName or UseArea.
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * @Title: setBankName,发证银行
     */
    public void setBankName(String BankName) {
        this.BankName = Str.rightTrim(BankName);
    }

    public String getBankName() {
        return Str.rightTrim(BankName);
    }

    /**
     * @Title: setUseArea,使用地区
     */
    public void setUseArea(String UseArea) {
        this.UseArea = Str.rightTrim(UseArea);
    }

    public String getUseArea() {
        return Str.rightTrim(UseArea);
    }

    /**
     * @Title: setRemark,备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * @Title: setFlag,备用
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all ten fields by reading iSchema's getters, so each value is already right-trimmed.
     * Because each field is reassigned and strings are immutable, later changes to either record
     * leave the other unchanged. A null iSchema throws NullPointerException at the first getter.
     */
    public void setSchema(PrpRmainCreditSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.CreditCardType = iSchema.getCreditCardType();
        this.CreditCardName = iSchema.getCreditCardName();
        this.CreditCardNo = iSchema.getCreditCardNo();
        this.Currency = iSchema.getCurrency();
        this.BankName = iSchema.getBankName();
        this.UseArea = iSchema.getUseArea();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
