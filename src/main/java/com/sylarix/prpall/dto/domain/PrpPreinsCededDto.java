/*
 * Carries one PrpPreinsCeded row and adds string-typed money and rate columns on top of the typed
 * fields in PrpPreinsCededDtoBase. Construction runs the base constructor first, and then this one
 * sets every added field to "", so a new object returns no null from these getters until a setter
 * stores something else. Every setter here passes its argument through StringUtils.rightTrim
 * before storing it, as the base class does, and every getter returns the stored value unchanged.
 * The outPolicyNo pair is overridden so that it reads and writes a field declared in this class
 * instead of the base one.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 摘要: 对应表格：PrpPreinsCeded
 */
public class PrpPreinsCededDto extends PrpPreinsCededDtoBase implements
		Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The starting values are empty strings rather than "0", so amount and rate fields such as
	 * InAmount or Rate read as "" until they are set, and any code that parses them as numbers has
	 * to handle that empty value.
	 */
	public PrpPreinsCededDto() {
		outPolicyNo = "";
		BusinessNature = "";
		OriOutReinsName = "";
		BrokerName = "";
		Discount = "";
		Rate = "";
		InAmount = "";
		InPremium = "";
		InDisPremium = "";
		DeductibleRate = "";
		Deductible = "";
		BillsFeeRate = "";
		BillsFee = "";
		ReinsCiCharges = "";
		Tax = "";
		OthFee = "";
	}

	/**
	 * 调差金额
	 **/
	private String BillsFee;

	public String getBillsFee() {
		return BillsFee;
	}

	public void setBillsFee(String billsFee) {
		BillsFee = StringUtils.rightTrim(billsFee);
	}

	/**
	 * 调差比例
	 **/
	private String BillsFeeRate;

	public String getBillsFeeRate() {
		return BillsFeeRate;
	}

	public void setBillsFeeRate(String billsFeeRate) {
		BillsFeeRate = StringUtils.rightTrim(billsFeeRate);
	}

	/**
	 * 经纪人名称
	 **/
	private String BrokerName;

	public String getBrokerName() {
		return BrokerName;
	}

	public void setBrokerName(String brokerName) {
		BrokerName = StringUtils.rightTrim(brokerName);
	}

	/**
	 * 业务性质
	 **/
	private String BusinessNature;

	public String getBusinessNature() {
		return BusinessNature;
	}

	public void setBusinessNature(String businessNature) {
		BusinessNature = StringUtils.rightTrim(businessNature);
	}

	/**
	 * 自负额
	 **/
	private String Deductible;

	public String getDeductible() {
		return Deductible;
	}

	public void setDeductible(String deductible) {
		Deductible = StringUtils.rightTrim(deductible);
	}

	/**
	 * 自负额比例
	 **/
	private String DeductibleRate;

	public String getDeductibleRate() {
		return DeductibleRate;
	}

	public void setDeductibleRate(String deductibleRate) {
		DeductibleRate = StringUtils.rightTrim(deductibleRate);
	}

	/**
	 * 折扣
	 **/
	private String Discount;

	public String getDiscount() {
		return Discount;
	}

	public void setDiscount(String discount) {
		Discount = StringUtils.rightTrim(discount);
	}

	/**
	 * 分入保额
	 **/
	private String InAmount;

	public String getInAmount() {
		return InAmount;
	}

	public void setInAmount(String inAmount) {
		InAmount = StringUtils.rightTrim(inAmount);
	}

	/**
	 * 分入扣除自负额后保费
	 **/
	private String InDisPremium;

	public String getInDisPremium() {
		return InDisPremium;
	}

	public void setInDisPremium(String inDisPremium) {
		InDisPremium = StringUtils.rightTrim(inDisPremium);
	}

	/**
	 * 分入保费
	 **/
	private String InPremium;

	public String getInPremium() {
		return InPremium;
	}

	public void setInPremium(String inPremium) {
		InPremium = StringUtils.rightTrim(inPremium);
	}

	/**
	 * 原公司短名
	 **/
	private String OriOutReinsName;

	public String getOriOutReinsName() {
		return OriOutReinsName;
	}

	public void setOriOutReinsName(String oriOutReinsName) {
		OriOutReinsName = StringUtils.rightTrim(oriOutReinsName);
	}

	/**
	 * 其他费用
	 **/
	private String OthFee;

	public String getOthFee() {
		return OthFee;
	}

	public void setOthFee(String othFee) {
		OthFee = StringUtils.rightTrim(othFee);
	}

	/**
	 * 分入保费费率
	 **/
	private String Rate;

	public String getRate() {
		return Rate;
	}

	public void setRate(String rate) {
		Rate = StringUtils.rightTrim(rate);
	}

	/**
	 * 巨灾保费
	 **/
	private String ReinsCiCharges;

	public String getReinsCiCharges() {
		return ReinsCiCharges;
	}

	public void setReinsCiCharges(String reinsCiCharges) {
		ReinsCiCharges = StringUtils.rightTrim(reinsCiCharges);
	}

	/**
	 * 税金
	 **/
	private String Tax;

	public String getTax() {
		return Tax;
	}

	public void setTax(String tax) {
		Tax = StringUtils.rightTrim(tax);
	}

	/**
	 * 原公司分出单号
	 **/
	private String outPolicyNo;

	/**
	 * Returns this class's own outPolicyNo, not the private base field of the same name; because
	 * the base getter is overridden, code that holds the object as PrpPreinsCededDtoBase also gets
	 * this value.
	 */
	@Override
	public String getOutPolicyNo() {
		return outPolicyNo;
	}

	/**
	 * Writes only this class's field. Both accessors are overridden, so on an instance of this
	 * class the base field of the same name stays at the "" its constructor gave it and is reached
	 * by neither method.
	 */
	@Override
	public void setOutPolicyNo(String outPolicyNo) {
		this.outPolicyNo = StringUtils.rightTrim(outPolicyNo);
	}

}
