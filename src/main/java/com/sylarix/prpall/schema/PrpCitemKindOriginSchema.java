/*
 * Holds one record of string fields, plus three int fields, behind paired getters and setters, and
 * is Serializable so an instance can be written out whole. Most setters pass the incoming value
 * through Str.rightTrim, and most getters apply it again on the way out. The three date setters
 * instead pass input through ChgDate.toFormat and keep only the first ten characters, storing an
 * empty string when the formatted value is null or empty. setSchema fills this object from another
 * instance one field at a time through that instance's getters, and leaves a few fields as they
 * were.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every String field starts as an empty string and every int field as 0, so a new instance returns
 * those values until a setter runs. Accessors that skip Str.rightTrim store and return exactly
 * what they are given, null included.
 */
public class PrpCitemKindOriginSchema implements Serializable {

	// @Field
	private String PolicyNo = ""; // 保单号码
	private String RiskCode = ""; // 险种代码
	private String ItemKindNo = ""; // 险别序号
	private String FamilyNo = ""; // 关联证号
	private String FamilyName = ""; // 关联证名称
	private String RationType = ""; // 免赔类型
	private String KindCode = ""; // 险别代码
	private String KindName = ""; // 险别名称
	private String ItemNo = ""; // 标的序号
	private String ItemCode = ""; // 标的代码
	private String ItemDetailName = ""; // 标的明细名称
	private String ModeCode = ""; // 车辆种类代码
	private String ModeName = ""; // 车辆种类名称
	private String StartDate = ""; // 保险起始日期
	private String StartHour = ""; // 保险起始时间 /时
	private String EndDate = ""; // 保险终止日期
	private String EndHour = ""; // 保险终止时间/时
	private String Model = ""; // 车辆型号
	private String BuyDate = ""; // 购置日期
	private String AddressNo = ""; // 地址序号
	private String CalculateFlag = ""; // 计算标志
	private String Currency = ""; // 币种
	private String UnitAmount = ""; // 单位保险金额/保险份数等
	private String Quantity = ""; // 数量/人数
	private String Unit = ""; // 单位
	private String Value = ""; // 保险价值
	private String Amount = ""; // 保险金额
	private String RatePeriod = ""; // 费率周期
	private String Rate = ""; // 费率
	private String ShortRateFlag = ""; // 短期费率标志
	private String ShortRate = ""; // 短期费率/保费比例
	private String BasePremium = ""; // 基础（基础年）保费
	private String BenchMarkPremium = ""; // 基准保费
	private String Discount = ""; // 折扣（限定驾驶员等）
	private String AdjustRate = ""; // 调整方式
	private String Premium = ""; // 保险费
	private String DeductibleRate = ""; // 免赔标准
	private String Deductible = ""; // 免赔额（率）
	private String Flag = ""; // 批改标志
	private String RegionRate = "";// 地区费率系数
	/**
	 * This and the other two int fields, DrunkRate and DaySub, default to 0 and go through no
	 * trimming or conversion in their accessors; setSchema copies them by value.
	 */
	private int DrinkRate = 0;//醉酒的费率系数
	private int DrunkRate = 0;//酗酒的费率系数
	private String UnitDayAmountSub = "";//单位每人每天实报实销金额
	/**
	 * Held as an int while the neighbouring amount and count fields are text, so callers pass a
	 * number here rather than a string.
	 */
	private int DaySub = 0;	//赔偿天数（比例）
	private String CattleType = ""; // 牲畜种类
	private String UnitPersonLimitAmount = "";// 80|-每次事故医药费赔偿限额（元）
	private String UnitPersonAmount = "";// 80-|每次事故每人责任限额（死亡伤残）（元）
	private String personType = "";// 人员分类
	private String LawSuitAmount = "";// 390|诉讼费用（元）
	private String BedNum="";//住宿费床位数
	private String BedPremium="";//住宿费保费
	private String HospitalPremium="";//住院费保费
	private String KindWorkerNum="";//住院护工费床数           
	private String KindWorkerPremium="";//住院护工费保费
	private String ClinicNum="";//门诊费人次
	private String ClinicPremium="";//门诊费保费
	private String NClinicNum="";//牙科门诊费人次
	private String NClinicPremium="";//牙科门诊费保费
	private String RoomNum="";//其他费用日数
	private String RoomPremium="";//其他费用保费
	private String NurseNum="";//急救费次数
	private String NursePremium="";//急救费保费
	private String WorkerPremium="";//职工免赔额
	private String WorkerNum="";//院前急救费日数
	private String UnitPremium="";//每次事故限额
	private String OperationNum = "";            // 血液制劑人次數
	private String Operationpremium = "";      //血液制劑責任限额
	private String MedicalRate = "";                 // 医疗费赔偿比例
	private String PostRate = "";                   // 护理费赔偿比例
	/**
	 * These four tax fields, premiumCalMethod and forestUse below are stored and returned by their
	 * accessors without Str.rightTrim, so whatever is set is exactly what the getter returns and
	 * what setSchema copies.
	 */
	private String noTaxPremium = "";	//不含税优惠后保费
	private String taxFlag = "";        //增值税税种
	private String taxRate = "";        //税率
	private String taxFee = "";	        //税额
	private String premiumCalMethod = "";
	private String forestUse = "";   //林地用途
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
	public int getDrinkRate() {
		return DrinkRate;
	}
	public void setDrinkRate(int drinkRate) {
		DrinkRate = drinkRate;
	}
	public int getDrunkRate() {
		return DrunkRate;
	}
	public void setDrunkRate(int drunkRate) {
		DrunkRate = drunkRate;
	}
	/**
	 * RegionRate is another String field whose getter and setter skip Str.rightTrim, unlike the
	 * fields around it.
	 */
	public String getRegionRate() {
		return RegionRate;
	}
	public void setRegionRate(String regionRate) {
		RegionRate = regionRate;
	}
	/**
	 * UnitDayAmountSub is trimmed both when set and when read, the same pattern the older fields
	 * below follow.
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
	/**
	 * Trimming here and again in getPolicyNo keeps the getter's result consistent even for a value
	 * that reached the field without this setter.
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
	 * The parameter is reassigned to ChgDate.toFormat's result before the test, so the null or
	 * empty check applies to the formatted value, not to the raw input. A non-empty result is
	 * trimmed and cut to its first 10 characters: a 19-character formatted value keeps characters
	 * 0 through 9. A value shorter than 10 characters after trimming makes substring throw
	 * StringIndexOutOfBoundsException, and the field keeps its old value.
	 */
	public void setStartDate(String StartDate) {
		// A new ChgDate is created on each call; none is kept between calls.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	/**
	 * Returns the ten-character value stored by setStartDate, or a value copied in by setSchema,
	 * after one more pass through Str.rightTrim.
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
	 * Same rule as setStartDate. Format through ChgDate, and store an empty string on a null or
	 * empty result. Otherwise keep the first 10 characters of the trimmed value, which must be at
	 * least that long or substring throws.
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
	 * Third date setter with the same formatting and cut-to-ten rule as the start and end dates.
	 * Keep the three in step if one changes.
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

	/**
	 * Rate is kept as text; nothing here parses or range-checks it, so any string is accepted once
	 * Str.rightTrim has run on it.
	 */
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

	/**
	 * Premium, like the other money fields, is stored as a string and never converted, so any
	 * arithmetic on it happens outside this class.
	 */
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
		return Str.rightTrim(this.BedNum);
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
	 * The parameter is named clinicNum, but the value is stored in NClinicNum; ClinicNum is
	 * changed only through setClinicNum.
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
	 * As with setNClinicNum, the clinicPremium parameter writes NClinicPremium, not ClinicPremium.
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
	
	
	/**
	 * The parameter shadows the field, so this. is needed to store into the field rather than
	 * reassign the argument.
	 */
	public void setUnitPremium(String UnitPremium) {
		this.UnitPremium = Str.rightTrim(UnitPremium);
	}
	public String getUnitPremium(){
		return Str.rightTrim(this.UnitPremium);
	}
	
	/**
	 * OperationNum and Operationpremium are not copied by setSchema, so after a copy they keep
	 * whatever this object already held.
	 */
	public String getOperationNum() {
		return Str.rightTrim(OperationNum);
	}
	public void setOperationNum(String operationNum) {
		OperationNum = Str.rightTrim(operationNum);
	}
	public String getOperationpremium() {
		return Str.rightTrim(Operationpremium);
	}
	public void setOperationpremium(String operationpremium) {
		Operationpremium = Str.rightTrim(operationpremium);
	}
	
	/**
	 * MedicalRate and PostRate are also outside setSchema's copy list and survive a copy
	 * unchanged.
	 */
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
	 * Reads each value through iSchema's getters, so trimmed fields arrive already passed through
	 * Str.rightTrim. It writes straight to this object's fields, skipping its own setters and
	 * therefore any ChgDate formatting. A null iSchema throws NullPointerException at the first
	 * getter, before any field here has changed. OperationNum, Operationpremium, MedicalRate,
	 * PostRate and REMARK are not assigned and keep their current values.
	 */
	public void setSchema(PrpCitemKindOriginSchema iSchema) {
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
		// The date is taken as the source already stores it rather than sent through setStartDate
		// again, so no second format or cut happens; the same holds for EndDate and BuyDate.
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
		this.RegionRate = iSchema.getRegionRate();
		// The int fields are copied by value, so later changes to the source do not reach this
		// object.
		this.DrinkRate = iSchema.getDrinkRate();
		this.DrunkRate = iSchema.getDrunkRate();
		this.UnitDayAmountSub = iSchema.getUnitDayAmountSub();
		this.DaySub = iSchema.getDaySub();
		this.CattleType = iSchema.getCattleType();
		this.UnitPersonLimitAmount = iSchema.getUnitPersonLimitAmount();
		this.UnitPersonAmount = iSchema.getUnitPersonAmount();
		// personType is the one field here with a lower-case name; its getter still applies
		// Str.rightTrim.
		this.personType=iSchema.getPersonType();
		this.LawSuitAmount=iSchema.getLawSuitAmount();
		this.BedNum=iSchema.getBedNum();
		this.BedPremium=iSchema.getBedPremium();
		this.HospitalPremium=iSchema.getHospitalPremium();
		this.KindWorkerNum=iSchema.getKindWorkerNum();
		this.KindWorkerPremium=iSchema.getKindWorkerPremium();
		this.ClinicNum=iSchema.getClinicNum();
		this.ClinicPremium=iSchema.getClinicPremium();
		this.NClinicNum=iSchema.getNClinicNum();
		this.RoomNum=iSchema.getRoomNum();
		this.RoomPremium=iSchema.getRoomPremium();
		this.NurseNum=iSchema.getNurseNum();
		this.NursePremium=iSchema.getNursePremium();
		this.WorkerPremium=iSchema.getWorkerPremium();
		this.NClinicPremium=iSchema.getNClinicPremium();
		this.WorkerNum=iSchema.getWorkerNum();
		this.UnitPremium = iSchema.getUnitPremium();
		// These getters do no trimming, so the tax fields and the two after them are copied
		// exactly as the source holds them.
		this.noTaxPremium = iSchema.getNoTaxPremium();
		this.taxFlag =iSchema.getTaxFlag();
		this.taxRate =iSchema.getTaxRate();
		this.taxFee =iSchema.getTaxFee();
		this.premiumCalMethod = iSchema.getPremiumCalMethod();
		this.forestUse = iSchema.getForestUse();
	}


	/**
	 * Declared after setSchema and not copied by it. Its accessors store and return the value as
	 * given, without Str.rightTrim.
	 */
	private String REMARK = "";

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String remark) {
		REMARK = remark;
	}
}
