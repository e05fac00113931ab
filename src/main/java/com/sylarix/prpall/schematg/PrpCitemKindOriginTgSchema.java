/*
 * Carries one insured item-and-coverage row as a serializable bean of private fields, all Strings
 * except three ints, each read and written through a paired getter and setter. Most string setters
 * and getters pass the value through Str.rightTrim on both write and read. The three date setters
 * instead run the input through ChgDate.toFormat and keep its first ten characters. RegionRate and
 * the tax, premium-method and forest-use fields are stored exactly as given. setSchema copies
 * another instance field by field through that instance's getters, so copied strings carry
 * whatever those getters applied.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * No field is validated or parsed here, so numeric-looking values such as Amount, Rate or Premium
 * stay as text exactly as the accessors leave them.
 */
public class PrpCitemKindOriginTgSchema implements Serializable {
	/** 保单号码 */
	private String PolicyNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 标的序号 */
	private String ItemKindNo = "";

	/** 按户承保的户号 */
	private String FamilyNo = "";

	/** 按户承保的户主姓名 */
	private String FamilyName = "";

	/** 岁码类型 */
	private String RationType = "";

	/** 险别代码 */
	private String KindCode = "";

	/** 险别名称 */
	private String KindName = "";

	/** 标的项目序号 */
	private String ItemNo = "";

	/** 标的明细代码 */
	private String ItemCode = "";

	/** 标的明细名称 */
	private String ItemDetailName = "";

	/** 标的用途代码 */
	private String ModeCode = "";

	/** 标的用途名称 */
	private String ModeName = "";

	/** 保险起始日期 */
	private String StartDate = "";

	/** 保险起始小时数 */
	private String StartHour = "";

	/** 保险终止日期 */
	private String EndDate = "";

	/** 保险终止小时数 */
	private String EndHour = "";

	/** 型号 */
	private String Model = "";

	/** 购置日期 */
	private String BuyDate = "";

	/** 保险地址代码 */
	private String AddressNo = "";

	/** 计算方法 */
	private String CalculateFlag = "";

	/** 币别 */
	private String Currency = "";

	/** 单价 */
	private String UnitAmount = "";

	/** 数量 */
	private String Quantity = "";

	/** 货物量单位 */
	private String Unit = "";

	/** 保险价值 */
	private String Value = "";

	/** 保险金额 */
	private String Amount = "";

	/** 费率因子 */
	private String RatePeriod = "";

	/** 费率 */
	private String Rate = "";

	/** 短期费率标准 */
	private String ShortRateFlag = "";

	/** 短期费率 */
	private String ShortRate = "";

	/** 基础保险费 */
	private String BasePremium = "";

	/** 基准保险费 */
	private String BenchMarkPremium = "";

	/** 折 扣 */
	private String Discount = "";

	/** 浮动费率 */
	private String AdjustRate = "";

	/** 保险费 */
	private String Premium = "";

	/** 最低免赔率 */
	private String DeductibleRate = "";

	/** 绝对免赔额 */
	private String Deductible = "";

	/** 备 注 */
	private String Flag = "";

	/** 地区费率调整系数 */
	private String RegionRate = "";

	/** 饮酒系数 */
	private int DrinkRate = 0;

	/** 酒后违法系数 */
	private int DrunkRate = 0;

	/** 每天第三者责任赔偿限额 */
	private String UnitDayAmountSub = "";

	/** 最高赔偿天数 */
	private int DaySub = 0;

	/** 家畜代码 */
	private String CattleType = "";

	/** 每人每次责任限额 */
	private String UnitPersonLimitAmount = "";

	/** 每人赔偿限额 */
	private String UnitPersonAmount = "";

	/** 人员类别 */
	private String personType = "";

	/** 诉讼费用赔偿限额 */
	private String LawSuitAmount = "";

	/** 床位数 */
	private String BedNum = "";

	/** 床位费保险费 */
	private String BedPremium = "";

