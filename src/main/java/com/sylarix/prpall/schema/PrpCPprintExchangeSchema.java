package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * <pre>
 * ClassName: PrpCPprintExchangeSchema
 * Comments:  打印币别对应汇率信息表
 * </pre>
 */
public class PrpCPprintExchangeSchema extends PrpTprintExchangeSchema implements Serializable {
	/**
	 * 保单号
	 **/
	private String PolicyNo = "";
	/**
	 * 币别
	 **/
	private String Currency = "";
	/**
	 * 打印币别
	 **/
	private String CurrencyPrint = "";
	/**
	 * 汇率值
	 **/
	private String ExchangeRate = "";
	/**
	 * 标识
	 **/
	private String Flag = "";


    /**
     * 设置保单号
     *
     * @param PolicyNo 保单号
     */
	public void setPolicyNo(String PolicyNo) {
		// Every field here follows the same right-trim rule on set and on get, so a value stored
		// with trailing spaces reads back without them.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

    /**
     * 获得保单号
     *
     * @return String 保单号
     */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

    /**
     * 设置币别
     *
     * @param Currency 币别
     */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

    /**
     * 获得币别
     *
     * @return String 币别
     */
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

    /**
     * 设置打印币别
     *
     * @param CurrencyPrint 打印币别
     */
	public void setCurrencyPrint(String CurrencyPrint) {
		this.CurrencyPrint = Str.rightTrim(CurrencyPrint);
	}

    /**
     * 获得打印币别
     *
     * @return String 打印币别
     */
	public String getCurrencyPrint() {
		return Str.rightTrim(this.CurrencyPrint);
	}

    /**
     * 设置汇率值
     *
     * @param ExchangeRate 汇率值
     */
	public void setExchangeRate(String ExchangeRate) {
		this.ExchangeRate = Str.rightTrim(ExchangeRate);
	}

    /**
     * 获得汇率值
     *
     * @return String 汇率值
     */
	public String getExchangeRate() {
		return Str.rightTrim(this.ExchangeRate);
	}

    /**
     * 设置标识
     *
     * @param Flag 标识
     */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

    /**
     * 获得标识
     *
     * @return String 标识
     */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

    /**
     * 深度拷贝对象
     *
     * @param iSchema 被拷贝数据
     */
	public void setSchema(PrpCPprintExchangeSchema iSchema) {
		// The copy reads each source field through its getter, so the source must not be null;
		// only the five fields declared in this class are copied.
		this.PolicyNo = iSchema.getPolicyNo();
		this.Currency = iSchema.getCurrency();
		this.CurrencyPrint = iSchema.getCurrencyPrint();
		// The exchange rate is kept as text; no numeric check or conversion happens on set or
		// copy.
		this.ExchangeRate = iSchema.getExchangeRate();
		this.Flag = iSchema.getFlag();
	}
}
