/*
 * Carries one record of string fields (endorsement and policy numbers, risk code, descriptions,
 * currency, amounts, premiums and fees, flags) plus two double limit amounts. Each string setter
 * stores its argument after Str.rightTrim, and each string getter applies Str.rightTrim again on
 * the way out. The constructor puts "" into every string and 0.0 into both doubles. setSchema
 * copies another instance field by field through that instance's getters. Setters and getters do
 * not depend on one another, so they can be called in any order, and because the class is
 * Serializable an instance can be written out with its current field values.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpPdangerUnitTgSchema </p>
 * <p>Description: 标的信息临时数据 </p>
 */
public class PrpPdangerUnitTgSchema implements Serializable {
	// 批单号码
	private String EndorseNo;

	// 保单号码
	private String PolicyNo;

	// 险种
	private String RiskCode;

	// 标的序号
	private String DangerNo;

	// 标的描述(标的名称)
	private String DangerDesc;

	// 地址描述(标准地址)
	private String AddressName;

	// 风险等级
	private String RiskLevel;

	// 风险等级描述
	private String RiskLevelDesc;

	// 定价类型
	private String ItemKind;

	// 定价类型描述
	private String ItemKindDesc;

	// 保险成交币种
	private String Currency;

	// 标的保额
	private String Amount;

	// 标的保费
	private String Premium;

	// 折扣费
	private String DisFee;

	// 增减保额
	private String ChgAmount;

	// 增减保费
	private String ChgPremium;

	// 增减折扣费
	private String ChgDisFee;

	// 标的份额
	private String DangerShare;

	// 保留标准统一币种
	private String RetCurrency;

	// 保留标准
	private String RetentionValue;

	// 批改描述
	private String ReMarks;

	// 状态标志
	private String Flag;

	// 增减责任限额
	private double chgLimitAmount;

	// 总责任限额
	private double limitAmount;

	/**
	 * This field and dumRiskCode below are handled like the other string fields: they pass through
	 * Str.rightTrim on set and on get, start as "" after construction, and are copied by
	 * setSchema.
	 */
	private String ZHflag;

	private String dumRiskCode;

	/**
	 * The two limit amounts are primitive doubles, so unlike the string fields they are stored and
	 * returned as given, with no trimming step, and they can never be null; a new object holds 0.0
	 * in each.
	 */
	public double getChgLimitAmount() {
		return chgLimitAmount;
	}

	public void setChgLimitAmount(double chgLimitAmount) {
		this.chgLimitAmount = chgLimitAmount;
	}

	public double getLimitAmount() {
		return limitAmount;
	}

	public void setLimitAmount(double limitAmount) {
		this.limitAmount = limitAmount;
	}