	/** 死亡、保险费 */
	private String HospitalPremium = "";

	/** 每天住院津贴 */
	private String KindWorkerNum = "";

	/** 围产期津贴保险费 */
	private String KindWorkerPremium = "";

	/** 门诊人次 */
	private String ClinicNum = "";

	/** 门诊费保险费 */
	private String ClinicPremium = "";

	/** 病床人数 */
	private String NClinicNum = "";

	/** 手术费保险费 */
	private String NClinicPremium = "";

	/** 医生人数 */
	private String RoomNum = "";

	/** 医生保险费 */
	private String RoomPremium = "";

	/** 护士人数 */
	private String NurseNum = "";

	/** 护士保险费 */
	private String NursePremium = "";

	/** 员工人数 */
	private String WorkerPremium = "";

	/** 司机人数 */
	private String WorkerNum = "";

	/** 设备保险费 */
	private String UnitPremium = "";

	/** 手术次数 */
	private String OperationNum = "";

	/** 手术费保险费 */
	private String Operationpremium = "";

	/**
	 * MedicalRate and PostRate have no doc comment; like most string fields, their accessors at
	 * the end of the class pass values through Str.rightTrim on both set and get.
	 */
	private String MedicalRate = "";

	private String PostRate = "";

	/**
	 * noTaxPremium, taxFlag, taxRate, taxFee, premiumCalMethod and forestUse have setters and
	 * getters that skip Str.rightTrim: the argument is stored and returned unchanged, so a null
	 * passed in stays null.
	 */
	private String noTaxPremium = "";

	private String taxFlag = "";

	private String taxRate = "";

	private String taxFee = "";

	private String premiumCalMethod = "";

	private String forestUse = "";

	public String getPremiumCalMethod() {
		return premiumCalMethod;
	}

	public void setPremiumCalMethod(String premiumCalMethod) {
		this.premiumCalMethod = premiumCalMethod;
	}

	public String getForestUse() {
		return forestUse;
	}

	public void setForestUse(String forestUse) {
		this.forestUse = forestUse;
	}

	public String getNoTaxPremium() {
		return noTaxPremium;
	}

