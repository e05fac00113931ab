/*
 * Holds one row of planting-policy list data with the same farmer, area, premium and date fields
 * as PlantingPolicyListOriginSchema, plus Flag and ItemCode, and with OpTime kept as a String.
 * Most String accessors pass values through Str.rightTrim, while FieldSource, OpTime, Flag and
 * ItemCode are stored and returned untouched. StartDate and EndDate are reformatted through
 * ChgDate and cut to 10 characters when set. setSchema copies every field from another instance
 * through its getters, so trimming and the zero default for WoodlandArea carry into the copy.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Apart from the added Flag and ItemCode, this class differs from the origin schema only in that
 * Warrant starts as an empty string rather than null and OpTime holds text rather than a Date.
 */
public class PlantingPolicyListSchema implements Serializable {
	// @Field
	/** 清单编码 */
	private String InusreListCode = "";
	/** 农户代码 */
	private String FCode = "";
	/** 品种代码 */
	private String KindCode = "";
	/** 指数代码 */
	private String IndexCode = "";
	/** 农户电话 */
	private String Phone = "";
	/** 银行号码 */
	private String Bank = "";
	/** 直补卡号 */
	private String ZhiBuKa = "";
	/** 农户姓名 */
	private String FName = "";
	/** 农户身份证号码 */
	private String FidCard = "";
	/** 分类代码 */
	private String ClassCode = "";
	/** 险种代码 */
	private String RiskCode = "";
	/** 种植地点代码 */
	private String FAreaCode = "";
	/** 计税面积 */
	private BigDecimal TaxArea;
	/** 承保面积 */
	private BigDecimal InsureArea;
	/** 商品化率 */
	private BigDecimal Rate;
	/** 单亩价格 */
	private BigDecimal Amount;
	/** 保额 */
	private BigDecimal SumAmount;
	/** 短费比例标识 */
	private String ShortRateFlag = "";
	/** 短期费率 */
	private BigDecimal ShortRate;
	/** 保费合计 */
	private BigDecimal SumPremium;
	/** 保费 */
	private BigDecimal FPremium;
	/** 保险起期 */
	private String StartDate;
	/** 保险止期 */
	private String EndDate;
	/** 是否需要重新计算标记位 */
	private String CalculateFlag = "";
	/** 操作员 */
	private String OpCode = "";
	/** 操作时间 */
	private String OpTime;
	/** 有效状态 */
	private String Validity = "";
	/** 备注 */
	private String Remark = "";

	/**
	 * FieldSource has no initial trimming and none on set or get, so it can hold null or trailing
	 * spaces.
	 */
	private String FieldSource = "";

	/**
	 * TeamName goes through Str.rightTrim in both its setter and its getter, like the coded string
	 * fields above.
	 */
	private String TeamName = "";

	/**
	 * The five premium-by-level fields are independent BigDecimals; no code here keeps them
	 * consistent with SumPremium or FPremium.
	 */
	private BigDecimal CentralPremium;
	/** 省级财政保费承保识别 */
	private BigDecimal ProvincePremium;
	/** 市级财政保费承保识别 */
	private BigDecimal CityPremium;
	/** 镇级财政保费承保识别 */
	private BigDecimal TownPremium;
	/** 其他级财政保费承保识别 */
	private BigDecimal OtherPremium;
	/** 承保标识 */
	private String Flag = "";
	/** 所在行政村 */
	private String AtArea = "";
	/** 所在小区名 */
	private String LittleAreaName = "";
	/** 权属证明代码 */
	private String Warrant = "";
	/** 品种细类 */
	private String ItemCode = "";
	/** 林地面积 */
	private BigDecimal WoodlandArea = new BigDecimal("0");

	public BigDecimal getInsureArea() {
		// Like every BigDecimal accessor here, the value comes back as stored, so a field that was
		// never set returns null.
		return InsureArea;
	}

	public void setInsureArea(BigDecimal insureArea) {
		InsureArea = insureArea;
	}

	public BigDecimal getAmount() {
		return Amount;
	}

	public void setAtArea(String AtArea) {
		// The argument is stored as its Str.rightTrim result, and the getter below applies the
		// same call again on read.
		this.AtArea = Str.rightTrim(AtArea);
	}

	public String getAtArea() {
		return Str.rightTrim(AtArea);
	}

	public void setLittleAreaName(String LittleAreaName) {
		this.LittleAreaName = Str.rightTrim(LittleAreaName);
	}

	public String getLittleAreaName() {
		return Str.rightTrim(LittleAreaName);
	}

