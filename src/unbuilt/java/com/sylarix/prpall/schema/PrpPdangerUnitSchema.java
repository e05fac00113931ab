/*
 * Holds one insured-item row for a policy or an endorsement as text. The row covers location, risk
 * level and item kind with their descriptions, currency, amount, premium and fee, the changes to
 * those three figures, the share count, the retention currency and value, remarks and a flag. Each
 * of the twenty-two accessor pairs normalizes with Str.rightTrim on write and on read. setSchema
 * copies a whole row from another instance through its getters. Base figures and their changed
 * counterparts sit side by side as independent strings; no arithmetic links them.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Description: 标的明细信息表
 * </p>
 */

public class PrpPdangerUnitSchema implements Serializable {
	// @Field
	private String EndorseNo; // 批单号码

	private String PolicyNo; // 保单号码

	private String RiskCode; // 险种代码

	private String DangerNo; // 标的编号

	private String DangerDesc; // 标的名称

	private String AddressName; // 标的坐落

	/**
	 * RiskLevel and RiskLevelDesc are separate fields with no lookup between them, so a caller
	 * that changes one must set the other itself.
	 */
	private String RiskLevel; // 风险等级

	private String RiskLevelDesc; // 风险等级描述

	/**
	 * The item kind code and its description are filled independently; this class never derives
	 * one from the other.
	 */
	private String ItemKind; // 具体险种代码

	private String ItemKindDesc; // 具体险种代码描述

	private String Currency; // 币别

	/**
	 * Amount, Premium and DisFee are plain text with no numeric parsing, so a blank string and a
	 * malformed number are both stored as given after Str.rightTrim.
	 */
	private String Amount; // 保额

	private String Premium; // 保费

	private String DisFee; // 手续费

	/**
	 * Setting ChgAmount leaves Amount unchanged, and the reverse also holds. The same applies to
	 * ChgPremium with Premium and to ChgDisFee with DisFee.
	 */
	private String ChgAmount; // 变动保额

	private String ChgPremium; // 变动保费

	private String ChgDisFee; // 变动手续费

	/**
	 * The share count is also text, so zero, a blank and a non-number are not told apart here.
	 */
	private String DangerShare; // 标的份数

	/**
	 * RetCurrency is separate from Currency; nothing here requires the two to match or converts
	 * RetentionValue between them.
	 */
	private String RetCurrency; // 自留额币别

	private String RetentionValue; // 标的自留额

	/**
	 * The field is spelled ReMarks, with a capital M, and its accessors are setReMarks and
	 * getReMarks. Code that calls getRemarks will not find them.
	 */
	private String ReMarks; // 备注

	private String Flag; // 保单标志

	// @Constructor
	public PrpPdangerUnitSchema() {
		// Starting each field as the empty string means a getter on an untouched object passes ""
		// to Str.rightTrim instead of null.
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

	}

	/**
	 * @param aEndorseNo
	 *            String
	 */
	public void setEndorseNo(String aEndorseNo) {
		// Each setter stores Str.rightTrim of its argument, and each getter returns Str.rightTrim
		// of the stored value, so reads see the same normalization whichever path wrote the field.
		EndorseNo = Str.rightTrim(aEndorseNo);
	}

	/**
	 * @return String
	 */
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	/**
	 * @param aPolicyNo
	 *            String
	 */
	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	/**
	 * @return String
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * @param aRiskCode
	 *            String
	 */
	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	/**
	 * @return String
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * @param aDangerNo
	 *            String
	 */
	public void setDangerNo(String aDangerNo) {
		DangerNo = Str.rightTrim(aDangerNo);
	}

	/**
	 * @return String
	 */
	public String getDangerNo() {
		return Str.rightTrim(DangerNo);
	}

	/**
	 * @param aDangerDesc
	 *            String
	 */
	public void setDangerDesc(String aDangerDesc) {
		DangerDesc = Str.rightTrim(aDangerDesc);
	}

	/**
	 * @return String
	 */
	public String getDangerDesc() {
		return Str.rightTrim(DangerDesc);
	}

	/**
	 * @param aAddressName
	 *            String
	 */
	public void setAddressName(String aAddressName) {
		AddressName = Str.rightTrim(aAddressName);
	}

	/**
	 * @return String
	 */
	public String getAddressName() {
		return Str.rightTrim(AddressName);
	}

	/**
	 * @param aRiskLevel
	 *            String
	 */
	public void setRiskLevel(String aRiskLevel) {
		RiskLevel = Str.rightTrim(aRiskLevel);
	}

