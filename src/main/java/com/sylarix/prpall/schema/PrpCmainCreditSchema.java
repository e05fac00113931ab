/*
 * Holds one credit-card record of a policy as sixteen string fields, each starting as an empty
 * string. Every setter but one stores its argument through Str.rightTrim, and every getter passes
 * the field through Str.rightTrim again on the way out, so a value written straight to a field
 * still comes back through that routine. setUsefulLife is the exception: it reformats its input
 * with ChgDate and keeps only the first ten characters. setSchema copies all sixteen fields from
 * another instance by reading its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The fields are private to this class, so the accessors below read and write only these copies
 * and never touch state kept by PrpTmainCreditSchema.
 */
public class PrpCmainCreditSchema extends PrpTmainCreditSchema implements Serializable {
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

    private String CreditCardID = "";

    private String CreditCardNumber = "";

    private String CreditCardMaxQuantum = "";

    private String CreditCardDamage = "";

    /**
     * Holds either an empty string or exactly the first ten characters of a ChgDate-formatted
     * value, never the raw argument given to setUsefulLife.
     */
    private String UsefulLife = "";

    private String RelInsured = "";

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
     * Each field is assigned from the matching getter of iSchema, so values pass through
     * Str.rightTrim once more. UsefulLife is taken as already stored rather than sent back through
     * setUsefulLife, so it is not reformatted a second time. A null iSchema throws
     * NullPointerException at the first assignment, before any field changes.
     */
    public void setSchema(PrpCmainCreditSchema iSchema) {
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
        this.CreditCardID = iSchema.getCreditCardID();
        this.CreditCardNumber = iSchema.getCreditCardNumber();
        this.CreditCardMaxQuantum = iSchema.getCreditCardMaxQuantum();
        this.CreditCardDamage = iSchema.getCreditCardDamage();
        this.UsefulLife = iSchema.getUsefulLife();
        this.RelInsured = iSchema.getRelInsured();
    }

    public String getCreditCardID() {
        return Str.rightTrim(this.CreditCardID);
    }

    public void setCreditCardID(String creditCardID) {
        this.CreditCardID = Str.rightTrim(creditCardID);
    }

    public String getCreditCardNumber() {
        return Str.rightTrim(this.CreditCardNumber);
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.CreditCardNumber = Str.rightTrim(creditCardNumber);
    }

    public String getCreditCardMaxQuantum() {
        return Str.rightTrim(this.CreditCardMaxQuantum);
    }

    public void setCreditCardMaxQuantum(String creditCardMaxQuantum) {
        this.CreditCardMaxQuantum = Str.rightTrim(creditCardMaxQuantum);
    }

    public String getCreditCardDamage() {
        return Str.rightTrim(this.CreditCardDamage);
    }

    public void setCreditCardDamage(String creditCardDamage) {
        this.CreditCardDamage = Str.rightTrim(creditCardDamage);
    }

    public String getUsefulLife() {
        return Str.rightTrim(this.UsefulLife);
    }

    /**
     * Runs the argument through ChgDate.toFormat, then stores an empty string when the result is
     * null or empty and otherwise the first ten characters of the trimmed result. For example, a
     * nineteen-character date-and-time text keeps only its ten leading characters.
     */
    public void setUsefulLife(String usefulLife) {
        //更改日期格式,从DateTime截取年月日
        ChgDate chgDate = new ChgDate();
        usefulLife = chgDate.toFormat(usefulLife);
        // The null and empty check runs on the output of toFormat, not on the raw argument, so it
        // covers whatever toFormat returns.
        if (usefulLife == null || usefulLife.length() == 0) {
            this.UsefulLife = "";
        } else {
            // substring(0, 10) needs at least ten characters left after trim; a shorter non-empty
            // result throws StringIndexOutOfBoundsException and leaves the field unchanged.
            this.UsefulLife = usefulLife.trim().substring(0, 10);
        }
    }

    public String getRelInsured() {
        return Str.rightTrim(this.RelInsured);
    }

    /**
     * Like the other plain setters, this stores the value as Str.rightTrim returns it, with no
     * date handling.
     */
    public void setRelInsured(String relInsured) {
        this.RelInsured = Str.rightTrim(relInsured);
    }
}
