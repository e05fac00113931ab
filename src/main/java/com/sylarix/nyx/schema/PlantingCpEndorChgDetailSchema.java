/*
 * Holds one detail record as a flat Serializable bean whose fields are read and written only
 * through paired getters and setters. Most String setters and getters pass the value through
 * Str.rightTrim both on the way in and on the way out. The two date setters run input through
 * ChgDate.toFormat and keep the first ten characters, storing an empty string when that result is
 * null or empty. BigDecimal fields start null, but getWoodlandArea reports zero for an unset
 * value. setSchema overwrites this record from another instance by reading that instance's
 * getters, so values arrive in the form those getters return.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/*种植险政策性业务数据表*/
public class PlantingCpEndorChgDetailSchema implements Serializable { 
    /**
     * Text fields start as empty strings, so a fresh record reads them as blank rather than null;
     * StartDate, EndDate and OpTime have no initializer and stay null until set.
     */
    private String InusreListCode = ""; // 保单号
    private String FCode = ""; // 被保人编码
    private String KindCode = ""; // 险种代码
    private String IndexCode = ""; // 指标代码
    private String Phone = ""; // 手机号码
    private String Bank = ""; // 存折银行
    private String ZhiBuKa = ""; // 支行卡号
    private String FName = ""; // 姓名
    private String FidCard = ""; // 身份证号码
    private String ClassCode = ""; // 险种分类
    private String RiskCode = ""; // 险种代码
    private String FAreaCode = ""; // 标的编号
    /**
     * Area, amount, rate and premium values have no default, so reading one before it is set
     * yields null; only WoodlandArea's getter substitutes zero.
     */
    private BigDecimal TaxArea; // 申报面积
    private BigDecimal InsureArea; // 承保面积
    private BigDecimal Amount; // 每亩保额
    private BigDecimal Rate; // 费率
    private String ShortRateFlag = ""; // 短期费率标志
    private BigDecimal ShortRate; // 短期费率
    private BigDecimal SumAmount; // 保额
    private BigDecimal SumPremium; // 保费
    private String StartDate; // 起始时间
    private String EndDate; // 终止时间
    private String CalculateFlag = ""; // 算费标志
    private String OpCode = ""; // 操作员
    private String OpTime; // 操作时间
    private String Validity = ""; // 是否有效
    private String Remark = ""; // 备注
    private BigDecimal FPremium; // 封顶保费
    private String TeamName = ""; // 小组名称
    private BigDecimal CentralPremium; // 中央补贴保费
    private BigDecimal ProvincePremium; // 省级补贴保费
    private BigDecimal CityPremium; // 市级补贴保费
    private BigDecimal TownPremium; // 区县级补贴保费
    private BigDecimal OtherPremium; // 本级保费
    private String Flag = ""; // 数据来源渠道
    private String FieldSource = ""; // 字段来源
    private String Warrant = "";
    private BigDecimal WoodlandArea; // 林地分区小班每个保险标的面积
    /**
     * 专属标的属性
     */
   private String AtArea = "";//地块标的属性（近山（5亩下）、高岭地（团块分区地块）、小块耕地、卫星遥感误差（过敏性）、面积无法丈量（林地（分布面积总不足30亩）、重要水利设施发生变更（水库增加电灌站提水点等等））

   private String LittleAreaName="";//小班名称（高标/一般/中低标）





	/**
	 * Trimming on set and again on get means a value reads back right-trimmed even when setSchema
	 * assigns the field directly without calling this setter.
	 */
	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = Str.rightTrim(InusreListCode);
    }
	public String getInusreListCode() {
		return Str.rightTrim(InusreListCode);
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
	 * BigDecimal accessors store and return the given reference with no scaling, rounding or null
	 * check. Because BigDecimal is immutable, two records sharing one instance cannot change each
	 * other's value.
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
	 * Normalizes the input through ChgDate.toFormat, then trims the result and keeps characters 0
	 * to 9. For example, a 19-character formatted value is cut to its first ten characters. A null
	 * or empty formatted result is stored as an empty string instead.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
        // The check must run before substring, because substring(0,10) throws
        // StringIndexOutOfBoundsException when the trimmed text is shorter than ten characters.
        // Any non-empty formatted value therefore has to reach that length.
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        }else{
		    this.StartDate = StartDate.trim().substring(0,10);
        }
    }
	public String getStartDate() {
		return Str.rightTrim(StartDate);
    }
	/**
	 * Applies the same ChgDate normalization and ten-character cut as setStartDate, with the same
	 * length precondition.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        }else{
		    this.EndDate = EndDate.trim().substring(0,10);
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
	 * OpTime bypasses Str.rightTrim entirely, so it is stored and returned exactly as passed,
	 * including null.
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
	 * Flag and FieldSource are also untrimmed, unlike most other text fields in this record.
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
	 * Assigns every field from iSchema's getters rather than its raw fields. Trimmed getters
	 * therefore hand over right-trimmed strings, and the dates are copied as already-formatted
	 * text without passing through ChgDate again. A null iSchema throws NullPointerException on
	 * the first read, before any field here changes.
	 */
	public void setSchema(PlantingCpEndorChgDetailSchema iSchema) {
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
		this.FieldSource = iSchema.getFieldSource();
		this.Flag = iSchema.getFlag();
		this.Warrant = iSchema.getWarrant();
		this.AtArea = iSchema.getAtArea();
		this.LittleAreaName = iSchema.getLittleAreaName();
		// Because getWoodlandArea turns a null into zero, this field is non-null after copying
		// even when the source never set it.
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
	 * Returns a new zero when nothing is stored, so callers can do arithmetic without a null
	 * check. Any stored value is returned unchanged, and setting null later restores the zero
	 * result.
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
	 * 分保户
	 */
	private String ItemCode = "";//分保户
	/**
	 * ItemCode is stored and returned untrimmed, unlike the neighbouring code fields.
	 */
	public String getItemCode() {
		return ItemCode;
	}
	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
	}
}
