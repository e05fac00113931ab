/*
 * Holds one policy's currency exchange entry for printing: the policy currency, the currency to
 * print in, the rate between them as text, and a flag. Every setter and getter passes its value
 * through Str.rightTrim. setSchema copies all five fields from another instance through the
 * getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 存储打印货币兑换信息TgUI子类
 *
 */

public class PrpCPprintExchangeTgSchema extends PrpTprintExchangeTgSchema implements Serializable {
    private String PolicyNo = ""; //-临分保单标识
    private String Currency = ""; //-货币代码
    private String CurrencyPrint = ""; //-打印货币代码
    /**
     * The rate is held as text, and nothing here parses it or checks it as a number.
     */
    private String ExchangeRate = ""; //-汇率
    private String Flag = ""; //-响应标志


   
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setCurrencyPrint(String CurrencyPrint) {
        this.CurrencyPrint = Str.rightTrim(CurrencyPrint);
    }

    public String getCurrencyPrint() {
        return Str.rightTrim(CurrencyPrint);
    }

    public void setExchangeRate(String ExchangeRate) {
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }

    public String getExchangeRate() {
        return Str.rightTrim(ExchangeRate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    
    /**
     * Because this reads through getters, the copied values are trimmed again. Only the five
     * fields declared in this class are assigned. A null iSchema throws NullPointerException.
     */
    public void setSchema(PrpCPprintExchangeTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.Currency = iSchema.getCurrency();
        this.CurrencyPrint = iSchema.getCurrencyPrint();
        this.ExchangeRate = iSchema.getExchangeRate();
        this.Flag = iSchema.getFlag();
    }
}
