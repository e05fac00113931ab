/*
 * Holds one record of the PrpPprintExchange table: policy and endorsement numbers, two currency
 * codes, an exchange rate and a flag, all strings that start empty. Every setter and getter passes
 * the value through Str.rightTrim, and setSchema copies another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpPprintExchangeSchema </p>
 * <p>Description: PrpPprintExchange数据库表映射类文件 </p>
 */

public class PrpPprintExchangeSchema implements Serializable {
    /**
     * 批单号码
     */
    private String EndorseNo = "";
    /**
     * 保单号码
     */
    private String PolicyNo = "";
    /**
     * 币别
     */
    private String Currency = "";
    /**
     * 打印币别
     */
    private String CurrencyPrint = "";
    /**
     * 汇率
     */
    private String ExchangeRate = "";
    /**
     * 标志
     */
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

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setCurrencyPrint(String CurrencyPrint) {
        this.CurrencyPrint = Str.rightTrim(CurrencyPrint);
    }

    public String getCurrencyPrint() {
        return Str.rightTrim(this.CurrencyPrint);
    }

    /**
     * The rate is kept as text with only the trim applied; no numeric check is made, so callers
     * must parse it before using it in a conversion.
     */
    public void setExchangeRate(String ExchangeRate) {
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }

    public String getExchangeRate() {
        return Str.rightTrim(this.ExchangeRate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 使用另外一个 PrpPprintExchangeSchema 对象给 Schema 赋值
     * 
     * @param: iSchema PrpPprintExchangeSchema
     **/
    public void setSchema(PrpPprintExchangeSchema iSchema) {
        // Values arrive already right-trimmed by the source's getters and are assigned directly to
        // the fields; a null iSchema throws NullPointerException here.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.Currency = iSchema.getCurrency();
        this.CurrencyPrint = iSchema.getCurrencyPrint();
        this.ExchangeRate = iSchema.getExchangeRate();
        // All six fields are copied, so a field added to the class must be added here too.
        this.Flag = iSchema.getFlag();

    }

}
