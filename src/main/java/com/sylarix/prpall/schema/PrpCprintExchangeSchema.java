/*
 * Holds a print exchange record: policy number, currency, print currency, exchange rate and flag.
 * Each is a String that starts empty and passes through Str.rightTrim on every set and get. The
 * class extends PrpTprintExchangeSchema but keeps its own private copies of these five fields, and
 * setSchema copies only those five from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: PrpCprintExchangeSchema表结构类定义文件</P>
 */
public class PrpCprintExchangeSchema extends PrpTprintExchangeSchema implements Serializable{

	/**
	 * 表中字段定义 中字段内容也为表中字段内容
	 */
	private String PolicyNo;			//保险单号
	private String Currency;			//币种
	private String CurrencyPrint;		//打印币种
	private String ExchangeRate;		//汇率
	private String Flag;				//处理标志

	public PrpCprintExchangeSchema() {
		PolicyNo =     "";
		Currency =     "";
		CurrencyPrint =     "";
		ExchangeRate =     "";
		Flag =     "";
	}


	/**
	 * 设置保险单号PolicyNo
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}
	/**
	 * 设置币种Currency
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	/**
	 * 设置打印币种CurrencyPrint
	 */
	public void setCurrencyPrint(String CurrencyPrint) {
		this.CurrencyPrint = Str.rightTrim(CurrencyPrint);
	}
	public String getCurrencyPrint() {
		return Str.rightTrim(CurrencyPrint);
	}
	/**
	 * 设置汇率ExchangeRate
	 */
	public void setExchangeRate(String ExchangeRate) {
		this.ExchangeRate = Str.rightTrim(ExchangeRate);
	}
	public String getExchangeRate() {
		return Str.rightTrim(ExchangeRate);
	}
	/**
	 * 设置处理标志Flag
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 表结构直接赋值
	 * @param iSchema
	 */
	public void setSchema(PrpCprintExchangeSchema iSchema) {

		// The copy touches only the fields declared in this class and makes no call into the
		// superclass, so any state held by PrpTprintExchangeSchema stays as it was. A null iSchema
		// throws NullPointerException here.
		this.PolicyNo=iSchema.getPolicyNo();
		this.Currency=iSchema.getCurrency();
		this.CurrencyPrint=iSchema.getCurrencyPrint();
		this.ExchangeRate=iSchema.getExchangeRate();
		this.Flag=iSchema.getFlag();
	}
	
}