	public void setAmount(BigDecimal amount) {
		Amount = amount;
	}

	public BigDecimal getRate() {
		return Rate;
	}

	public void setRate(BigDecimal rate) {
		Rate = rate;
	}

	public BigDecimal getShortRate() {
		return ShortRate;
	}

	public void setShortRate(BigDecimal shortRate) {
		ShortRate = shortRate;
	}

	public BigDecimal getSumAmount() {
		return SumAmount;
	}

	public void setSumAmount(BigDecimal sumAmount) {
		SumAmount = sumAmount;
	}

	public BigDecimal getSumPremium() {
		return SumPremium;
	}

	public void setSumPremium(BigDecimal sumPremium) {
		SumPremium = sumPremium;
	}

	public BigDecimal getFPremium() {
		return FPremium;
	}

	public void setFPremium(BigDecimal fPremium) {
		FPremium = fPremium;
	}

	public BigDecimal getCentralPremium() {
		return CentralPremium;
	}

	public void setCentralPremium(BigDecimal centralPremium) {
		CentralPremium = centralPremium;
	}

	public BigDecimal getProvincePremium() {
		return ProvincePremium;
	}

	public void setProvincePremium(BigDecimal provincePremium) {
		ProvincePremium = provincePremium;
	}

	public BigDecimal getCityPremium() {
		return CityPremium;
	}

	public void setCityPremium(BigDecimal cityPremium) {
		CityPremium = cityPremium;
	}

	public BigDecimal getTownPremium() {
		return TownPremium;
	}

	public void setTownPremium(BigDecimal townPremium) {
		TownPremium = townPremium;
	}

	public BigDecimal getOtherPremium() {
		return OtherPremium;
	}

	public void setOtherPremium(BigDecimal otherPremium) {
		OtherPremium = otherPremium;
	}

	public String getOpTime() {
		return OpTime;
	}

	public void setOpTime(String opTime) {
		// OpTime is plain text here, stored without trimming or ChgDate formatting, unlike
		// StartDate and EndDate.
		OpTime = opTime;
	}

	// @Simple Method
	public void setInusreListCode(String InusreListCode) {
		// Setters of this kind store the Str.rightTrim result, and each matching getter applies it
		// again, so a field that was assigned directly still reads back through the same
		// normalisation.
		this.InusreListCode = Str.rightTrim(InusreListCode);
	}

	public String getInusreListCode() {
		return Str.rightTrim(InusreListCode);
	}

	public void setFCode(String FCode) {
		this.FCode = Str.rightTrim(FCode);
	}

	public String getFCode() {
		return Str.rightTrim(FCode);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setIndexCode(String IndexCode) {
		this.IndexCode = Str.rightTrim(IndexCode);
	}

	public String getIndexCode() {
		return Str.rightTrim(IndexCode);
	}

	public void setPhone(String Phone) {
		this.Phone = Str.rightTrim(Phone);
	}

	public String getPhone() {
		return Str.rightTrim(Phone);
	}

	public void setBank(String Bank) {
		this.Bank = Str.rightTrim(Bank);
	}

	public String getBank() {
		return Str.rightTrim(Bank);
	}

	public void setZhiBuKa(String ZhiBuKa) {
		this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
	}

	public String getZhiBuKa() {
		return Str.rightTrim(ZhiBuKa);
	}

	public void setFName(String FName) {
		this.FName = Str.rightTrim(FName);
	}

	public String getFName() {
		return Str.rightTrim(FName);
	}

	public void setFidCard(String FidCard) {
		this.FidCard = Str.rightTrim(FidCard);
	}

	public String getFidCard() {
		return Str.rightTrim(FidCard);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setFAreaCode(String FAreaCode) {
		this.FAreaCode = Str.rightTrim(FAreaCode);
	}

	public String getFAreaCode() {
		return Str.rightTrim(FAreaCode);
	}

	public void setTaxArea(BigDecimal taxArea) {
		TaxArea = taxArea;
	}

	public BigDecimal getTaxArea() {
		return TaxArea;
	}

	public void setShortRateFlag(String ShortRateFlag) {
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}

	public String getShortRateFlag() {
		return Str.rightTrim(ShortRateFlag);
	}

	public void setStartDate(String StartDate) {
		// A new ChgDate is made per call, and null or empty is tested on its toFormat output
		// rather than on the raw argument.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate != null && StartDate.length() != 0) {
			// After trimming, only the first 10 characters are stored, so the formatted value must
			// have at least 10 characters or substring throws StringIndexOutOfBoundsException; a
			// null or empty result stores an empty string instead.
			this.StartDate = StartDate.trim().substring(0, 10);
		} else
			this.StartDate = "";
	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0) {
			// Mirrors setStartDate: the 10-character prefix of the trimmed ChgDate output is
			// stored, or an empty string when that output is null or empty.
			this.EndDate = EndDate.trim().substring(0, 10);
		} else
			this.EndDate = "";
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}

