/*
 * Holds the motor vehicle extension data saved on a proposal, all as strings: claim counts for
 * earlier and current periods, a claim-count grade, type codes, flags, a start and end date pair
 * and two adjustment values. The constructor sets every field to an empty string. Most accessors
 * pass values through Str.rightTrim on both write and read, but the accessors for CarKindFlag,
 * ImmediateValidFlag, StartDate and EndDate store and return values unchanged. setSchema copies
 * another instance field by field through its getters, so copied values follow the same split.
 * There is no conversion method here and no required call order.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTitemCarExtTgSchema.java</p>
 * <p>Description: Schema类文件</p>
 * <p>汽车投保时保存的暂存表数据</p>
 */

public class PrpTitemCarExtTgSchema implements Serializable {
	// @Field
	/** 投保单号 */
	private String ProposalNo;
	/** 险种代码 */
	private String RiskCode;
	/** 标的序号 */
	private String ItemNo;
	/** 起保日期上次上期出险次数-保险止期在本保险起期之前的出险次数 */
	private String LastDamagedA;
	/** 上次出险次数-保险止期在本保险起期之后的出险次数 */
	private String LastDamagedB;	
	/** 本期出险次数A */
	private String ThisDamagedA;
	/** 本期出险次数B */
	private String ThisDamagedB;
	
	/** 在出险次数 */
	private String LastDamagedTimes;
	/** 出险次数 */
	private String ThisDamagedTimes;
	/** 车辆出险次数档级 */
	private String DamagedFactorGrade;
	/** 车船货物类型 */
	private String CarGoodsType;
	
	/** 车辆特殊调整说明 */
	private String NoClaimFavorType;
	/** 车辆险种选择标志位 */
	private String CarKindFlag;
	/** 数据共享标志位 */
	private String Flag;
	
	
	/** 使用单位即时生效 */
	private String ImmediateValidFlag;
	/** 使用单位交强起期 */
	private String StartDate;
	/** 使用单位交强止期 */
	private String EndDate;
	
	
	/** 赔款率调整系数  */
	private String ClaimAdjustValue;
	
	/** 忠诚度调整系数  */
	private String LoyaltyAdjustValue;
	
	
	
	
	
	/**
	 * Every field starts as an empty string, so the four accessors that skip Str.rightTrim return
	 * an empty string rather than null until a setter is called.
	 */
	public PrpTitemCarExtTgSchema() {
		ProposalNo = "";
		RiskCode = "";
		ItemNo = "";
		LastDamagedA = "";
		LastDamagedB = "";
		ThisDamagedA = "";
		ThisDamagedB = "";
		CarGoodsType = "";		
		NoClaimFavorType = "";
		Flag = "";
		LastDamagedTimes="";
		ThisDamagedTimes="";
		DamagedFactorGrade = "";
		CarKindFlag = "";
		ImmediateValidFlag = "";
		StartDate = "";
		EndDate = "";
		ClaimAdjustValue = "";
		LoyaltyAdjustValue = "";

	}

	/**
	 * 设置 投保单号
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	/**
	 * 取得 投保单号
	 */
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	/**
	 * 设置 险种代码
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 取得 险种代码
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * 设置 标的序号
	 */
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	/**
	 * 取得 标的序号
	 */
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	/**
	 * 设置 上次出险次数－上期保险
	 */
	public void setLastDamagedA(String LastDamagedA) {
		this.LastDamagedA = Str.rightTrim(LastDamagedA);
	}

	/**
	 * 取得 上次出险次数－上期保险
	 */
	public String getLastDamagedA() {
		return Str.rightTrim(LastDamagedA);
	}

	/**
	 * 设置 上次出险次数－起保日保险
	 */
	public void setLastDamagedB(String LastDamagedB) {
		this.LastDamagedB = Str.rightTrim(LastDamagedB);
	}

	/**
	 * 取得 上次出险次数－起保日保险
	 */
	public String getLastDamagedB() {
		return Str.rightTrim(LastDamagedB);
	}

	/**
	 * 设置 本次出险次数-上期保险
	 */
	public void setThisDamagedA(String ThisDamagedA) {
		this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
	}

	/**
	 * 取得 本次出险次数-上期保险
	 */
	public String getThisDamagedA() {
		return Str.rightTrim(ThisDamagedA);
	}

	/**
	 * 设置 本次出险次数-起保日保险
	 */
	public void setThisDamagedB(String ThisDamagedB) {
		this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
	}

