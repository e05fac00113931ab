/*
 * Holds one account-information sub-record as fifteen String fields, each starting as the empty
 * string rather than null. It shares nine of CIAccountInfSchema's ten field names, all but
 * BookingCode, and adds certificate, policy and endorsement numbers, but no method here converts
 * between the two classes. Every setter stores, and every getter returns, the result of
 * Str.rightTrim on the value. setSchema overwrites all fifteen fields from another instance
 * through that instance's getters.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 账户信息子节点表(CIAccountInfSub)
 */
public class CIAccountInfSubSchema implements Serializable {
	/**
	 * 缴费信息标识 String
	 */
	private String PayMentNO = "";
	/**
	 * 证件类型 String
	 */
	private String CertiType = "";
	/**
	 * 证件号码 String
	 */
	private String CertiNO = "";
	/**
	 * 缴费方式 String
	 */
	private String PayMethod = "";
	/**
	 * 保单号 String
	 */
	private String POLICYNO = "";
	/**
	 * 暂交费保单号 String
	 */
	private String PreValidNo = "";
	/**
	 * 现金交费保单号 String
	 */
	private String ValidNo = "";
	/**
	 * 批改号 String
	 */
	private String EndorDemandNo = "";
	/**
	 * 交费金额 String
	 */
	private String SumPremium = "";
	/**
	 * 交费日期 String
	 */
	private String PayMentTime = "";
	/**
	 * 保费交付赔款标识 String
	 */
	private String PAYMENT = "";
	/**
	 * 银行交费凭证号 String
	 */
	private String BankPayMentNO = "";
	/**
	 * 银行交费日期 String
	 */
	private String BankPayMentTime = "";
	/**
	 * 银行扩展字段1 String
	 */
	private String ExtendChar1 = "";
	/**
	 * 处理标志 String
	 */
	private String Flag = "";

	/**
	 * 缴费信息标识
	 */
	public void setPayMentNO(String PayMentNO) {
		// As in every setter here, the value kept is what Str.rightTrim returns, and the getter
		// applies the call once more when reading.
		this.PayMentNO = Str.rightTrim(PayMentNO);
	}

	/**
	 * 缴费信息标识
	 */
	public String getPayMentNO() {
		return Str.rightTrim(PayMentNO);
	}

	/**
	 * 证件类型
	 */
	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	/**
	 * 证件类型
	 */
	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	/**
	 * 证件号码
	 */
	public void setCertiNO(String CertiNO) {
		// Certificate type and number are separate fields with no cross-check, so a number can be
		// set without a type and the reverse.
		this.CertiNO = Str.rightTrim(CertiNO);
	}

	/**
	 * 证件号码
	 */
	public String getCertiNO() {
		return Str.rightTrim(CertiNO);
	}

	/**
	 * 缴费方式
	 */
	public void setPayMethod(String PayMethod) {
		this.PayMethod = Str.rightTrim(PayMethod);
	}

	/**
	 * 缴费方式
	 */
	public String getPayMethod() {
		return Str.rightTrim(PayMethod);
	}

	/**
	 * 保单号
	 */
	public void setPOLICYNO(String POLICYNO) {
		// POLICYNO, PreValidNo and ValidNo are three independent policy numbers; setting one
		// leaves the others as they were.
		this.POLICYNO = Str.rightTrim(POLICYNO);
	}

	/**
	 * 保单号
	 */
	public String getPOLICYNO() {
		return Str.rightTrim(POLICYNO);
	}

	/**
	 * 暂交费保单号
	 */
	public void setPreValidNo(String PreValidNo) {
		this.PreValidNo = Str.rightTrim(PreValidNo);
	}

	/**
	 * 暂交费保单号
	 */
	public String getPreValidNo() {
		return Str.rightTrim(PreValidNo);
	}

	/**
	 * 现金交费保单号
	 */
	public void setValidNo(String ValidNo) {
		this.ValidNo = Str.rightTrim(ValidNo);
	}

	/**
	 * 现金交费保单号
	 */
	public String getValidNo() {
		return Str.rightTrim(ValidNo);
	}

	/**
	 * 批改号
	 */
	public void setEndorDemandNo(String EndorDemandNo) {
		this.EndorDemandNo = Str.rightTrim(EndorDemandNo);
	}

	/**
	 * 批改号
	 */
	public String getEndorDemandNo() {
		return Str.rightTrim(EndorDemandNo);
	}

	/**
	 * 交费金额
	 */
	public void setSumPremium(String SumPremium) {
		// The amount is held as text and nothing here parses it, so a non-numeric string is stored
		// without complaint.
		this.SumPremium = Str.rightTrim(SumPremium);
	}

	/**
	 * 交费金额
	 */
	public String getSumPremium() {
		return Str.rightTrim(SumPremium);
	}

	/**
	 * 交费日期
	 */
	public void setPayMentTime(String PayMentTime) {
		// The date is also plain text with no format check, in the same way as BankPayMentTime.
		this.PayMentTime = Str.rightTrim(PayMentTime);
	}

	/**
	 * 交费日期
	 */
	public String getPayMentTime() {
		return Str.rightTrim(PayMentTime);
	}

	/**
	 * 保费交付赔款标识
	 */
	public void setPAYMENT(String PAYMENT) {
		this.PAYMENT = Str.rightTrim(PAYMENT);
	}

	/**
	 * 保费交付赔款标识
	 */
	public String getPAYMENT() {
		return Str.rightTrim(PAYMENT);
	}

	/**
	 * 银行交费凭证号
	 */
	public void setBankPayMentNO(String BankPayMentNO) {
		this.BankPayMentNO = Str.rightTrim(BankPayMentNO);
	}

	/**
	 * 银行交费凭证号
	 */
	public String getBankPayMentNO() {
		return Str.rightTrim(BankPayMentNO);
	}

	/**
	 * 银行交费日期
	 */
	public void setBankPayMentTime(String BankPayMentTime) {
		this.BankPayMentTime = Str.rightTrim(BankPayMentTime);
	}

	/**
	 * 银行交费日期
	 */
	public String getBankPayMentTime() {
		return Str.rightTrim(BankPayMentTime);
	}

	/**
	 * 银行扩展字段1
	 */
	public void setExtendChar1(String ExtendChar1) {
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}

	/**
	 * 银行扩展字段1
	 */
	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}

	/**
	 * 处理标志
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 处理标志
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 复制另一实例的全部字段
	 */
	public void setSchema(CIAccountInfSubSchema iSchema) {
		// Values come through iSchema's getters, so each has passed Str.rightTrim; a null iSchema
		// throws NullPointerException before any field is assigned.
		PayMentNO = iSchema.getPayMentNO();
		CertiType = iSchema.getCertiType();
		CertiNO = iSchema.getCertiNO();
		PayMethod = iSchema.getPayMethod();
		POLICYNO = iSchema.getPOLICYNO();
		PreValidNo = iSchema.getPreValidNo();
		ValidNo = iSchema.getValidNo();
		EndorDemandNo = iSchema.getEndorDemandNo();
		SumPremium = iSchema.getSumPremium();
		PayMentTime = iSchema.getPayMentTime();
		PAYMENT = iSchema.getPAYMENT();
		BankPayMentNO = iSchema.getBankPayMentNO();
		BankPayMentTime = iSchema.getBankPayMentTime();
		ExtendChar1 = iSchema.getExtendChar1();
		// All fifteen fields are replaced, so copying never merges with this object's earlier
		// values.
		Flag = iSchema.getFlag();
	}

}
