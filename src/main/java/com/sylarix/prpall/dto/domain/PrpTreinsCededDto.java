/*
 * Extends the ceded facultative record of PrpTreinsCededDtoBase with fifteen more String fields,
 * each starting as an empty string. Each setter stores the result of StringUtils.rightTrim, and
 * each getter returns the stored field unchanged. Amount- and rate-like values here are kept as
 * text, unlike the double fields of the base class, so this class does no parsing, rounding or
 * range check. The added fields are separate from the inherited ones: no setter here touches a
 * base field, so OriOutReinsName and the base oriOutReinsCode are set independently.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
* 出单临分保费申请表 Dto
*/

public class PrpTreinsCededDto extends PrpTreinsCededDtoBase implements Serializable {
    /**
     * A fixed value, unlike the name-hash used by PrpTplanDto, so renaming or moving this class
     * does not change it.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The field names start with a capital letter, but the accessors follow getX/setX, so
     * JavaBeans introspection exposes them as businessNature and so on; only direct field
     * reflection sees the capitalised names.
     */
    private String BusinessNature = "";	//业务性质
    private String OriOutReinsName = "";	//原分入公司名称
    private String BrokerName = "";	//经纪公司名称
    private String Discount = "";	//是否享受保费折扣
    private String Rate = "";	//折扣率或附加比例
    /**
     * Held as a String while the base keeps oriAmount as a double, so callers must convert between
     * them; an unset value reads as an empty string, not zero.
     */
    private String InAmount = "";	//保险金额
    private String InPremium = "";	//保费
    private String InDisPremium = "";	//折扣后保费
    private String DeductibleRate = "";	//免赔额比例或免赔率
    private String Deductible = "";	//免赔额
    private String BillsFeeRate = "";	//经纪人手续费比例
    private String BillsFee = "";	//经纪人手续费金额
    private String ReinsCiCharges = "";	//分入再保险手续费
    private String Tax = "";	//营业税
    private String OthFee = "";	//其他费用
    
    public String getBillsFee() {
		return BillsFee;
	}

	public void setBillsFee(String billsFee) {
		// The stored value is whatever StringUtils.rightTrim returns for the argument, so
		// getBillsFee may not return the exact string passed in; every setter in this class works
		// the same way.
		this.BillsFee = StringUtils.rightTrim(billsFee);
	}

	public String getBillsFeeRate() {
		return BillsFeeRate;
	}

	public void setBillsFeeRate(String billsFeeRate) {
		this.BillsFeeRate = StringUtils.rightTrim(billsFeeRate);
	}

	public String getBrokerName() {
		return BrokerName;
	}

	public void setBrokerName(String brokerName) {
		this.BrokerName = StringUtils.rightTrim(brokerName);
	}

	public String getBusinessNature() {
		return BusinessNature;
	}

	public void setBusinessNature(String businessNature) {
		this.BusinessNature = StringUtils.rightTrim(businessNature);
	}

	public String getDeductible() {
		return Deductible;
	}

	public void setDeductible(String deductible) {
		this.Deductible = StringUtils.rightTrim(deductible);
	}

	public String getDeductibleRate() {
		return DeductibleRate;
	}

	public void setDeductibleRate(String deductibleRate) {
		this.DeductibleRate = StringUtils.rightTrim(deductibleRate);
	}

	public String getDiscount() {
		return Discount;
	}

	public void setDiscount(String discount) {
		this.Discount = StringUtils.rightTrim(discount);
	}

	public String getInAmount() {
		return InAmount;
	}

	public void setInAmount(String inAmount) {
		this.InAmount = StringUtils.rightTrim(inAmount);
	}

	public String getInDisPremium() {
		return InDisPremium;
	}

	public void setInDisPremium(String inDisPremium) {
		this.InDisPremium = StringUtils.rightTrim(inDisPremium);
	}

	public String getInPremium() {
		return InPremium;
	}

	public void setInPremium(String inPremium) {
		this.InPremium = StringUtils.rightTrim(inPremium);
	}

	public String getOriOutReinsName() {
		return OriOutReinsName;
	}

	public void setOriOutReinsName(String oriOutReinsName) {
		this.OriOutReinsName = StringUtils.rightTrim(oriOutReinsName);
	}

	public String getOthFee() {
		return OthFee;
	}

	public void setOthFee(String othFee) {
		this.OthFee = StringUtils.rightTrim(othFee);
	}

	public String getRate() {
		return Rate;
	}

	/**
	 * Stored as text with no range check, so "0.9" and "90" are both kept as given; whether it is
	 * a discount or an add-on ratio is not recorded in this class.
	 */
	public void setRate(String rate) {
		this.Rate = StringUtils.rightTrim(rate);
	}

	public String getReinsCiCharges() {
		return ReinsCiCharges;
	}

	public void setReinsCiCharges(String reinsCiCharges) {
		this.ReinsCiCharges = StringUtils.rightTrim(reinsCiCharges);
	}

	public String getTax() {
		return Tax;
	}

	public void setTax(String tax) {
		this.Tax = StringUtils.rightTrim(tax);
	}
    
    
}
