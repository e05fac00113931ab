/*
 * Holds one currency-conversion record as eight string fields: endorsement and policy numbers, two
 * currency codes, an exchange rate, a flag, an amount and a premium. Setters and getters each pass
 * values through Str.rightTrim. The constructor fills all fields with "", and setSchema copies
 * another instance field by field through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpPexchangeTgSchema </p>
 * <p>Description: 币种换算临时数据 </p>
 */
public class PrpPexchangeTgSchema implements Serializable {
	// 批单号码
	private String EndorseNo;

	// 保单号码
	private String PolicyNo;

	// 保险金额币种
	private String Currency;

	// 保险费币种
	private String Currency2;

	// 汇率
	private String ExchangeRate;

	// 状态标志
	private String Flag;

	// 保险金额
	private String Amount;

	// 保险费
	private String Premium;

	public void setEndorseNo(String EndorseNo)
	{
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo()
	{
		return Str.rightTrim(this.EndorseNo);
	}
	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}
	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency()
	{
		return Str.rightTrim(this.Currency);
	}
	public void setCurrency2(String Currency2)
	{
		this.Currency2 = Str.rightTrim(Currency2);
	}
	public String getCurrency2()
	{
		return Str.rightTrim(this.Currency2);
	}
	/**
	 * The rate, like Amount and Premium, is text; this class does no conversion between Currency
	 * and Currency2, so callers must parse the rate and apply it themselves.
	 */
	public void setExchangeRate(String ExchangeRate)
	{
		this.ExchangeRate = Str.rightTrim(ExchangeRate);
	}
	public String getExchangeRate()
	{
		return Str.rightTrim(this.ExchangeRate);
	}
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}
	public void setAmount(String Amount)
	{
		this.Amount = Str.rightTrim(Amount);
	}
	public String getAmount()
	{
		return Str.rightTrim(this.Amount);
	}
	public void setPremium(String Premium)
	{
		this.Premium = Str.rightTrim(Premium);
	}
	public String getPremium()
	{
		return Str.rightTrim(this.Premium);
	}

	/**
	 * Every field starts as "", so no getter returns null on a new instance.
	 */
	public PrpPexchangeTgSchema() {
		EndorseNo = "";
		PolicyNo = "";
		Currency = "";
		Currency2 = "";
		ExchangeRate = "";
		Flag = "";
		Amount = "";
		Premium = "";
	}

	/**
		* 复制传入Schema对象的全部字段
		* @param iSchema
	*/
	public void setSchema(PrpPexchangeTgSchema iSchema) {
		// Copying through the getters means iSchema must be non-null and that each value is passed
		// through Str.rightTrim once more.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.Currency = iSchema.getCurrency();
		this.Currency2 = iSchema.getCurrency2();
		this.ExchangeRate = iSchema.getExchangeRate();
		this.Flag = iSchema.getFlag();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
	}

}
