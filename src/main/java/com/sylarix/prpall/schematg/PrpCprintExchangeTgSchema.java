/*
 * Holds one policy's currency, print currency, exchange rate and flag as strings, and extends
 * PrpTprintExchangeTgSchema. The constructor sets each field to the empty string. Every setter and
 * getter passes its value through Str.rightTrim, and setSchema copies another instance through
 * those getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCprintExchangeTgSchema extends PrpTprintExchangeTgSchema implements Serializable {
    // @Field
    /** 保单号码 */
    private String PolicyNo;
    /** 币别: check_value=[A]:人民币,[U]:美元,[*]:其他 */
    private String Currency;
    /** 打印之币别: SchemaTGCheck[3][2] */
    private String CurrencyPrint;
    /** 汇率: 1.0000 */
    private String ExchangeRate;
    /** 险种标志: check_value=["*"]:所有险种,条款代码:险种 */
    private String Flag;

    // @Constructor
    public PrpCprintExchangeTgSchema() {
        // All five fields start as "", so none is null on a fresh instance.
        PolicyNo = "";
        Currency = "";
        CurrencyPrint = "";
        ExchangeRate = "";
        Flag = "";
    }

    /**
     * 保单号码
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * 币别:  check_value=[A]:人民币,[U]:美元,[*]:其他
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 币别:  check_value=[A]:人民币,[U]:美元,[*]:其他
     */
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * 打印之币别: SchemaTGCheck[3][2]
     */
    public void setCurrencyPrint(String CurrencyPrint) {
        this.CurrencyPrint = Str.rightTrim(CurrencyPrint);
    }

    /**
     * 打印之币别: SchemaTGCheck[3][2]
     */
    public String getCurrencyPrint() {
        return Str.rightTrim(this.CurrencyPrint);
    }

    /**
     * 汇率: 1.0000
     */
    public void setExchangeRate(String ExchangeRate) {
        // The rate is kept as text and is not parsed or checked as a number here.
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }

    /**
     * 汇率: 1.0000
     */
    public String getExchangeRate() {
        return Str.rightTrim(this.ExchangeRate);
    }

    /**
     * 险种标志:  check_value=["*"]:所有险种,条款代码:险种
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 险种标志:  check_value=["*"]:所有险种,条款代码:险种
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 更新属性
     */
    public void setSchema(PrpCprintExchangeTgSchema iSchema) {
        // Each value comes from the source's getter and is therefore its rightTrim output. Only
        // the five fields declared here are assigned, and the superclass is not called.
        this.PolicyNo = iSchema.getPolicyNo();
        this.Currency = iSchema.getCurrency();
        this.CurrencyPrint = iSchema.getCurrencyPrint();
        this.ExchangeRate = iSchema.getExchangeRate();
        this.Flag = iSchema.getFlag();
    }
}
