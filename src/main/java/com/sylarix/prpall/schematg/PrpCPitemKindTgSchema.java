/*
 * Holds one item-kind row of a policy as mutable bean state; it extends PrpTitemKindTgSchema and
 * is Serializable. Most values, including amounts, rates and counts, are kept as strings that
 * start empty, while four counters are int or long and start at zero. Most string accessors pass
 * the value through Str.rightTrim on both write and read. The three date setters instead reformat
 * through ChgDate and keep ten characters, and a few fields are stored and returned unchanged.
 * setSchema copies every field declared here from another instance through its getters, so the
 * copy receives each value in the form its getter returns.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Does no parsing or validation of its own; numeric-looking strings such as Quantity or Premium
 * are held exactly as given after Str.rightTrim, so any arithmetic on them happens in the calling
 * code.
 */
public class PrpCPitemKindTgSchema extends PrpTitemKindTgSchema implements Serializable 
{
  // @Field
  private String PolicyNo = "";
  /**
   * Every String field starts as "" rather than null, so a freshly built instance returns non-null
   * values from its getters until a setter stores something else.
   */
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
  /**
   * StartDate, EndDate and BuyDate hold at most ten characters, because their setters cut the
   * ChgDate output to that length or store "".
   */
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
  /**
   * RegionRate is one of the fields whose accessors skip Str.rightTrim, so it is stored and
   * returned exactly as set, including null.
   */
  private String RegionRate = "";//地区级别
  /**
   * DrinkRate and DrunkRate are primitive ints with no initializer, so they are 0 until set and
   * can never be null.
   */
  private int DrinkRate ;//量饮乘数
  private int DrunkRate ;//酗酒乘数
  private String UnitDayAmountSub = "";//津贴
  /**
   * DaySub is a primitive int defaulting to 0, unlike the string counts around it, so "not set"
   * and zero cannot be told apart.
   */
  private int    DaySub ;//天数
  private String CattleType = "";//牲畜类型
  private String UnitPersonLimitAmount = "";//保单限额
  private String UnitPersonAmount = "";//每人保额
  private String personType = "";//人员类型
  private String TriggerPoint = "";//触发点
  private String TotalLossRatio = "";//全损免赔
  private String LawSuitAmount = "";//责任限额
  private String BedNum = "";//床位数
  private String BedPremium = "";//床位保费
  private String HospitalPremium = "";//医院/诊所保费数
  private String KindWorkerNum = "";//医生人数
  private String KindWorkerPremium = "";//医生保费
  private String ClinicNum = "";//诊所数
  private String ClinicPremium = "";//诊所保费
  private String NClinicNum = "";//门诊床位数
  private String RoomNum = "";//门诊室数
  private String RoomPremium = "";//门诊室保费数
  private String NurseNum = "";//护士人数
  private String NursePremium = "";//护士保费
  private String WorkerPremium = "";//医护人员保费
  private String NClinicPremium = "";//医院/诊所保费
  private String WorkerNum = "";//医护人员人数
  /**
   * QuantityNewBorn is the only long field; it defaults to 0 and is copied by value in setSchema.
   */
  private long   QuantityNewBorn ;//新生儿数
  private String ChargeNewBornFlag = "";//是否收取新生儿保费
  
  private String UnitPremium = ""; //双人组合每方保费
  
  private String OperationNum = "";//手术台数
  private String Operationpremium = "";//手术台费率
  private String MedicalRate = "";//医疗设备费率
  private String PostRate = "";//门诊观察床位费率
  //保单级别费用字段
  private String noTaxPremium = "";//不含税保费
  /**
   * taxFlag, taxRate and taxFee, like noTaxPremium above, are held without Str.rightTrim in either
   * accessor.
   */
  private String taxFlag = "";//税收减免标记
  private String taxRate = "";//适用税率
  private String taxFee = "";//税额
  private String premiumCalMethod = "";//保费计算方式
  private String forestUse = "";//林地用途
  /**
   * replyNo, forestUse and premiumCalMethod also use plain accessors, so trailing blanks or null
   * survive a set and get round trip here.
   */
  private String replyNo = "";//批复号
  
  
  /**
   * The plain accessors from here to setChargeNewBornFlag store and return the field directly,
   * with no Str.rightTrim on either side.
   */
  public String getReplyNo() {
	return replyNo;
}
public void setReplyNo(String replyNo) {
	this.replyNo = replyNo;
}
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
 * Returns the primitive long, so callers get 0 rather than null when no value was ever set.
 */
public long getQuantityNewBorn() {
	return QuantityNewBorn;
}
public void setQuantityNewBorn(long quantityNewBorn) {
	QuantityNewBorn = quantityNewBorn;
}
public String getChargeNewBornFlag() {
	return ChargeNewBornFlag;
}
public void setChargeNewBornFlag(String chargeNewBornFlag) {
	ChargeNewBornFlag = chargeNewBornFlag;
}
/**
 * Applies Str.rightTrim on the way in, and the getter below applies it again on the way out, so a
 * value assigned by setSchema is also processed when read.
 */
public void setPolicyNo(String PolicyNo){
  	this.PolicyNo=Str.rightTrim(PolicyNo);
 }
 
