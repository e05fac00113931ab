/*
 * Holds one list-level row of original results as mutable fields, each with a getter and setter,
 * starting from empty strings or BigDecimal.ZERO. Every String field passes through Str.rightTrim
 * when set and again when read, while BigDecimal fields are stored and returned exactly as given.
 * StartDate and EndDate are the exceptions on the way in: their setters reformat with
 * ChgDate.toFormat and keep ten characters. setSchema copies all fields from another instance
 * through its getters, so the copy holds the getters' Str.rightTrim output rather than raw field
 * values.
 */
package com.sylarix.temblor.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 清单层原始结果
 */
public class TemblorPolicyListOriginSchema implements Serializable {
	/** 保单批次号 */
	private String InusrelistCode = "";

	/** 业务号 */
	private String BusinessNo = "";

	/** Kindcode */
	private String KindCode = "";

	/** 清单代码 */
	private String ItemCode = "";

	/** 被保人索引号 */
	private String IndexCode = "";

	/** 国家代码 */
	private String CountryCode = "";

	/** 城市代码 */
	private String CityCode = "";

	/** 风险地址 */
	private String Address = "";

	/** 风险邮编 */
	private String ZipCode = "";

	/** 经度 */
	private BigDecimal Longitude = BigDecimal.ZERO;

	/** 纬度 */
	private BigDecimal Latitude = BigDecimal.ZERO;

	/** 分项代码 */
	private String ItemType = "";

	/** 楼号 */
	private String Building = "";

	/** 层数 */
	private BigDecimal Floor = BigDecimal.ZERO;

	/** 建筑结构 */
	private String Architecture = "";

	/** 风险描述 */
	private String Remark = "";

	/** 建筑面积 */
	private BigDecimal Area = BigDecimal.ZERO;

	/** 建成日期 */
	private String BuildTime = "";

	/** 翻新标记 */
	private String Repair = "";

	/** 翻新时间 */
	private String RepairTime = "";

	/** 权属证书类型 */
	private String PropcertType = "";

	/** 权属证书号 */
	private String PropcertNo = "";

	/** 险种分类 */
	private String ClassCode = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 基本保额 */
	private BigDecimal Amount = BigDecimal.ZERO;

	/** 费率 */
	private BigDecimal Rate = BigDecimal.ZERO;

	/** 保费 */
	private BigDecimal Premium = BigDecimal.ZERO;

	/** 短费标记 */
	private String ShortrateFlag = "";

	/** 短期费率 */
	private BigDecimal ShortRate = BigDecimal.ZERO;

	/** 总保额 */
	private BigDecimal SumAmount = BigDecimal.ZERO;

	/** 总保费 */
	private BigDecimal SumPremium = BigDecimal.ZERO;

	/** 保险起期 */
	private String StartDate = "";

	/** 保险止期 */
	private String EndDate = "";

	/** 保险起期时间 */
	private String StartTime = "";

	/** 保险止期时间 */
	private String EndTime = "";

	/** 计算标记 */
	private String CalculateFlag = "";

	/** 操作人员 */
	private String Opcode = "";

	/** 操作时间 */
	private String Optime = "";

	/** 保险期限 */
	private String Validity = "";

	/** 固定费用 */
	private BigDecimal FPremium = BigDecimal.ZERO;

	/** 中央分摊保费 */
	private BigDecimal CentralPremium = BigDecimal.ZERO;

	/** 省级分摊保费 */
	private BigDecimal ProvincePremium = BigDecimal.ZERO;

	/** 市级分摊保费 */
	private BigDecimal CityPremium = BigDecimal.ZERO;

	/** 镇级分摊保费 */
	private BigDecimal TownPremium = BigDecimal.ZERO;

	/** 其他分摊保费 */
	private BigDecimal OtherPremium = BigDecimal.ZERO;

	/** 备注1 */
	private String Temp1 = "";

	/** 备注2 */
	private String Temp2 = "";

	/** 备注3 */
	private String Temp3 = "";

	/** 备注4 */
	private String Temp4 = "";

	/** 备注5 */
	private String Temp5 = "";

	/** 证件号码 */
	private String Idcard = "";

	/** 证件类别 */
	private String CardType = "";

	/** 姓名 */
	private String Name = "";

	/** 费率调整系数1 */
	private BigDecimal RateAdjust1 = BigDecimal.ZERO;

	/** 费率调整系数2 */
	private BigDecimal RateAdjust2 = BigDecimal.ZERO;

	/**
	 * String setters apply Str.rightTrim on the way in and the matching getters apply it again on
	 * the way out, so every String read from this class has gone through that call at least once.
	 */
	public void setInusrelistCode(String InusrelistCode) {
		this.InusrelistCode = Str.rightTrim(InusrelistCode);
	}