	/**
	 * Setter and getter both call Str.rightTrim, so a value placed directly into the field, as the
	 * constructor and setSchema do, still comes back through Str.rightTrim when read.
	 */
	public void setEndorseNo(String EndorseNo)
	{
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo()
	{
		return Str.rightTrim(this.EndorseNo);
	}
	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}
	public void setDangerNo(String DangerNo)
	{
		this.DangerNo = Str.rightTrim(DangerNo);
	}
	public String getDangerNo()
	{
		return Str.rightTrim(this.DangerNo);
	}
	public void setDangerDesc(String DangerDesc)
	{
		this.DangerDesc = Str.rightTrim(DangerDesc);
	}
	public String getDangerDesc()
	{
		return Str.rightTrim(this.DangerDesc);
	}
	public void setAddressName(String AddressName)
	{
		this.AddressName = Str.rightTrim(AddressName);
	}
	public String getAddressName()
	{
		return Str.rightTrim(this.AddressName);
	}
	public void setRiskLevel(String RiskLevel)
	{
		this.RiskLevel = Str.rightTrim(RiskLevel);
	}
	public String getRiskLevel()
	{
		return Str.rightTrim(this.RiskLevel);
	}
	public void setRiskLevelDesc(String RiskLevelDesc)
	{
		this.RiskLevelDesc = Str.rightTrim(RiskLevelDesc);
	}
	public String getRiskLevelDesc()
	{
		return Str.rightTrim(this.RiskLevelDesc);
	}
	public void setItemKind(String ItemKind)
	{
		this.ItemKind = Str.rightTrim(ItemKind);
	}
	public String getItemKind()
	{
		return Str.rightTrim(this.ItemKind);
	}
	public void setItemKindDesc(String ItemKindDesc)
	{
		this.ItemKindDesc = Str.rightTrim(ItemKindDesc);
	}
	public String getItemKindDesc()
	{
		return Str.rightTrim(this.ItemKindDesc);
	}
	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency()
	{
		return Str.rightTrim(this.Currency);
	}
	/**
	 * Amounts, premiums, fees and their changes are kept as text, not numbers; nothing in this
	 * class parses or checks them, so any arithmetic needs the caller to convert them, and an
	 * unset value reads as "".
	 */
	public void setAmount(String Amount)
	{
		this.Amount = Str.rightTrim(Amount);
	}
	public String getAmount()
	{
		return Str.rightTrim(this.Amount);
	}
	public void setPremium(String Premium)
	{
		this.Premium = Str.rightTrim(Premium);
	}
	public String getPremium()
	{
		return Str.rightTrim(this.Premium);
	}
	public void setDisFee(String DisFee)
	{
		this.DisFee = Str.rightTrim(DisFee);
	}
	public String getDisFee()
	{
		return Str.rightTrim(this.DisFee);
	}
	public void setChgAmount(String ChgAmount)
	{
		this.ChgAmount = Str.rightTrim(ChgAmount);
	}
	public String getChgAmount()
	{
		return Str.rightTrim(this.ChgAmount);
	}
	public void setChgPremium(String ChgPremium)
	{
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}
	public String getChgPremium()
	{
		return Str.rightTrim(this.ChgPremium);
	}
	public void setChgDisFee(String ChgDisFee)
	{
		this.ChgDisFee = Str.rightTrim(ChgDisFee);
	}
	public String getChgDisFee()
	{
		return Str.rightTrim(this.ChgDisFee);
	}
	public void setDangerShare(String DangerShare)
	{
		this.DangerShare = Str.rightTrim(DangerShare);
	}
	public String getDangerShare()
	{
		return Str.rightTrim(this.DangerShare);
	}
	public void setRetCurrency(String RetCurrency)
	{
		this.RetCurrency = Str.rightTrim(RetCurrency);
	}
	public String getRetCurrency()
	{
		return Str.rightTrim(this.RetCurrency);
	}
	public void setRetentionValue(String RetentionValue)
	{
		this.RetentionValue = Str.rightTrim(RetentionValue);
	}
	public String getRetentionValue()
	{
		return Str.rightTrim(this.RetentionValue);
	}
	public void setReMarks(String ReMarks)
	{
		this.ReMarks = Str.rightTrim(ReMarks);
	}
	public String getReMarks()
	{
		return Str.rightTrim(this.ReMarks);
	}
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}
	public String getZHflag() {
		return Str.rightTrim(ZHflag);
	}
	public void setZHflag(String zhflag) {
		ZHflag = Str.rightTrim(zhflag);
	}

	public String getDumRiskCode() {
		return Str.rightTrim(dumRiskCode);
	}

	public void setDumRiskCode(String dumRiskCode) {
		this.dumRiskCode = Str.rightTrim(dumRiskCode);
	}

	/**
	 * Starting every string at "" and both doubles at 0.0 means a getter called before any setter
	 * returns "" or 0.0 rather than null.
	 */
	public PrpPdangerUnitTgSchema() {
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		DangerNo = "";
		DangerDesc = "";
		AddressName = "";
		RiskLevel = "";
		RiskLevelDesc = "";
		ItemKind = "";
		ItemKindDesc = "";
		Currency = "";
		Amount = "";
		Premium = "";
		DisFee = "";
		ChgAmount = "";
		ChgPremium = "";
		ChgDisFee = "";
		DangerShare = "";
		RetCurrency = "";
		RetentionValue = "";
		ReMarks = "";
		Flag = "";
		chgLimitAmount = 0.0;
		limitAmount = 0.0;
		ZHflag = "";
		dumRiskCode = "";
	}

	/**
		* 复制传入Schema对象的全部字段
		* @param iSchema
	*/
	public void setSchema(PrpPdangerUnitTgSchema iSchema) {
		// Copies through the source's getters, so each string arrives already passed through
		// Str.rightTrim; iSchema must not be null, since the first getter call on it would throw
		// NullPointerException.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.DangerNo = iSchema.getDangerNo();
		this.DangerDesc = iSchema.getDangerDesc();
		this.AddressName = iSchema.getAddressName();
		this.RiskLevel = iSchema.getRiskLevel();
		this.RiskLevelDesc = iSchema.getRiskLevelDesc();
		this.ItemKind = iSchema.getItemKind();
		this.ItemKindDesc = iSchema.getItemKindDesc();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.DisFee = iSchema.getDisFee();
		this.ChgAmount = iSchema.getChgAmount();
		this.ChgPremium = iSchema.getChgPremium();
		this.ChgDisFee = iSchema.getChgDisFee();
		this.DangerShare = iSchema.getDangerShare();
		this.RetCurrency = iSchema.getRetCurrency();
		this.RetentionValue = iSchema.getRetentionValue();
		this.ReMarks = iSchema.getReMarks();
		this.Flag = iSchema.getFlag();
		// The doubles are copied by value, so later changes to iSchema's limits do not affect this
		// object.
		this.chgLimitAmount = iSchema.getChgLimitAmount();
		this.limitAmount = iSchema.getLimitAmount();
		this.ZHflag = iSchema.getZHflag();
		this.dumRiskCode = iSchema.getDumRiskCode();
	}

}
