/*
 * Holds one credit card record as twelve String fields: identity document, policy, risk code, card
 * details, currency, bank, usage area, remark and flag. Every setter and every getter passes its
 * value through Str.rightTrim, so values go through it both when stored and when read. setSchema
 * copies a whole record from another instance through its getters. The constructor starts every
 * field at the empty string, so a getter called before any setter hands "" rather than null to
 * Str.rightTrim.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: StatCmainCreditSchema </p>
 * <p>Description: Schema：信用卡信息表 </p>
 */

public class StatCmainCreditSchema implements Serializable {

	/** 证件号码 */
	private String CertiNo;

	/** 证件类型 */
	private String CertiType;

	/** 保单号码 */
	private String PolicyNo;

	/** 险种代码 */
	private String RiskCode;

	/** 信用卡类型 */
	private String CreditCardType;

	/** 信用卡姓名 */
	private String CreditCardName;

	/** 卡号 */
	private String CreditCardNo;

	/** 币种 */
	private String Currency;

	/** 银行名称 */
	private String BankName;

	/** 适用区域 */
	private String UseArea;

	/** 备注 */
	private String Remark;

	/** 标志（标志为自动生成） */
	private String Flag;

	/**
	 * All twelve fields start as "" rather than null, so a freshly built record can be read or
	 * copied without a null field.
	 */
	public StatCmainCreditSchema() {
		CertiNo = "";
		CertiType = "";
		PolicyNo = "";
		RiskCode = "";
		CreditCardType = "";
		CreditCardName = "";
		CreditCardNo = "";
		Currency = "";
		BankName = "";
		UseArea = "";
		Remark = "";
		Flag = "";
	}

	/**
	 * The value is stored exactly as Str.rightTrim returns it, with no format or length check
	 * here; the other setters in this class follow the same pattern.
	 */
	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	/**
	 * 证件号码
	 */
	public String getCertiNo() {
		// Str.rightTrim is applied again on read, so a field assigned directly, as setSchema does,
		// still passes through it when returned.
		return Str.rightTrim(CertiNo);
	}

	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	/**
	 * 证件类型
	 */
	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * 保单号码
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险种代码
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setCreditCardType(String CreditCardType) {
		this.CreditCardType = Str.rightTrim(CreditCardType);
	}

	public String getCreditCardType() {
		return Str.rightTrim(CreditCardType);
	}

	public void setCreditCardName(String CreditCardName) {
		this.CreditCardName = Str.rightTrim(CreditCardName);
	}

	/**
	 * 信用卡姓名
	 */
	public String getCreditCardName() {
		return Str.rightTrim(CreditCardName);
	}

	public void setCreditCardNo(String CreditCardNo) {
		this.CreditCardNo = Str.rightTrim(CreditCardNo);
	}

	/**
	 * 卡号
	 */
	public String getCreditCardNo() {
		return Str.rightTrim(CreditCardNo);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	/**
	 * 币种
	 */
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setBankName(String BankName) {
		this.BankName = Str.rightTrim(BankName);
	}

	/**
	 * 银行名称
	 */
	public String getBankName() {
		return Str.rightTrim(BankName);
	}

	public void setUseArea(String UseArea) {
		this.UseArea = Str.rightTrim(UseArea);
	}

	/**
	 * 适用区域
	 */
	public String getUseArea() {
		return Str.rightTrim(UseArea);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	/**
	 * 备注
	 */
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 标志（标志为自动生成）
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 StatCmainCreditSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema StatCmainCreditSchema
	 **/
	public void setSchema(StatCmainCreditSchema iSchema) {
		// Copies field by field through iSchema's getters, so each value passes Str.rightTrim on
		// the way in. A null iSchema throws NullPointerException at this first call, before any
		// field changes. Strings are immutable, so later setter calls on iSchema do not alter this
		// copy.
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.CreditCardType = iSchema.getCreditCardType();
		this.CreditCardName = iSchema.getCreditCardName();
		this.CreditCardNo = iSchema.getCreditCardNo();
		this.Currency = iSchema.getCurrency();
		this.BankName = iSchema.getBankName();
		this.UseArea = iSchema.getUseArea();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}