	/**
	 * Repeating Str.rightTrim here covers values that reached the field without a setter, such as
	 * the initial empty-string default or direct assignment inside setSchema.
	 */
	public String getInusrelistCode() {
		return Str.rightTrim(this.InusrelistCode);
	}

	public void setBusinessNo(String BusinessNo) {
		this.BusinessNo = Str.rightTrim(BusinessNo);
	}

	public String getBusinessNo() {
		return Str.rightTrim(this.BusinessNo);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	public void setIndexCode(String IndexCode) {
		this.IndexCode = Str.rightTrim(IndexCode);
	}

	public String getIndexCode() {
		return Str.rightTrim(this.IndexCode);
	}

	public void setCountryCode(String CountryCode) {
		this.CountryCode = Str.rightTrim(CountryCode);
	}

	public String getCountryCode() {
		return Str.rightTrim(this.CountryCode);
	}

	public void setCityCode(String CityCode) {
		this.CityCode = Str.rightTrim(CityCode);
	}

	public String getCityCode() {
		return Str.rightTrim(this.CityCode);
	}

	public void setAddress(String Address) {
		this.Address = Str.rightTrim(Address);
	}

	public String getAddress() {
		return Str.rightTrim(this.Address);
	}

	public void setZipCode(String ZipCode) {
		this.ZipCode = Str.rightTrim(ZipCode);
	}

	public String getZipCode() {
		return Str.rightTrim(this.ZipCode);
	}

	/**
	 * Numeric setters store the BigDecimal as given with no trimming, scaling or null check;
	 * passing null replaces the ZERO default and the getter then returns null.
	 */
	public void setLongitude(BigDecimal Longitude) {
		this.Longitude = Longitude;
	}

	public BigDecimal getLongitude() {
		return this.Longitude;
	}

	public void setLatitude(BigDecimal Latitude) {
		this.Latitude = Latitude;
	}

	public BigDecimal getLatitude() {
		return this.Latitude;
	}

	public void setItemType(String ItemType) {
		this.ItemType = Str.rightTrim(ItemType);
	}

	public String getItemType() {
		return Str.rightTrim(this.ItemType);
	}

	public void setBuilding(String Building) {
		this.Building = Str.rightTrim(Building);
	}

	public String getBuilding() {
		return Str.rightTrim(this.Building);
	}

	/**
	 * Floor is held as a BigDecimal like the other numeric fields, so nothing here rejects
	 * fractional or negative values.
	 */
	public void setFloor(BigDecimal Floor) {
		this.Floor = Floor;
	}

	public BigDecimal getFloor() {
		return this.Floor;
	}

	public void setArchitecture(String Architecture) {
		this.Architecture = Str.rightTrim(Architecture);
	}

	public String getArchitecture() {
		return Str.rightTrim(this.Architecture);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setArea(BigDecimal Area) {
		this.Area = Area;
	}

	public BigDecimal getArea() {
		return this.Area;
	}

	/**
	 * BuildTime and RepairTime are plain strings; unlike StartDate they only go through
	 * Str.rightTrim, with no ChgDate reformatting and no length cut.
	 */
	public void setBuildTime(String BuildTime) {
		this.BuildTime = Str.rightTrim(BuildTime);
	}

	public String getBuildTime() {
		return Str.rightTrim(this.BuildTime);
	}

	public void setRepair(String Repair) {
		this.Repair = Str.rightTrim(Repair);
	}

	public String getRepair() {
		return Str.rightTrim(this.Repair);
	}

	public void setRepairTime(String RepairTime) {
		this.RepairTime = Str.rightTrim(RepairTime);
	}

	public String getRepairTime() {
		return Str.rightTrim(this.RepairTime);
	}

	public void setPropcertType(String PropcertType) {
		this.PropcertType = Str.rightTrim(PropcertType);
	}

	public String getPropcertType() {
		return Str.rightTrim(this.PropcertType);
	}

	public void setPropcertNo(String PropcertNo) {
		this.PropcertNo = Str.rightTrim(PropcertNo);
	}

	public String getPropcertNo() {
		return Str.rightTrim(this.PropcertNo);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(this.ClassCode);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * Amount, Rate and Premium are stored independently; nothing in this class computes one from
	 * the others or checks that they agree.
	 */
	public void setAmount(BigDecimal Amount) {
		this.Amount = Amount;
	}

	public BigDecimal getAmount() {
		return this.Amount;
	}

	public void setRate(BigDecimal Rate) {
		this.Rate = Rate;
	}

	public BigDecimal getRate() {
		return this.Rate;
	}

	public void setPremium(BigDecimal Premium) {
		this.Premium = Premium;
	}

	public BigDecimal getPremium() {
		return this.Premium;
	}

	public void setShortrateFlag(String ShortrateFlag) {
		this.ShortrateFlag = Str.rightTrim(ShortrateFlag);
	}

	public String getShortrateFlag() {
		return Str.rightTrim(this.ShortrateFlag);
	}

	/**
	 * ShortRate and ShortrateFlag are separate fields with no link enforced here; setting one
	 * leaves the other unchanged.
	 */
	public void setShortRate(BigDecimal ShortRate) {
		this.ShortRate = ShortRate;
	}

	public BigDecimal getShortRate() {
		return this.ShortRate;
	}

	/**
	 * SumAmount and SumPremium are not recomputed from Amount or Premium; the totals hold whatever
	 * value the caller sets.
	 */
	public void setSumAmount(BigDecimal SumAmount) {
		this.SumAmount = SumAmount;
	}

	public BigDecimal getSumAmount() {
		return this.SumAmount;
	}

	public void setSumPremium(BigDecimal SumPremium) {
		this.SumPremium = SumPremium;
	}

	public BigDecimal getSumPremium() {
		return this.SumPremium;
	}

	/**
	 * Calls ChgDate.toFormat before the null and empty test, so the test applies to the formatted
	 * result. An empty result stores an empty string; any other result is cut to its first ten
	 * characters, so it must hold at least ten or substring throws
	 * StringIndexOutOfBoundsException. StartTime is a separate field that this setter does not
	 * touch.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate != null && StartDate.length() != 0) {
			this.StartDate = StartDate.substring(0, 10);
		} else {
			this.StartDate = "";
		}
	}

	/**
	 * Unlike the policy-level schema, this getter does not cut at a space; it only applies
	 * Str.rightTrim to the stored ten characters.
	 */
	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * Same steps as setStartDate with the test written the other way round: an empty or null
	 * formatted result gives an empty string, otherwise the first ten characters are kept.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.substring(0, 10);
		}
	}

	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	/**
	 * Stored only through Str.rightTrim with no format check, so StartTime and EndTime accept any
	 * text and are never combined with StartDate or EndDate by this class.
	 */
	public void setStartTime(String StartTime) {
		this.StartTime = Str.rightTrim(StartTime);
	}

	public String getStartTime() {
		return Str.rightTrim(this.StartTime);
	}

	public void setEndTime(String EndTime) {
		this.EndTime = Str.rightTrim(EndTime);
	}

	public String getEndTime() {
		return Str.rightTrim(this.EndTime);
	}

	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}

