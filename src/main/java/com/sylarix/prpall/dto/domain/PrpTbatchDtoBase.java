/*
 * Holds one PrpTbatch row that describes a batch of bills: a visa code, start and end bill
 * numbers, a count, a currency, and a summed amount and premium. The constructor sets strings to
 * "", counts to 0 and sums to 0.0. String setters pass through StringUtils.rightTrim, while
 * numeric setters store their values as given.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 单证批量录入表
 * 摘要: 对应表格：PrpTbatch - 单证批量录入表
 */
public class PrpTbatchDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	public PrpTbatchDtoBase() {
		riskCode = "";
		serialNo = 0;
		visaCode = "";
		billStartNo = "";
		billEndNo = "";
		billCount = 0;
		currency = "";
		sumAmount = 0.0;
		sumPremium = 0.0;
		flag = "";
	}

	/**
	 * 险种代码
	 **/
	private String riskCode;

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return riskCode;
	}

	/**
	 * 批量号
	 **/
	private int serialNo;

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	public int getSerialNo() {
		return serialNo;
	}

	/**
	 * 单证号
	 **/
	private String visaCode;

	public void setVisaCode(String visaCode) {
		this.visaCode = StringUtils.rightTrim(visaCode);
	}

	public String getVisaCode() {
		return visaCode;
	}

	/**
	 * 起始编号
	 **/
	private String billStartNo;

	/**
	 * The start and end numbers are strings, so comparing them or counting between them needs
	 * parsing by the caller, and this class never checks that billCount matches the span between
	 * them.
	 */
	public void setBillStartNo(String billStartNo) {
		this.billStartNo = StringUtils.rightTrim(billStartNo);
	}

	public String getBillStartNo() {
		return billStartNo;
	}

	/**
	 * 终止编号
	 **/
	private String billEndNo;

	public void setBillEndNo(String billEndNo) {
		this.billEndNo = StringUtils.rightTrim(billEndNo);
	}

	public String getBillEndNo() {
		return billEndNo;
	}

	/**
	 * 数量
	 **/
	private int billCount;

	/**
	 * billCount is an int with no lower bound here, so zero, which the constructor sets, or a
	 * negative count is stored unchanged.
	 */
	public void setBillCount(int billCount) {
		this.billCount = billCount;
	}

	public int getBillCount() {
		return billCount;
	}

	/**
	 * 币种
	 **/
	private String currency;

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return currency;
	}

	/**
	 * 保额
	 **/
	private double sumAmount;

	public void setSumAmount(double sumAmount) {
		this.sumAmount = sumAmount;
	}

	public double getSumAmount() {
		return sumAmount;
	}

	/**
	 * 保费
	 **/
	private double sumPremium;

	public void setSumPremium(double sumPremium) {
		this.sumPremium = sumPremium;
	}

	public double getSumPremium() {
		return sumPremium;
	}

	/**
	 * 标志
	 **/
	private String flag;

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}

}
