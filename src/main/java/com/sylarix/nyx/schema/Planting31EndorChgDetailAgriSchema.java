/*
 * Holds one row of claim detail data keyed by list code and endorsement number, carried between
 * callers as a serializable bean. String fields start as "" while the BigDecimal fields,
 * StartDate, EndDate and OpTime start as null. Most string fields pass through Str.rightTrim both
 * when set and when read, so a value placed in a field by other means still comes back normalised.
 * ItemCode, TeamName, OpTime, MulchType, Flag and FieldSource are stored and returned as given.
 * The date setters run input through ChgDate.toFormat and keep at most ten characters, and
 * setSchema copies every field from another instance.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 农险理赔过程中（立案除外）只要事故信息发生变更，就保存全项目数据，并设置标志位。
 * 用于农险按批改更新事故|明细相关信息
 */
public class Planting31EndorChgDetailAgriSchema
    implements Serializable {
	//投保单号
	private String InusreListCode = "";
	//批改号
	private String EndorseNo = "";
	//出险人
	private String FCode = "";
	//标的品种
	private String KindCode = "";
	//标的子目
	private String ItemCode = "";
	//指标编码
	private String IndexCode = "";
	//手机号（单独保存）
	private String Phone = "";
		//银行账号 老的报案产生的账号 （可以不需要）
	private String Bank = "";
	//指补卡
	private String ZhiBuKa = "";
	//出险人名称
	private String FName = "";
	//身份证号
	private String FidCard = "";
	//险种类型
	private String ClassCode = "";
	//险种
	private String RiskCode = "";
	//出险地区
	private String FAreaCode = "";
	//核实标的面积
	private BigDecimal TaxArea;
	//受损面积
	private BigDecimal InsureArea;
	//受损数量
	private BigDecimal Amount;
	//赔付比例
	private BigDecimal Rate;
	//是否有被保人责任书(字典)
	private String ShortRateFlag = "";
	//非保险应赔责任(受托方物流费用和信息服务费用）
	private BigDecimal ShortRate;
	//损失金额
	private BigDecimal SumAmount;
	//应赔金额
	private BigDecimal SumPremium;
	//预保起期
	private String StartDate;
	//预保止期
	private String EndDate;
	//是否重复赔偿
	private String CalculateFlag = "";
	//操作员
	private String OpCode = "";
	//操作时间
	private String OpTime;
	//实付金额
	private String Validity = "";
	//理赔结论（PE2010剔除或增加原因）
	private String Remark = "";
	//核实稻病发生
	private BigDecimal FPremium;
	//团队ID
	private String TeamName = "";
	
	//中央财政
	private BigDecimal CentralPremium;
	
	//省级财政
	private BigDecimal ProvincePremium;
	
	//市县财政
	private BigDecimal CityPremium;
	
	//乡镇财政
	private BigDecimal TownPremium;
	
	//其它补贴
	private BigDecimal OtherPremium;
	
	// 变更的保险面积
	private BigDecimal ChgInsureArea;
	
	// 变更的损失金额
	private BigDecimal ChgSumAmount;
	
	// 变更的应赔金额
	private BigDecimal ChgSumPremium;
	
	//是否有效 I-insert U-Update D-delete
	private String Flag = "";
	
	//理赔字段来源 指是PE3200还是PE001等等
	private String FieldSource = "";
	// 覆膜日期
	private String MulchDate = "";
	// 覆膜方式
	private String MulchType = "";

	/**
	 * The no-argument constructor leaves each field at its declared default: "" for most strings,
	 * null for the BigDecimal fields, the two period dates and OpTime.
	 */
	public Planting31EndorChgDetailAgriSchema() {
	}

	/**
	 * The value is normalised by Str.rightTrim before storage. The getter applies it again, so
	 * values copied in by setSchema or restored by deserialisation are also normalised on read.
	 */
	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = Str.rightTrim(InusreListCode);
	}

	/**
	 * Normalises on read as well as on write, so the result matches whatever the setter would have
	 * stored.
	 */
	public String getInusreListCode() {
		return Str.rightTrim(InusreListCode);
	}


	public void setFCode(String FCode) {
		this.FCode = Str.rightTrim(FCode);
	}

	public String getFCode() {
		return Str.rightTrim(FCode);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	/**
	 * Unlike the neighbouring code fields, ItemCode skips Str.rightTrim in both directions and
	 * reaches callers exactly as set.
	 */
	public String getItemCode() {
		return ItemCode;
	}

	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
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
	 * Stored by reference with no rounding or scale change; null is accepted and kept as null.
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

	public void setStartDate(String StartDate) {
		// A new ChgDate is made on each call. The formatted value, not the raw argument, decides
		// which branch runs.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// A null or empty formatted result clears the field to "" instead of leaving an earlier
		// date in place.
		if (StartDate != null && StartDate.length() != 0) {
			// Keeps the first ten characters of the trimmed formatted text, so that text must be
			// at least ten characters long here. For a 19-character result, only positions 0 to 9
			// are stored.
			this.StartDate = StartDate.trim().substring(0, 10);
		} else {
			this.StartDate = "";
		}
	}

	/**
	 * Once the setter has run, the stored value is "" or at most ten characters. It is still null
	 * if the setter never ran.
	 */
	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/**
	 * Uses the same steps as setStartDate: ChgDate.toFormat first, then "" for a null or empty
	 * result, otherwise the first ten characters of the trimmed text.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0) {
			// Has the same ten-character requirement on the trimmed formatted text as the start
			// date.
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


	/**
	 * OpTime is neither formatted nor trimmed, unlike the two period dates, and starts as null.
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

	/**
	 * TeamName is returned exactly as set, with no Str.rightTrim applied either way.
	 */
	public String getTeamName() {
		return TeamName;
	}

	public void setTeamName(String teamName) {
		TeamName = teamName;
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
	 * @return the mulchDate
	 */
	public String getMulchDate() {
		// Returned as setMulchDate stored it, without Str.rightTrim.
		return MulchDate;
	}

	/**
	 * @param mulchDate the mulchDate to set
	 */
	public void setMulchDate(String mulchDate) {
		// The length checks below act on the value after ChgDate.toFormat, not on the argument.
		ChgDate chgDate = new ChgDate();
		mulchDate = chgDate.toFormat(mulchDate);
		if (mulchDate != null && mulchDate.length() != 0) {
			// Unlike the period dates, only values longer than ten characters are cut. A formatted
			// value of length 8 is stored whole, and one of length 16 is trimmed, then cut to its
			// first ten characters.
			if(mulchDate.length()>10){
				// The length test counts surrounding whitespace before trim runs. A 12-character
				// value ending in two spaces passes the test, trims to ten characters and is
				// stored whole by the substring.
				this.MulchDate = mulchDate.trim().substring(0, 10);
			}else{
				// Values of one to ten characters are kept without trimming.
				this.MulchDate = mulchDate;
			}
		} else {
			// A null or empty formatted result stores "", so the getter then returns "".
			this.MulchDate = "";
		}
	}

	/**
	 * @return the mulchType
	 */
	public String getMulchType() {
		return MulchType;
	}

	/**
	 * @param mulchType the mulchType to set
	 */
	public void setMulchType(String mulchType) {
		// Stored as given, with no formatting or trimming.
		MulchType = mulchType;
	}

	/**
	 * 返回变更的保险面积
	 * @return the chgInsureArea
	 */
	public BigDecimal getChgInsureArea() {
		return ChgInsureArea;
	}

	/**
	 * 设置变更的保险面积
	 * @param chgInsureArea the chgInsureArea to set
	 */
	public void setChgInsureArea(BigDecimal chgInsureArea) {
		ChgInsureArea = chgInsureArea;
	}

	/**
	 * 返回变更的损失金额
	 * @return the chgSumAmount
	 */
	public BigDecimal getChgSumAmount() {
		return ChgSumAmount;
	}

	/**
	 * 设置变更的损失金额
	 * @param chgSumAmount the chgSumAmount to set
	 */
	public void setChgSumAmount(BigDecimal chgSumAmount) {
		ChgSumAmount = chgSumAmount;
	}

	/**
	 * 返回变更的应赔金额
	 * @return the chgSumPremium
	 */
	public BigDecimal getChgSumPremium() {
		return ChgSumPremium;
	}

	/**
	 * 设置变更的应赔金额
	 * @param chgSumPremium the chgSumPremium to set
	 */
	public void setChgSumPremium(BigDecimal chgSumPremium) {
		ChgSumPremium = chgSumPremium;
	}

	/**
	 * 是否有效
	 * @return the flag
	 */
	public String getFlag() {
		return Flag;
	}

	/**
	 * 设置是否有效
	 * @param flag the flag to set
	 */
	public void setFlag(String flag) {
		// Stored as given. Nothing here checks the value against the I, U and D letters listed on
		// the field.
		Flag = flag;
	}

	/**
	 * 返回理赔字段来源
	 * @return the fieldSource
	 */
	public String getFieldSource() {
		return FieldSource;
	}

	/**
	 * 设置理赔字段来源
	 * @param fieldSource the fieldSource to set
	 */
	public void setFieldSource(String fieldSource) {
		// Stored as given, without Str.rightTrim.
		FieldSource = fieldSource;
	}

	/**
	 * Overwrites every field of this instance with values read through iSchema's getters, so
	 * fields with trimming getters arrive already normalised. The setters are bypassed, so dates
	 * are not formatted again. A null iSchema throws NullPointerException on the first read.
	 */
	public void setSchema(Planting31EndorChgDetailAgriSchema iSchema) {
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
		// BigDecimal references are shared with iSchema rather than rebuilt. A later setter call
		// on either bean replaces only that bean's reference.
		this.TaxArea = iSchema.getTaxArea();
		this.InsureArea = iSchema.getInsureArea();
		this.Amount = iSchema.getAmount();
		this.Rate = iSchema.getRate();
		this.ShortRateFlag = iSchema.getShortRateFlag();
		this.ShortRate = iSchema.getShortRate();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		// Taken from the getter instead of setStartDate, so no second ChgDate.toFormat call or
		// ten-character cut happens here.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.OpCode = iSchema.getOpCode();
		// OpTime is copied as stored, including null.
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
		// ItemCode and the fields after it come from getters that return raw values, so they are
		// copied unchanged.
		this.ItemCode = iSchema.getItemCode();
		this.MulchDate = iSchema.getMulchDate();
		this.MulchType = iSchema.getMulchType();
	}
}
