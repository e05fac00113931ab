/*
 * Holds one credit-card insurance record, identified by ProvisonalNo and RiskCode, in 16 String
 * fields that each start out as "". Ten fields, from ProvisonalNo to Flag, pass through
 * Str.rightTrim on every set and get. UsefulLife is reformatted by ChgDate and cut to ten
 * characters. CreditCardID, CreditCardNumber, CreditCardMaxQuantum, CreditCardDamage and
 * RelInsured are stored and returned exactly as given. setSchema copies all 16 fields from another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 信用卡险主险信息
 */
public class PrpZmainCreditSchema extends PrpTmainCreditSchema implements Serializable {
    /**
     * Serializable, so all 16 fields below are kept together with the instance.
     */
    private String ProvisonalNo = "";
    private String RiskCode = "";
    private String CreditCardType = "";
    private String CreditCardName = "";
    private String CreditCardNo = "";
    private String Currency = "";
    private String BankName = "";
    private String UseArea = "";
    private String Remark = "";
    private String Flag = "";
    /** 信用卡等级 */
    private String CreditCardID = "";
    /** 信用卡面值 */
    private String CreditCardNumber = "";
    /** 最高储蓄额 */
    private String CreditCardMaxQuantum = "";
    /** 信用卡遗失损害赔偿额 */
    private String CreditCardDamage = "";
    /** 有效期 */
    private String UsefulLife = "";
    /** 关联被保险人 */
    private String RelInsured = "";


    /**
     * Leaves every field as "", so until a setter stores null, none of the raw fields returns
     * null.
     */
    public PrpZmainCreditSchema() {

    }

    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(this.ProvisonalNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * Overrides without calling super, so only this class's CreditCardType field is written.
     */
    @Override
    public void setCreditCardType(String CreditCardType) {
        this.CreditCardType = Str.rightTrim(CreditCardType);
    }

    @Override
    public String getCreditCardType() {
        return Str.rightTrim(this.CreditCardType);
    }

    @Override
    public void setCreditCardName(String CreditCardName) {
        this.CreditCardName = Str.rightTrim(CreditCardName);
    }

    @Override
    public String getCreditCardName() {
        return Str.rightTrim(this.CreditCardName);
    }

    /**
     * CreditCardNo is stored as right-trimmed text; nothing here checks its length or digits.
     */
    @Override
    public void setCreditCardNo(String CreditCardNo) {
        this.CreditCardNo = Str.rightTrim(CreditCardNo);
    }

    @Override
    public String getCreditCardNo() {
        return Str.rightTrim(this.CreditCardNo);
    }

    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    @Override
    public void setBankName(String BankName) {
        this.BankName = Str.rightTrim(BankName);
    }

    @Override
    public String getBankName() {
        return Str.rightTrim(this.BankName);
    }

    @Override
    public void setUseArea(String UseArea) {
        this.UseArea = Str.rightTrim(UseArea);
    }

    @Override
    public String getUseArea() {
        return Str.rightTrim(this.UseArea);
    }

    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies all 16 fields from iSchema's getters. The five untrimmed fields are copied as they
     * are, so a null held in the source becomes null here. UsefulLife is copied directly, skipping
     * ChgDate and the ten-character cut. A null iSchema throws NullPointerException before any
     * field changes.
     */
    public void setSchema(PrpZmainCreditSchema iSchema) {
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.CreditCardType = iSchema.getCreditCardType();
        this.CreditCardName = iSchema.getCreditCardName();
        this.CreditCardNo = iSchema.getCreditCardNo();
        this.Currency = iSchema.getCurrency();
        this.BankName = iSchema.getBankName();
        this.UseArea = iSchema.getUseArea();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.CreditCardID = iSchema.getCreditCardID();
        this.CreditCardNumber = iSchema.getCreditCardNumber();
        this.CreditCardMaxQuantum = iSchema.getCreditCardMaxQuantum();
        this.CreditCardDamage = iSchema.getCreditCardDamage();
        this.UsefulLife = iSchema.getUsefulLife();
        this.RelInsured = iSchema.getRelInsured();
    }

    /**
     * Unlike the accessors above, the CreditCardID, CreditCardNumber, CreditCardMaxQuantum and
     * CreditCardDamage pairs skip Str.rightTrim, so trailing characters and null values pass
     * through unchanged.
     */
    @Override
    public String getCreditCardID() {
        return CreditCardID;
    }

    @Override
    public void setCreditCardID(String creditCardID) {
        CreditCardID = creditCardID;
    }

    @Override
    public String getCreditCardNumber() {
        return CreditCardNumber;
    }

    @Override
    public void setCreditCardNumber(String creditCardNumber) {
        CreditCardNumber = creditCardNumber;
    }

    @Override
    public String getCreditCardMaxQuantum() {
        return CreditCardMaxQuantum;
    }

    @Override
    public void setCreditCardMaxQuantum(String creditCardMaxQuantum) {
        CreditCardMaxQuantum = creditCardMaxQuantum;
    }

    @Override
    public String getCreditCardDamage() {
        return CreditCardDamage;
    }

    @Override
    public void setCreditCardDamage(String creditCardDamage) {
        CreditCardDamage = creditCardDamage;
    }

    /**
     * Right-trims on read, while setUsefulLife has already trimmed the value and cut it to ten
     * characters.
     */
    @Override
    public String getUsefulLife() {
        return Str.rightTrim(UsefulLife);
    }

    /**
     * Reformats the input with a new ChgDate. A null or empty formatted result stores "".
     * Otherwise the result is trimmed and its first ten characters are kept, so a 19-character
     * formatted value keeps characters 0 to 9. A non-empty result shorter than ten characters
     * after trimming makes substring throw, and UsefulLife keeps its old value.
     */
    @Override
    public void setUsefulLife(String usefulLife) {
        ChgDate chgDate = new ChgDate();
        usefulLife = chgDate.toFormat(usefulLife);
        if (usefulLife == null || usefulLife.length() == 0) {
            UsefulLife = "";
        } else {
            UsefulLife = usefulLife.trim().substring(0, 10);
        }
    }

    /**
     * RelInsured is returned and stored without trimming, so null or padded input comes back
     * exactly as it was given.
     */
    @Override
    public String getRelInsured() {
        return RelInsured;
    }

    @Override
    public void setRelInsured(String relInsured) {
        RelInsured = relInsured;
    }
}
