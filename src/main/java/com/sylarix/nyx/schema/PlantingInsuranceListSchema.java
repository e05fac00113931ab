/*
 * Holds one row of a planting-insurance list as mutable, serializable fields, each with a getter
 * and setter. Most String values pass through Str.rightTrim both when stored and when read.
 * BigDecimal amounts and the Date are kept exactly as passed. The two date setters first reformat
 * their input with ChgDate and then keep only the first 10 characters. setSchema fills every field
 * from another instance through that instance's getters, so the copy gets the getters' trimming
 * and WoodlandArea's zero fallback.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>ClassName: PlantingInsuranceListSchema 种植险保险清单 </p>
 */
public class PlantingInsuranceListSchema implements Serializable {
	/**
	 * Stored and returned through Str.rightTrim, like most String fields here; the empty-string
	 * initialiser means the getter starts from empty text rather than null.
	 */
	private String InusreListCode = ""; // 保险清单编号

	private String FCode = ""; // 农户编码

	private String KindCode = ""; // 畜种编码

	private String IndexCode = ""; // 批次编码

	private String Phone = ""; // 农户电话

	private String Bank = ""; // 农户银行

	private String ZhiBuKa = ""; // 对公账号

	private String FName = ""; // 农户名称

	private String FidCard = ""; // 证件号码

	private String ClassCode = ""; // 险别

	private String RiskCode = ""; // 险种

	private String FAreaCode = ""; // 所在区域

	/**
	 * These BigDecimal fields have no initialiser, so each reads as null until its setter runs;
	 * the setters store whatever is passed, null included.
	 */
	private BigDecimal TaxArea; // 税收面积

	private BigDecimal InsureArea; // 投保面积

	private BigDecimal Amount; // 保险金额

	private BigDecimal Rate; // 费率

	private String ShortRateFlag = ""; // 是否短期费率

	private BigDecimal ShortRate; // 短期费率

	private BigDecimal SumAmount; // 保险总金额

	private BigDecimal SumPremium; // 总保费

	private BigDecimal FPremium; // 农户自交保费

	/**
	 * Has no initialiser, so it is null until setStartDate or setSchema assigns it; setStartDate
	 * leaves either an empty string or exactly 10 characters.
	 */
	private String StartDate; // 保险起期

	private String EndDate; // 保险止期

	private String CalculateFlag = ""; // 核算标记

	private String OpCode = ""; // 操作员代码

	/**
	 * A mutable Date held by reference: the setter, the getter and setSchema all pass the same
	 * object around, so a change made through one holder shows in the others.
	 */
	private Date OpTime; // 操作时间

	private String Validity = ""; // 标记

	private String Remark = ""; // 备注

	/**
	 * Unlike its neighbours, its setter and getter skip Str.rightTrim, so the value is kept
	 * exactly as passed.
	 */
	private String FieldSource = ""; // 数据来源

	private String TeamName = ""; // 支公司内部网点

	private BigDecimal CentralPremium; // 中央保费

	private BigDecimal ProvincePremium; // 省级保费

	private BigDecimal CityPremium; // 市级保费

	private BigDecimal TownPremium; // 乡镇保费

	private BigDecimal OtherPremium; // 其他保费

	/**
	 * Like StartDate and EndDate, it has no initialiser, so it is null until setWarrant or
	 * setSchema assigns it.
	 */
	private String Warrant ;
	private String AtArea = "";//种植地点

	private String LittleAreaName = "";//小班名称
	
	/**
	 * Stored and returned as passed, with no Str.rightTrim on either side.
	 */
	private String ItemCode = ""; // 关联明细编码
	
	/**
	 * Starts at zero rather than null; getWoodlandArea also replaces a later null with zero.
	 */
	private BigDecimal WoodlandArea = new BigDecimal("0");

