/*
 * Holds one credit-card record for a policy as String fields, each starting as an empty string and
 * filled by setters or copied all at once from another instance by setSchema. PolicyNo through
 * Flag pass values through Str.rightTrim both when stored and when read. The card ID,
 * authorization number, overdraft limit, damage and related-insured fields are stored and returned
 * exactly as given. UsefulLife is the one field whose setter reformats its input, through ChgDate,
 * before keeping the first ten characters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainCreditSchema extends PrpTmainCreditSchema implements Serializable {

    /** 保单号 */
    private String PolicyNo = "";
    /** 受益险种 */
    private String RiskCode = "";
    /** 信用卡种类 */
    private String CreditCardType = "";
    /** 信用卡名称 */
    private String CreditCardName = "";
    /** 信用卡号 */
    private String CreditCardNo = "";
    /** 币别 */
    private String Currency = "";
    /** 发卡银行 */
    private String BankName = "";
    /** 使用范围 */
    private String UseArea = "";
    /** 备注 */
    private String Remark = "";
    /** Flag */
    private String Flag = "";
    /**信用卡账号*/
    private String CreditCardID = "";
    /**信用卡授权号*/
    private String CreditCardNumber = "";
    /**每日最高透支限额*/
    private String CreditCardMaxQuantum = "";
    /**损失赔偿*/
    private String CreditCardDamage = "";
    /**有效期限*/
    private String UsefulLife = "";
    /**关联被保险人*/
    private String RelInsured = "";

    /**
     * Leaves every field at its empty-string default; nothing is required here, so a new instance
     * reads as empty until setters or setSchema run.
     */
    public PrpCPmainCreditSchema() {
    }

    /**
     * Trims on store and again on read, so a value reads back in the same form whether it came
     * through this setter or through setSchema.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * @return PolicyNo
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * @return RiskCode
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setCreditCardType(String CreditCardType) {
        this.CreditCardType = Str.rightTrim(CreditCardType);
    }

    /**
     * @return CreditCardType
     */
    public String getCreditCardType() {
        return Str.rightTrim(CreditCardType);
    }

    public void setCreditCardName(String CreditCardName) {
        this.CreditCardName = Str.rightTrim(CreditCardName);
    }

    /**
     * @return CreditCardName
     */
    public String getCreditCardName() {
        return Str.rightTrim(CreditCardName);
    }

    public void setCreditCardNo(String CreditCardNo) {
        this.CreditCardNo = Str.rightTrim(CreditCardNo);
    }

    /**
     * @return CreditCardNo
     */
    public String getCreditCardNo() {
        return Str.rightTrim(CreditCardNo);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * @return Currency
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setBankName(String BankName) {
        this.BankName = Str.rightTrim(BankName);
    }

    /**
     * @return BankName
     */
    public String getBankName() {
        return Str.rightTrim(BankName);
    }

    public void setUseArea(String UseArea) {
        this.UseArea = Str.rightTrim(UseArea);
    }

    /**
     * @return UseArea
     */
    public String getUseArea() {
        return Str.rightTrim(UseArea);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * @return Remark
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @return Flag
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 使用另外一个 PrpCPmainCreditSchema 对象给 Schema 赋值
     * @param iSchema PrpCPmainCreditSchema
     **/
    public void setSchema(PrpCPmainCreditSchema iSchema) {
        // Each value is read through the source's getter, so whatever trimming that getter does
        // carries into the copy; a null iSchema throws NullPointerException on this first read,
        // before any field changes.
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
        // These four getters return the raw field, so the values arrive exactly as the source
        // stored them, including null.
        this.CreditCardID = iSchema.getCreditCardID();
        this.CreditCardNumber = iSchema.getCreditCardNumber();
        this.CreditCardMaxQuantum = iSchema.getCreditCardMaxQuantum();
        this.CreditCardDamage = iSchema.getCreditCardDamage();
        // Assigned straight from getUsefulLife, so the copy skips the ChgDate reformatting and
        // ten-character cut in setUsefulLife and keeps the source's stored value, trimmed.
        this.UsefulLife = iSchema.getUsefulLife();
        // Only fields declared in this class are assigned and no superclass method is called, so
        // state held by PrpTmainCreditSchema is left as it was.
        this.RelInsured = iSchema.getRelInsured();
    }

    /**
     * 信用卡账号
     */
    public String getCreditCardID() {
        return CreditCardID;
    }

    /**
     * 信用卡账号赋值
     * @param creditCardID
     */
    public void setCreditCardID(String creditCardID) {
        // Stored without Str.rightTrim, unlike PolicyNo and the other fields above, so trailing
        // characters and null both survive into getCreditCardID and setSchema.
        CreditCardID = creditCardID;
    }

    /**
     * 信用卡授权号
     */
    public String getCreditCardNumber() {
        return CreditCardNumber;
    }

    /**
     * 信用卡授权号赋值
     * @param creditCardNumber
     */
    public void setCreditCardNumber(String creditCardNumber) {
        // Same untrimmed store-as-given rule as setCreditCardID.
        CreditCardNumber = creditCardNumber;
    }

    /**
     * 每日最高透支限额
     */
    public String getCreditCardMaxQuantum() {
        return CreditCardMaxQuantum;
    }

    /**
     * 每日最高透支限额赋值
     * @param creditCardMaxQuantum
     */
    public void setCreditCardMaxQuantum(String creditCardMaxQuantum) {
        // Kept as text; this setter does no numeric check on the limit.
        CreditCardMaxQuantum = creditCardMaxQuantum;
    }

    /**
     * 损失赔偿
     */
    public String getCreditCardDamage() {
        return CreditCardDamage;
    }

    /**
     * 损失赔偿赋值
     * @param creditCardDamage
     */
    public void setCreditCardDamage(String creditCardDamage) {
        CreditCardDamage = creditCardDamage;
    }

    /**
     * 有效期限
     */
    public String getUsefulLife() {
        // Unlike the neighbouring card getters, this one trims on read.
        return Str.rightTrim(UsefulLife);
    }

    /**
     * 有效期限赋值
     * @param usefulLife
     */
    public void setUsefulLife(String usefulLife) {
        // A new ChgDate is built on every call, and its toFormat result replaces the argument
        // before any check, so the null and empty tests below apply to the formatted value, not
        // the raw input.
        ChgDate chgdate = new ChgDate();
        usefulLife = chgdate.toFormat(usefulLife);
        // Null or empty formatted output clears the field to an empty string rather than keeping
        // the previous value.
        if (usefulLife == null || usefulLife.length() == 0)
        {
        	UsefulLife = "";
        }
        else
        {
        	// Keeps the first ten characters after trimming, so a 19-character formatted value is
        	// cut to its first 10. The trimmed value must have at least ten characters, or
        	// substring throws StringIndexOutOfBoundsException and the old value stays.
        	UsefulLife = usefulLife.trim().substring(0, 10);
        }
    }

    /**
     * 关联被保险人
     */
    public String getRelInsured() {
        return RelInsured;
    }

    /**
     * 关联被保险人赋值
     * @param relInsured
     */
    public void setRelInsured(String relInsured) {
        // Stored as given, with no trim, like the other card fields set below setSchema.
        RelInsured = relInsured;
    }
}