	/**
	 * 取得 本次出险次数-起保日保险
	 */
	public String getThisDamagedB() {
		return Str.rightTrim(ThisDamagedB);
	}


	/**
	 * 设置 数据共享标志位
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 取得 数据共享标志位
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 设置 车船货物类型
	 */
	public void setCarGoodsType(String CarGoodsType) {
		this.CarGoodsType = Str.rightTrim(CarGoodsType);
	}

	/**
	 * 取得 车船货物类型
	 */
	public String getCarGoodsType() {
		return Str.rightTrim(CarGoodsType);
	}




	

	/**
	 * 设置 车辆优惠类型
	 */
	public void setNoClaimFavorType(String NoClaimFavorType) {
		this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
	}

	/**
	 * 取得 车辆优惠类型
	 */
	public String getNoClaimFavorType() {
		return Str.rightTrim(NoClaimFavorType);
	}
	/**
	 * 设置 投保时在出险次数
	 */
	public void setLastDamagedTimes(String LastDamagedTimes) {
		this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
	}

	/**
	 * 取得 投保时上次出险次数
	 */
	public String getLastDamagedTimes() {
		return Str.rightTrim(LastDamagedTimes);
	}
	/**
	 * 设置 投保时出险次数
	 */
	public void setThisDamagedTimes(String ThisDamagedTimes) {
		this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
	}

	/**
	 * 取得 投保时出险次数
	 */
	public String getThisDamagedTimes() {
		return Str.rightTrim(ThisDamagedTimes);
	}

	/**
	 * 设置 车辆出险次数档级
	 */
	public void setDamagedFactorGrade(String DamagedFactorGrade) {
		this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
	}

	/**
	 * 取得 车辆出险次数档级
	 */
	public String getDamagedFactorGrade() {
		return Str.rightTrim(DamagedFactorGrade);
	}

	/**
	 * This getter and setter pair, like those for StartDate and EndDate, keeps the value exactly
	 * as given with no Str.rightTrim pass, so a null passed to the setter stays null.
	 */
	public String getImmediateValidFlag() {
		return ImmediateValidFlag;
	}

	public void setImmediateValidFlag(String immediateValidFlag) {
		ImmediateValidFlag = immediateValidFlag;
	}

	/**
	 * StartDate is held as plain text, and no date parsing or formatting happens here, so its
	 * format is whatever the caller supplies.
	 */
	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	/**
	 * EndDate is stored the same way, and nothing here compares it with StartDate.
	 */
	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	/**
	 * 设置当前的 Schema
	 */
	public void setSchema(PrpTitemCarExtTgSchema iSchema) {
		// Copies every field from iSchema through its getters and assigns it directly, bypassing
		// this class's setters. Trimmed fields arrive already passed through Str.rightTrim, while
		// CarKindFlag, ImmediateValidFlag, StartDate and EndDate are copied untouched. A null
		// iSchema throws NullPointerException on the first getter call.
		ProposalNo = iSchema.getProposalNo();
		RiskCode = iSchema.getRiskCode();
		ItemNo = iSchema.getItemNo();
		LastDamagedA = iSchema.getLastDamagedA();
		LastDamagedB = iSchema.getLastDamagedB();
		ThisDamagedA = iSchema.getThisDamagedA();
		ThisDamagedB = iSchema.getThisDamagedB();
		CarGoodsType = iSchema.getCarGoodsType();		
		NoClaimFavorType = iSchema.getNoClaimFavorType();
		Flag = iSchema.getFlag();
		LastDamagedTimes= iSchema.getLastDamagedTimes();
		ThisDamagedTimes= iSchema.getThisDamagedTimes();
		DamagedFactorGrade = iSchema.getDamagedFactorGrade();
		CarKindFlag = iSchema.getCarKindFlag();
		ImmediateValidFlag = iSchema.getImmediateValidFlag();
		StartDate = iSchema.getStartDate();
		EndDate = iSchema.getEndDate();
		ClaimAdjustValue = iSchema.getClaimAdjustValue();
		LoyaltyAdjustValue=iSchema.getLoyaltyAdjustValue();
		
	}

	/**
	 * CarKindFlag sits beside the trimmed flags, but its accessors skip Str.rightTrim, so it is
	 * stored and returned as given.
	 */
	public String getCarKindFlag() {
		return CarKindFlag;
	}

	public void setCarKindFlag(String carKindFlag) {
		CarKindFlag = carKindFlag;
	}

	/**
	 * The adjustment values are kept as strings, with Str.rightTrim applied on both set and get.
	 * Nothing here parses them as numbers or checks their range.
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

	

}
