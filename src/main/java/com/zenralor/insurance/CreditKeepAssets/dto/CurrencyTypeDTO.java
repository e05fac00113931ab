package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;

/**
 * Amounts are doubles and are not validated. exchangeRate, insured and premium are stored
 * independently, and no conversion between them happens in this class.
 */
public class CurrencyTypeDTO implements Serializable
{

	/**
	 * Keep this fixed so instances serialized before a change still deserialize.
	 */
	private static final long serialVersionUID = 5055508424912180518L;

	// 保险金额币种
	private String sumCurrency = "";
	
	// 汇率
	private double exchangeRate = 0.0;
	
	// 本币保额
	private double insured = 0.0;
	
	// 本币保费
	private double premium = 0.0;
	
	// 缴费币种
	private String payCurrency = "";
	
	// 投保币种
	private String originalCurrency = "";
	
	// 备用字段A
	private String attributeA = "";
	
	// 备用字段B
	private String attributeB = "";
	
	/**
	 * 获取保险金额币种
	 * @return 保险金额币种
	 */
	public String getSumCurrency()
	{
		return sumCurrency;
	}

	/**
	 * 设置保险金额币种
	 * @param sumCurrency 保险金额币种
	 */
	public void setSumCurrency(String sumCurrency)
	{
		if(sumCurrency != null)
			this.sumCurrency = sumCurrency;
	}

	/**
	 * 获取汇率
	 * @return 汇率
	 */
	public double getExchangeRate()
	{
		return exchangeRate;
	}

	/**
	 * 设置汇率
	 * @param exchangeRate 汇率
	 */
	public void setExchangeRate(double exchangeRate)
	{
		// Any double is accepted, including 0. Code that divides by this rate must handle zero
		// itself.
		this.exchangeRate = exchangeRate;
	}

	/**
	 * 获取本币保额
	 * @return ——insured：本币保额
	 */
	public double getInsured()
	{
		return insured;
	}

	/**
	 * 设置本币保额
	 * @param insured ——insured：本币保额
	 */
	public void setInsured(double insured)
	{
		// Not recomputed from exchangeRate. If the rate changes, a caller must set this again.
		this.insured = insured;
	}

	/**
	 * 获取本币保费
	 * @return ——premium：本币保费
	 */
	public double getPremium()
	{
		return premium;
	}

	/**
	 * 设置本币保费
	 * @param premium ——premium：本币保费
	 */
	public void setPremium(double premium)
	{
		// Set independently of exchangeRate. No recalculation happens when the rate changes.
		this.premium = premium;
	}


	/**
	 * 获取缴费币种
	 * @return ——payCurrency：缴费币种
	 */
	public String getPayCurrency()
	{
		return payCurrency;
	}

	/**
	 * 设置缴费币种
	 * @param payCurrency ——payCurrency：缴费币种
	 */
	public void setPayCurrency(String payCurrency)
	{
		if(payCurrency != null)
			this.payCurrency = payCurrency;
	}

	/**
	 * 获取投保币种
	 * @return ——originalCurrency：投保币种
	 */
	public String getOriginalCurrency()
	{
		return originalCurrency;
	}

	/**
	 * 设置投保币种
	 * @param originalCurrency ——originalCurrency：投保币种
	 */
	public void setOriginalCurrency(String originalCurrency)
	{
		// Null keeps the previous currency code. No check ties this code to sumCurrency or
		// payCurrency.
		if(originalCurrency != null)
			this.originalCurrency = originalCurrency;
	}

	/**
	 * 获取备用字段A
	 * @return ——attributeA：备用字段A
	 */
	public String getAttributeA()
	{
		return attributeA;
	}

	/**
	 * 设置备用字段A
	 * @param attributeA ——attributeA：备用字段A
	 */
	public void setAttributeA(String attributeA)
	{
		if(attributeA != null)
			this.attributeA = attributeA;
	}

	/**
	 * 获取备用字段B
	 * @return ——attributeB：备用字段B
	 */
	public String getAttributeB()
	{
		return attributeB;
	}

	/**
	 * 设置备用字段B
	 * @param attributeB ——attributeB：备用字段B
	 */
	public void setAttributeB(String attributeB)
	{
		if(attributeB != null)
			this.attributeB = attributeB;
	}
	

}