	public void setOpCode(String OpCode) {
		this.OpCode = Str.rightTrim(OpCode);
	}

	public String getOpCode() {
		return Str.rightTrim(OpCode);
	}


	public void setValidity(String Validity) {
		this.Validity = Str.rightTrim(Validity);
	}

	public String getValidity() {
		return Str.rightTrim(Validity);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFieldSource(String fieldSource) {
		// The argument is stored as given, null included.
		FieldSource = fieldSource;
	}

	public String getFieldSource() {
		return FieldSource;
	}

	public String getTeamName() {
		return Str.rightTrim(TeamName);
	}

	public void setTeamName(String teamName) {
		TeamName = Str.rightTrim(teamName);
	}

	/**
	 * Flag is stored and returned exactly as given, with no trimming, and a null passed in is
	 * kept.
	 */
	public String getFlag() {
		return Flag;
	}

	public void setFlag(String flag) {
		Flag = flag;
	}

	// @Method
	public void setSchema(PlantingPolicyListSchema iSchema) {
		// The fields are copied through the getters, so the strings are right-trimmed and
		// WoodlandArea becomes 0 if the source's field is null. OpTime is a String, so sharing the
		// reference has no side effects.
		this.InusreListCode = iSchema.getInusreListCode();
		this.FCode = iSchema.getFCode();
		this.KindCode = iSchema.getKindCode();
		this.IndexCode = iSchema.getIndexCode();
		this.Phone = iSchema.getPhone();
		this.Bank = iSchema.getBank();
		this.ZhiBuKa = iSchema.getZhiBuKa();
		this.FName = iSchema.getFName();
		this.FidCard = iSchema.getFidCard();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.FAreaCode = iSchema.getFAreaCode();
		this.TaxArea = iSchema.getTaxArea();
		this.InsureArea = iSchema.getInsureArea();
		this.Amount = iSchema.getAmount();
		this.Rate = iSchema.getRate();
		this.ShortRateFlag = iSchema.getShortRateFlag();
		this.ShortRate = iSchema.getShortRate();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		this.FPremium = iSchema.getFPremium();
		// StartDate and EndDate are copied as already stored, so the ChgDate formatting and the
		// 10-character cut in their setters are not rerun on the copy.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.OpCode = iSchema.getOpCode();
		this.OpTime = iSchema.getOpTime();
		this.Validity = iSchema.getValidity();
		this.Remark = iSchema.getRemark();
		this.FieldSource = iSchema.getFieldSource();
		this.TeamName = iSchema.getTeamName();
		this.CentralPremium = iSchema.getCentralPremium();
		this.ProvincePremium = iSchema.getProvincePremium();
		this.CityPremium = iSchema.getCityPremium();
		this.TownPremium = iSchema.getTownPremium();
		this.OtherPremium = iSchema.getOtherPremium();
		this.AtArea = iSchema.getAtArea();
		this.LittleAreaName = iSchema.getLittleAreaName();
		this.Warrant = iSchema.getWarrant();
		this.WoodlandArea = iSchema.getWoodlandArea();
		// Flag and ItemCode come through getters that apply no trimming, so null or padded values
		// are copied exactly.
		this.Flag = iSchema.getFlag();
		this.ItemCode = iSchema.getItemCode();
	}

	public String getWarrant() {
		return Str.rightTrim(Warrant);
	}

	public void setWarrant(String warrant) {
		Warrant = Str.rightTrim(warrant);
	}

	public BigDecimal getWoodlandArea() {
		// A null field, possible only after setWoodlandArea(null), reads as a new zero BigDecimal
		// while the field itself stays null.
		if(WoodlandArea != null){
			return WoodlandArea;
		}
		return new BigDecimal("0");
	}

	public void setWoodlandArea(BigDecimal woodlandArea) {
		// Null is stored as given; only getWoodlandArea substitutes zero.
		WoodlandArea = woodlandArea;
	}

	/**
	 * ItemCode is untrimmed, unlike most strings in this class.
	 */
	public String getItemCode() {
		return ItemCode;
	}

	public void setItemCode(String itemCode) {
		// Any value, including null, replaces the initial empty string unchanged.
		ItemCode = itemCode;
	}
	
}