	/**
	 * The area, amount and rate accessors store and return the BigDecimal as given, with no scale,
	 * sign or null check.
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

	public void setAtArea(String AtArea) {

		// Trimming happens on both set and get, so a value that setSchema assigns directly to the
		// field still goes through Str.rightTrim when it is read.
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

	/**
	 * Keeps the caller's Date object itself, so later changes the caller makes through that object
	 * show up here.
	 */
	public void setOpTime(Date opTime) {
		OpTime = opTime;
	}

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
		// 对日期格式进行校验
		ChgDate chgDate = new ChgDate();
		// ChgDate.toFormat rewrites the raw text first, and the null-or-empty test below applies
		// to its result, not to the argument.
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate != null && StartDate.length() != 0) {
			// Trims, then keeps the first 10 characters, so a 19-character formatted value is cut
			// to its leading 10; formatted text shorter than 10 characters after trimming makes
			// substring throw StringIndexOutOfBoundsException.
			this.StartDate = StartDate.trim().substring(0, 10);
		} else {
			// A null or empty formatted result stores empty text, so after this call StartDate is
			// not null.
			this.StartDate = "";
		}

	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	public void setEndDate(String EndDate) {
		// 对日期格式进行校验
		ChgDate chgDate = new ChgDate();
		// Applies the same reformat, 10-character cut and empty-string fallback as setStartDate.
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0) {
			this.EndDate = EndDate.trim().substring(0, 10);
		} else {
			this.EndDate = "";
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

	public void setFieldSource(String fieldSource) {
		FieldSource = fieldSource;
	}

	public String getFieldSource() {
		return FieldSource;
	}

	public String getTeamName() {
		return Str.rightTrim(TeamName);
	}

	public void setTeamName(String teamName) {
		// Trims on the way in as well as on the way out, like the other trimmed strings.
		TeamName = Str.rightTrim(teamName);
	}

	/**
	 * Copies all 40 fields from iSchema, and a null argument throws NullPointerException at the
	 * first getter call. Strings arrive as the getters' rightTrim results, dates are taken as
	 * stored without another pass through ChgDate, and WoodlandArea arrives as zero instead of
	 * null.
	 */
	public void setSchema(PlantingInsuranceListSchema iSchema) {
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
		// A direct assignment skips setStartDate, so neither ChgDate nor the 10-character cut is
		// applied to the copied value.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.OpCode = iSchema.getOpCode();
		// Shares the same Date object with iSchema, so later changes to that object affect both.
		this.OpTime = iSchema.getOpTime();
		this.Validity = iSchema.getValidity();
		this.Remark = iSchema.getRemark();
		this.FieldSource = iSchema.getFieldSource();
		this.TeamName = iSchema.getTeamName();
		// BigDecimal is immutable, so sharing these references with iSchema cannot let a change in
		// one holder appear in the other.
		this.CentralPremium = iSchema.getCentralPremium();
		this.ProvincePremium = iSchema.getProvincePremium();
		this.CityPremium = iSchema.getCityPremium();
		this.TownPremium = iSchema.getTownPremium();
		this.OtherPremium = iSchema.getOtherPremium();
		this.Warrant=iSchema.getWarrant();
		this.AtArea=iSchema.getAtArea();
		this.LittleAreaName=iSchema.getLittleAreaName();
		this.ItemCode = iSchema.getItemCode();
		// Read through getWoodlandArea, so a null in the source arrives here as a fresh zero.
		WoodlandArea = iSchema.getWoodlandArea();
	}
	public String getWarrant() {
		// Trims on every read, even though setWarrant already trimmed the stored value.
		return Str.rightTrim(Warrant);
	}

	public void setWarrant(String warrant) {
		Warrant = Str.rightTrim(warrant);
	}

	/**
	 * Never returns null: when the field is null, each call builds a new zero, so two calls do not
	 * return the same object.
	 */
	public BigDecimal getWoodlandArea() {
		if(WoodlandArea != null)
			return WoodlandArea;
		else
			return new BigDecimal("0");
	}
	
	public void setWoodlandArea(BigDecimal woodlandArea) {
		WoodlandArea = woodlandArea;
	}
	
	/**
	 * Returns the field untrimmed, unlike most String getters here.
	 */
	public String getItemCode() {
		return this.ItemCode;
	}
	
	public void setItemCode(String itemCode) {
		this.ItemCode = itemCode;
	}
	
}