 public String getPolicyNo(){
  	return Str.rightTrim(this.PolicyNo);
  }
  
	public void setRiskCode(String RiskCode){
		this.RiskCode=Str.rightTrim(RiskCode);
	}
	
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}
	
	public void setItemKindNo(String ItemKindNo){
		this.ItemKindNo=Str.rightTrim(ItemKindNo);
	}
	
	public String getItemKindNo() {
		return Str.rightTrim(this.ItemKindNo);
	}
	
	public void setFamilyNo(String FamilyNo){
		this.FamilyNo=Str.rightTrim(FamilyNo);
	}
	
	public String getFamilyNo() {
		return Str.rightTrim(this.FamilyNo);
	}
	
	public void setFamilyName(String FamilyName){
		this.FamilyName=Str.rightTrim(FamilyName);
	}
	
	public String getFamilyName() {
		return Str.rightTrim(this.FamilyName);
	}
	
	public void setRationType(String RationType){
		this.RationType=Str.rightTrim(RationType);
	}
	
	public String getRationType() {
		return Str.rightTrim(this.RationType);
	}
	
	public void setKindCode(String KindCode){
		this.KindCode=Str.rightTrim(KindCode);
	}
	
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}
	
	public void setKindName(String KindName){
		this.KindName=Str.rightTrim(KindName);
	}
	
	public String getKindName() {
		return Str.rightTrim(this.KindName);
	}
	
	public void setItemNo(String ItemNo){
		this.ItemNo=Str.rightTrim(ItemNo);
	}
	
	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}
	
	public void setItemCode(String ItemCode){
		this.ItemCode=Str.rightTrim(ItemCode);
	}
	
	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}
	
	public void setItemDetailName(String ItemDetailName){
		this.ItemDetailName=Str.rightTrim(ItemDetailName);
	}
	
	public String getItemDetailName() {
		return Str.rightTrim(this.ItemDetailName);
	}
	
	public void setModeCode(String ModeCode){
		this.ModeCode=Str.rightTrim(ModeCode);
	}
	
	public String getModeCode() {
		return Str.rightTrim(this.ModeCode);
	}
	
	public void setModeName(String ModeName){
		this.ModeName=Str.rightTrim(ModeName);
	}
	
	public String getModeName() {
		return Str.rightTrim(this.ModeName);
	}
	
	/**
	 * Reformats the incoming value through a new ChgDate and keeps only its first ten characters
	 * after trimming; a null or empty formatted result clears the field to "".
	 */
	public void setStartDate(String StartDate){
		// A fresh ChgDate is built per call, so no formatter state is shared between setters or
		// between instances.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// The null check is on the value returned by toFormat, not on the raw argument, so the
		// empty branch covers whatever toFormat yields for null or empty input.
		if(StartDate != null && StartDate.length() != 0){
			// Requires the trimmed formatted text to be at least ten characters long; a shorter
			// string makes substring throw StringIndexOutOfBoundsException, and a 19-character
			// value keeps characters 0 to 9.
			this.StartDate = StartDate.trim().substring(0, 10);
		}else{
			// Storing "" here keeps the field non-null, which matches the field's initial value.
			this.StartDate = "";
		}
	}
	
	/**
	 * Returns the stored ten-character form through Str.rightTrim; it does not run ChgDate again.
	 */
	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}
	
	public void setStartHour(String StartHour){
		this.StartHour=Str.rightTrim(StartHour);
	}
	
	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}
	
	/**
	 * Follows the same reformat-and-cut rule as setStartDate: ChgDate.toFormat first, then the
	 * first ten trimmed characters, or "" when the formatted result is null or empty.
	 */
	public void setEndDate(String EndDate){
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		
		if(EndDate != null && EndDate.length() != 0){
			// The same ten-character minimum applies; a shorter formatted string throws
			// StringIndexOutOfBoundsException instead of being stored.
			this.EndDate = EndDate.trim().substring(0, 10);
		}else{
			this.EndDate = "";
		}
	}
	
	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}
	
	public void setEndHour(String EndHour){
		this.EndHour=Str.rightTrim(EndHour);
	}
	
	public String getEndHour() {
		return Str.rightTrim(this.EndHour);
	}
	
	public void setModel(String Model){
		this.Model=Str.rightTrim(Model);
	}
	
	public String getModel() {
		return Str.rightTrim(this.Model);
	}
	
	/**
	 * BuyDate uses the same ChgDate rule as the start and end dates, so all three date fields
	 * share one stored width.
	 */
	public void setBuyDate(String BuyDate){
		ChgDate chgDate = new ChgDate();
		BuyDate = chgDate.toFormat(BuyDate);
		if(BuyDate != null && BuyDate.length() != 0){
			// As in the other date setters, fewer than ten characters after trimming makes
			// substring throw here.
			this.BuyDate = BuyDate.trim().substring(0, 10);
		}else{
			this.BuyDate = "";
		}
	}
	
	public String getBuyDate() {
		return Str.rightTrim(this.BuyDate);
	}
	
	public void setAddressNo(String AddressNo){
		this.AddressNo=Str.rightTrim(AddressNo);
	}
	
	public String getAddressNo() {
		return Str.rightTrim(this.AddressNo);
	}
	
	public void setCalculateFlag(String CalculateFlag){
		this.CalculateFlag=Str.rightTrim(CalculateFlag);
	}
	
	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}
	
	public void setCurrency(String Currency){
		this.Currency=Str.rightTrim(Currency);
	}
	
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}
	
	public void setUnitAmount(String UnitAmount){
		this.UnitAmount=Str.rightTrim(UnitAmount);
	}
	
	public String getUnitAmount() {
		return Str.rightTrim(this.UnitAmount);
	}
	
	/**
	 * Quantity is a String, unlike QuantityNewBorn, so nothing here checks that it holds a number.
	 */
	public void setQuantity(String Quantity){
		this.Quantity=Str.rightTrim(Quantity);
	}
	
	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}
	
	public void setUnit(String Unit){
		this.Unit=Str.rightTrim(Unit);
	}
	
	public String getUnit() {
		return Str.rightTrim(this.Unit);
	}
	
	public void setValue(String Value){
		this.Value=Str.rightTrim(Value);
	}
	
	public String getValue() {
		return Str.rightTrim(this.Value);
	}
	
	public void setAmount(String Amount){
		this.Amount=Str.rightTrim(Amount);
	}
	
	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}
	
	public void setRatePeriod(String RatePeriod){
		this.RatePeriod=Str.rightTrim(RatePeriod);
	}
	
	public String getRatePeriod() {
		return Str.rightTrim(this.RatePeriod);
	}
	
	public void setRate(String Rate){
		this.Rate=Str.rightTrim(Rate);
	}
	
	public String getRate() {
		return Str.rightTrim(this.Rate);
	}
	
	public void setShortRateFlag(String ShortRateFlag){
		this.ShortRateFlag=Str.rightTrim(ShortRateFlag);
	}
	
	public String getShortRateFlag() {
		return Str.rightTrim(this.ShortRateFlag);
	}
	
	public void setShortRate(String ShortRate){
		this.ShortRate=Str.rightTrim(ShortRate);
	}
	
	public String getShortRate() {
		return Str.rightTrim(this.ShortRate);
	}
	
	public void setBasePremium(String BasePremium){
		this.BasePremium=Str.rightTrim(BasePremium);
	}
	
	public String getBasePremium() {
		return Str.rightTrim(this.BasePremium);
	}
	
	public void setBenchMarkPremium(String BenchMarkPremium){
		this.BenchMarkPremium=Str.rightTrim(BenchMarkPremium);
	}
	
	public String getBenchMarkPremium() {
		return Str.rightTrim(this.BenchMarkPremium);
	}
	
	public void setDiscount(String Discount){
		this.Discount=Str.rightTrim(Discount);
	}
	
	public String getDiscount() {
		return Str.rightTrim(this.Discount);
	}
	
	public void setAdjustRate(String AdjustRate){
		this.AdjustRate=Str.rightTrim(AdjustRate);
	}
	
	public String getAdjustRate() {
		return Str.rightTrim(this.AdjustRate);
	}
	
	public void setPremium(String Premium){
		this.Premium=Str.rightTrim(Premium);
	}
	
	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}
	
	public void setDeductibleRate(String DeductibleRate){
		this.DeductibleRate=Str.rightTrim(DeductibleRate);
	}
	
	public String getDeductibleRate() {
		return Str.rightTrim(this.DeductibleRate);
	}
	
	public void setDeductible(String Deductible){
		this.Deductible=Str.rightTrim(Deductible);
	}
	
	public String getDeductible() {
		return Str.rightTrim(this.Deductible);
	}
	
	public void setFlag(String Flag){
		this.Flag=Str.rightTrim(Flag);
	}
	
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
	
	/**
	 * TriggerPoint and TotalLossRatio use parameter-named setters but the same Str.rightTrim rule
	 * on both sides as the older fields.
	 */
	public String getTriggerPoint() {
		return Str.rightTrim(this.TriggerPoint);
	}
	public void setTriggerPoint(String triggerPoint) {
		TriggerPoint = Str.rightTrim(triggerPoint);
	}
	public String getTotalLossRatio() {
		return Str.rightTrim(TotalLossRatio);
	}
	public void setTotalLossRatio(String totalLossRatio) {
		TotalLossRatio = Str.rightTrim(totalLossRatio);
	}
	/**
	 * 复制PrpCPitemKindTgSchema到本对象
	 */
	public void setSchema(PrpCPitemKindTgSchema iSchema){
		// Reads each source value through its getter, so trimmed fields arrive already processed
		// by Str.rightTrim; a null iSchema causes a NullPointerException on this first call before
		// anything is copied.
		this.PolicyNo=iSchema.getPolicyNo();
		this.RiskCode=iSchema.getRiskCode();
		this.ItemKindNo=iSchema.getItemKindNo();
		this.FamilyNo=iSchema.getFamilyNo();
		this.FamilyName=iSchema.getFamilyName();
		this.RationType=iSchema.getRationType();
		this.KindCode=iSchema.getKindCode();
		this.KindName=iSchema.getKindName();
		this.ItemNo=iSchema.getItemNo();
		this.ItemCode=iSchema.getItemCode();
		this.ItemDetailName=iSchema.getItemDetailName();
		this.ModeCode=iSchema.getModeCode();
		this.ModeName=iSchema.getModeName();
		// Dates are assigned straight from the source getters, bypassing setStartDate, so ChgDate
		// is not run again and the ten-character form is copied as it is.
		this.StartDate=iSchema.getStartDate();
		this.StartHour=iSchema.getStartHour();
		this.EndDate=iSchema.getEndDate();
		this.EndHour=iSchema.getEndHour();
		this.Model=iSchema.getModel();
		this.BuyDate=iSchema.getBuyDate();
		this.AddressNo=iSchema.getAddressNo();
		this.CalculateFlag=iSchema.getCalculateFlag();
		this.Currency=iSchema.getCurrency();
		this.UnitAmount=iSchema.getUnitAmount();
		this.Quantity=iSchema.getQuantity();
		this.Unit=iSchema.getUnit();
		this.Value=iSchema.getValue();
		this.Amount=iSchema.getAmount();
		this.RatePeriod=iSchema.getRatePeriod();
		this.Rate=iSchema.getRate();
		this.ShortRateFlag=iSchema.getShortRateFlag();
		this.ShortRate=iSchema.getShortRate();
		this.BasePremium=iSchema.getBasePremium();
		this.BenchMarkPremium=iSchema.getBenchMarkPremium();
		this.Discount=iSchema.getDiscount();
		this.AdjustRate=iSchema.getAdjustRate();
		this.Premium=iSchema.getPremium();
		this.DeductibleRate=iSchema.getDeductibleRate();
		// TriggerPoint and TotalLossRatio are copied here, between DeductibleRate and Deductible,
		// rather than in field-declaration order; the order has no effect because each assignment
		// is independent.
		this.TriggerPoint=iSchema.getTriggerPoint();
		this.TotalLossRatio=iSchema.getTotalLossRatio();
		this.Deductible=iSchema.getDeductible();
		this.Flag=iSchema.getFlag();
		// RegionRate has no Str.rightTrim in its getter, so it is copied exactly as stored, null
		// included.
		this.RegionRate=iSchema.getRegionRate();
		// The int, and below the long, counters are copied by value, so later changes to the
		// source do not reach this object.
		this.DrinkRate=iSchema.getDrinkRate();
		this.DrunkRate=iSchema.getDrunkRate();
		
		this.UnitDayAmountSub = iSchema.getUnitDayAmountSub();
		this.DaySub = iSchema.getDaySub();
		this.CattleType = iSchema.getCattleType();
		this.UnitPersonLimitAmount=iSchema.getUnitPersonLimitAmount();
		this.UnitPersonAmount=iSchema.getUnitPersonAmount();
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
		this.QuantityNewBorn = iSchema.getQuantityNewBorn();
		this.ChargeNewBornFlag = iSchema.getChargeNewBornFlag();
		this.UnitPremium=iSchema.getUnitPremium();
		this.OperationNum=iSchema.getOperationNum();
		this.Operationpremium=iSchema.getOperationpremium();
		this.MedicalRate=iSchema.getMedicalRate();
		this.PostRate=iSchema.getPostRate();
		// The tax, premium-method, forest-use and reply fields come through plain getters and are
		// copied unchanged.
		this.noTaxPremium=iSchema.getNoTaxPremium();
		this.taxFlag=iSchema.getTaxFlag();
		this.taxRate=iSchema.getTaxRate();
		this.taxFee=iSchema.getTaxFee();
		this.premiumCalMethod=iSchema.getPremiumCalMethod();
		this.forestUse=iSchema.getForestUse();
		this.replyNo=iSchema.getReplyNo();
		
	}

	/**
	 * Unlike most string getters in this class, this returns the raw field without Str.rightTrim.
	 */
	public String getRegionRate() {
		return RegionRate;
	}
	/**
	 * Stores the argument as given, so a null here replaces the "" default and is later returned
	 * and copied as null.
	 */
	public void setRegionRate(String regionRate) {
		RegionRate = regionRate;
	}
	public int getDrinkRate() {
		return DrinkRate;
	}
	/**
	 * Plain int setter; any value, including negatives, is accepted.
	 */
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
	 * UnitDayAmountSub goes through Str.rightTrim on read and on write, like the other string
	 * fields.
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
	
	/**
	 * @return the lawSuitAmount
	 */
	public String getLawSuitAmount() {
		// Applies Str.rightTrim on read even though the setter below already applied it on write,
		// the same double pass used by the other trimmed fields.
		return Str.rightTrim(LawSuitAmount);
	}
	/**
	 * @param lawSuitAmount the lawSuitAmount to set
	 */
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
	/**
	 * NClinicNum is separate from ClinicNum; its setter's parameter is named clinicNum but writes
	 * only NClinicNum.
	 */
	public String getNClinicNum() {
		return Str.rightTrim(NClinicNum);
	}
	/**
	 * Writes only NClinicNum; ClinicNum is left untouched despite the shared parameter name.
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
	 * Writes only NClinicPremium; ClinicPremium keeps its own value.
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
	 * UnitPremium uses this-qualified assignment because its parameter has the same name as the
	 * field.
	 */
	public void setUnitPremium(String UnitPremium){
		this.UnitPremium=Str.rightTrim(UnitPremium);
	}
	public String getUnitPremium() {
		return Str.rightTrim(this.UnitPremium);
	}
	public String getOperationNum() {
		return Str.rightTrim(OperationNum);
	}
	public void setOperationNum(String operationNum) {
		OperationNum = Str.rightTrim(operationNum);
	}
	public String getOperationpremium() {
		return Str.rightTrim(Operationpremium);
	}
	/**
	 * Operationpremium keeps its lowercase p in the field, getter and setter, so callers must use
	 * that exact spelling.
	 */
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
	/**
	 * The last accessor pair; every string field from OperationNum down is passed through
	 * Str.rightTrim on both sides, unlike the tax fields declared after them.
	 */
	public void setPostRate(String postRate) {
		PostRate = Str.rightTrim(postRate);
	}
}
