/*
 * Holds one exchange record with two currency codes, a rate, and amount and premium figures, each
 * kept as an independent field with a getter and setter. The constructor sets every String to ""
 * and every double to 0.0. String setters right-trim their input before storing it, while the
 * numeric setters store values unchanged.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

//GEN-BEGIN:head
/**
 * 
 * 汇率
 * 
 */
public class PrpPexchangeDtoBase implements Serializable {
	/**
	 * Taken from the hash of the fully qualified class name, so it holds steady across builds but
	 * changes if the class is renamed or moved.
	 */
	private static final long serialVersionUID = PrpPexchangeDtoBase.class.getName().hashCode();
	//GEN-END:head

	//GEN-BEGIN:private
	private String endorseNo;
	private String policyNo;
	private String currency;
	private String currency2;
	/**
	 * No value is derived here: exchangeRate, amount and premium are kept exactly as set, and no
	 * conversion between currency and currency2 is applied, so each stays 0.0 until its setter is
	 * called.
	 */
	private double exchangeRate;
	private double amount;
	private double premium;
	private String flag;

	//GEN-END:private

	//GEN-BEGIN:protected
	//GEN-END:protected

	//GEN-BEGIN:default
	//GEN-END:default

	//GEN-BEGIN:protected1
	//GEN-END:protected1

	//GEN-BEGIN:public
	public PrpPexchangeDtoBase() {
		endorseNo = "";
		policyNo = "";
		currency = "";
		currency2 = "";
		exchangeRate = 0.0;
		amount = 0.0;
		premium = 0.0;
		flag = "";

	}

	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo() {
		return this.endorseNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return this.policyNo;
	}

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return this.currency;
	}

	public void setCurrency2(String currency2) {
		this.currency2 = StringUtils.rightTrim(currency2);
	}

	public String getCurrency2() {
		return this.currency2;
	}

	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public double getExchangeRate() {
		return this.exchangeRate;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getAmount() {
		return this.amount;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}

	public double getPremium() {
		return this.premium;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

}
