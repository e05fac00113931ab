/*
 * Holds one detail record as a Serializable bean of paired getters and setters. Besides the area,
 * sum and premium fields, it carries an endorsement number and a second, separately settable set
 * of ChgInsureArea, ChgSumAmount and ChgSumPremium values. Most String fields go through
 * Str.rightTrim both when set and when read, while the two dates are normalized by
 * ChgDate.toFormat and cut to ten characters. BigDecimal fields keep whatever reference is given
 * and default to null, except that WoodlandArea reads back as zero when unset. setSchema fills
 * every field from another instance of the same type through that instance's getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 种植险农业政策性业务数据表
 */
public class PlantingEndorChgDetailAgriSchema implements Serializable {
	/**
	 * Empty-string defaults keep unset text fields from reading as null; StartDate, EndDate and
	 * OpTime have no initializer and start null.
	 */
	private String InusreListCode = "";//保单号
	private String EndorseNo = "";//批单号
	private String FCode = "";//被保人编码
	private String KindCode = "";//险种代码
	private String IndexCode = "";//指标代码
	private String ItemCode = "";// 分保户号
	private String Phone = "";// 手机号码
	private String Bank = "";// 存折银行
	private String ZhiBuKa = "";// 支行卡号
	private String FName = "";// 姓名
	private String FidCard = "";// 身份证号码
	private String ClassCode = "";// 险种分类
	private String RiskCode = "";// 险种代码
	private String FAreaCode = "";// 标的编号
	/**
	 * Numeric fields have no default value, so each getter below, except getWoodlandArea, returns
	 * null until its setter is called.
	 */
	private BigDecimal TaxArea;// 申报面积
	private BigDecimal InsureArea;// 承保面积
	private BigDecimal Amount;// 每亩保额
	private BigDecimal Rate;// 费率
	private String ShortRateFlag = "";// 短期费率标志
	private BigDecimal ShortRate;// 短期费率
	private BigDecimal SumAmount;// 保额
	private BigDecimal SumPremium;// 保费
	private String StartDate;// 起始时间
	private String EndDate;// 终止时间
	private String CalculateFlag = "";// 算费标志
	private String OpCode = "";// 操作员
	private String OpTime;// 操作时间
	private String Validity = "";// 是否有效
	private String Remark = "";// 备注
	private BigDecimal FPremium;// 封顶保费
	private String TeamName = "";// 小组名称
	private BigDecimal CentralPremium;// 中央补贴保费
	private BigDecimal ProvincePremium;// 省级补贴保费
	private BigDecimal CityPremium;// 市级补贴保费
	private BigDecimal TownPremium;// 区县级补贴保费
	private BigDecimal OtherPremium;// 本级保费
	/**
	 * Nothing in this class derives the changed values from InsureArea, SumAmount or SumPremium. A
	 * caller must set each set of values itself, and they stay independent afterwards.
	 */
	private BigDecimal ChgInsureArea;// 变更后承保面积
	private BigDecimal ChgSumAmount;// 变更后保额
	private BigDecimal ChgSumPremium;// 变更后保费
	private String Flag = ""; // 数据来源渠道
	private String FieldSource = ""; // 字段来源
	/**
	 * 专属标的属性
	 */
	private String AtArea = "";//地块标的属性（近山（5亩下）、高岭地（团块分区地块）、小块耕地、卫星遥感误差（过敏性）、面积无法丈量（林地（分布面积总不足30亩）、重要水利设施发生变更（水库增加电灌站提水点等等））

	private String LittleAreaName="";//小班名称（高标/一般/中低标）

	private String Warrant = "";
	private BigDecimal WoodlandArea; // 林地分区小班每个保险标的面积
	/**
	 * The value is right-trimmed both when stored and when read, so it reads back trimmed even
	 * when setSchema assigns the field directly.
	 */
	public String getInusreListCode() {
		return Str.rightTrim(InusreListCode);
	}
	public void setInusreListCode(String inusreListCode) {
		InusreListCode = Str.rightTrim(inusreListCode);
	}

