/*
 * Holds one fee record of 21 text fields, each starting as an empty string, with a setter and
 * getter per field plus setSchema to copy a whole record from another instance. Every setter and
 * every getter passes its value through Str.rightTrim, and no field gets special formatting.
 * Amounts, premiums and exchange rates for the base currency and two further currencies are all
 * held as strings, and the class neither computes nor checks them. There is no shared state and no
 * required call order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpPfeeSchema </p>
 * <p>Description: Schema </p>
 */

public class PrpPfeeSchema implements Serializable {
    /**
     * Fields default to empty strings rather than null, so any field that is never set holds empty
     * text.
     */
    private String EndorseNo = ""; // 批单号码
    private String PolicyNo = ""; // 保单号码
    private String RiskCode = ""; // 险种代码
    private String Currency = ""; // 币别
    /**
     * Before-change and after-change values sit in separate fields; nothing here derives one from
     * the other or from the exchange rates, so each must be set on its own.
     */
    private String ChgAmount = ""; // 变化前保额
    private String ChgPremium = ""; // 变化前保费
    private String Flag = ""; // 新增或变化标志
    private String Amount = ""; // 变化后保额
    private String Premium = ""; // 变化后保费
    private String Currency1 = ""; // 第二币别
    private String ExchangeRate1 = ""; // 币别汇率
    private String Amount1 = ""; // 第二币别变化后保额
    private String Premium1 = ""; // 第二币别变化后保费
    private String Currency2 = ""; // 第三币别
    /**
     * ExchangeRate2 has no label but is handled exactly like ExchangeRate1: stored as text and
     * passed through Str.rightTrim in both its setter and its getter.
     */
    private String ExchangeRate2 = "";
    private String Amount2 = ""; // 第三币别变化后保额
    private String Premium2 = ""; // 第三币别变化后保费
    private String ChgAmount1 = ""; // 第二币别变化前保额
    private String ChgPremium1 = ""; // 第二币别变化前保费
    private String ChgAmount2 = ""; // 第三币别变化前保额
    private String ChgPremium2 = ""; // 第三币别变化前保费

    /**
     * As with every field in this class, the value passes through Str.rightTrim when set and again
     * when read.
     */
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

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setChgAmount(String ChgAmount) {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    public String getChgAmount() {
        return Str.rightTrim(this.ChgAmount);
    }

    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    public String getChgPremium() {
        return Str.rightTrim(this.ChgPremium);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(this.Currency1);
    }

    public void setExchangeRate1(String ExchangeRate1) {
        this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
    }

    public String getExchangeRate1() {
        return Str.rightTrim(this.ExchangeRate1);
    }

    public void setAmount1(String Amount1) {
        this.Amount1 = Str.rightTrim(Amount1);
    }

    public String getAmount1() {
        return Str.rightTrim(this.Amount1);
    }

    public void setPremium1(String Premium1) {
        this.Premium1 = Str.rightTrim(Premium1);
    }

    public String getPremium1() {
        return Str.rightTrim(this.Premium1);
    }

    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }

    public String getCurrency2() {
        return Str.rightTrim(this.Currency2);
    }

    public void setExchangeRate2(String ExchangeRate2) {
        this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
    }

    public String getExchangeRate2() {
        return Str.rightTrim(this.ExchangeRate2);
    }

    public void setAmount2(String Amount2) {
        this.Amount2 = Str.rightTrim(Amount2);
    }

    public String getAmount2() {
        return Str.rightTrim(this.Amount2);
    }

    public void setPremium2(String Premium2) {
        this.Premium2 = Str.rightTrim(Premium2);
    }

    public String getPremium2() {
        return Str.rightTrim(this.Premium2);
    }

    public void setChgAmount1(String ChgAmount1) {
        this.ChgAmount1 = Str.rightTrim(ChgAmount1);
    }

    public String getChgAmount1() {
        return Str.rightTrim(this.ChgAmount1);
    }

    public void setChgPremium1(String ChgPremium1) {
        this.ChgPremium1 = Str.rightTrim(ChgPremium1);
    }

    public String getChgPremium1() {
        return Str.rightTrim(this.ChgPremium1);
    }

    public void setChgAmount2(String ChgAmount2) {
        this.ChgAmount2 = Str.rightTrim(ChgAmount2);
    }

    public String getChgAmount2() {
        return Str.rightTrim(this.ChgAmount2);
    }

    public void setChgPremium2(String ChgPremium2) {
        this.ChgPremium2 = Str.rightTrim(ChgPremium2);
    }

    public String getChgPremium2() {
        return Str.rightTrim(this.ChgPremium2);
    }

    /**
     * Overwrites all 21 fields of this instance from iSchema's getters, assigning the fields
     * directly instead of going through this class's setters, so each copied value has passed
     * through Str.rightTrim on the source's read. A null iSchema throws NullPointerException at
     * the first getter call, before any field changes.
     */
    public void setSchema(PrpPfeeSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Currency = iSchema.getCurrency();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.Flag = iSchema.getFlag();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.Currency1 = iSchema.getCurrency1();
        this.ExchangeRate1 = iSchema.getExchangeRate1();
        this.Amount1 = iSchema.getAmount1();
        this.Premium1 = iSchema.getPremium1();
        this.Currency2 = iSchema.getCurrency2();
        this.ExchangeRate2 = iSchema.getExchangeRate2();
        this.Amount2 = iSchema.getAmount2();
        this.Premium2 = iSchema.getPremium2();
        this.ChgAmount1 = iSchema.getChgAmount1();
        this.ChgPremium1 = iSchema.getChgPremium1();
        this.ChgAmount2 = iSchema.getChgAmount2();
        this.ChgPremium2 = iSchema.getChgPremium2();
    }

}
