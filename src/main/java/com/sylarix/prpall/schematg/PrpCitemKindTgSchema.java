/*
 * Holds one coverage row of a policy as string fields, plus a few int and long counters, and
 * normalises most text values through Str.rightTrim. Date fields go through ChgDate formatting
 * instead. Callers fill the object through its setters, read it back through getters that trim
 * again, and copy one instance into another with setSchema. clone builds on setSchema, so any new
 * field must be added to both the field list and setSchema or clones will lose it. Several getters
 * override PrpTitemKindTgSchema, so callers holding the parent type still read the values kept
 * here.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Extends the parent schema and overrides some of its accessors. Cloneable is honoured by the
 * public clone below, which copies field by field through setSchema rather than calling
 * super.clone.
 */
public class PrpCitemKindTgSchema extends PrpTitemKindTgSchema
		implements
			Serializable, Cloneable {
	/** 保单号 */
	private String PolicyNo = "";
	/** 险种代码 */
	private String RiskCode = "";
	/** 策略险别序号 */
	private String ItemKindNo = "";
	/** 家庭序号 */
	private String FamilyNo = "";
	/** 家庭名称 */
	private String FamilyName = "";
	/** 保费返还： A-自由，B-平均 */
	private String RationType = "";
	/** 险别代码 */
	private String KindCode = "";
	/** 险别中文名称 */
	private String KindName = "";
	/** 标的序号 */
	private String ItemNo = "";
	/** 标的代码 */
	private String ItemCode = "";
	/** 标的名称细目 */
	private String ItemDetailName = "";
	/** 种类序号 */
	private String ModeCode = "";
	/** 种类 */
	private String ModeName = "";
	/** 起保日期 */
	private String StartDate = "";
	/** 起保时刻 */
	private String StartHour = "";
	/** 终保日期 */
	private String EndDate = "";
	/** 终保时刻 */
	private String EndHour = "";
	/** 车型 */
	private String Model = "";
	/** 新车购置日期 */
	private String BuyDate = "";
	/** 年款 */
	private String AddressNo = "";
	/** 车龄 */
	private String CalculateFlag = "";
	/** 币别 */
	private String Currency = "";
	/** 单位保额 */
	private String UnitAmount = "";
	/** 数量 */
	private String Quantity = "";
	/** 单位 */
	private String Unit = "";
	/** 保额 */
	private String Value = "";
	/** 总保额 */
	private String Amount = "";
	/** 费率单位 0-元，1-千元，2-万元 */
	private String RatePeriod = "";
	/** 费率值 */
	private String Rate = "";
	/** 短期费率标识： 为1短期费率，默认值为0 */
	private String ShortRateFlag = "";
	/** 短期费率 */
	private String ShortRate = "";
	/** 基本保费 */
	private String BasePremium = "";
	/** 大修理费率 */
	private String BenchMarkPremium = "";
	/** 免赔金额 */
	private String Discount = "";
	/** 系数 */
	private String AdjustRate = "";
	/** 保费 */
	private String Premium = "";
	/** 免赔率 */
	private String DeductibleRate = "";
	/** 触发点 */
	private String TriggerPoint = "";
	/** 全损比例 */
	private String TotalLossRatio = "";
	/** 残值率 */
	private String Deductible = "";
	/** 险别标记：A-主险 */
	private String Flag = "";

	/**
	 * No meaning is recorded for this field. Like its neighbours it is right-trimmed on set and
	 * get and is copied by setSchema.
	 */
	private String ClassCode = "";

	/**
	 * Both flags below are plain trimmed strings. The shown code gives no fixed value set for
	 * either.
	 */
	private String AmountFlag = "";
	private String BusinessNature = "";
	/**
	 * Trimmed on set and get. It is kept apart from Premium and is copied separately in setSchema.
	 */
	private String ChgPremium = "";

	/** 地区系数(家财险地区系数) */
	private String RegionRate = "";
	/** 非营业摩托车与营业柴油货车的司机与驾驶员饮酒系数 */
	private int DrinkRate = 0;
	/** 非营业摩托车与营业柴油货车的司机与驾驶员醉酒系数 */
	private int DrunkRate = 0;
	/** 单位日费用保额减项 */
	private String UnitDayAmountSub = "";
	/** 观察天数减项 */
	private int DaySub = 0;
	/** 牲畜险养殖类型 */
	private String CattleType = "";
	/** 畜禽病死险人工复活部分每人赔偿限额（允许多选，最多只能选3档） */
	private String UnitPersonLimitAmount = "";
	/** 畜禽病死险人工复活部分人工复活费 */
	private String UnitPersonAmount = "";
	/** 畜禽病死险人工复活部分人工复活费 */
	private String personType = "";
	/** 法律诉讼费用保额 */
	private String LawSuitAmount = "";
	/** 床位数 */
	private String BedNum = "";
	/** 病床床位数 */
	private String BedPremium = "";
	/** 床位保费 */
	private String HospitalPremium = "";
	/** 门诊医生人数 */
	private String KindWorkerNum = "";
	/** 门诊保费 */
	private String KindWorkerPremium = "";
	/** 门诊治疗师人数 */
	private String ClinicNum = "";
	/** 门诊治疗师保费 */
	private String ClinicPremium = "";
	/** 治疗师人数 */
	private String NClinicNum = "";
	/** 门诊医生人数 */
	private String RoomNum = "";
	/** 诊断室保费 */
	private String RoomPremium = "";
	/** 护士人数 */
	private String NurseNum = "";
	/** 护士保费 */
	private String NursePremium = "";
	/** 职工保费 */
	private String WorkerPremium = "";
	/** 治疗师保费 */
	private String NClinicPremium = "";
	/** 职工人数人数 */
	private String WorkerNum = "";
	/** 新生儿数 */
	private long QuantityNewBorn = 0;
	/** 新生儿是否收费： 0收免费，1不收免费 */
	private String ChargeNewBornFlag = "";

	/**
	 * No recorded meaning. It is trimmed on set and get like the other premium fields.
	 */
	private String UnitPremium = "";
	/** 手术人数 */
	private String OperationNum = "";
	/** 手术保费 */
	private String Operationpremium = "";

	/** 药费费率 */
	private String MedicalRate = "";
	/** 产后并发症费率 */
	private String PostRate = "";
	/** 本人限额费率 */
	private String PersonLimitRate = "";
	/** 累计限额费率 */
	private String MedicalLimitRate = "";
	/** 将免赔费率（比例免赔） */
	private String ReduceRate = "";
	/** 政策性扣减费率（政策扣减） */
	private String GoveRate = "";
	/** 续保扣减费率 */
	private String ReneRate = "";
	/** 不含税保费，农险事故处理用，不然无法保证结案时保费等于保费。 */
	private String noTaxPremium = "";

	/** 是否学生平安险标识，农险用 */
	private String taxFlag = "";

	/** 费率,农险用 */
	private String taxRate = "";
	/** 费用,农险用 */
	private String taxFee = "";

	/** 保险财产标识，用于实报实销 */
	private String replyNo = "";
	/** 保险定额类型 */
	private String premiumCalMethod = "";
	/** 林牧用途 */
	private String forestUse = "";

	/**
	 * Returns the stored value untouched; no Str.rightTrim is applied, unlike the Premium getter.
	 */
	public String getNoTaxPremium() {
		return noTaxPremium;
	}

	/**
	 * Stores the argument as given, so a null argument is kept as null.
	 */
	public void setNoTaxPremium(String noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	/**
	 * Raw accessor with no trimming on either side, unlike the setter pattern used for most
	 * fields.
	 */
	public String getReplyNo() {
		return replyNo;
	}

	public void setReplyNo(String replyNo) {
		this.replyNo = replyNo;
	}

	public String getTaxFlag() {
		return taxFlag;
	}

	public void setTaxFlag(String taxFlag) {
		this.taxFlag = taxFlag;
	}

	public String getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	public String getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	/**
	 * Leaves every field at its declared default: empty strings and zero counters. clone relies on
	 * this before overwriting the fields.
	 */
	public PrpCitemKindTgSchema() {
	}

	/**
	 * Trims on write and again on read. A value placed directly in the field, as setSchema does,
	 * therefore still comes out right-trimmed.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}

	public String getFamilyNo() {
		return Str.rightTrim(FamilyNo);
	}

	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}

	public String getFamilyName() {
		return Str.rightTrim(FamilyName);
	}

	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}

	public String getRationType() {
		return Str.rightTrim(RationType);
	}

	/**
	 * KindCode and KindName follow the same trim-on-write and trim-on-read rule as PolicyNo.
	 */
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	public String getKindName() {
		return Str.rightTrim(KindName);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}

	public String getItemDetailName() {
		return Str.rightTrim(ItemDetailName);
	}

	public void setModeCode(String ModeCode) {
		this.ModeCode = Str.rightTrim(ModeCode);
	}

	public String getModeCode() {
		return Str.rightTrim(ModeCode);
	}

	public void setModeName(String ModeName) {
		this.ModeName = Str.rightTrim(ModeName);
	}

	public String getModeName() {
		return Str.rightTrim(ModeName);
	}

	/**
	 * Normalises the start date: ChgDate.toFormat reformats the input first, and only the leading
	 * ten characters are kept. A null or empty formatted result clears the field to "".
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		// Overwrites the parameter with the formatted form. The checks below test the ChgDate
		// output, not the caller's raw input.
		StartDate = chgDate.toFormat(StartDate);
		// The null check must come first, because length() on a null result would throw.
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			// Trims first and then takes characters 0 to 9. The formatted string must hold at
			// least ten characters after trimming, or substring throws
			// StringIndexOutOfBoundsException.
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	/**
	 * Reads back the stored ten-character or empty value. The getter only trims and does not call
	 * ChgDate again.
	 */
	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(StartHour);
	}

	/**
	 * Same rule as setStartDate: format with ChgDate, clear to "" on a null or empty result, and
	 * otherwise keep the first ten characters after trimming.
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

	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(EndHour);
	}

	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	public String getModel() {
		return Str.rightTrim(Model);
	}

	/**
	 * The purchase date is normalised exactly like the start and end dates. It needs the same
	 * ten-character minimum after formatting.
	 */
	public void setBuyDate(String BuyDate) {
		ChgDate chgDate = new ChgDate();
		BuyDate = chgDate.toFormat(BuyDate);
		if (BuyDate == null || BuyDate.length() == 0) {
			this.BuyDate = "";
		} else {
			this.BuyDate = BuyDate.trim().substring(0, 10);
		}
	}

	public String getBuyDate() {
		return Str.rightTrim(BuyDate);
	}

	public void setAddressNo(String AddressNo) {
		this.AddressNo = Str.rightTrim(AddressNo);
	}

	public String getAddressNo() {
		return Str.rightTrim(AddressNo);
	}

	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(UnitAmount);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(Unit);
	}

	public void setValue(String Value) {
		this.Value = Str.rightTrim(Value);
	}

	public String getValue() {
		return Str.rightTrim(Value);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setRatePeriod(String RatePeriod) {
		this.RatePeriod = Str.rightTrim(RatePeriod);
	}

	public String getRatePeriod() {
		return Str.rightTrim(RatePeriod);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(Rate);
	}

	public void setShortRateFlag(String ShortRateFlag) {
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}

	public String getShortRateFlag() {
		return Str.rightTrim(ShortRateFlag);
	}

	public void setShortRate(String ShortRate) {
		this.ShortRate = Str.rightTrim(ShortRate);
	}

	public String getShortRate() {
		return Str.rightTrim(ShortRate);
	}

	public void setBasePremium(String BasePremium) {
		this.BasePremium = Str.rightTrim(BasePremium);
	}

	public String getBasePremium() {
		return Str.rightTrim(BasePremium);
	}

	public void setBenchMarkPremium(String BenchMarkPremium) {
		this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
	}

	public String getBenchMarkPremium() {
		return Str.rightTrim(BenchMarkPremium);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	public void setAdjustRate(String AdjustRate) {
		this.AdjustRate = Str.rightTrim(AdjustRate);
	}

	public String getAdjustRate() {
		return Str.rightTrim(AdjustRate);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	public void setDeductibleRate(String DeductibleRate) {
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	}

	public String getDeductibleRate() {
		return Str.rightTrim(DeductibleRate);
	}

	/**
	 * Overrides the parent's accessor. Code that holds this object as the parent type reads
	 * TriggerPoint from this class.
	 */
	@Override
	public String getTriggerPoint() {
		return Str.rightTrim(TriggerPoint);
	}

	@Override
	public void setTriggerPoint(String triggerPoint) {
		this.TriggerPoint = Str.rightTrim(triggerPoint);
	}

	@Override
	public String getTotalLossRatio() {
		return Str.rightTrim(TotalLossRatio);
	}

	/**
	 * Trims on write like the non-override setters. The parameter uses a lower-case name but
	 * writes the capitalised field.
	 */
	@Override
	public void setTotalLossRatio(String totalLossRatio) {
		this.TotalLossRatio = Str.rightTrim(totalLossRatio);
	}

	/** 残值率 */
	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}

	public String getDeductible() {
		return Str.rightTrim(Deductible);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setAmountFlag(String AmountFlag) {
		this.AmountFlag = Str.rightTrim(AmountFlag);
	}

	public String getAmountFlag() {
		return Str.rightTrim(AmountFlag);
	}

	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}

	public String getBusinessNature() {
		return Str.rightTrim(BusinessNature);
	}

	public void setChgPremium(String ChgPremium) {
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}

	public String getChgPremium() {
		return Str.rightTrim(ChgPremium);
	}

	/**
	 * Primitive long counter; it is stored as passed, with no normalisation or check for negative
	 * values.
	 */
	@Override
	public void setQuantityNewBorn(long QuantityNewBorn) {
		this.QuantityNewBorn = QuantityNewBorn;
	}

	@Override
	public long getQuantityNewBorn() {
		return this.QuantityNewBorn;
	}

	/**
	 * Override of the parent accessor; the value is right-trimmed both when stored and when
	 * returned.
	 */
	@Override
	public void setChargeNewBornFlag(String ChargeNewBornFlag) {
		this.ChargeNewBornFlag = Str.rightTrim(ChargeNewBornFlag);
	}

	@Override
	public String getChargeNewBornFlag() {
		return Str.rightTrim(ChargeNewBornFlag);
	}

	/**
	 * Copies every field of this class from iSchema by calling its getters. Values that pass
	 * through trimming getters arrive already right-trimmed. iSchema must not be null, since the
	 * first getter call would throw.
	 */
	public void setSchema(PrpCitemKindTgSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.FamilyNo = iSchema.getFamilyNo();
		this.FamilyName = iSchema.getFamilyName();
		this.RationType = iSchema.getRationType();
		this.KindCode = iSchema.getKindCode();
		this.KindName = iSchema.getKindName();
		this.ItemNo = iSchema.getItemNo();
		this.ItemCode = iSchema.getItemCode();
		this.ItemDetailName = iSchema.getItemDetailName();
		this.ModeCode = iSchema.getModeCode();
		this.ModeName = iSchema.getModeName();
		// Date fields are assigned directly rather than through setStartDate, setEndDate or
		// setBuyDate. ChgDate formatting is not run again on the copied values.
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		this.Model = iSchema.getModel();
		this.BuyDate = iSchema.getBuyDate();
		this.AddressNo = iSchema.getAddressNo();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.Currency = iSchema.getCurrency();
		this.UnitAmount = iSchema.getUnitAmount();
		this.Quantity = iSchema.getQuantity();
		this.Unit = iSchema.getUnit();
		this.Value = iSchema.getValue();
		this.Amount = iSchema.getAmount();
		this.RatePeriod = iSchema.getRatePeriod();
		this.Rate = iSchema.getRate();
		this.ShortRateFlag = iSchema.getShortRateFlag();
		this.ShortRate = iSchema.getShortRate();
		this.BasePremium = iSchema.getBasePremium();
		this.BenchMarkPremium = iSchema.getBenchMarkPremium();
		this.Discount = iSchema.getDiscount();
		this.AdjustRate = iSchema.getAdjustRate();
		this.Premium = iSchema.getPremium();
		this.DeductibleRate = iSchema.getDeductibleRate();

		// Reads through the overriding getters, so the values come from this class's fields even
		// though the parent declares these accessors.
		this.TriggerPoint = iSchema.getTriggerPoint();
		this.TotalLossRatio = iSchema.getTotalLossRatio();

		this.Deductible = iSchema.getDeductible();
		this.Flag = iSchema.getFlag();

		// RegionRate has a raw getter, so the copy keeps any trailing spaces or null exactly as
		// stored.
		this.RegionRate = iSchema.getRegionRate();

		// Primitive int copies are plain value copies; later changes on either object do not
		// affect the other.
		this.DrinkRate = iSchema.getDrinkRate();
		this.DrunkRate = iSchema.getDrunkRate();

		this.UnitDayAmountSub = iSchema.getUnitDayAmountSub();
		this.DaySub = iSchema.getDaySub();

		this.CattleType = iSchema.getCattleType();
		this.UnitPersonLimitAmount = iSchema.getUnitPersonLimitAmount();
		this.UnitPersonAmount = iSchema.getUnitPersonAmount();
		this.personType = iSchema.getPersonType();

		this.LawSuitAmount = iSchema.getLawSuitAmount();

		this.BedNum = iSchema.getBedNum();
		this.BedPremium = iSchema.getBedPremium();
		this.HospitalPremium = iSchema.getHospitalPremium();

		this.KindWorkerNum = iSchema.getKindWorkerNum();
		this.KindWorkerPremium = iSchema.getKindWorkerPremium();

		this.ClinicNum = iSchema.getClinicNum();
		this.ClinicPremium = iSchema.getClinicPremium();

		this.NClinicNum = iSchema.getNClinicNum();

		this.RoomNum = iSchema.getRoomNum();
		this.RoomPremium = iSchema.getRoomPremium();
		this.NurseNum = iSchema.getNurseNum();
		this.NursePremium = iSchema.getNursePremium();

		this.WorkerPremium = iSchema.getWorkerPremium();

		this.NClinicPremium = iSchema.getNClinicPremium();
		this.WorkerNum = iSchema.getWorkerNum();

		// Flag and count of newborns are copied together. The long value is copied by value.
		this.ChargeNewBornFlag = iSchema.getChargeNewBornFlag();

		this.QuantityNewBorn = iSchema.getQuantityNewBorn();

		this.UnitPremium = iSchema.getUnitPremium();

		this.OperationNum = iSchema.getOperationNum();
		this.Operationpremium = iSchema.getOperationpremium();

		this.MedicalRate = iSchema.getMedicalRate();
		this.PostRate = iSchema.getPostRate();
		this.PersonLimitRate = iSchema.getPersonLimitRate();
		this.MedicalLimitRate = iSchema.getMedicalLimitRate();
		this.ReduceRate = iSchema.getReduceRate();
		this.GoveRate = iSchema.getGoveRate();
		this.ReneRate = iSchema.getReneRate();
		// These eight fields use raw getters, so they are copied without trimming and a null stays
		// null.
		this.noTaxPremium = iSchema.getNoTaxPremium();
		this.taxFlag = iSchema.getTaxFlag();
		this.taxRate = iSchema.getTaxRate();
		this.taxFee = iSchema.getTaxFee();
		this.premiumCalMethod = iSchema.getPremiumCalMethod();
		this.forestUse = iSchema.getForestUse();
		this.replyNo = iSchema.getReplyNo();
	}

	/**
	 * Builds the copy through the no-arg constructor and then setSchema. Only fields listed in
	 * setSchema reach the clone; others keep their constructor defaults.
	 */
	public Object clone() {
		PrpCitemKindTgSchema cloned = new PrpCitemKindTgSchema();
		// setSchema does the whole field copy, so the clone gets trimmed text values and shares
		// the same String instances.
		cloned.setSchema(this);
		return cloned;
	}

	/**
	 * Raw accessor pair: RegionRate is neither trimmed on set nor on get, unlike the fields around
	 * it.
	 */
	public String getRegionRate() {
		return this.RegionRate;
	}

	public void setRegionRate(String regionRate) {
		this.RegionRate = regionRate;
	}

	/**
	 * Returns the int as stored. The default 0 is also what a freshly cloned source with no value
	 * set yields.
	 */
	public int getDrinkRate() {
		return this.DrinkRate;
	}

	public void setDrinkRate(int drinkRate) {
		this.DrinkRate = drinkRate;
	}

	public int getDrunkRate() {
		return this.DrunkRate;
	}

	public void setDrunkRate(int drunkRate) {
		this.DrunkRate = drunkRate;
	}

	/**
	 * From here the String accessors trim both ways again, matching the main field pattern.
	 */
	public String getUnitDayAmountSub() {
		return Str.rightTrim(this.UnitDayAmountSub);
	}

	public void setUnitDayAmountSub(String unitDayAmountSub) {
		this.UnitDayAmountSub = Str.rightTrim(unitDayAmountSub);
	}

	/**
	 * Plain int accessor with no trimming and no bounds check.
	 */
	public int getDaySub() {
		return this.DaySub;
	}

	public void setDaySub(int daySub) {
		this.DaySub = daySub;
	}

	public String getCattleType() {
		return Str.rightTrim(this.CattleType);
	}

	public void setCattleType(String cattleType) {
		this.CattleType = Str.rightTrim(cattleType);
	}

	public String getUnitPersonLimitAmount() {
		return Str.rightTrim(this.UnitPersonLimitAmount);
	}

	public void setUnitPersonLimitAmount(String unitPersonLimitAmount) {
		this.UnitPersonLimitAmount = Str.rightTrim(unitPersonLimitAmount);
	}

	public String getUnitPersonAmount() {
		return Str.rightTrim(this.UnitPersonAmount);
	}

	public void setUnitPersonAmount(String unitPersonAmount) {
		this.UnitPersonAmount = Str.rightTrim(unitPersonAmount);
	}

	public String getPersonType() {
		return Str.rightTrim(this.personType);
	}

	public void setPersonType(String personType) {
		this.personType = Str.rightTrim(personType);
	}

	/**
	 * Overrides the parent accessor so parent-typed callers get this trimmed value.
	 */
	@Override
	public String getLawSuitAmount() {
		return Str.rightTrim(this.LawSuitAmount);
	}

	@Override
	public void setLawSuitAmount(String lawSuitAmount) {
		this.LawSuitAmount = Str.rightTrim(lawSuitAmount);
	}

	public String getBedNum() {
		return Str.rightTrim(this.BedNum);
	}

	public void setBedNum(String bedNum) {
		this.BedNum = Str.rightTrim(bedNum);
	}

	public String getBedPremium() {
		return Str.rightTrim(this.BedPremium);
	}

	public void setBedPremium(String bedPremium) {
		this.BedPremium = Str.rightTrim(bedPremium);
	}

	public String getHospitalPremium() {
		return Str.rightTrim(this.HospitalPremium);
	}

	public void setHospitalPremium(String hospitalPremium) {
		this.HospitalPremium = Str.rightTrim(hospitalPremium);
	}

	public String getKindWorkerNum() {
		return Str.rightTrim(this.KindWorkerNum);
	}

	public void setKindWorkerNum(String kindWorkerNum) {
		this.KindWorkerNum = Str.rightTrim(kindWorkerNum);
	}

	public String getKindWorkerPremium() {
		return Str.rightTrim(this.KindWorkerPremium);
	}

	public void setKindWorkerPremium(String kindWorkerPremium) {
		this.KindWorkerPremium = Str.rightTrim(kindWorkerPremium);
	}

	public String getClinicNum() {
		return Str.rightTrim(this.ClinicNum);
	}

	public void setClinicNum(String clinicNum) {
		this.ClinicNum = Str.rightTrim(clinicNum);
	}

	public String getClinicPremium() {
		return Str.rightTrim(this.ClinicPremium);
	}

	public void setClinicPremium(String clinicPremium) {
		this.ClinicPremium = Str.rightTrim(clinicPremium);
	}

	public String getNClinicNum() {
		return Str.rightTrim(this.NClinicNum);
	}

	/**
	 * The parameter is named clinicNum but the setter writes NClinicNum, not ClinicNum. Each of
	 * the two fields has its own setter.
	 */
	public void setNClinicNum(String clinicNum) {
		this.NClinicNum = Str.rightTrim(clinicNum);
	}

	public String getRoomNum() {
		return Str.rightTrim(this.RoomNum);
	}

	public void setRoomNum(String roomNum) {
		this.RoomNum = Str.rightTrim(roomNum);
	}

	public String getRoomPremium() {
		return Str.rightTrim(this.RoomPremium);
	}

	public void setRoomPremium(String roomPremium) {
		this.RoomPremium = Str.rightTrim(roomPremium);
	}

	public String getNurseNum() {
		return Str.rightTrim(this.NurseNum);
	}

	public void setNurseNum(String nurseNum) {
		this.NurseNum = Str.rightTrim(nurseNum);
	}

	public String getNursePremium() {
		return Str.rightTrim(this.NursePremium);
	}

	public void setNursePremium(String nursePremium) {
		this.NursePremium = Str.rightTrim(nursePremium);
	}

	public String getWorkerPremium() {
		return Str.rightTrim(this.WorkerPremium);
	}

	public void setWorkerPremium(String workerPremium) {
		this.WorkerPremium = Str.rightTrim(workerPremium);
	}

	public String getNClinicPremium() {
		return Str.rightTrim(this.NClinicPremium);
	}

	/**
	 * The parameter is named clinicPremium but writes NClinicPremium. ClinicPremium is set only
	 * through setClinicPremium.
	 */
	public void setNClinicPremium(String clinicPremium) {
		this.NClinicPremium = Str.rightTrim(clinicPremium);
	}

	public String getWorkerNum() {
		return Str.rightTrim(this.WorkerNum);
	}

	public void setWorkerNum(String workerNum) {
		this.WorkerNum = Str.rightTrim(workerNum);
	}

	/**
	 * UnitPremium is trimmed on set and get. setSchema copies it through this getter.
	 */
	public void setUnitPremium(String UnitPremium) {
		this.UnitPremium = Str.rightTrim(UnitPremium);
	}

	public String getUnitPremium() {
		return Str.rightTrim(this.UnitPremium);
	}

	public String getOperationNum() {
		return Str.rightTrim(this.OperationNum);
	}

	public void setOperationNum(String operationNum) {
		this.OperationNum = Str.rightTrim(operationNum);
	}

	/**
	 * The accessor name keeps the lower-case "premium" of the field. setSchema calls
	 * getOperationpremium with this exact spelling.
	 */
	public String getOperationpremium() {
		return Str.rightTrim(this.Operationpremium);
	}

	public void setOperationpremium(String operationpremium) {
		this.Operationpremium = Str.rightTrim(operationpremium);
	}

	public String getMedicalRate() {
		return Str.rightTrim(this.MedicalRate);
	}

	public void setMedicalRate(String medicalRate) {
		this.MedicalRate = Str.rightTrim(medicalRate);
	}

	public String getPostRate() {
		return Str.rightTrim(this.PostRate);
	}

	public void setPostRate(String postRate) {
		this.PostRate = Str.rightTrim(postRate);
	}

	public String getPersonLimitRate() {
		return Str.rightTrim(this.PersonLimitRate);
	}

	public void setPersonLimitRate(String personLimitRate) {
		this.PersonLimitRate = Str.rightTrim(personLimitRate);
	}

	public String getMedicalLimitRate() {
		return Str.rightTrim(this.MedicalLimitRate);
	}

	public void setMedicalLimitRate(String medicalLimitRate) {
		this.MedicalLimitRate = Str.rightTrim(medicalLimitRate);
	}

	public String getReduceRate() {
		return Str.rightTrim(this.ReduceRate);
	}

	public void setReduceRate(String reduceRate) {
		this.ReduceRate = Str.rightTrim(reduceRate);
	}

	public String getGoveRate() {
		return Str.rightTrim(this.GoveRate);
	}

	public void setGoveRate(String goveRate) {
		this.GoveRate = Str.rightTrim(goveRate);
	}

	public String getReneRate() {
		return Str.rightTrim(this.ReneRate);
	}

	public void setReneRate(String reneRate) {
		this.ReneRate = Str.rightTrim(reneRate);
	}

	/**
	 * Raw accessor: premiumCalMethod is returned without right-trimming.
	 */
	public String getPremiumCalMethod() {
		return premiumCalMethod;
	}

	/**
	 * Stores the value as passed, with no normalisation.
	 */
	public void setPremiumCalMethod(String premiumCalMethod) {
		this.premiumCalMethod = premiumCalMethod;
	}

	/**
	 * Raw accessor like premiumCalMethod. setSchema copies forestUse unchanged, including any
	 * trailing spaces.
	 */
	public String getForestUse() {
		return forestUse;
	}

	public void setForestUse(String forestUse) {
		this.forestUse = forestUse;
	}

}
