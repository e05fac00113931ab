/*
 * Holds one line of a risk item under an endorsement as 18 String fields: item and coverage kind
 * codes and names, location, currency, and amount and premium both before and after change. The
 * constructor starts every field empty, each setter stores and each getter returns the value
 * through Str.rightTrim, and setSchema copies another instance field by field through its getters.
 * Amounts and premiums are text, and no arithmetic here links Amount to ChgAmount or Premium to
 * ChgPremium.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Title: PrpPdangerItem
 * </p>
 * 
 */

public class PrpPdangerItemSchema implements Serializable {
	/** 批单号码 */
	private String EndorseNo;

	/** 险种代码 */
	private String RiskCode;

	/** 标的顺序号 */
	private String DangerNo;

	/** 关联顺序号 */
	private String SerialNo;

	/** 标志 */
	private String KindFlag;

	/** 项目代码 */
	private String ItemCode;

	/** 项目名称 */
	private String ItemDetailName;

	/** 险别代码 */
	private String KindCode;

	/** 险别名称 */
	private String KindName;

	/** 邮政编码 */
	private String PostCode;

	/** 标的详细地址 */
	private String AddressName;

	/** 币别 */
	private String Currency;

	/** 保险金额/责任限额/年累计保费限额 */
	private String Amount;

	/** 保险费 */
	private String Premium;

	/** 变更保险金额/责任限额/年累计保费限额 */
	private String ChgAmount;

	/** 变更保险费 */
	private String ChgPremium;

	/** 计算标志 */
	private String CalculateFlag;

	/** 标志 */
	private String Flag;

	/**
	 * Setting all 18 fields to empty strings lets a new item be read or copied before any setter
	 * runs.
	 */
	public PrpPdangerItemSchema() {
		EndorseNo = "";
		RiskCode = "";
		DangerNo = "";
		SerialNo = "";
		KindFlag = "";
		ItemCode = "";
		ItemDetailName = "";
		KindCode = "";
		KindName = "";
		PostCode = "";
		AddressName = "";
		Currency = "";
		Amount = "";
		Premium = "";
		ChgAmount = "";
		ChgPremium = "";
		CalculateFlag = "";
		Flag = "";
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setEndorseNo(String aEndorseNo) {
		EndorseNo = Str.rightTrim(aEndorseNo);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
	}

	public void setDangerNo(String aDangerNo) {
		DangerNo = Str.rightTrim(aDangerNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setSerialNo(String aSerialNo) {
		SerialNo = Str.rightTrim(aSerialNo);
	}

	public String getKindFlag() {
		return Str.rightTrim(KindFlag);
	}

	public void setKindFlag(String aKindFlag) {
		KindFlag = Str.rightTrim(aKindFlag);
	}

	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	public void setItemCode(String aItemCode) {
		ItemCode = Str.rightTrim(aItemCode);
	}

	public String getItemDetailName() {
		return Str.rightTrim(ItemDetailName);
	}

	public void setItemDetailName(String aItemDetailName) {
		ItemDetailName = Str.rightTrim(aItemDetailName);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setKindCode(String aKindCode) {
		KindCode = Str.rightTrim(aKindCode);
	}

	public String getKindName() {
		return Str.rightTrim(KindName);
	}

	public void setKindName(String aKindName) {
		KindName = Str.rightTrim(aKindName);
	}

	public String getPostCode() {
		return Str.rightTrim(PostCode);
	}

	public void setPostCode(String aPostCode) {
		PostCode = Str.rightTrim(aPostCode);
	}

	public String getAddressName() {
		return Str.rightTrim(AddressName);
	}

	public void setAddressName(String aAddressName) {
		AddressName = Str.rightTrim(aAddressName);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	/**
	 * Amount, Premium and their Chg counterparts are stored as text, so a value like "1000.00"
	 * keeps its formatting and nothing is rounded or converted by Currency.
	 */
	public void setAmount(String aAmount) {
		Amount = Str.rightTrim(aAmount);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	public void setPremium(String aPremium) {
		Premium = Str.rightTrim(aPremium);
	}

	public String getChgAmount() {
		return Str.rightTrim(ChgAmount);
	}

	public void setChgAmount(String aChgAmount) {
		ChgAmount = Str.rightTrim(aChgAmount);
	}

	public String getChgPremium() {
		return Str.rightTrim(ChgPremium);
	}

	public void setChgPremium(String aChgPremium) {
		ChgPremium = Str.rightTrim(aChgPremium);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}

	/**
	 * CalculateFlag is only stored and returned; no method in this class reads it to decide
	 * anything.
	 */
	public void setCalculateFlag(String aCalculateFlag) {
		CalculateFlag = Str.rightTrim(aCalculateFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	/**
	 * Copies the 18 fields from iSchema through its getters straight into this object's fields,
	 * skipping its setters; a null iSchema throws NullPointerException before any field is copied.
	 */
	public void setSchema(PrpPdangerItemSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.RiskCode = iSchema.getRiskCode();
		this.DangerNo = iSchema.getDangerNo();
		this.SerialNo = iSchema.getSerialNo();
		this.KindFlag = iSchema.getKindFlag();
		this.ItemCode = iSchema.getItemCode();
		this.ItemDetailName = iSchema.getItemDetailName();
		this.KindCode = iSchema.getKindCode();
		this.KindName = iSchema.getKindName();
		this.PostCode = iSchema.getPostCode();
		this.AddressName = iSchema.getAddressName();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.ChgAmount = iSchema.getChgAmount();
		this.ChgPremium = iSchema.getChgPremium();
		this.CalculateFlag = iSchema.getCalculateFlag();
		// Flag is copied last; a new field needs a line here and in the constructor to be carried
		// over.
		this.Flag = iSchema.getFlag();
	}

}
