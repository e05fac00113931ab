package com.zenralor.insurance.accident.dto;

import java.io.Serializable;

/**
 * Currency conversion data. Names and codes are strings that start as "" and ignore null; the rate
 * is a double.
 */
public class CurrencyTypeDTO  implements Serializable {
	private static final long serialVersionUID = 603388506795058173L;
	//外币名称，外币名称：用于与交费币别相互转换；
	private String originalCurrency="";
	//折算币别名称：采集字典例如：人民币、美元；
	private String sumCurrencyName="";
	//折算币别的币别代码：采集字典，例如：RMB,US;
	private String sumCurrencyCode="";
	//交费币别：采集字典，例如：人民币、美元；
	private String payCurrency="";
	//汇率：交费币别与折算字段内涵一致，交费币别字段与外币折算相同；并且录入；
	private double exchangeRate=0;
	//备用字段A
	private String attributeA="";
	//备用字段B
	private String attributeB="";
	
	
	/**
	 * @return the originalCurrency
	 */
	public String getOriginalCurrency() {
		return originalCurrency;
	}
	/**
	 * @param originalCurrency the originalCurrency to set
	 */
	public void setOriginalCurrency(String originalCurrency) {
		if(originalCurrency!=null){
			this.originalCurrency = originalCurrency;
		}
	}
	/**
	 * @return the sumCurrencyName
	 */
	public String getSumCurrencyName() {
		return sumCurrencyName;
	}
	/**
	 * @param sumCurrencyName the sumCurrencyName to set
	 */
	public void setSumCurrencyName(String sumCurrencyName) {
		if(sumCurrencyName!=null){
			this.sumCurrencyName = sumCurrencyName;
		}
	}
	/**
	 * @return the sumCurrencyCode
	 */
	public String getSumCurrencyCode() {
		return sumCurrencyCode;
	}
	/**
	 * @param sumCurrencyCode the sumCurrencyCode to set
	 */
	public void setSumCurrencyCode(String sumCurrencyCode) {
		if(sumCurrencyCode!=null){
			this.sumCurrencyCode = sumCurrencyCode;
		}
	}
	/**
	 * @return the payCurrency
	 */
	public String getPayCurrency() {
		return payCurrency;
	}
	/**
	 * @param payCurrency the payCurrency to set
	 */
	public void setPayCurrency(String payCurrency) {
		if(payCurrency!=null){
			this.payCurrency = payCurrency;
		}
	}
	/**
	 * @return the exchangeRate
	 */
	public double getExchangeRate() {
		// Defaults to 0, so converting with an unset rate yields 0: 100 × 0 = 0.
		return exchangeRate;
	}
	/**
	 * @param exchangeRate the exchangeRate to set
	 */
	public void setExchangeRate(double exchangeRate) {
		// Accepts any double, including 0, negatives and NaN. No check is made.
		this.exchangeRate = exchangeRate;
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
}