	public void setNoTaxPremium(String noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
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
	 * DrinkRate, DrunkRate and DaySub are the int fields; their accessors do no range check, so
	 * zero or negative values are kept as given, and 0 is also what a never-set field returns.
	 */
	public int getDrinkRate() {
		return this.DrinkRate;
	}

	public void setDrinkRate(int aDrinkRate) {
		this.DrinkRate = aDrinkRate;
	}

	public int getDrunkRate() {
		return this.DrunkRate;
	}

	public void setDrunkRate(int aDrunkRate) {
		this.DrunkRate = aDrunkRate;
	}

	/**
	 * RegionRate, unlike the string fields around it, has no Str.rightTrim on either side, so it
	 * keeps whatever string or null was last set.
	 */
	public String getRegionRate() {
		return this.RegionRate;
	}

	public void setRegionRate(String aRegionRate) {
		this.RegionRate = aRegionRate;
	}

	/**
	 * Reads go through Str.rightTrim as well as writes; most string getters below repeat this, so
	 * a caller always sees the rightTrim result, even for a value that arrived through setSchema.
	 */
	public String getUnitDayAmountSub() {
		return Str.rightTrim(UnitDayAmountSub);
	}

	public void setUnitDayAmountSub(String unitDayAmountSub) {
		UnitDayAmountSub = Str.rightTrim(unitDayAmountSub);
	}

	public int getDaySub() {
		return DaySub;
	}

	public void setDaySub(int daySub) {
		DaySub = daySub;
	}

	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemKindNo(String aItemKindNo) {
		ItemKindNo = Str.rightTrim(aItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setFamilyNo(String aFamilyNo) {
		FamilyNo = Str.rightTrim(aFamilyNo);
	}

	public String getFamilyNo() {
		return Str.rightTrim(FamilyNo);
	}

	public void setFamilyName(String aFamilyName) {
		FamilyName = Str.rightTrim(aFamilyName);
	}

	public String getFamilyName() {
		return Str.rightTrim(FamilyName);
	}

	public void setRationType(String aRationType) {
		RationType = Str.rightTrim(aRationType);
	}

	public String getRationType() {
		return Str.rightTrim(RationType);
	}

	public void setKindCode(String aKindCode) {
		KindCode = Str.rightTrim(aKindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setKindName(String aKindName) {
		KindName = Str.rightTrim(aKindName);
	}

	public String getKindName() {
		return Str.rightTrim(KindName);
	}

	public void setItemNo(String aItemNo) {
		ItemNo = Str.rightTrim(aItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setItemCode(String aItemCode) {
		ItemCode = Str.rightTrim(aItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	public void setItemDetailName(String aItemDetailName) {
		ItemDetailName = Str.rightTrim(aItemDetailName);
	}

	public String getItemDetailName() {
		return Str.rightTrim(ItemDetailName);
	}

	public void setModeCode(String aModeCode) {
		ModeCode = Str.rightTrim(aModeCode);
	}

	public String getModeCode() {
		return Str.rightTrim(ModeCode);
	}

	public void setModeName(String aModeName) {
		ModeName = Str.rightTrim(aModeName);
	}

	public String getModeName() {
		return Str.rightTrim(ModeName);
	}

	/**
	 * Formats the input with ChgDate.toFormat, then stores the first ten characters of the trimmed
	 * result. A null or empty formatted result clears StartDate to an empty string rather than
	 * keeping the previous value.
	 */
	public void setStartDate(String aStartDate) {
		ChgDate aChgDate = new ChgDate();
		aStartDate = aChgDate.toFormat(aStartDate);
		// The null and empty checks test what toFormat returned, not the raw argument, so how
		// toFormat treats a null or blank input decides which branch runs.
		if (aStartDate != null && aStartDate.length() != 0) {
			// Trimming comes before the cut, so leading spaces do not shift the kept characters.
			// The trimmed text needs at least ten characters, or substring throws
			// StringIndexOutOfBoundsException and StartDate keeps its old value; an all-space
			// result of nonzero length trims to empty and throws here.
			StartDate = aStartDate.trim().substring(0, 10);
		} else {
			StartDate = "";
		}
	}

	/**
	 * The getter does not re-run ChgDate; it only applies Str.rightTrim to the stored text.
	 */
	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	public void setStartHour(String aStartHour) {
		StartHour = Str.rightTrim(aStartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(StartHour);
	}

	/**
	 * Same steps as setStartDate: format with ChgDate.toFormat, keep the first ten characters
	 * after trim, or store an empty string when the formatted result is null or empty.
	 */
	public void setEndDate(String aEndDate) {
		ChgDate aChgDate = new ChgDate();
		aEndDate = aChgDate.toFormat(aEndDate);
		if (aEndDate != null && aEndDate.length() != 0) {
			// As for StartDate, a trimmed result shorter than ten characters throws before EndDate
			// is written.
			EndDate = aEndDate.trim().substring(0, 10);
		} else {
			EndDate = "";
		}
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	public void setEndHour(String aEndHour) {
		EndHour = Str.rightTrim(aEndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(EndHour);
	}

	public void setModel(String aModel) {
		Model = Str.rightTrim(aModel);
	}

	public String getModel() {
		return Str.rightTrim(Model);
	}

	/**
	 * BuyDate follows the same format-then-cut rule, so after a setter call each of the three date
	 * fields holds exactly ten characters or an empty string.
	 */
	public void setBuyDate(String aBuyDate) {
		ChgDate aChgDate = new ChgDate();
		aBuyDate = aChgDate.toFormat(aBuyDate);
		if (aBuyDate != null && aBuyDate.length() != 0) {
			BuyDate = aBuyDate.trim().substring(0, 10);
		} else {
			BuyDate = "";
		}
	}

	public String getBuyDate() {
		return Str.rightTrim(BuyDate);
	}

	public void setAddressNo(String aAddressNo) {
		AddressNo = Str.rightTrim(aAddressNo);
	}

	public String getAddressNo() {
		return Str.rightTrim(AddressNo);
	}

	public void setCalculateFlag(String aCalculateFlag) {
		CalculateFlag = Str.rightTrim(aCalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}

	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setUnitAmount(String aUnitAmount) {
		UnitAmount = Str.rightTrim(aUnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(UnitAmount);
	}

	public void setQuantity(String aQuantity) {
		Quantity = Str.rightTrim(aQuantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setUnit(String aUnit) {
		Unit = Str.rightTrim(aUnit);
	}

	public String getUnit() {
		return Str.rightTrim(Unit);
	}

	public void setValue(String aValue) {
		Value = Str.rightTrim(aValue);
	}

	public String getValue() {
		return Str.rightTrim(Value);
	}

	/**
	 * Amount, like Value, Rate and the premium fields, is kept as text; no arithmetic happens
	 * here, so a malformed number is stored without error.
	 */
	public void setAmount(String aAmount) {
		Amount = Str.rightTrim(aAmount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setRatePeriod(String aRatePeriod) {
		RatePeriod = Str.rightTrim(aRatePeriod);
	}

	public String getRatePeriod() {
		return Str.rightTrim(RatePeriod);
	}

	public void setRate(String aRate) {
		Rate = Str.rightTrim(aRate);
	}

	public String getRate() {
		return Str.rightTrim(Rate);
	}

	public void setShortRateFlag(String aShortRateFlag) {
		ShortRateFlag = Str.rightTrim(aShortRateFlag);
	}

	public String getShortRateFlag() {
		return Str.rightTrim(ShortRateFlag);
	}

	public void setShortRate(String aShortRate) {
		ShortRate = Str.rightTrim(aShortRate);
	}

	public String getShortRate() {
		return Str.rightTrim(ShortRate);
	}

	public void setBasePremium(String aBasePremium) {
		BasePremium = Str.rightTrim(aBasePremium);
	}

	public String getBasePremium() {
		return Str.rightTrim(BasePremium);
	}

	public void setBenchMarkPremium(String aBenchMarkPremium) {
		BenchMarkPremium = Str.rightTrim(aBenchMarkPremium);
	}

	public String getBenchMarkPremium() {
		return Str.rightTrim(BenchMarkPremium);
	}

	public void setDiscount(String aDiscount) {
		Discount = Str.rightTrim(aDiscount);
	}

	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	public void setAdjustRate(String aAdjustRate) {
		AdjustRate = Str.rightTrim(aAdjustRate);
	}

	public String getAdjustRate() {
		return Str.rightTrim(AdjustRate);
	}

	public void setPremium(String aPremium) {
		Premium = Str.rightTrim(aPremium);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	public void setDeductibleRate(String aDeductibleRate) {
		DeductibleRate = Str.rightTrim(aDeductibleRate);
	}

	public String getDeductibleRate() {
		return Str.rightTrim(DeductibleRate);
	}

	public void setDeductible(String aDeductible) {
		Deductible = Str.rightTrim(aDeductible);
	}

	public String getDeductible() {
		return Str.rightTrim(Deductible);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public String getCattleType() {
		return Str.rightTrim(CattleType);
	}

	public void setCattleType(String cattleType) {
		CattleType = Str.rightTrim(cattleType);
	}

	public String getUnitPersonLimitAmount() {
		return Str.rightTrim(UnitPersonLimitAmount);
	}

	public void setUnitPersonLimitAmount(String unitPersonLimitAmount) {
		UnitPersonLimitAmount = Str.rightTrim(unitPersonLimitAmount);
	}

	public String getUnitPersonAmount() {
		return Str.rightTrim(UnitPersonAmount);
	}

	public void setUnitPersonAmount(String unitPersonAmount) {
		UnitPersonAmount = Str.rightTrim(unitPersonAmount);
	}

	public String getPersonType() {
		return Str.rightTrim(personType);
	}

	/**
	 * The parameter shadows the field, which is why the assignment needs this.personType.
	 */
	public void setPersonType(String personType) {
		this.personType = Str.rightTrim(personType);
	}

	public String getLawSuitAmount() {
		return Str.rightTrim(LawSuitAmount);
	}

	public void setLawSuitAmount(String lawSuitAmount) {
		LawSuitAmount = Str.rightTrim(lawSuitAmount);
	}

	public String getBedNum() {
		return Str.rightTrim(BedNum);
	}

	public void setBedNum(String bedNum) {
		BedNum = Str.rightTrim(bedNum);
	}

	public String getBedPremium() {
		return Str.rightTrim(BedPremium);
	}

	public void setBedPremium(String bedPremium) {
		BedPremium = Str.rightTrim(bedPremium);
	}

	public String getHospitalPremium() {
		return Str.rightTrim(HospitalPremium);
	}

	public void setHospitalPremium(String hospitalPremium) {
		HospitalPremium = Str.rightTrim(hospitalPremium);
	}

	public String getKindWorkerNum() {
		return Str.rightTrim(KindWorkerNum);
	}

	public void setKindWorkerNum(String kindWorkerNum) {
		KindWorkerNum = Str.rightTrim(kindWorkerNum);
	}

	public String getKindWorkerPremium() {
		return Str.rightTrim(KindWorkerPremium);
	}

	public void setKindWorkerPremium(String kindWorkerPremium) {
		KindWorkerPremium = Str.rightTrim(kindWorkerPremium);
	}

	public String getClinicNum() {
		return Str.rightTrim(ClinicNum);
	}

	public void setClinicNum(String clinicNum) {
		ClinicNum = Str.rightTrim(clinicNum);
	}

	public String getClinicPremium() {
		return Str.rightTrim(ClinicPremium);
	}

	public void setClinicPremium(String clinicPremium) {
		ClinicPremium = Str.rightTrim(clinicPremium);
	}

	public String getNClinicNum() {
		return Str.rightTrim(NClinicNum);
	}

	/**
	 * The parameter is named clinicNum, but the value goes to NClinicNum, not ClinicNum.
	 */
	public void setNClinicNum(String clinicNum) {
		NClinicNum = Str.rightTrim(clinicNum);
	}

	public String getRoomNum() {
		return Str.rightTrim(RoomNum);
	}

	public void setRoomNum(String roomNum) {
		RoomNum = Str.rightTrim(roomNum);
	}

	public String getRoomPremium() {
		return Str.rightTrim(RoomPremium);
	}

	public void setRoomPremium(String roomPremium) {
		RoomPremium = Str.rightTrim(roomPremium);
	}

	public String getNurseNum() {
		return Str.rightTrim(NurseNum);
	}

	public void setNurseNum(String nurseNum) {
		NurseNum = Str.rightTrim(nurseNum);
	}

	public String getNursePremium() {
		return Str.rightTrim(NursePremium);
	}

	public void setNursePremium(String nursePremium) {
		NursePremium = Str.rightTrim(nursePremium);
	}

	public String getWorkerPremium() {
		return Str.rightTrim(WorkerPremium);
	}

	public void setWorkerPremium(String workerPremium) {
		WorkerPremium = Str.rightTrim(workerPremium);
	}

	public String getNClinicPremium() {
		return Str.rightTrim(NClinicPremium);
	}

	/**
	 * As with setNClinicNum, the parameter name drops the leading N, but the value is written to
	 * NClinicPremium.
	 */
	public void setNClinicPremium(String clinicPremium) {
		NClinicPremium = Str.rightTrim(clinicPremium);
	}

	public String getWorkerNum() {
		return Str.rightTrim(WorkerNum);
	}

	public void setWorkerNum(String workerNum) {
		WorkerNum = Str.rightTrim(workerNum);
	}

	public void setUnitPremium(String aUnitPremium) {
		UnitPremium = Str.rightTrim(aUnitPremium);
	}

	public String getUnitPremium() {
		return Str.rightTrim(UnitPremium);
	}

	public String getOperationNum() {
		return Str.rightTrim(OperationNum);
	}

	public void setOperationNum(String operationNum) {
		OperationNum = Str.rightTrim(operationNum);
	}

	/**
	 * The accessor names keep the field's lower-case p, so JavaBeans property lookup sees the
	 * property as operationpremium, not operationPremium.
	 */
	public String getOperationpremium() {
		return Str.rightTrim(Operationpremium);
	}

	public void setOperationpremium(String operationpremium) {
		Operationpremium = Str.rightTrim(operationpremium);
	}

	public String getMedicalRate() {
		return Str.rightTrim(MedicalRate);
	}

	public void setMedicalRate(String medicalRate) {
		MedicalRate = Str.rightTrim(medicalRate);
	}

	public String getPostRate() {
		return Str.rightTrim(PostRate);
	}

	public void setPostRate(String postRate) {
		PostRate = Str.rightTrim(postRate);
	}

	/**
	 * Overwrites this instance's fields with values from iSchema's getters. A null iSchema throws
	 * NullPointerException on the first getter call, before any field changes. Fields are assigned
	 * directly rather than through this object's setters, so dates are not passed through ChgDate
	 * again and each value lands exactly as the source getter returns it.
	 */
	public void setSchema(PrpCitemKindOriginTgSchema iSchema) {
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
		// Dates copy the source's already formatted text through its getter, without the
		// ten-character cut being applied again.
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
		this.Deductible = iSchema.getDeductible();
		this.Flag = iSchema.getFlag();
		// RegionRate here, and the tax, premium-method and forest-use fields at the end, come from
		// getters without Str.rightTrim, so a null in the source becomes null in this copy.
		this.RegionRate = iSchema.getRegionRate();
		// The int fields copy by value; a 0 in the source may be an explicit zero or a field never
		// set, and the copy cannot tell the two apart.
		this.DrinkRate = iSchema.getDrinkRate();
		this.DrunkRate = iSchema.getDrunkRate();
		this.UnitDayAmountSub = iSchema.getUnitDayAmountSub();
		this.DaySub = iSchema.getDaySub();
		this.CattleType = iSchema.getCattleType();
		UnitPersonLimitAmount = iSchema.getUnitPersonLimitAmount();
		UnitPersonAmount = iSchema.getUnitPersonAmount();
		personType = iSchema.getPersonType();
		LawSuitAmount = iSchema.getLawSuitAmount();
		BedNum = iSchema.getBedNum();
		BedPremium = iSchema.getBedPremium();
		HospitalPremium = iSchema.getHospitalPremium();
		KindWorkerNum = iSchema.getKindWorkerNum();
		KindWorkerPremium = iSchema.getKindWorkerPremium();
		ClinicNum = iSchema.getClinicNum();
		ClinicPremium = iSchema.getClinicPremium();
		NClinicNum = iSchema.getNClinicNum();
		RoomNum = iSchema.getRoomNum();
		RoomPremium = iSchema.getRoomPremium();
		NurseNum = iSchema.getNurseNum();
		NursePremium = iSchema.getNursePremium();
		WorkerPremium = iSchema.getWorkerPremium();
		NClinicPremium = iSchema.getNClinicPremium();
		WorkerNum = iSchema.getWorkerNum();
		UnitPremium = iSchema.getUnitPremium();
		noTaxPremium = iSchema.getNoTaxPremium();
		taxFlag = iSchema.getTaxFlag();
		taxRate = iSchema.getTaxRate();
		taxFee = iSchema.getTaxFee();
		premiumCalMethod = iSchema.getPremiumCalMethod();
		forestUse = iSchema.getForestUse();
	}

}
