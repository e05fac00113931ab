/*
 * Holds one policy item-kind record as a bean whose private fields back the accessors it overrides
 * from PrpTitemKindSchema. Most text setters pass the value through Str.rightTrim before storing
 * it, and the matching getters right-trim again on read, so callers get values without trailing
 * blanks whichever path filled the field. The three date setters instead reformat through ChgDate
 * and cut the result to its first ten characters. setSchema copies another instance field by field
 * through its getters, and clone relies on it to build a fresh object, so a field added here
 * reaches copies only if setSchema also assigns it.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The overriding accessors below read and write only the private fields declared in this class.
 * Serializable lets instances go through default Java serialization; Cloneable is declared, but
 * clone below builds a new object through setSchema rather than calling Object.clone.
 */
public class PrpCitemKindSchema extends PrpTitemKindSchema implements
		Serializable, Cloneable {
	/**
	 * Every String field starts as an empty string rather than null, so a field no setter has
	 * touched holds an empty value, not null.
	 */
	private String PolicyNo = "";
	private String RiskCode = "";
	private String ItemKindNo = "";
	private String FamilyNo = "";
	private String FamilyName = "";
	private String RationType = "";
	private String KindCode = "";
	private String KindName = "";
	
	private String ItemNo = "";
	private String ItemCode = "";
	private String ItemDetailName = "";
	private String ModeCode = "";
	private String ModeName = "";
	private String StartDate = "";
	private String StartHour = "";
	private String EndDate = "";
	private String EndHour = "";
	private String Model = "";
	private String BuyDate = "";
	private String AddressNo = "";
	private String CalculateFlag = "";
	private String Currency = "";
	private String UnitAmount = "";
	private String Quantity = "";
	private String Unit = "";
	private String Value = "";
	private String Amount = "";
	private String RatePeriod = "";
	private String Rate = "";
	private String ShortRateFlag = "";
	private String ShortRate = "";
	private String BasePremium = "";
	private String BenchMarkPremium = "";
	private String Discount = "";
	private String AdjustRate = "";
	private String Premium = "";
	private String DeductibleRate = "";
	private String Deductible = "";
	private String Flag = "";
	private String ClassCode = "";
	private String AmountFlag = ""; 
	private String BusinessNature = ""; //业务性质
    private String ChgPremium = ""; //计费保费
	private String RegionRate = ""; //地区费率（雇主责任险）
	/**
	 * DrinkRate, DrunkRate and DaySub are plain ints that default to 0; their accessors store and
	 * return them with no trimming, conversion or range check, and setSchema copies them by value.
	 */
	private int DrinkRate = 0;  //饮酒客加费比例
	private int DrunkRate = 0; //酒后驾车加费比例
	private String UnitDayAmountSub="";//分户单张保单扣费金额
	private int DaySub=0;//签单日提前天数
	private String CattleType = "";//牲畜类型
	private String UnitPersonLimitAmount="";//分户人均限额
	private String UnitPersonAmount="";//分户人数
	private String personType="";//人员类别
	private String TriggerPoint = "";	// 触发点
	private String TotalLossRatio = "";	// 最低责任免赔率
	private String LawSuitAmount= "";//法律诉公费用保额
	private String BedNum = "";//床位数统计
	private String BedPremium = "";//床位数保费
	private String HospitalPremium = "";//每初诊学保费
	private String KindWorkerNum = "";//从业人数
	private String KindWorkerPremium = "";//每从业人数保费
	private String ClinicNum = "";//分娩次费
	private String ClinicPremium = "";//每分娩次费
	private String NClinicNum = "";//死产次费
	private String RoomNum = "";//公共场所包房数量费
	private String RoomPremium = "";//每公共场所包房保费
	private String NurseNum = "";//护理公寓病床费
	private String NursePremium = "";//每护理公寓病床保费
	private String WorkerPremium = "";//每医护人员保费
	private String NClinicPremium = "";//每死产次保费
	private String WorkerNum = "";//医护人员数
	/**
	 * Primitive long that defaults to 0 and is copied by value in setSchema, unlike the trimmed
	 * String counters around it.
	 */
	private long QuantityNewBorn = 0;	// 新生儿人数	
	private String ChargeNewBornFlag = "";	// 新生儿收费标记：0-不收费，1-收费	
	private String UnitPremium = "";	// 医疗险分户保费
	private String OperationNum= "";//手术费
	private String Operationpremium = "";//每台手术费
	private String MedicalRate = "";	// 门急诊的诊治费率
	private String PostRate = "";	// 门急诊的处方药费
	private String PersonLimitRate = "";	// 门急诊的就诊封顶线费率
	
	private String MedicalLimitRate = "";	// 门急诊的公共卫生费用封顶线费率
	private String ReduceRate = "";	// 门急诊的费用减免封顶线费率
	private String GoveRate = "";	// 门急诊的大病封顶线费率
	private String ReneRate = "";

	/**
	 * noTaxPremium, taxFlag, taxRate and taxFee, like replyNo, REMARK, RegionRate,
	 * premiumCalMethod and forestUse, are stored and returned exactly as given with no
	 * Str.rightTrim, so both trailing blanks and a null passed to the setter survive a later get
	 * and a setSchema copy.
	 */
	private String noTaxPremium="";
	private String taxFlag="";

	private String taxRate="";

	private String taxFee="";

	/**险种计算标准*/
	private String premiumCalMethod="";
	
	/**林地用途*/
	private String forestUse="";

	private String replyNo = "";
	
	private String REMARK = "";
	@Override
	public String getREMARK() {
		return REMARK;
	}
	@Override
	public void setREMARK(String remark){
	   REMARK=remark;
	}
	@Override
	public String getNoTaxPremium() {
		return noTaxPremium;
	}
	@Override
	public void setNoTaxPremium(String noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}
	@Override
	public String getReplyNo() {
		return replyNo;
	}
	@Override
	public void setReplyNo(String replyNo) {
		this.replyNo = replyNo;
	}
	@Override
	public String getTaxFlag() {
		return taxFlag;
	}
	@Override
	public void setTaxFlag(String taxFlag) {
		this.taxFlag = taxFlag;
	}
	@Override
	public String getTaxRate() {
		return taxRate;
	}
	@Override
	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}
	@Override
	public String getTaxFee() {
		return taxFee;
	}
	@Override
	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}
	/**
	 * Right-trims on write; the getter trims again on read, so the trailing-blank rule also holds
	 * for the initial empty value and for fields that setSchema assigns directly.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	@Override
	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	@Override
	public String getItemKindNo() {
		return Str.rightTrim(this.ItemKindNo);
	}
	@Override
	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}

	@Override
	public String getFamilyNo() {
		return Str.rightTrim(this.FamilyNo);
	}
	@Override
	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}

	@Override
	public String getFamilyName() {
		return Str.rightTrim(this.FamilyName);
	}
	@Override
	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}

	@Override
	public String getRationType() {
		return Str.rightTrim(this.RationType);
	}

	@Override
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	@Override
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	@Override
	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	@Override
	public String getKindName() {
		return Str.rightTrim(this.KindName);
	}

	@Override
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	@Override
	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	@Override
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	@Override
	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	@Override
	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}

	@Override
	public String getItemDetailName() {
		return Str.rightTrim(this.ItemDetailName);
	}

	@Override
	public void setModeCode(String ModeCode) {
		this.ModeCode = Str.rightTrim(ModeCode);
	}

	@Override
	public String getModeCode() {
		return Str.rightTrim(this.ModeCode);
	}

	@Override
	public void setModeName(String ModeName) {
		this.ModeName = Str.rightTrim(ModeName);
	}

	@Override
	public String getModeName() {
		return Str.rightTrim(this.ModeName);
	}

	/**
	 * Normalizes the incoming text through ChgDate.toFormat and keeps only its leading ten
	 * characters; a null or empty formatted result clears the field to an empty string instead of
	 * storing null.
	 */
	@Override
	public void setStartDate(String StartDate) {
		// A new ChgDate is created on every call, so no formatter object is shared between calls
		// or instances.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// The null test must come before length(), because the formatted value is dereferenced
		// only when it is non-null.
		if (StartDate == null || StartDate.length() == 0)
			this.StartDate = "";
		else {
			// Trimming before the cut keeps leading blanks from the formatter out of the ten
			// characters that are kept.
			StartDate = StartDate.trim();
			// Keeps characters 0 to 9: a formatted value of 19 characters is stored as its first
			// 10. If the trimmed result has fewer than 10 characters, substring throws
			// StringIndexOutOfBoundsException and the field keeps its previous value.
			this.StartDate = StartDate.substring(0, 10);
		}
	}

	/**
	 * No reformatting happens on read; the stored ten-character value is only right-trimmed.
	 */
	@Override
	public String getStartDate() {
		return Str.rightTrim(this.StartDate);

	}

	@Override
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	@Override
	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}

	/**
	 * Same steps as setStartDate: format through ChgDate, map null or empty to an empty string,
	 * otherwise trim and keep ten characters. A result shorter than ten characters throws and
	 * leaves EndDate unchanged.
	 */
	@Override
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0)
			this.EndDate = "";
		else {
			EndDate = EndDate.trim();
			this.EndDate = EndDate.substring(0, 10);
		}
	}

	@Override
	public String getEndDate() {
		return Str.rightTrim(this.EndDate);

	}

	@Override
	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	@Override
	public String getEndHour() {
		return Str.rightTrim(this.EndHour);
	}

	@Override
	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	@Override
	public String getModel() {
		return Str.rightTrim(this.Model);
	}

	/**
	 * Same steps as setStartDate and setEndDate. A formatted result shorter than ten characters
	 * after trimming throws and leaves the previous BuyDate in place.
	 */
	@Override
	public void setBuyDate(String BuyDate) {
		ChgDate chgDate = new ChgDate();
		BuyDate = chgDate.toFormat(BuyDate);
		if (BuyDate == null || BuyDate.length() == 0)
			this.BuyDate = "";
		else {
			BuyDate = BuyDate.trim();
			this.BuyDate = BuyDate.substring(0, 10);
		}
	}

	@Override
	public String getBuyDate() {
		return Str.rightTrim(this.BuyDate);

	}

	@Override
	public void setAddressNo(String AddressNo) {
		this.AddressNo = Str.rightTrim(AddressNo);
	}

	@Override
	public String getAddressNo() {
		return Str.rightTrim(this.AddressNo);
	}

	@Override
	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	@Override
	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}

	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	@Override
	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	@Override
	public String getUnitAmount() {
		return Str.rightTrim(this.UnitAmount);
	}

	@Override
	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	@Override
	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	@Override
	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	@Override
	public String getUnit() {
		return Str.rightTrim(this.Unit);
	}

	@Override
	public void setValue(String Value) {
		this.Value = Str.rightTrim(Value);
	}

	@Override
	public String getValue() {
		return Str.rightTrim(this.Value);
	}

	@Override
	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	@Override
	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	@Override
	public void setRatePeriod(String RatePeriod) {
		this.RatePeriod = Str.rightTrim(RatePeriod);
	}

	@Override
	public String getRatePeriod() {
		return Str.rightTrim(this.RatePeriod);
	}

	@Override
	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	@Override
	public String getRate() {
		return Str.rightTrim(this.Rate);
	}

	@Override
	public void setShortRateFlag(String ShortRateFlag) {
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}

	@Override
	public String getShortRateFlag() {
		return Str.rightTrim(this.ShortRateFlag);
	}

	@Override
	public void setShortRate(String ShortRate) {
		this.ShortRate = Str.rightTrim(ShortRate);
	}

	@Override
	public String getShortRate() {
		return Str.rightTrim(this.ShortRate);
	}

	@Override
	public void setBasePremium(String BasePremium) {
		this.BasePremium = Str.rightTrim(BasePremium);
	}

	@Override
	public String getBasePremium() {
		return Str.rightTrim(this.BasePremium);
	}

	@Override
	public void setBenchMarkPremium(String BenchMarkPremium) {
		this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
	}

	@Override
	public String getBenchMarkPremium() {
		return Str.rightTrim(this.BenchMarkPremium);
	}

	@Override
	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	@Override
	public String getDiscount() {
		return Str.rightTrim(this.Discount);
	}

	@Override
	public void setAdjustRate(String AdjustRate) {
		this.AdjustRate = Str.rightTrim(AdjustRate);
	}

	@Override
	public String getAdjustRate() {
		return Str.rightTrim(this.AdjustRate);
	}

	@Override
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	@Override
	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	@Override
	public void setDeductibleRate(String DeductibleRate) {
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	} 

	@Override
	public String getDeductibleRate() {
		return Str.rightTrim(this.DeductibleRate);
	}
	
	@Override
	public String getTriggerPoint() {
		return Str.rightTrim(this.TriggerPoint);
	}
	/**
	 * The parameter differs in case from the field, so the bare name TriggerPoint here refers to
	 * the field.
	 */
	@Override
	public void setTriggerPoint(String triggerPoint) {
		TriggerPoint = Str.rightTrim(triggerPoint);
	}
	@Override
	public String getTotalLossRatio() {
		return Str.rightTrim(this.TotalLossRatio);
	}
	@Override
	public void setTotalLossRatio(String totalLossRatio) {
		TotalLossRatio = Str.rightTrim(totalLossRatio);
	}
	
	@Override
	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}

	@Override
	public String getDeductible() {
		return Str.rightTrim(this.Deductible);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
	
	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}
	public String getClassCode() {
		return Str.rightTrim(this.ClassCode);
	}
	public void setAmountFlag(String AmountFlag) {
		this.AmountFlag = Str.rightTrim(AmountFlag);
	}
	public String getAmountFlag() {
		return Str.rightTrim(this.AmountFlag);
	}
	
	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}
	public String getBusinessNature() {
		return Str.rightTrim(this.BusinessNature);
	}
	
	public void setChgPremium(String ChgPremium) {
		this.ChgPremium = Str.rightTrim(ChgPremium);
	}
	public String getChgPremium() {
		return Str.rightTrim(this.ChgPremium);
	}
	/**
	 * Stores the count unchanged; zero and negative values are accepted.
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
	 * The field comment lists 0 and 1 as its codes, but any string is accepted and only
	 * right-trimmed.
	 */
	@Override
	public void setChargeNewBornFlag(String ChargeNewBornFlag) {
		this.ChargeNewBornFlag = Str.rightTrim(ChargeNewBornFlag);
	}
	@Override
	public String getChargeNewBornFlag() {
		return Str.rightTrim(this.ChargeNewBornFlag);
	}

	/**
	 * Overwrites each field listed below with the value read through iSchema's getter, so trimmed
	 * text arrives trimmed. iSchema must be non-null, or the first getter call throws
	 * NullPointerException. Passing this instance reassigns each listed field its own value read
	 * back through its getter.
	 */
	public void setSchema(PrpCitemKindSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.FamilyNo  = iSchema.getFamilyNo();
		this.FamilyName  = iSchema.getFamilyName();
		this.RationType = iSchema.getRationType();
		this.KindCode = iSchema.getKindCode();
		this.KindName = iSchema.getKindName();
		
		this.ItemNo = iSchema.getItemNo();
		this.ItemCode = iSchema.getItemCode();
		this.ItemDetailName = iSchema.getItemDetailName();
		this.ModeCode = iSchema.getModeCode();
		this.ModeName = iSchema.getModeName();
		// Assigned directly from the getter, so ChgDate formatting and the ten-character cut in
		// setStartDate are not run again; the source's stored date is reused as read. The same
		// holds for EndDate and BuyDate below.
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
		this.TriggerPoint = iSchema.getTriggerPoint();
		this.TotalLossRatio = iSchema.getTotalLossRatio();
		this.Deductible = iSchema.getDeductible();
		this.Flag = iSchema.getFlag();
		
		// RegionRate's getter does not trim, so its value, including null, passes to this instance
		// as stored in the source.
		this.RegionRate = iSchema.getRegionRate();
		// Primitive rates are copied by value; later changes to either instance do not affect the
		// other.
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
		this.ChargeNewBornFlag = iSchema.getChargeNewBornFlag();
		// The long newborn count is copied by value, like the int fields above.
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
		// The tax fields, premiumCalMethod, forestUse, replyNo and REMARK are read through
		// untrimmed getters and copied exactly as stored in the source.
		this.noTaxPremium=iSchema.getNoTaxPremium();
		this.taxFlag=iSchema.getTaxFlag();
		this.taxRate=iSchema.getTaxRate();
		this.taxFee=iSchema.getTaxFee();
		this.premiumCalMethod=iSchema.getPremiumCalMethod();
		this.forestUse=iSchema.getForestUse();
		this.replyNo=iSchema.getReplyNo();
		this.REMARK=iSchema.getREMARK();
	}
	/**
	 * Returns a new PrpCitemKindSchema filled by setSchema(this), so the copy holds exactly what
	 * setSchema transfers. The declared return type is Object, so callers must cast the result.
	 */
	@Override
	public Object clone() {
		PrpCitemKindSchema tPrpTitemKindSchema = new PrpCitemKindSchema();
		tPrpTitemKindSchema.setSchema(this);
		return tPrpTitemKindSchema;
	}
	@Override
	public String getRegionRate() {
		return RegionRate;
	}
	/**
	 * No right-trim here, unlike most text setters, so trailing blanks and null are kept.
	 */
	@Override
	public void setRegionRate(String regionRate) {
		this.RegionRate = regionRate;
	}
	@Override
	public int getDrinkRate() {
		return DrinkRate;
	}
	@Override
	public void setDrinkRate(int drinkRate) {
		DrinkRate = drinkRate;
	}
	@Override
	public int getDrunkRate() {
		return DrunkRate;
	}
	@Override
	public void setDrunkRate(int drunkRate) {
		DrunkRate = drunkRate;
	}
	@Override
	public String getUnitDayAmountSub() {
		return Str.rightTrim(this.UnitDayAmountSub);
	}
	@Override
	public void setUnitDayAmountSub(String unitDayAmountSub) {
		UnitDayAmountSub = Str.rightTrim(unitDayAmountSub);
	}
	/**
	 * Returns the int as stored; setDaySub accepts any value, including zero and negative counts.
	 */
	@Override
	public int getDaySub() {
		return DaySub;
	}
	@Override
	public void setDaySub(int daySub) {
		DaySub = daySub;
	}
	@Override
	public String getCattleType() {
		return Str.rightTrim(this.CattleType);
	}
	@Override
	public void setCattleType(String cattleType) {
		CattleType = Str.rightTrim(cattleType);
	}
	@Override
	public String getUnitPersonLimitAmount() {
		return Str.rightTrim(this.UnitPersonLimitAmount);
	}
	@Override
	public void setUnitPersonLimitAmount(String unitPersonLimitAmount) {
		UnitPersonLimitAmount = Str.rightTrim(unitPersonLimitAmount);
	}
	@Override
	public String getUnitPersonAmount() {
		return Str.rightTrim(this.UnitPersonAmount);
	}
	@Override
	public void setUnitPersonAmount(String unitPersonAmount) {
		UnitPersonAmount = Str.rightTrim(unitPersonAmount);
	}
	@Override
	public String getPersonType() {
		return Str.rightTrim(this.personType);
	}
	@Override
	public void setPersonType(String personType) {
		this.personType = Str.rightTrim(personType);
	}
	@Override
	public String getLawSuitAmount() {
		return Str.rightTrim(this.LawSuitAmount);
	}
	@Override
	public void setLawSuitAmount(String lawSuitAmount) {
		this.LawSuitAmount = Str.rightTrim(lawSuitAmount);
	}
	@Override
	public String getBedNum() {
		return Str.rightTrim(BedNum);
	}
	@Override
	public void setBedNum(String bedNum) {
		BedNum = Str.rightTrim(bedNum);
	}
	@Override
	public String getBedPremium() {
		return Str.rightTrim(BedPremium);
	}
	@Override
	public void setBedPremium(String bedPremium) {
		BedPremium = Str.rightTrim(bedPremium);
	}
	@Override
	public String getHospitalPremium() {
		return Str.rightTrim(HospitalPremium);
	}
	@Override
	public void setHospitalPremium(String hospitalPremium) {
		HospitalPremium = Str.rightTrim(hospitalPremium);
	}
	@Override
	public String getKindWorkerNum() {
		return Str.rightTrim(KindWorkerNum);
	}
	@Override
	public void setKindWorkerNum(String kindWorkerNum) {
		KindWorkerNum = Str.rightTrim(kindWorkerNum);
	}
	@Override
	public String getKindWorkerPremium() {
		return Str.rightTrim(KindWorkerPremium);
	}
	@Override
	public void setKindWorkerPremium(String kindWorkerPremium) {
		KindWorkerPremium = Str.rightTrim(kindWorkerPremium);
	}
	@Override
	public String getClinicNum() {
		return Str.rightTrim(ClinicNum);
	}
	@Override
	public void setClinicNum(String clinicNum) {
		ClinicNum = Str.rightTrim(clinicNum);
	}
	@Override
	public String getClinicPremium() {
		return Str.rightTrim(ClinicPremium);
	}
	@Override
	public void setClinicPremium(String clinicPremium) {
		ClinicPremium = Str.rightTrim(clinicPremium);
	}
	
	@Override
	public String getNClinicNum() {
		return Str.rightTrim(NClinicNum);
	}
	/**
	 * Writes NClinicNum, not ClinicNum, although the parameter is named clinicNum.
	 */
	@Override
	public void setNClinicNum(String clinicNum) {
		NClinicNum = Str.rightTrim(clinicNum);
	}
	@Override
	public String getRoomNum() {
		return Str.rightTrim(RoomNum);
	}
	@Override
	public void setRoomNum(String roomNum) {
		RoomNum = Str.rightTrim(roomNum);
	}
	@Override
	public String getRoomPremium() {
		return Str.rightTrim(RoomPremium);
	}
	@Override
	public void setRoomPremium(String roomPremium) {
		RoomPremium = Str.rightTrim(roomPremium);
	}
	@Override
	public String getNurseNum() {
		return Str.rightTrim(NurseNum);
	}
	@Override
	public void setNurseNum(String nurseNum) {
		NurseNum = Str.rightTrim(nurseNum);
	}
	@Override
	public String getNursePremium() {
		return Str.rightTrim(NursePremium);
	}
	@Override
	public void setNursePremium(String nursePremium) {
		NursePremium = Str.rightTrim(nursePremium);
	}
	@Override
	public String getWorkerPremium() {
		return Str.rightTrim(WorkerPremium);
	}
	@Override
	public void setWorkerPremium(String workerPremium) {
		WorkerPremium = Str.rightTrim(workerPremium);
	}
	@Override
	public String getNClinicPremium() {
		return Str.rightTrim(NClinicPremium);
	}
	/**
	 * Writes NClinicPremium, not ClinicPremium, although the parameter is named clinicPremium.
	 */
	@Override
	public void setNClinicPremium(String clinicPremium) {
		NClinicPremium = Str.rightTrim(clinicPremium);
	}
	
	@Override
	public String getWorkerNum() {
		return Str.rightTrim(WorkerNum);
	}
	@Override
	public void setWorkerNum(String workerNum) {
		WorkerNum = Str.rightTrim(workerNum);
	}
	@Override
	public void setUnitPremium(String UnitPremium) {
		this.UnitPremium = Str.rightTrim(UnitPremium);
	}
	@Override
	public String getUnitPremium() {
		return Str.rightTrim(this.UnitPremium);
	}
	@Override
	public String getOperationNum() {
		return Str.rightTrim(OperationNum);
	}
	@Override
	public void setOperationNum(String operationNum) {
		OperationNum = Str.rightTrim(operationNum);
	}
	@Override
	public String getOperationpremium() {
		return Str.rightTrim(Operationpremium);
	}
	@Override
	public void setOperationpremium(String operationpremium) {
		Operationpremium = Str.rightTrim(operationpremium);
	}
	@Override
	public String getMedicalRate() {
		return Str.rightTrim(MedicalRate);
	}
	@Override
	public void setMedicalRate(String medicalRate) {
		MedicalRate = Str.rightTrim(medicalRate);
	}
	@Override
	public String getPostRate() {
		return Str.rightTrim(PostRate);
	}
	@Override
	public void setPostRate(String postRate) {
		PostRate = Str.rightTrim(postRate);
	}
	public String getPersonLimitRate() {
		return Str.rightTrim(PersonLimitRate);
	}
	public void setPersonLimitRate(String personLimitRate) {
		PersonLimitRate = Str.rightTrim(personLimitRate);
	}
	public String getMedicalLimitRate() {
		return Str.rightTrim(MedicalLimitRate);
	}
	public void setMedicalLimitRate(String medicalLimitRate) {
		MedicalLimitRate = Str.rightTrim(medicalLimitRate);
	}
	public String getReduceRate() {
		return Str.rightTrim(ReduceRate);
	}
	public void setReduceRate(String reduceRate) {
		ReduceRate = Str.rightTrim(reduceRate);
	}
	public String getGoveRate() {
		return Str.rightTrim(GoveRate);
	}
	public void setGoveRate(String goveRate) {
		GoveRate = Str.rightTrim(goveRate);
	}
	public String getReneRate() {
		return Str.rightTrim(ReneRate);
	}
	public void setReneRate(String reneRate) {
		ReneRate = Str.rightTrim(reneRate);
	}

	/**
	 * Returns the stored value untouched, which is null if null was last passed to the setter.
	 */
	@Override
	public String getPremiumCalMethod() {
		return premiumCalMethod;
	}
	/**
	 * Stored as given without trimming; setSchema and clone pass it on unchanged.
	 */
	@Override
	public void setPremiumCalMethod(String premiumCalMethod) {
		this.premiumCalMethod = premiumCalMethod;
	}
	@Override
	public String getForestUse() {
		return forestUse;
	}
	/**
	 * Like premiumCalMethod, stored without trimming, so blanks and null are kept as given.
	 */
	@Override
	public void setForestUse(String forestUse) {
		this.forestUse = forestUse;
	}
}
