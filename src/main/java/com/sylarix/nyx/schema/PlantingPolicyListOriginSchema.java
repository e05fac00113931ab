/*
 * Holds one row of planting-policy list data: farmer codes, names and contact strings, areas,
 * rates, premium amounts split by government level, policy start and end dates, and an operator
 * Date. String setters and getters route values through Str.rightTrim, the two date setters
 * reformat through ChgDate and keep a 10-character prefix, and numeric and Date fields are stored
 * exactly as given. setSchema copies every field of another instance by way of its getters, so the
 * copy receives the normalised values those getters return rather than the raw fields.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Instances are mutable holders built by the default constructor; most String fields start as
 * empty strings, but StartDate, EndDate and Warrant start null, WoodlandArea starts at zero, and
 * the other BigDecimal fields and OpTime start null.
 */
public class PlantingPolicyListOriginSchema implements Serializable {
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
	private Date OpTime;
	/** 有效状态 */
	private String Validity = "";
	/** 备注 */
	private String Remark = "";
	/** 队名 */
	private String TeamName = "";
	/** 中央财政保费承保识别 */
	private BigDecimal CentralPremium;
	/** 省级财政保费承保识别 */
	private BigDecimal ProvincePremium;
	/** 市级财政保费承保识别 */
	private BigDecimal CityPremium;
	/** 镇级财政保费承保识别 */
	private BigDecimal TownPremium;
	/** 其他级财政保费承保识别 */
	private BigDecimal OtherPremium;
	/** 所在行政村 */
	private String AtArea = "";
	/** 所在小区名 */
	private String LittleAreaName = "";
	/** 权属证明代码 */
	private String Warrant;
	/** 林地面积 */
	private BigDecimal WoodlandArea = new BigDecimal("0");
	
	//该字段保存录入源数据的来源
	private String FieldSource = "";

	public BigDecimal getInsureArea() {
		// Numeric accessors like this one do no rounding, scaling or null check, so whatever
		// BigDecimal was passed, including null, comes back unchanged.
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

	public void setAtArea(String AtArea) {
		// Each String setter of this shape stores the Str.rightTrim result rather than the
		// argument, and its getter applies Str.rightTrim again on read, so a value assigned
		// directly to the field still passes through the same call on the way out.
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

	public Date getOpTime() {
		return OpTime;
	}

	public void setOpTime(Date opTime) {
		// The Date is held by reference, not copied, so a caller that later mutates the Date it
		// passed also changes this object's OpTime.
		OpTime = opTime;
	}

	// @Simple Method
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
		// A new ChgDate is built on every call, and its toFormat result replaces the argument
		// before any check, so null and empty are judged on the formatted value, not on the input.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// A null or empty formatted value stores an empty string, so once this setter has run
		// StartDate is never null.
		if (StartDate != null && StartDate.length() != 0) {
			// The value is trimmed first and then only characters 0 to 9 are kept; a 19-character
			// formatted value is cut to its first 10, while one shorter than 10 characters after
			// trim makes substring throw StringIndexOutOfBoundsException.
			this.StartDate = StartDate.trim().substring(0, 10);
		} else
			this.StartDate = "";
	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		// Same steps as setStartDate: reformat through ChgDate, then keep the 10-character prefix
		// of the trimmed result, or an empty string when the result is null or empty.
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0) {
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
		// FieldSource skips Str.rightTrim in both directions, so null and trailing spaces are kept
		// as passed.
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

	// @Method
	public void setSchema(PlantingPolicyListOriginSchema iSchema) {
		// Every field is read through the source's getters, so strings arrive already passed
		// through Str.rightTrim, WoodlandArea arrives as zero instead of null, and StartDate and
		// EndDate are copied as stored without rerunning ChgDate; BigDecimal values are immutable,
		// but OpTime is a mutable Date, so both objects end up holding the same Date instance. A
		// null iSchema throws NullPointerException at the first getter.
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
	}

	public String getWarrant() {
		return Str.rightTrim(Warrant);
	}

	public void setWarrant(String warrant) {
		// Warrant is the one trimmed String field that starts null here; once set it holds the
		// Str.rightTrim result.
		Warrant = Str.rightTrim(warrant);
	}

	public BigDecimal getWoodlandArea() {
		// A null field, reachable only through setWoodlandArea(null) because the field starts at
		// zero, is reported as a fresh zero BigDecimal while the stored field stays null.
		if(WoodlandArea != null){
			return WoodlandArea;
		}
		return new BigDecimal("0");
	}

	public void setWoodlandArea(BigDecimal woodlandArea) {
		// Null is accepted and stored; only the getter substitutes zero.
		WoodlandArea = woodlandArea;
	}
}
