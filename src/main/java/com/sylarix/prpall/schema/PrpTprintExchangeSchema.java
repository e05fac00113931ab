package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTprintExchangeSchema </p>
 * <p>Description: PrpTprintExchangeSchema类文件 </p>
 */
public class PrpTprintExchangeSchema implements Serializable {
    // @Fields
    private String ProposalNo;
    private String Currency;
    private String CurrencyPrint;
    private String ExchangeRate;
    private String Flag;

    /**
     * All fields start as empty strings, so an unfilled record yields "" from every getter.
     */
    public PrpTprintExchangeSchema() {
        ProposalNo = "";
        Currency = "";
        CurrencyPrint = "";
        ExchangeRate = "";
        Flag = "";
    }

    /**
     * @Title: setProposalNo
     * @Description: 设置ProposalNo   投保单号
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * @Methods Name getProposalNo
     * @Title: getProposalNo
     * @Description: 获取 ProposalNo     投保单号
     */
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    /**
     * @Title: setCurrency
     * @Description: 设置Currency   币别
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * @Methods Name getCurrency
     * @Title: getCurrency
     * @Description: 获取 Currency     币别
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * @Title: setCurrencyPrint
     * @Description: 设置CurrencyPrint   打印币别
     */
    public void setCurrencyPrint(String CurrencyPrint) {
        // The print currency is held separately from the policy currency, so a document can be
        // printed in a currency other than the one it is written in.
        this.CurrencyPrint = Str.rightTrim(CurrencyPrint);
    }

    /**
     * @Methods Name getCurrencyPrint
     * @Title: getCurrencyPrint
     * @Description: 获取 CurrencyPrint     打印币别
     */
    public String getCurrencyPrint() {
        return Str.rightTrim(CurrencyPrint);
    }

    /**
     * @Title: setExchangeRate
     * @Description: 设置ExchangeRate   汇率
     */
    public void setExchangeRate(String ExchangeRate) {
        // The exchange rate is stored as text and never parsed here; its direction between
        // Currency and CurrencyPrint is not fixed by this class.
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }

    /**
     * @Methods Name getExchangeRate
     * @Title: getExchangeRate
     * @Description: 获取 ExchangeRate     汇率
     */
    public String getExchangeRate() {
        return Str.rightTrim(ExchangeRate);
    }

    /**
     * @Title: setFlag
     * @Description: 设置Flag   用于标识信息更改状态
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @Methods Name getFlag
     * @Title: getFlag
     * @Description: 获取 Flag     用于标识信息更改状态
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * @Title: setSchema
     * @Description: 把Schema结构中的数据拷贝到本表类中
     */
    public void setSchema(PrpTprintExchangeSchema iSchema) {
        // Copies via getters, so values are right-trimmed. A null source throws
        // NullPointerException. Keep this list in step with the fields.
        this.ProposalNo = iSchema.getProposalNo();
        this.Currency = iSchema.getCurrency();
        this.CurrencyPrint = iSchema.getCurrencyPrint();
        this.ExchangeRate = iSchema.getExchangeRate();
        this.Flag = iSchema.getFlag();
    }
}
