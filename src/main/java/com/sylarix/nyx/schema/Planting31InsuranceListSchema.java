/*
 * A serializable record for one row of a planting insurance application list: farmer identity and
 * contact codes, crop and index codes, areas, sum insured, rates, total and per-subsidy-level
 * premiums, cover dates and operator bookkeeping. Most String setters and getters route values
 * through Str.rightTrim. The three date setters first pass input through ChgDate.toFormat and then
 * keep at most its first 10 characters. BigDecimal, Date and a few String fields are stored
 * exactly as given. setSchema fills every field of this object from another instance by calling
 * that instance's getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * 业务投保清单
 */

public class Planting31InsuranceListSchema implements Serializable {

	/** 投保清单业务号 */
	private String InusreListCode = "";

	/** 农户号 */
	private String FCode = "";

	/** 种植种类代码 */
	private String KindCode = "";

	/** 种植品种代码 */
	private String ItemCode = "";

	/** 指数品种代码 */
	private String IndexCode = "";

	/** 手机号码 */
	private String Phone = "";

	/** 银行账户 */
	private String Bank = "";

	/** 指补卡 */
	private String ZhiBuKa = "";

	/** 户主名称 */
	private String FName = "";

	/** 身份证 */
	private String FidCard = "";

	/** 险类代码 */
	private String ClassCode = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 区划代码 */
	private String FAreaCode = "";

	/** 统计面积 */
	private BigDecimal TaxArea;

	/** 投保面积 */
	private BigDecimal InsureArea;

	/** 保额 */
	private BigDecimal Amount;

	/** 基准费率 */
	private BigDecimal Rate;

	/** 短期费率标记 */
	private String ShortRateFlag = "";

	/** 短期费率 */
	private BigDecimal ShortRate;

	/** 总保险金额 */
	private BigDecimal SumAmount;

	/** 总保费 */
	private BigDecimal SumPremium;

	/** 农户自缴保费 */
	private BigDecimal FPremium;

	/** 起保日期 */
	private String StartDate;

	/** 终保日期 */
	private String EndDate;

	/** 整列计算标记 */
	private String CalculateFlag = "";

	/** 操作员代码 */
	private String OpCode = "";

	/** 操作时间 */
	private Date OpTime;

	/** 是否有效 */
	private String Validity = "";

	/** 备注 */
	private String Remark = "";

	/** 字段来源表清单 */
	private String FieldSource = "";

	/** 明细分组 */
	private String TeamName = "";

	/** 中央补贴保费 */
	private BigDecimal CentralPremium;

	/** 省级补贴保费 */
	private BigDecimal ProvincePremium;

	/** 市县级补贴保费 */
	private BigDecimal CityPremium;

	/** 乡镇级补贴保费 */
	private BigDecimal TownPremium;

	/** 其他补贴保费 */
	private BigDecimal OtherPremium;

	/** 覆膜日期 */
	private String MulchDate = "";

	/** 覆膜类型 */
	private String MulchType = "";

	/**
	 * Each BigDecimal accessor stores and returns the caller's reference unchanged, with no null
	 * check, rounding or scale change, so the scale chosen by whoever computed the amount or rate
	 * is kept.
	 */
	public BigDecimal getInsureArea() {
		return InsureArea;
	}

	public void setInsureArea(BigDecimal insureArea) {
		InsureArea = insureArea;
	}

	public BigDecimal getAmount() {
		return Amount;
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

	public String getMulchDate() {
		return MulchDate;
	}

	public void setMulchDate(String mulchDate) {
		// ChgDate.toFormat runs before any test, so the null, empty and length checks below apply
		// to its output and not to the raw argument.
		ChgDate chgDate = new ChgDate();
		mulchDate = chgDate.toFormat(mulchDate);
		if (mulchDate != null && mulchDate.length() != 0) {
			// Length is checked before trimming: only output longer than 10 characters is trimmed
			// and cut to its first 10. For example, a 19-character result keeps characters 0 to 9,
			// while a result of 10 or fewer characters is stored exactly as toFormat returned it.
			if (mulchDate.length() > 10) {
				MulchDate = mulchDate.trim().substring(0, 10);
			} else {
				MulchDate = mulchDate;
			}
		} else {
			// Null or empty output resets the field to the empty string, matching its initial
			// value, so getMulchDate does not return null after this setter runs.
			MulchDate = "";
		}
	}

	public String getMulchType() {
		return MulchType;
	}

	/**
	 * Stored without Str.rightTrim, unlike the code setters, so the value is kept exactly as
	 * passed, both here and when setSchema copies it.
	 */
	public void setMulchType(String mulchType) {
		MulchType = mulchType;
	}

	/**
	 * Returns the same mutable Date instance that was set, so a caller that changes it changes
	 * this record's OpTime as well.
	 */
	public Date getOpTime() {
		return OpTime;
	}

	public void setOpTime(Date opTime) {
		OpTime = opTime;
	}

	/**
	 * Str.rightTrim is applied both when storing and on every read, so a value placed in the field
	 * by setSchema still goes through it again when read.
	 */
	public void setInusreListCode(String InusreListCode) {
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

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(ItemCode);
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
		this.TaxArea = taxArea;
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

	/**
	 * The argument is reformatted by ChgDate.toFormat, and any non-empty result is trimmed and cut
	 * with substring(0, 10). There is no length check, so a trimmed result shorter than 10
	 * characters makes substring throw StringIndexOutOfBoundsException. Null or empty output
	 * stores the empty string.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate != null && StartDate.length() != 0) {
			this.StartDate = StartDate.trim().substring(0, 10);
		} else {
			this.StartDate = "";
		}
	}

	/**
	 * StartDate has no initializer, so until setStartDate or setSchema runs, this getter passes
	 * null to Str.rightTrim.
	 */
	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/**
	 * Follows the same steps as setStartDate: reformat the argument, keep the first 10 trimmed
	 * characters, or store the empty string when the output is null or empty.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0) {
			this.EndDate = EndDate.trim().substring(0, 10);
		} else {
			this.EndDate = "";
		}
	}

	/**
	 * EndDate also starts as null, so this getter hands null to Str.rightTrim until a value has
	 * been set.
	 */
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

	/**
	 * FieldSource and TeamName are stored and returned raw, with no Str.rightTrim on either side.
	 */
	public void setFieldSource(String fieldSource) {
		this.FieldSource = fieldSource;
	}

	public String getFieldSource() {
		return FieldSource;
	}

	public String getTeamName() {
		return TeamName;
	}

	public void setTeamName(String teamName) {
		TeamName = teamName;
	}

	/**
	 * Copies all 38 fields from iSchema through its getters, so String fields with trimming
	 * getters are trimmed once more on the way in. BigDecimal and Date fields end up pointing at
	 * the same objects as iSchema. A null iSchema throws NullPointerException at the first getter
	 * call, before any field has changed.
	 */
	public void setSchema(Planting31InsuranceListSchema iSchema) {
		this.InusreListCode = iSchema.getInusreListCode();
		this.FCode = iSchema.getFCode();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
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
		// The dates are assigned straight to the fields, bypassing setStartDate and setEndDate.
		// The source's stored text is taken without ChgDate formatting or the 10-character cut.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.OpCode = iSchema.getOpCode();
		// OpTime is shared rather than cloned: mutating the Date through either record affects
		// both.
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
		this.MulchDate = iSchema.getMulchDate();
		this.MulchType = iSchema.getMulchType();
	}

}
