/*
 * Carries one row of extension data for a policy item as nineteen string fields, with a setter and
 * getter per field and a setSchema that copies another instance. Fifteen of the fields pass
 * through Str.rightTrim both when set and when read, while CarKindFlag, ImmediateValidFlag,
 * StartDate and EndDate are stored and returned exactly as given. setSchema fills every field from
 * the source's getters, so it keeps that split: the trimmed fields arrive trimmed and the four raw
 * ones arrive unchanged.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPitemCarExtTgSchema implements Serializable {

	/**
	 * Every field starts as an empty string rather than null, so an instance that no setter has
	 * touched holds no nulls.
	 */
	private String PolicyNo = "";
	private String RiskCode = "";
	private String ItemNo = "";
	private String LastDamagedA = "";
	private String LastDamagedB = "";
	private String ThisDamagedA = "";
	private String ThisDamagedB = "";
	private String CarGoodsType = "";
	private String NoClaimFavorType = "";
	private String Flag = "";
	private String LastDamagedTimes = "";
	private String ThisDamagedTimes = "";
	private String DamagedFactorGrade = "";
	private String CarKindFlag = "";
	private String ImmediateValidFlag = "";
	private String StartDate = "";
	private String EndDate = "";
	private String ClaimAdjustValue = "";//理赔件数浮动
	private String LoyaltyAdjustValue = "";//成为车友年限

	public void setPolicyNo(String PolicyNo) {
		// Trimming on both write and read means a value that reaches the field by any path,
		// including direct assignment in setSchema, still passes through Str.rightTrim when it is
		// read back.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setLastDamagedA(String LastDamagedA) {
		this.LastDamagedA = Str.rightTrim(LastDamagedA);
	}

	public String getLastDamagedA() {
		return Str.rightTrim(LastDamagedA);
	}

	public void setLastDamagedB(String LastDamagedB) {
		this.LastDamagedB = Str.rightTrim(LastDamagedB);
	}

	public String getLastDamagedB() {
		return Str.rightTrim(LastDamagedB);
	}

	public void setThisDamagedA(String ThisDamagedA) {
		this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
	}

	public String getThisDamagedA() {
		return Str.rightTrim(ThisDamagedA);
	}

	public void setThisDamagedB(String ThisDamagedB) {
		this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
	}

	public String getThisDamagedB() {
		return Str.rightTrim(ThisDamagedB);
	}

	public void setCarGoodsType(String CarGoodsType) {
		this.CarGoodsType = Str.rightTrim(CarGoodsType);
	}

	public String getCarGoodsType() {
		return Str.rightTrim(CarGoodsType);
	}

	public void setNoClaimFavorType(String NoClaimFavorType) {
		this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
	}

	public String getNoClaimFavorType() {
		return Str.rightTrim(NoClaimFavorType);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setLastDamagedTimes(String LastDamagedTimes) {
		this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
	}

	public String getLastDamagedTimes() {
		return Str.rightTrim(LastDamagedTimes);
	}

	public void setThisDamagedTimes(String ThisDamagedTimes) {
		this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
	}

	public String getThisDamagedTimes() {
		return Str.rightTrim(ThisDamagedTimes);
	}

	public void setDamagedFactorGrade(String DamagedFactorGrade) {
		this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
	}

	public String getDamagedFactorGrade() {
		return Str.rightTrim(DamagedFactorGrade);
	}

	/**
	 * This accessor pair and the three pairs after it skip Str.rightTrim, so trailing whitespace
	 * or a null passed in is kept and returned as is.
	 */
	public String getCarKindFlag() {
		return CarKindFlag;
	}

	public void setCarKindFlag(String carKindFlag) {
		CarKindFlag = carKindFlag;
	}

	public String getImmediateValidFlag() {
		return ImmediateValidFlag;
	}

	public void setImmediateValidFlag(String immediateValidFlag) {
		ImmediateValidFlag = immediateValidFlag;
	}

	/**
	 * StartDate and EndDate are kept as raw strings with no date parsing or truncation, so
	 * whatever format the caller supplies is stored unchanged.
	 */
	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	
	/**
	 * ClaimAdjustValue and LoyaltyAdjustValue are kept as text, and nothing here parses them as
	 * numbers, so conversion and range checks are left to callers.
	 */
	public String getClaimAdjustValue() {
		return Str.rightTrim(ClaimAdjustValue);
	}

	public void setClaimAdjustValue(String claimAdjustValue) {
		ClaimAdjustValue = Str.rightTrim(claimAdjustValue);
	}

	public String getLoyaltyAdjustValue() {
		return Str.rightTrim(LoyaltyAdjustValue);
	}

	public void setLoyaltyAdjustValue(String loyaltyAdjustValue) {
		LoyaltyAdjustValue = Str.rightTrim(loyaltyAdjustValue);
	}

	/**
	 * Overwrites every field of this instance from iSchema, replacing rather than merging, so an
	 * empty source field clears a value already set here. A null iSchema throws
	 * NullPointerException on the first getter call, before any field changes.
	 */
	public void setSchema(PrpCPitemCarExtTgSchema iSchema) {
		PolicyNo = iSchema.getPolicyNo();
		RiskCode = iSchema.getRiskCode();
		ItemNo = iSchema.getItemNo();
		LastDamagedA = iSchema.getLastDamagedA();
		LastDamagedB = iSchema.getLastDamagedB();
		ThisDamagedA = iSchema.getThisDamagedA();
		ThisDamagedB = iSchema.getThisDamagedB();
		CarGoodsType = iSchema.getCarGoodsType();
		NoClaimFavorType = iSchema.getNoClaimFavorType();
		Flag = iSchema.getFlag();
		LastDamagedTimes = iSchema.getLastDamagedTimes();
		ThisDamagedTimes = iSchema.getThisDamagedTimes();
		DamagedFactorGrade = iSchema.getDamagedFactorGrade();
		CarKindFlag = iSchema.getCarKindFlag();
		ImmediateValidFlag = iSchema.getImmediateValidFlag();
		StartDate = iSchema.getStartDate();
		EndDate = iSchema.getEndDate();
		ClaimAdjustValue = iSchema.getClaimAdjustValue();
		LoyaltyAdjustValue = iSchema.getLoyaltyAdjustValue();
		
	}
}
