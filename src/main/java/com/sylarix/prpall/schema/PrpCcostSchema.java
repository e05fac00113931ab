/*
 * Holds the insured amount and premium of one policy and risk code in up to three currencies, all
 * as strings. The first currency carries Currency, Amount and Premium. The second and third each
 * add an exchange rate to the first currency beside their own amount and premium. Every setter
 * stores its argument through Str.rightTrim and every getter applies it again on read, and fields
 * start as empty strings. setSchema copies all fourteen fields from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Default Java serialization writes all fourteen String fields, since none is transient.
 */
public class PrpCcostSchema implements Serializable{
    private String PolicyNo = "";   //保单号
    private String RiskCode = "";   //险种代码
    private String Currency = "";   //第一币种
    private String Amount = "";   //第一币种保险金额
    private String Premium = "";   //第一币种保险费
    private String Flag = "";   //共保标志
    /**
     * The exchange rates sit beside the second and third amounts, but nothing here computes
     * Amount1 or Premium1 from Amount, Premium and ExchangeRate1, so a caller changing one must
     * keep the others consistent itself.
     */
    private String Currency1 = "";   //第二币种
    private String ExchangeRate1 = "";   //第二币种与第一币种折算率
    private String Amount1 = "";   //第二币种保险金额
    private String Premium1 = "";   //第二币种保险费
    private String Currency2 = "";   //第三币种
    private String ExchangeRate2 = "";   //第三币种与第一币种折算率
    private String Amount2 = "";   //第三币种保险金额
    private String Premium2 = "";   //第三币种保险费

    public PrpCcostSchema() {
    }
    public void setPolicyNo(String PolicyNo) {//保单号
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {//险种代码
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setCurrency(String Currency) {//第一币种
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * Amount and Premium are text, with no numeric parsing, sign check or scale applied, so blank
     * and malformed values are stored as given.
     */
    public void setAmount(String Amount) {//第一币种保险金额
        this.Amount = Str.rightTrim(Amount);
    }
    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setPremium(String Premium) {//第一币种保险费
        this.Premium = Str.rightTrim(Premium);
    }
    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    public void setFlag(String Flag) {//共保标志
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setCurrency1(String Currency1) {//第二币种
        this.Currency1 = Str.rightTrim(Currency1);
    }
    public String getCurrency1() {
        return Str.rightTrim(this.Currency1);
    }

    /**
     * A rate is stored only as trimmed text, with no check that it is numeric or positive, so any
     * conversion using it is the caller's job.
     */
    public void setExchangeRate1(String ExchangeRate1) {//第二币种与第一币种折算率
        this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
    }
    public String getExchangeRate1() {
        return Str.rightTrim(this.ExchangeRate1);
    }

    public void setAmount1(String Amount1) {//第二币种保险金额
        this.Amount1 = Str.rightTrim(Amount1);
    }
    public String getAmount1() {
        return Str.rightTrim(this.Amount1);
    }

    public void setPremium1(String Premium1) {//第二币种保险费
        this.Premium1 = Str.rightTrim(Premium1);
    }
    public String getPremium1() {
        return Str.rightTrim(this.Premium1);
    }

    public void setCurrency2(String Currency2) {//第三币种
        this.Currency2 = Str.rightTrim(Currency2);
    }
    public String getCurrency2() {
        return Str.rightTrim(this.Currency2);
    }

    public void setExchangeRate2(String ExchangeRate2) {//第三币种与第一币种折算率
        this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
    }
    public String getExchangeRate2() {
        return Str.rightTrim(this.ExchangeRate2);
    }

    public void setAmount2(String Amount2) {//第三币种保险金额
        this.Amount2 = Str.rightTrim(Amount2);
    }
    public String getAmount2() {
        return Str.rightTrim(this.Amount2);
    }

    public void setPremium2(String Premium2) {//第三币种保险费
        this.Premium2 = Str.rightTrim(Premium2);
    }
    public String getPremium2() {
        return Str.rightTrim(this.Premium2);
    }

    /**
     * 放入数据对象
     */
    public void setSchema(PrpCcostSchema iSchema) {
        // Reads each source field through its getter and assigns it directly, bypassing this
        // object's setters; the order matches the field declarations, and a null iSchema throws
        // NullPointerException here.
        this.PolicyNo = iSchema.getPolicyNo();//保单号
        this.RiskCode = iSchema.getRiskCode();//险种代码
        this.Currency = iSchema.getCurrency();//第一币种
        this.Amount = iSchema.getAmount();//第一币种保险金额
        this.Premium = iSchema.getPremium();//第一币种保险费
        this.Flag = iSchema.getFlag();//共保标志
        this.Currency1 = iSchema.getCurrency1();//第二币种
        this.ExchangeRate1 = iSchema.getExchangeRate1();//第二币种与第一币种折算率
        this.Amount1 = iSchema.getAmount1();//第二币种保险金额
        this.Premium1 = iSchema.getPremium1();//第二币种保险费
        this.Currency2 = iSchema.getCurrency2();//第三币种
        this.ExchangeRate2 = iSchema.getExchangeRate2();//第三币种与第一币种折算率
        this.Amount2 = iSchema.getAmount2();//第三币种保险金额
        this.Premium2 = iSchema.getPremium2();//第三币种保险费
    }
}
