/*
 * Holds the vehicle data used for premium work on one insured item: policy, endorsement and
 * proposal numbers, risk code, item number, claim amounts and claim flags for last and this year,
 * goods-vehicle type, no-claim discount type and grade, and three adjustment values. Every field
 * starts as an empty string. Most setters and getters pass the value through Str.rightTrim both
 * when storing and when reading, while the last three fields are stored and returned as given.
 * setSchema fills thirteen of the fields from a PrpTitemCarExtSchema and leaves the rest
 * unchanged.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PremPrpItemCarExtSchema </p> <p>Description: <保费标的汽车信息二表> </p>
 */
public class PremPrpItemCarExtSchema implements Serializable {
	// @Field
	/** Policyno */
	private String PolicyNo;

	private String EndorseNo;

	/** 新/续保投保单号码 */
	private String ProposalNo;
	/** 险种代码 */
	private String RiskCode;
	/** 标的序号 */
	private String ItemNo;
	/** 上年A险赔款 */
	private String LastDamagedA;
	/** 上年B险赔款 */
	private String LastDamagedB;
	/** 本年A险赔款 */
	private String ThisDamagedA;
	/** 本年B险赔款 */
	private String ThisDamagedB;
	/** 是否运营货车 */
	private String CarGoodsType;
	/** 无赔款优待类别 */
	private String NoClaimFavorType;
	/** 标记 */
	private String Flag;
	/** 上年是否出险 */
	private String LastDamagedTimes;

	/** 本年是否出险 */
	private String ThisDamagedTimes;

	/** 无赔 折扣系数档次 */
	private String DamagedFactorGrade;

	/** （car）客户忠诚度调整值 */
	private String LoyaltyAdjustValue;

	/** （car）既往赔款调整值 */
	private String ClaimAdjustValue;

	/** （car）即时生效标志 */
	private String ImmediateValidFlag;

	/**
	 * Sets all eighteen fields to empty strings, so before any setter runs every getter returns an
	 * empty string rather than null.
	 */
	public PremPrpItemCarExtSchema() {
		PolicyNo = "";
		EndorseNo = "";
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
		LastDamagedTimes = "";
		ThisDamagedTimes = "";
		DamagedFactorGrade = "";
		LoyaltyAdjustValue = "";
		ClaimAdjustValue = "";
		ImmediateValidFlag = "";
	}

	public void setPolicyNo(String PolicyNo) {
		// The value is right-trimmed when stored and again when read, so a getter still returns a
		// trimmed value for a field that setSchema filled directly.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		// Trimming on read as well as on write is the pattern every setter and getter pair down to
		// getDamagedFactorGrade follows.
		return Str.rightTrim(PolicyNo);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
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

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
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
	 * Copies proposal number, risk code, item number, the four claim amounts, goods type, no-claim
	 * type, flag, the two claim flags and the discount grade from iSchema by direct assignment,
	 * bypassing the trimming setters; PolicyNo, EndorseNo and the three adjustment values keep
	 * their current values. A null iSchema throws NullPointerException.
	 */
	public void setSchema(PrpTitemCarExtSchema iSchema) {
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
	}

	/**
	 * From here on the three adjustment fields are stored and returned without Str.rightTrim,
	 * unlike all the fields above.
	 */
	public String getLoyaltyAdjustValue() {
		return LoyaltyAdjustValue;
	}

	public void setLoyaltyAdjustValue(String loyaltyAdjustValue) {
		// The field name is capitalised and the parameter is not, so the unqualified assignment
		// sets the field.
		LoyaltyAdjustValue = loyaltyAdjustValue;
	}

	public String getClaimAdjustValue() {
		return ClaimAdjustValue;
	}

	public void setClaimAdjustValue(String claimAdjustValue) {
		ClaimAdjustValue = claimAdjustValue;
	}

	public String getImmediateValidFlag() {
		return ImmediateValidFlag;
	}

	public void setImmediateValidFlag(String immediateValidFlag) {
		ImmediateValidFlag = immediateValidFlag;
	}
}