	public void setOpcode(String Opcode) {
		this.Opcode = Str.rightTrim(Opcode);
	}

	public String getOpcode() {
		return Str.rightTrim(this.Opcode);
	}

	public void setOptime(String Optime) {
		this.Optime = Str.rightTrim(Optime);
	}

	public String getOptime() {
		return Str.rightTrim(this.Optime);
	}

	public void setValidity(String Validity) {
		this.Validity = Str.rightTrim(Validity);
	}

	public String getValidity() {
		return Str.rightTrim(this.Validity);
	}

	/**
	 * The fixed fee and the five premium shares below are independent fields; this class never
	 * sums them or checks them against Premium or SumPremium.
	 */
	public void setFPremium(BigDecimal FPremium) {
		this.FPremium = FPremium;
	}

	public BigDecimal getFPremium() {
		return this.FPremium;
	}

	public void setCentralPremium(BigDecimal CentralPremium) {
		this.CentralPremium = CentralPremium;
	}

	public BigDecimal getCentralPremium() {
		return this.CentralPremium;
	}

	public void setProvincePremium(BigDecimal ProvincePremium) {
		this.ProvincePremium = ProvincePremium;
	}

	public BigDecimal getProvincePremium() {
		return this.ProvincePremium;
	}

	public void setCityPremium(BigDecimal CityPremium) {
		this.CityPremium = CityPremium;
	}

	public BigDecimal getCityPremium() {
		return this.CityPremium;
	}

	public void setTownPremium(BigDecimal TownPremium) {
		this.TownPremium = TownPremium;
	}

	public BigDecimal getTownPremium() {
		return this.TownPremium;
	}

	public void setOtherPremium(BigDecimal OtherPremium) {
		this.OtherPremium = OtherPremium;
	}

	public BigDecimal getOtherPremium() {
		return this.OtherPremium;
	}

	public void setTemp1(String Temp1) {
		this.Temp1 = Str.rightTrim(Temp1);
	}

	public String getTemp1() {
		return Str.rightTrim(this.Temp1);
	}

	public void setTemp2(String Temp2) {
		this.Temp2 = Str.rightTrim(Temp2);
	}

	public String getTemp2() {
		return Str.rightTrim(this.Temp2);
	}

	public void setTemp3(String Temp3) {
		this.Temp3 = Str.rightTrim(Temp3);
	}

	public String getTemp3() {
		return Str.rightTrim(this.Temp3);
	}

