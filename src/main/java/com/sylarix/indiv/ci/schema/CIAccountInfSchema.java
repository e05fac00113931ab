/*
 * Holds one account-information record as ten String fields, each starting as the empty string
 * rather than null. Every setter stores, and every getter returns, the result of Str.rightTrim on
 * the value, so a value passes through that call once on the way in and again on the way out.
 * setSchema fills all ten fields from another instance through that instance's getters, replacing
 * whatever this object held. No setter depends on any other, so fields can be set in any order.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 账户信息节点表(CIAccountInf)
 */
public class CIAccountInfSchema implements Serializable {
	/**
	 * 缴费信息标识 String
	 */
	private String PayMentNO = "";
	/**
	 * 缴费方式 String
	 */
	private String PayMethod = "";
	/**
	 * 订单号码 String
	 */
	private String BookingCode = "";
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
		// The field keeps the Str.rightTrim result, so the getter's repeated call works on a value
		// that has already been through it once.
		this.PayMentNO = Str.rightTrim(PayMentNO);
	}

	/**
	 * 缴费信息标识
	 */
	public String getPayMentNO() {
		return Str.rightTrim(PayMentNO);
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
	 * 订单号码
	 */
	public void setBookingCode(String BookingCode) {
		this.BookingCode = Str.rightTrim(BookingCode);
	}

	/**
	 * 订单号码
	 */
	public String getBookingCode() {
		return Str.rightTrim(BookingCode);
	}

	/**
	 * 交费金额
	 */
	public void setSumPremium(String SumPremium) {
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
	public void setSchema(CIAccountInfSchema iSchema) {
		// Reading through iSchema's getters means each copied value has passed Str.rightTrim; a
		// null iSchema throws NullPointerException here, before any field of this object changes.
		PayMentNO = iSchema.getPayMentNO();
		PayMethod = iSchema.getPayMethod();
		BookingCode = iSchema.getBookingCode();
		SumPremium = iSchema.getSumPremium();
		PayMentTime = iSchema.getPayMentTime();
		PAYMENT = iSchema.getPAYMENT();
		BankPayMentNO = iSchema.getBankPayMentNO();
		BankPayMentTime = iSchema.getBankPayMentTime();
		ExtendChar1 = iSchema.getExtendChar1();
		// Flag is the last of the ten, so once the method returns none of this object's earlier
		// values is left.
		Flag = iSchema.getFlag();
	}

}
