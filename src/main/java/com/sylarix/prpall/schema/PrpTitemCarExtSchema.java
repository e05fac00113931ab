/*
 * Holds one vehicle-extension record as a serializable bean of String properties, each with its
 * own getter and setter, plus setSchema to copy another instance field by field. Most properties
 * pass through Str.rightTrim on both set and get. CarKindFlag, ImmediateValidFlag, StartDate,
 * EndDate and UseTypeSource are stored and returned untouched. setSchema copies all 21 fields
 * through the source's getters. FloatingType and UseTypeSource have no initializer and stay null
 * until set, while every other field starts as the empty string.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpTitemCarExtSchema
 * </p>
 *  车辆信息扩展信息
 */
public class PrpTitemCarExtSchema implements Serializable {

	/**
	 * Fields initialised here hold an empty string on a fresh instance rather than null.
	 */
	private String ProposalNo = "";
	private String RiskCode ="";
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
	/** 立即生效标记 */
	private String ImmediateValidFlag = "";
	/** 起始时间 */
	private String StartDate = "";
	/** 终止时间 */
	private String EndDate = "";
	/** 车险无赔款优待调整系数 */
	private String ClaimAdjustValue ="";
	 /** 车险忠诚度调整系数 */
	private String LoyaltyAdjustValue = "";

	/**
	 * ProposalNo
	 */
	public void setProposalNo(String ProposalNo) {
		// Trims on set, and the matching getter trims again, so the value read back is normalised
		// however it was stored.
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
	}

	/**
	 * RiskCode
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * ItemNo
	 */
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	/**
	 * LastDamagedA
	 */
	public void setLastDamagedA(String LastDamagedA) {
		this.LastDamagedA = Str.rightTrim(LastDamagedA);
	}

	public String getLastDamagedA() {
		return Str.rightTrim(this.LastDamagedA);
	}

	/**
	 * LastDamagedB
	 */
	public void setLastDamagedB(String LastDamagedB) {
		this.LastDamagedB = Str.rightTrim(LastDamagedB);
	}

	public String getLastDamagedB() {
		return Str.rightTrim(this.LastDamagedB);
	}

	/**
	 * ThisDamagedA
	 */
	public void setThisDamagedA(String ThisDamagedA) {
		this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
	}

	public String getThisDamagedA() {
		return Str.rightTrim(this.ThisDamagedA);
	}

	/**
	 * ThisDamagedB
	 */
	public void setThisDamagedB(String ThisDamagedB) {
		this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
	}

	public String getThisDamagedB() {
		return Str.rightTrim(this.ThisDamagedB);
	}

	/**
	 * Flag
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		// Flag is trimmed like the damage fields around it.
		return Str.rightTrim(this.Flag);
	}

	/**
	 * CarGoodsType
	 */
	public void setCarGoodsType(String CarGoodsType) {
		this.CarGoodsType = Str.rightTrim(CarGoodsType);
	}

	public String getCarGoodsType() {
		return Str.rightTrim(this.CarGoodsType);
	}
	
	/**
	 * NoClaimFavorType
	 */
	public void setNoClaimFavorType(String NoClaimFavorType) {
		this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
	}

	public String getNoClaimFavorType() {
		return Str.rightTrim(this.NoClaimFavorType);
	}

	/**
	 * LastDamagedTimes
	 */
	public void setLastDamagedTimes(String LastDamagedTimes) {
		// The damage counts are kept as text; no numeric parsing or range check happens here, so
		// any string is accepted.
		this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
	}

	public String getLastDamagedTimes() {
		return Str.rightTrim(this.LastDamagedTimes);
	}

	/**
	 * ThisDamagedTimes
	 */
	public void setThisDamagedTimes(String ThisDamagedTimes) {
		this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
	}

	public String getThisDamagedTimes() {
		return Str.rightTrim(this.ThisDamagedTimes);
	}

	/**
	 * DamagedFactorGrade
	 */
	public void setDamagedFactorGrade(String DamagedFactorGrade) {
		this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
	}

	public String getDamagedFactorGrade() {
		return Str.rightTrim(this.DamagedFactorGrade);
	}

	/**
	 * Returned raw. ImmediateValidFlag, StartDate, EndDate and CarKindFlag skip Str.rightTrim in
	 * both directions.
	 */
	public String getImmediateValidFlag() {
		return ImmediateValidFlag;
	}

	public void setImmediateValidFlag(String immediateValidFlag) {
		ImmediateValidFlag = immediateValidFlag;
	}

	public String getStartDate() {
		return StartDate;
	}

	/**
	 * Dates are stored as plain strings with no parsing or format check, so the caller is
	 * responsible for their form.
	 */
	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public void setSchema(PrpTitemCarExtSchema iSchema) {
		// iSchema must be non-null, or this first getter call throws NullPointerException before
		// any field changes. Values arrive through the getters, so trimmed properties come in
		// trimmed and the untrimmed ones come in as stored.
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.LastDamagedA = iSchema.getLastDamagedA();
		this.LastDamagedB = iSchema.getLastDamagedB();
		this.ThisDamagedA = iSchema.getThisDamagedA();
		this.ThisDamagedB = iSchema.getThisDamagedB();
		this.CarGoodsType = iSchema.getCarGoodsType();
		this.NoClaimFavorType = iSchema.getNoClaimFavorType();
		this.Flag = iSchema.getFlag();
		this.LastDamagedTimes = iSchema.getLastDamagedTimes();
		this.ThisDamagedTimes = iSchema.getThisDamagedTimes();
		this.DamagedFactorGrade = iSchema.getDamagedFactorGrade();
		this.CarKindFlag = iSchema.getCarKindFlag();
		this.ImmediateValidFlag = iSchema.getImmediateValidFlag();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.ClaimAdjustValue = iSchema.getClaimAdjustValue();
		this.LoyaltyAdjustValue = iSchema.getLoyaltyAdjustValue();
		// FloatingType and UseTypeSource may still be null on the source, because their fields
		// have no initializer.
		this.FloatingType = iSchema.getFloatingType();
		this.UseTypeSource = iSchema.getUseTypeSource();
	}

	public String getCarKindFlag() {
		return CarKindFlag;
	}

	public void setCarKindFlag(String carKindFlag) {
		CarKindFlag = carKindFlag;
	}

	public String getClaimAdjustValue() {
		// The adjustment coefficients are kept as trimmed text; nothing here converts or validates
		// them as numbers.
		return Str.rightTrim(ClaimAdjustValue);
	}

	public void setClaimAdjustValue(String ClaimAdjustValue) {
		this.ClaimAdjustValue = Str.rightTrim(ClaimAdjustValue);
	}

	public String getLoyaltyAdjustValue() {
		return Str.rightTrim(LoyaltyAdjustValue);
	}

	public void setLoyaltyAdjustValue(String LoyaltyAdjustValue) {
		this.LoyaltyAdjustValue = Str.rightTrim(LoyaltyAdjustValue);
	}

    /** 浮动费率类型 */
    private String FloatingType;

    /** 车辆使用类型来源 */
    private String UseTypeSource;

    public void setFloatingType(String aFloatingType) {
        // Trims on set and on get, unlike UseTypeSource below, which is stored raw.
        FloatingType = Str.rightTrim(aFloatingType);
    }

    public String getFloatingType() {
        return Str.rightTrim(FloatingType);
    }

    public String getUseTypeSource() {
        // Returns the raw field, which is null until setUseTypeSource or setSchema assigns it.
        return UseTypeSource;
    }

    public void setUseTypeSource(String useTypeSource) {
        UseTypeSource = useTypeSource;
    }
}