	public void setTemp4(String Temp4) {
		this.Temp4 = Str.rightTrim(Temp4);
	}

	public String getTemp4() {
		return Str.rightTrim(this.Temp4);
	}

	public void setTemp5(String Temp5) {
		this.Temp5 = Str.rightTrim(Temp5);
	}

	public String getTemp5() {
		return Str.rightTrim(this.Temp5);
	}

	/**
	 * Idcard, CardType and Name follow the same Str.rightTrim rule on set and get as the other
	 * String fields.
	 */
	public void setIdcard(String Idcard) {
		this.Idcard = Str.rightTrim(Idcard);
	}

	public String getIdcard() {
		return Str.rightTrim(this.Idcard);
	}

	public void setCardType(String CardType) {
		this.CardType = Str.rightTrim(CardType);
	}

	public String getCardType() {
		return Str.rightTrim(this.CardType);
	}

	public void setName(String Name) {
		this.Name = Str.rightTrim(Name);
	}

	public String getName() {
		return Str.rightTrim(this.Name);
	}

	/**
	 * RateAdjust1 and RateAdjust2 are stored as given and are not applied to Rate or Premium
	 * anywhere in this class.
	 */
	public void setRateAdjust1(BigDecimal RateAdjust1) {
		this.RateAdjust1 = RateAdjust1;
	}

	public BigDecimal getRateAdjust1() {
		return this.RateAdjust1;
	}

	public void setRateAdjust2(BigDecimal RateAdjust2) {
		this.RateAdjust2 = RateAdjust2;
	}

	public BigDecimal getRateAdjust2() {
		return this.RateAdjust2;
	}

	/**
	 * 使用另外一个 TemblorPolicyListOriginSchema 对象给 Schema赋值
	 * 
	 * @param: iSchema
	 *             TemblorPolicyListOriginSchema
	 **/
	public void setSchema(TemblorPolicyListOriginSchema iSchema) {
		// iSchema must be non-null, since every line calls one of its getters. Fields are assigned
		// directly, so the date setters' ChgDate step is not rerun on the copy. Strings arrive
		// already passed through Str.rightTrim, and BigDecimal references are shared with the
		// source; because BigDecimal is immutable, later setter calls on the source replace its
		// own reference and do not reach this copy.
		this.InusrelistCode = iSchema.getInusrelistCode();
		this.BusinessNo = iSchema.getBusinessNo();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.IndexCode = iSchema.getIndexCode();
		this.CountryCode = iSchema.getCountryCode();
		this.CityCode = iSchema.getCityCode();
		this.Address = iSchema.getAddress();
		this.ZipCode = iSchema.getZipCode();
		this.Longitude = iSchema.getLongitude();
		this.Latitude = iSchema.getLatitude();
		this.ItemType = iSchema.getItemType();
		this.Building = iSchema.getBuilding();
		this.Floor = iSchema.getFloor();
		this.Architecture = iSchema.getArchitecture();
		this.Remark = iSchema.getRemark();
		this.Area = iSchema.getArea();
		this.BuildTime = iSchema.getBuildTime();
		this.Repair = iSchema.getRepair();
		this.RepairTime = iSchema.getRepairTime();
		this.PropcertType = iSchema.getPropcertType();
		this.PropcertNo = iSchema.getPropcertNo();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.Amount = iSchema.getAmount();
		this.Rate = iSchema.getRate();
		this.Premium = iSchema.getPremium();
		this.ShortrateFlag = iSchema.getShortrateFlag();
		this.ShortRate = iSchema.getShortRate();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.StartTime = iSchema.getStartTime();
		this.EndTime = iSchema.getEndTime();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.Opcode = iSchema.getOpcode();
		this.Optime = iSchema.getOptime();
		this.Validity = iSchema.getValidity();
		this.FPremium = iSchema.getFPremium();
		this.CentralPremium = iSchema.getCentralPremium();
		this.ProvincePremium = iSchema.getProvincePremium();
		this.CityPremium = iSchema.getCityPremium();
		this.TownPremium = iSchema.getTownPremium();
		this.OtherPremium = iSchema.getOtherPremium();
		this.Temp1 = iSchema.getTemp1();
		this.Temp2 = iSchema.getTemp2();
		this.Temp3 = iSchema.getTemp3();
		this.Temp4 = iSchema.getTemp4();
		this.Temp5 = iSchema.getTemp5();
		this.Idcard = iSchema.getIdcard();
		// CardType and Name are copied after the rate factors rather than in declaration order;
		// each assignment is independent, so the order does not change the result.
		this.RateAdjust1 = iSchema.getRateAdjust1();
		this.RateAdjust2 = iSchema.getRateAdjust2();
		this.CardType = iSchema.getCardType();
		this.Name = iSchema.getName();
	}
}
