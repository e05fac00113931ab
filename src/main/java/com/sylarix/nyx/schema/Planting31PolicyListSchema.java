/*
 * Holds one planting insurance list row with the same fields and normalizing rules as
 * Planting31PolicyListOriginSchema, plus one extra String, Flag. Setters for most String fields
 * store the value after Str.rightTrim, and the getters apply it again. StartDate, EndDate and
 * MulchDate go through ChgDate.toFormat and are then cut to ten characters. setSchema copies a
 * whole row from another instance of this same class through its getters. StartDate and EndDate
 * are null until set, whereas Flag and most other String fields begin as an empty string.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable with no transient fields, so Flag and the OpTime Date are written along with the
 * rest of the row.
 */
public class Planting31PolicyListSchema implements Serializable {
	
	/*个体标的清单号*/
	private String InusreListCode = "";
	/*农户*/
	private String FCode = "";
	/*保险项目*/
	private String KindCode = "";
	/*投保险种*/
	private String ItemCode = "";
	/*指数管理机构*/
	private String IndexCode = "";
	/*手机号*/
	private String Phone = "";
	/*银行账户*/
	private String Bank = "";
	/*指补卡号*/
	private String ZhiBuKa = "";
	/*农户姓名*/
	private String FName = "";
	/*农户身份证号*/
	private String FidCard = "";
	/*保险险类*/
	private String ClassCode = "";
	/*主险*/
	private String RiskCode = "";
	/*区县*/
	private String FAreaCode = "";
	/*核灾面积*/
	private BigDecimal TaxArea;
	/*投保面积*/
	private BigDecimal InsureArea;
	/*保费*/
	private BigDecimal Amount;
	/*费率*/
	private BigDecimal Rate;
	/*短期费率标识*/
	private String ShortRateFlag = "";
	/*短期费率*/
	private BigDecimal ShortRate;
	/*保险金额*/
	private BigDecimal SumAmount;
	/*保费*/
	private BigDecimal SumPremium;
	/*农户自缴保费*/
	private BigDecimal FPremium;
	/*起保日*/
	private String StartDate;
	/*止保日*/
	private String EndDate;
	/*计算标识*/
	private String CalculateFlag = "";
	/*录入人*/
	private String OpCode = "";
	/*录入时间*/
	private Date OpTime;
	/*有效*/
	private String Validity = "";
	/*备注*/
	private String Remark = "";
	/*字段来源*/
	private String FieldSource = "";
	/*组名*/
	private String TeamName = "";
	/**中央补贴*/
	private BigDecimal CentralPremium;
	/**省级补贴*/
	private BigDecimal ProvincePremium;
	/**地市补贴*/
	private BigDecimal CityPremium;
	/**受灾补贴*/
	private BigDecimal TownPremium;
	/**其他补贴*/
	private BigDecimal OtherPremium;
	/**覆目日期*/
	private String MulchDate = "";
	/**覆目方式*/
	private String MulchType = "";
	/**标记*/
	private String Flag = "";
	/**
	 * These BigDecimal accessors store and return the exact reference given, including null, with
	 * no scaling. Because BigDecimal is immutable, a shared instance cannot be altered through
	 * another row.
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
	/**
	 * ChgDate.toFormat runs before any check. A null or empty formatted value becomes an empty
	 * string, so the field never holds null after this setter.
	 */
	public void setMulchDate(String mulchDate) {
		 ChgDate tChgDate = new ChgDate();
		 mulchDate = tChgDate.toFormat(mulchDate);
		if (mulchDate == null || mulchDate.length() == 0) {
			MulchDate = "";
		} else {
			// Only a formatted value longer than ten characters is trimmed and cut. For example, a
			// 16-character value keeps its first ten, while a 10-character value is kept as is,
			// untrimmed.
			if(mulchDate.length()>10 ){
				MulchDate = mulchDate.trim().substring(0, 10);
			}else{
				MulchDate = mulchDate;
			}
		}
	}
	public String getMulchType() {
		return MulchType;
	}
	public void setMulchType(String mulchType) {
		MulchType = mulchType;
	}
	/**
	 * Hands out the stored Date instance itself, so changes a caller makes to it also change this
	 * row.
	 */
	public Date getOpTime() {
		return OpTime;
	}
	public void setOpTime(Date opTime) {
		OpTime = opTime;
	}

	/**
	 * From here on, most String setters store Str.rightTrim of the argument, and the matching
	 * getters apply Str.rightTrim again to whatever the field holds. This includes values placed
	 * there by setSchema without going through a setter.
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
	/**
	 * TaxArea is not normalized like the neighboring Strings; it is stored as passed and stays
	 * null until set.
	 */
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
	/**
	 * Formats the value with ChgDate.toFormat. A null or empty result is stored as an empty
	 * string.
	 */
	public void setStartDate(String StartDate) {
		 ChgDate tChgDate = new ChgDate();
		 StartDate = tChgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			// The formatted value is trimmed and cut without a length check first, so after
			// trimming it needs at least ten characters. A shorter one makes substring throw
			// StringIndexOutOfBoundsException, leaving the previous StartDate in place.
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	} 
	/**
	 * The field starts null because it has no initializer, unlike most String fields here.
	 */
	public String getStartDate() {
			return Str.rightTrim(StartDate);
	}
	/**
	 * Applies the same steps as setStartDate to the end date: ChgDate.toFormat, an empty string
	 * for a null or empty result, otherwise the first ten characters of the trimmed value, which
	 * must be at least ten long.
	 */
	public void setEndDate(String EndDate) {
		 ChgDate tChgDate = new ChgDate();
		 EndDate = tChgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.trim().substring(0, 10);
		}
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
	/**
	 * FieldSource, TeamName, MulchType and Flag are plain accessors with no trimming, so null and
	 * trailing spaces are kept as given.
	 */
	public void setFieldSource(String fieldSource) {
		FieldSource = fieldSource;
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
	 * Flag exists only in this class, not in Planting31PolicyListOriginSchema, and starts as an
	 * empty string.
	 */
	public String getFlag() {
		return Flag;
	}
	public void setFlag(String flag) {
		Flag = flag;
	}
	
	/**
	 * Copies every field, Flag included, from another Planting31PolicyListSchema by direct
	 * assignment, skipping this class's setters. Passing null throws NullPointerException on the
	 * first getter, before any assignment.
	 */
	public void setSchema(Planting31PolicyListSchema iSchema) {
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
		// The dates are copied as the source's getters return them: already formatted there, and
		// only run through Str.rightTrim here, not cut again.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.OpCode = iSchema.getOpCode();
		// The Date reference is shared after the copy, so mutating OpTime on either row changes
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
		// Flag is copied untrimmed, because getFlag returns the field unchanged.
		this.Flag = iSchema.getFlag();
	}

	}
