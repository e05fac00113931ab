/*
 * Extends PrpCPreinsCededDtoBase with fifteen more String fields, each defaulting to "" and each
 * set through StringUtils.rightTrim, so a reader gets back the trimmed text. Values that look
 * numeric, such as Rate, InAmount, Tax or BillsFee, are kept as text and never parsed here;
 * converting and validating them is left to the caller.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCPreinsCededDto extends PrpCPreinsCededDtoBase implements Serializable{

	/**
	 * This is a fixed value, unlike the class-name hash used by the other types here, so it does
	 * not change if the class is renamed and changes only when edited by hand.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Field names start with a capital while the setter parameters start lowercase, so each setter
	 * assigns its field without a this. qualifier.
	 */
	private String BusinessNature="";
	private String OriOutReinsName="";
	private String BrokerName="";
	private String Discount="";
	/**
	 * Rate and the amount fields below hold text, so no arithmetic or numeric comparison is
	 * possible on them without parsing first.
	 */
	private String Rate="";
	private String InAmount="";
	private String InPremium="";
	private String InDisPremium="";
	private String DeductibleRate="";
	private String Deductible="";
	private String BillsFeeRate="";
	private String BillsFee="";
	private String ReinsCiCharges="";
	private String Tax="";
	private String OthFee="";
	
	public String getBillsFee() {
		return BillsFee;
	}
	public void setBillsFee(String billsFee) {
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
		// Discount here is a String, whereas PrpCPmainDtoBase keeps its discount as a double.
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
