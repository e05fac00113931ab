/*
 * Holds one ceded reinsurance record, extending PrpCreinsCededDtoBase with display names and fee
 * and amount fields that are all kept as text. Each field here starts as an empty string, and each
 * setter stores its argument only after passing it through StringUtils.rightTrim, so the getters
 * return the value in the form rightTrim produced. Both this class and its base are Serializable,
 * so the fields of both levels are written together when an instance is serialized.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * The base class stores rates and amounts as double, but this class holds its extra figures
 * (rates, premiums, fees) as String, so callers must parse them before doing arithmetic. Because
 * getters such as getBillsFee map to bean property billsFee, the property names differ in case
 * from these capitalised field names.
 */
public class PrpCreinsCededDto extends PrpCreinsCededDtoBase implements Serializable{
	/**
	 * Fixed at 1, so the JVM does not reject a stream on a UID mismatch when fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = 1L;
	
	private String BusinessNature = "";      //业务性质
	private String OriOutReinsName = "";     //分出公司
	private String BrokerName = "";          //中介商名称
	
	private String Discount = "";            //手续费/佣金
	private String Rate = "";                //汇率
	private String InAmount = "";             //原币分保保额
	private String InPremium = "";            //原币分保保费
	private String InDisPremium = "";       //应收保费
	private String DeductibleRate = "";     //免赔率
	private String Deductible = "";         //免赔额
	private String BillsFeeRate = "";       //经纪费率
	private String BillsFee = "";          //佣金/经纪费
	private String ReinsCiCharges = "";   //分公司技术咨询费
	private String Tax = "";               //税/附加税
	private String OthFee = "";          //其他费用
	
	public String getBillsFee() {
		return BillsFee;
	}

	public void setBillsFee(String billsFee) {
		// Field names start with a capital letter and parameters start lowercase, so the
		// assignment reaches the field without this. If a parameter were renamed to match its
		// field, the assignment would silently write to the parameter instead.
		BillsFee = StringUtils.rightTrim(billsFee);
	}

	public String getBillsFeeRate() {
		return BillsFeeRate;
	}

	public void setBillsFeeRate(String billsFeeRate) {
		BillsFeeRate = StringUtils.rightTrim(billsFeeRate);
	}

	public String getBrokerName() {
		return BrokerName;
	}

	public void setBrokerName(String brokerName) {
		BrokerName = StringUtils.rightTrim(brokerName);
	}

	public String getBusinessNature() {
		return BusinessNature;
	}

	public void setBusinessNature(String businessNature) {
		BusinessNature = StringUtils.rightTrim(businessNature);
	}

	public String getDeductible() {
		return Deductible;
	}

	public void setDeductible(String deductible) {
		Deductible = StringUtils.rightTrim(deductible);
	}

	public String getDeductibleRate() {
		return DeductibleRate;
	}

	public void setDeductibleRate(String deductibleRate) {
		DeductibleRate = StringUtils.rightTrim(deductibleRate);
	}

	public String getDiscount() {
		return Discount;
	}

	public void setDiscount(String discount) {
		Discount = StringUtils.rightTrim(discount);
	}

	public String getInAmount() {
		return InAmount;
	}

	public void setInAmount(String inAmount) {
		InAmount = StringUtils.rightTrim(inAmount);
	}

	public String getInDisPremium() {
		return InDisPremium;
	}

	public void setInDisPremium(String inDisPremium) {
		InDisPremium = StringUtils.rightTrim(inDisPremium);
	}

	public String getInPremium() {
		return InPremium;
	}

	public void setInPremium(String inPremium) {
		InPremium = StringUtils.rightTrim(inPremium);
	}

	public String getOriOutReinsName() {
		return OriOutReinsName;
	}

	public void setOriOutReinsName(String oriOutReinsName) {
		OriOutReinsName = StringUtils.rightTrim(oriOutReinsName);
	}

	public String getOthFee() {
		return OthFee;
	}

	public void setOthFee(String othFee) {
		OthFee = StringUtils.rightTrim(othFee);
	}

	public String getRate() {
		return Rate;
	}

	public void setRate(String rate) {
		Rate = StringUtils.rightTrim(rate);
	}

	public String getReinsCiCharges() {
		return ReinsCiCharges;
	}

	public void setReinsCiCharges(String reinsCiCharges) {
		ReinsCiCharges = StringUtils.rightTrim(reinsCiCharges);
	}

	public String getTax() {
		return Tax;
	}

	public void setTax(String tax) {
		Tax = StringUtils.rightTrim(tax);
	}

}