	public void setAtArea(String AtArea) {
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
	public void setFCode(String FCode) {
		this.FCode = Str.rightTrim(FCode);
	}

	public String getFCode() {
		return Str.rightTrim(FCode);
	}
    /**
     * EndorseNo follows the same trim-on-set, trim-on-get rule as the policy number, and setSchema
     * carries it across with the rest.
     */
    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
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
	/**
	 * Stores and returns the reference as given, with no scaling or null check; since BigDecimal
	 * is immutable, a shared instance cannot be altered through another record.
	 */
	public void setTaxArea(BigDecimal taxArea) {
		TaxArea = taxArea;
	}
	public BigDecimal getTaxArea() {
		return TaxArea;
	}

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
	public void setShortRateFlag(String ShortRateFlag) {
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}
	public String getShortRateFlag() {
		return Str.rightTrim(ShortRateFlag);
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

	/**
	 * Formats the input with ChgDate.toFormat, trims it, and keeps characters 0 to 9, so a
	 * 19-character formatted value keeps only its first ten characters. A null or empty formatted
	 * result is stored as an empty string.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// This check has to precede substring(0, 10), which throws StringIndexOutOfBoundsException
		// on trimmed text shorter than ten characters. Any non-empty formatted value must
		// therefore be at least that long.
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}
	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/**
	 * Uses the same normalization, ten-character cut and length precondition as setStartDate.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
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
	/**
	 * OpTime skips Str.rightTrim, so the stored text, including null, comes back exactly as
	 * passed.
	 */
	public String getOpTime() {
		return OpTime;
	}
	public void setOpTime(String opTime) {
		OpTime = opTime;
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
	public BigDecimal getFPremium() {
		return FPremium;
	}

	public void setFPremium(BigDecimal fPremium) {
		FPremium = fPremium;
	}
	public String getTeamName() {
		return Str.rightTrim(TeamName);
	}
	public void setTeamName(String teamName) {
		TeamName = Str.rightTrim(teamName);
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
	/**
	 * Like the other BigDecimal accessors, the changed-value accessors neither round a value nor
	 * supply a default for null.
	 */
	public BigDecimal getChgInsureArea() {
		return ChgInsureArea;
	}

	public void setChgInsureArea(BigDecimal chgInsureArea) {
		ChgInsureArea = chgInsureArea;
	}
	public BigDecimal getChgSumAmount() {
		return ChgSumAmount;
	}

	public void setChgSumAmount(BigDecimal chgSumAmount) {
		ChgSumAmount = chgSumAmount;
	}
	public BigDecimal getChgSumPremium() {
		return ChgSumPremium;
	}

	public void setChgSumPremium(BigDecimal chgSumPremium) {
		ChgSumPremium = chgSumPremium;
	}
	/**
	 * Flag and FieldSource are stored and returned untrimmed, unlike most text fields in this
	 * record.
	 */
	public String getFlag() {
		return Flag;
	}
	public void setFlag(String flag) {
		Flag = flag;
	}
	public String getFieldSource() {
		return FieldSource;
	}
	public void setFieldSource(String fieldSource) {
		FieldSource = fieldSource;
	}

    /**
     * Overwrites all fields here from iSchema's getters, not its raw fields. Trimmed text
     * therefore arrives right-trimmed, and the dates arrive as already-cut text without a second
     * ChgDate pass. A null iSchema throws NullPointerException at the first getter call, before
     * anything is assigned.
     */
    public void setSchema(PlantingEndorChgDetailAgriSchema iSchema) {
		this.InusreListCode = iSchema.getInusreListCode();
		this.EndorseNo = iSchema.getEndorseNo();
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
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.OpCode = iSchema.getOpCode();
		this.OpTime = iSchema.getOpTime();
		this.Validity = iSchema.getValidity();
		this.Remark = iSchema.getRemark();
		this.FPremium = iSchema.getFPremium();
		this.TeamName = iSchema.getTeamName();
		this.CentralPremium = iSchema.getCentralPremium();
		this.ProvincePremium = iSchema.getProvincePremium();
		this.CityPremium = iSchema.getCityPremium();
		this.TownPremium = iSchema.getTownPremium();
		this.OtherPremium = iSchema.getOtherPremium();
		this.ChgInsureArea = iSchema.getChgInsureArea();
		this.ChgSumAmount = iSchema.getChgSumAmount();
		this.ChgSumPremium = iSchema.getChgSumPremium();
		this.FieldSource = iSchema.getFieldSource();
		this.Flag = iSchema.getFlag();
		this.AtArea = iSchema.getAtArea();
		this.LittleAreaName = iSchema.getLittleAreaName();
		this.Warrant = iSchema.getWarrant();
		// Copying through getWoodlandArea replaces a null source value with zero, so this field is
		// non-null after setSchema.
		this.WoodlandArea = iSchema.getWoodlandArea();
		this.ItemCode = iSchema.getItemCode();
    }
	public String getWarrant() {
		return Str.rightTrim(Warrant);
	}
	public void setWarrant(String warrant) {
		Warrant = Str.rightTrim(warrant);
	}
	/**
	 * Supplies a new zero when nothing is stored, letting callers add or compare areas without a
	 * null check. A stored value is returned unchanged, and setting null again brings back the
	 * zero result.
	 */
	public BigDecimal getWoodlandArea() {
		if (WoodlandArea != null){
		return WoodlandArea;
		}
		return new BigDecimal("0");
	}
	public void setWoodlandArea(BigDecimal woodlandArea) {
		WoodlandArea = woodlandArea;
	}
	/**
	 * ItemCode is neither trimmed on set nor on get, so it keeps any trailing spaces it was given.
	 */
	public String getItemCode() {
		return ItemCode;
	}
	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
	}
}