	/**
	 * @return String
	 */
	public String getRiskLevel() {
		return Str.rightTrim(RiskLevel);
	}

	/**
	 * @param aRiskLevelDesc
	 *            String
	 */
	public void setRiskLevelDesc(String aRiskLevelDesc) {
		RiskLevelDesc = Str.rightTrim(aRiskLevelDesc);
	}

	/**
	 * @return String
	 */
	public String getRiskLevelDesc() {
		return Str.rightTrim(RiskLevelDesc);
	}

	/**
	 * @param aItemKind
	 *            String
	 */
	public void setItemKind(String aItemKind) {
		ItemKind = Str.rightTrim(aItemKind);
	}

	/**
	 * @return String
	 */
	public String getItemKind() {
		return Str.rightTrim(ItemKind);
	}

	/**
	 * @param aItemKindDesc
	 *            String
	 */
	public void setItemKindDesc(String aItemKindDesc) {
		ItemKindDesc = Str.rightTrim(aItemKindDesc);
	}

	/**
	 * @return String
	 */
	public String getItemKindDesc() {
		return Str.rightTrim(ItemKindDesc);
	}

	/**
	 * @param aCurrency
	 *            String
	 */
	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	/**
	 * @return String
	 */
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * @param aAmount
	 *            String
	 */
	public void setAmount(String aAmount) {
		Amount = Str.rightTrim(aAmount);
	}

	/**
	 * @return String
	 */
	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	/**
	 * @param aPremium
	 *            String
	 */
	public void setPremium(String aPremium) {
		Premium = Str.rightTrim(aPremium);
	}

	/**
	 * @return String
	 */
	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	/**
	 * @param aDisFee
	 *            String
	 */
	public void setDisFee(String aDisFee) {
		DisFee = Str.rightTrim(aDisFee);
	}

	/**
	 * @return String
	 */
	public String getDisFee() {
		return Str.rightTrim(DisFee);
	}

	/**
	 * @param aChgAmount
	 *            String
	 */
	public void setChgAmount(String aChgAmount) {
		ChgAmount = Str.rightTrim(aChgAmount);
	}

	/**
	 * @return String
	 */
	public String getChgAmount() {
		return Str.rightTrim(ChgAmount);
	}

	/**
	 * @param aChgPremium
	 *            String
	 */
	public void setChgPremium(String aChgPremium) {
		ChgPremium = Str.rightTrim(aChgPremium);
	}

	/**
	 * @return String
	 */
	public String getChgPremium() {
		return Str.rightTrim(ChgPremium);
	}

	/**
	 * @param aChgDisFee
	 *            String
	 */
	public void setChgDisFee(String aChgDisFee) {
		ChgDisFee = Str.rightTrim(aChgDisFee);
	}

	/**
	 * @return String
	 */
	public String getChgDisFee() {
		return Str.rightTrim(ChgDisFee);
	}

	/**
	 * @param aDangerShare
	 *            String
	 */
	public void setDangerShare(String aDangerShare) {
		DangerShare = Str.rightTrim(aDangerShare);
	}

	/**
	 * @return String
	 */
	public String getDangerShare() {
		return Str.rightTrim(DangerShare);
	}

	/**
	 * @param aRetCurrency
	 *            String
	 */
	public void setRetCurrency(String aRetCurrency) {
		RetCurrency = Str.rightTrim(aRetCurrency);
	}

	/**
	 * @return String
	 */
	public String getRetCurrency() {
		return Str.rightTrim(RetCurrency);
	}

	/**
	 * @param aRetentionValue
	 *            String
	 */
	public void setRetentionValue(String aRetentionValue) {
		RetentionValue = Str.rightTrim(aRetentionValue);
	}

	/**
	 * @return String
	 */
	public String getRetentionValue() {
		return Str.rightTrim(RetentionValue);
	}

	/**
	 * @param aReMarks
	 *            String
	 */
	public void setReMarks(String aReMarks) {
		ReMarks = Str.rightTrim(aReMarks);
	}

	/**
	 * @return String
	 */
	public String getReMarks() {
		return Str.rightTrim(ReMarks);
	}

	/**
	 * @param aFlag
	 *            String
	 */
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	/**
	 * @return String
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * @param iSchema
	 *            PrpPdangerUnitSchema
	 */
	public void setSchema(PrpPdangerUnitSchema iSchema) {
		// Reads each value through iSchema's getters, so the copy holds normalized text. A null
		// iSchema throws NullPointerException on this line, before anything is assigned.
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
		// All twenty-two fields are copied. A new field left out of this list would keep its
		// previous value after setSchema.
		this.Flag = iSchema.getFlag();

	}

}
