/*
 * Holds one row of item-kind data as a plain serializable bean. Each private field starts as an
 * empty string, a zero or a new DateTime, and is read and written only through its own getter and
 * setter pair. No method touches any field but its own, so setters can be called in any order and
 * nothing is computed here. Most string setters pass their argument through StringUtils.rightTrim
 * before storing it. Numeric setters, date setters and the tax, calculation-method and forest-use
 * string setters store their argument unchanged, and two getters also apply rightTrim on the way
 * out.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCitemKindOriginDtoBase implements Serializable{
     
	/**
	 * A fixed serialization version. If it is changed, instances serialized under the old value
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * String fields start as empty strings rather than null, so a getter called before its setter
	 * returns an empty string.
	 */
	private java.lang.String policyNo =""; 
	private java.lang.String riskCode =""; 
	private long itemKindNo = 0L; 
	private long familyNo= 0L; 
	private java.lang.String familyName = ""; 
	private java.lang.String rationType =""; 
	private java.lang.String kindCode =""; 
	private java.lang.String kindName =""; 
	private long itemNo= 0L; 
	private java.lang.String itemCode =""; 
	private java.lang.String itemDetailName =""; 
	private java.lang.String modeCode = ""; 
	private java.lang.String modeName =""; 
	/**
	 * Each DateTime field gets its own new DateTime when the object is built, so two instances
	 * never share a default date object. A setter later replaces the reference outright.
	 */
	private DateTime startDate=new DateTime(); 
	private long startHour = 0L; 
	private DateTime endDate=new DateTime(); 
	private long endHour= 0L; 
	private java.lang.String model = ""; 
	private DateTime buyDate = new DateTime(); 
	private long addressNo = 0L; 
	private java.lang.String calculateFlag=""; 
	private java.lang.String currency = ""; 
	private double unitAmount = 0.0; 
	private double quantity= 0.0; 
	private java.lang.String unit = ""; 
	private double value =0.0; 
	private double amount= 0.0; 
	private long ratePeriod = 0L; 
	private double rate= 0.0; 
	private java.lang.String shortRateFlag =""; 
	private double shortRate = 0.0; 
	private double basePremium = 0.0; 
	private double benchMarkPremium = 0.0; 
	private double discount = 0.0; 
	private double adjustRate = 0.0; 
	private double premium  = 0.0; 
	private double deductibleRate =  0.0;
	private double deductible =  0.0; 
	private java.lang.String flag =  ""; 
	/**
	 * Most fields from here on begin with an upper-case letter. Their setters assign without this
	 * because the lower-case parameter name does not clash with the field.
	 */
	private double UnitDayAmountSub = 0.0;
	private int DaySub = 0;  
	private java.lang.String CattleType = "";
	private double UnitPersonLimitAmount = 0.0;
	private double UnitPersonAmount = 0.0;
	private java.lang.String personType = "";
	private double LawSuitAmount = 0.0;
	/**
	 * Head counts such as beds, clinics, rooms, nurses and workers are int, while their matching
	 * premiums are double. No method links a count to its premium, so each one must be set on its
	 * own.
	 */
	private int BedNum = 0;
	private double BedPremium = 0.0;
	private double HospitalPremium = 0.0;
	private int KindWorkerNum = 0;
	private double KindWorkerPremium = 0.0;
	private int ClinicNum = 0;
	private double ClinicPremium = 0.0;
	private int NClinicNum = 0;
	private int RoomNum = 0;
	private double RoomPremium = 0.0;
	private int NurseNum = 0;
	private double NursePremium = 0.0;
	private double WorkerPremium = 0.0;
	private double NClinicPremium = 0.0;
	private int WorkerNum = 0;
	/**
	 * These tax fields are initialised with the int literal 0, which Java widens to 0.0 for a
	 * double field.
	 */
	private double noTaxPremium = 0;
	private java.lang.String taxFlag = "";
	private double taxRate = 0;
	private double taxFee = 0;
	private java.lang.String premiumCalMethod = "";
	private java.lang.String forestUse = "";
	private double unitPremium = 0;


	public java.lang.String getPremiumCalMethod() {
		return premiumCalMethod;
	}

	/**
	 * Stores the argument as given, without the rightTrim step that most older string setters
	 * apply, so trailing characters and a null argument are kept as they are.
	 */
	public void setPremiumCalMethod(java.lang.String premiumCalMethod) {
		this.premiumCalMethod = premiumCalMethod;
	}

	public double getUnitPremium() {
		return unitPremium;
	}

	public void setUnitPremium(double unitPremium) {
		this.unitPremium = unitPremium;
	}

	public java.lang.String getForestUse() {
		return forestUse;
	}

	/**
	 * Like setPremiumCalMethod, stores the argument untrimmed, so a null argument replaces the
	 * empty-string default with null.
	 */
	public void setForestUse(java.lang.String forestUse) {
		this.forestUse = forestUse;
	}

	public double getNoTaxPremium() {
		return noTaxPremium;
	}

	public void setNoTaxPremium(double noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	public java.lang.String getTaxFlag() {
		return taxFlag;
	}

	/**
	 * Stores the flag untrimmed, so it is compared exactly as the caller passed it.
	 */
	public void setTaxFlag(java.lang.String taxFlag) {
		this.taxFlag = taxFlag;
	}

	public double getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}

	public double getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}

	/**
	 * Stores the result of StringUtils.rightTrim rather than the argument itself, so getPolicyNo
	 * returns the trimmed form. What ends up stored for a null argument depends on rightTrim.
	 */
	public void setPolicyNo(java.lang.String policyNo1) {
		this.policyNo=StringUtils.rightTrim(policyNo1);
	}
	public java.lang.String getPolicyNo() {
		return policyNo;
	}

	public void setRiskCode(java.lang.String riskCode1) {
		this.riskCode=StringUtils.rightTrim(riskCode1);
	}
	public java.lang.String getRiskCode() {
		return riskCode;
	}

	/**
	 * Numeric setters accept any value, including zero and negatives, with no range check.
	 */
	public void setItemKindNo(long itemKindNo1) {
		this.itemKindNo=itemKindNo1;
	}
	public long getItemKindNo() {
		return itemKindNo;
	}

	public void setFamilyNo(long familyNo1) {
		this.familyNo=familyNo1;
	}
	public long getFamilyNo() {
		return familyNo;
	}

	public void setFamilyName(java.lang.String familyName1) {
		this.familyName=StringUtils.rightTrim(familyName1);
	}
	public java.lang.String getFamilyName() {
		return familyName;
	}

	public void setRationType(java.lang.String rationType1) {
		this.rationType=StringUtils.rightTrim(rationType1);
	}
	public java.lang.String getRationType() {
		return rationType;
	}

	public void setKindCode(java.lang.String kindCode1) {
		this.kindCode=StringUtils.rightTrim(kindCode1);
	}
	public java.lang.String getKindCode() {
		return kindCode;
	}

	public void setKindName(java.lang.String kindName1) {
		this.kindName=StringUtils.rightTrim(kindName1);
	}
	public java.lang.String getKindName() {
		return kindName;
	}

	public void setItemNo(long itemNo1) {
		this.itemNo=itemNo1;
	}
	public long getItemNo() {
		return itemNo;
	}

	public void setItemCode(java.lang.String itemCode1) {
		this.itemCode=StringUtils.rightTrim(itemCode1);
	}
	public java.lang.String getItemCode() {
		return itemCode;
	}

	public void setItemDetailName(java.lang.String itemDetailName1) {
		this.itemDetailName=StringUtils.rightTrim(itemDetailName1);
	}
	public java.lang.String getItemDetailName() {
		return itemDetailName;
	}

	public void setModeCode(java.lang.String modeCode1) {
		this.modeCode=StringUtils.rightTrim(modeCode1);
	}
	public java.lang.String getModeCode() {
		return modeCode;
	}

	public void setModeName(java.lang.String modeName1) {
		this.modeName=StringUtils.rightTrim(modeName1);
	}
	public java.lang.String getModeName() {
		return modeName;
	}

	/**
	 * Stores the caller's DateTime reference without copying it, so the caller and this object
	 * hold the same instance afterwards.
	 */
	public void setStartDate(DateTime startDate1) {
		this.startDate=startDate1;
	}
	public DateTime getStartDate() {
		return startDate;
	}

	public void setStartHour(long startHour1) {
		this.startHour=startHour1;
	}
	public long getStartHour() {
		return startHour;
	}

	/**
	 * The end date is not checked against the start date. A caller can store an end date before
	 * the start date and nothing here rejects it.
	 */
	public void setEndDate(DateTime endDate1) {
		this.endDate=endDate1;
	}
	public DateTime getEndDate() {
		return endDate;
	}

	public void setEndHour(long endHour1) {
		this.endHour=endHour1;
	}
	public long getEndHour() {
		return endHour;
	}

	public void setModel(java.lang.String model1) {
		this.model=StringUtils.rightTrim(model1);
	}
	public java.lang.String getModel() {
		return model;
	}

	/**
	 * Like the other date setters, keeps the passed reference, and a null argument replaces the
	 * default DateTime with null.
	 */
	public void setBuyDate(DateTime buyDate1) {
		this.buyDate=buyDate1;
	}
	public DateTime getBuyDate() {
		return buyDate;
	}

	public void setAddressNo(long addressNo1) {
		this.addressNo=addressNo1;
	}
	public long getAddressNo() {
		return addressNo;
	}

	public void setCalculateFlag(java.lang.String calculateFlag1) {
		this.calculateFlag=StringUtils.rightTrim(calculateFlag1);
	}
	public java.lang.String getCalculateFlag() {
		return calculateFlag;
	}

	public void setCurrency(java.lang.String currency1) {
		this.currency=StringUtils.rightTrim(currency1);
	}
	public java.lang.String getCurrency() {
		return currency;
	}

	public void setUnitAmount(double unitAmount1) {
		this.unitAmount=unitAmount1;
	}
	public double getUnitAmount() {
		return unitAmount;
	}

	public void setQuantity(double quantity1) {
		this.quantity=quantity1;
	}
	public double getQuantity() {
		return quantity;
	}

	public void setUnit(java.lang.String unit1) {
		this.unit=StringUtils.rightTrim(unit1);
	}
	public java.lang.String getUnit() {
		return unit;
	}

	public void setValue(double value1) {
		this.value=value1;
	}
	public double getValue() {
		return value;
	}

	public void setAmount(double amount1) {
		this.amount=amount1;
	}
	public double getAmount() {
		return amount;
	}

	public void setRatePeriod(long ratePeriod1) {
		this.ratePeriod=ratePeriod1;
	}
	public long getRatePeriod() {
		return ratePeriod;
	}

	public void setRate(double rate1) {
		this.rate=rate1;
	}
	public double getRate() {
		return rate;
	}

	/**
	 * The short-rate flag is kept as a separate, right-trimmed string. Nothing here makes
	 * shortRate depend on the flag's value.
	 */
	public void setShortRateFlag(java.lang.String shortRateFlag1) {
		this.shortRateFlag=StringUtils.rightTrim(shortRateFlag1);
	}
	public java.lang.String getShortRateFlag() {
		return shortRateFlag;
	}

	public void setShortRate(double shortRate1) {
		this.shortRate=shortRate1;
	}
	public double getShortRate() {
		return shortRate;
	}

	public void setBasePremium(double basePremium1) {
		this.basePremium=basePremium1;
	}
	public double getBasePremium() {
		return basePremium;
	}

	public void setBenchMarkPremium(double benchMarkPremium1) {
		this.benchMarkPremium=benchMarkPremium1;
	}
	public double getBenchMarkPremium() {
		return benchMarkPremium;
	}

	public void setDiscount(double discount1) {
		this.discount=discount1;
	}
	public double getDiscount() {
		return discount;
	}

	public void setAdjustRate(double adjustRate1) {
		this.adjustRate=adjustRate1;
	}
	public double getAdjustRate() {
		return adjustRate;
	}

	/**
	 * The premium is stored as given and is not derived here from amount, rate, discount or
	 * adjustRate. Those fields must be kept consistent by the code that sets them.
	 */
	public void setPremium(double premium1) {
		this.premium=premium1;
	}
	public double getPremium() {
		return premium;
	}

	public void setDeductibleRate(double deductibleRate1) {
		this.deductibleRate=deductibleRate1;
	}
	public double getDeductibleRate() {
		return deductibleRate;
	}

	public void setDeductible(double deductible1) {
		this.deductible=deductible1;
	}
	public double getDeductible() {
		return deductible;
	}

	public void setFlag(java.lang.String flag1) {
		this.flag=StringUtils.rightTrim(flag1);
	}
	public java.lang.String getFlag() {
		return flag;
	}

	 public double getUnitDayAmountSub() {
		return UnitDayAmountSub;
	}

	/**
	 * The parameter name differs in case from the field, so the bare assignment writes the field
	 * without needing this.
	 */
	public void setUnitDayAmountSub(double unitDayAmountSub) {
		UnitDayAmountSub = unitDayAmountSub;
	}

	public int getDaySub() {
		return DaySub;
	}

	public void setDaySub(int daySub) {
		DaySub = daySub;
	}
	
	/**
	 * Applies rightTrim when reading as well as in the setter, unlike most string getters, which
	 * return their field directly.
	 */
	public java.lang.String getCattleType() {
		return StringUtils.rightTrim(CattleType);
	}

	public void setCattleType(java.lang.String cattleType) {
		CattleType = StringUtils.rightTrim(cattleType);
	}

	public double getUnitPersonLimitAmount() {
		return UnitPersonLimitAmount;
	}

	public void setUnitPersonLimitAmount(double unitPersonLimitAmount) {
		UnitPersonLimitAmount = unitPersonLimitAmount;
	}

	public double getUnitPersonAmount() {
		return UnitPersonAmount;
	}

	public void setUnitPersonAmount(double unitPersonAmount) {
		UnitPersonAmount = unitPersonAmount;
	}

	public java.lang.String getPersonType() {
		return StringUtils.rightTrim(personType);
	}

	/**
	 * The parameter has the same name as the field, so this is needed here, unlike the
	 * neighbouring upper-case fields.
	 */
	public void setPersonType(java.lang.String personType) {
		this.personType = StringUtils.rightTrim(personType);
	}

	public double getLawSuitAmount() {
		return LawSuitAmount;
	}

	public void setLawSuitAmount(double lawSuitAmount) {
		LawSuitAmount = lawSuitAmount;
	}

	public int getBedNum() {
		return BedNum;
	}

	/**
	 * Stored as an int, so a count above Integer.MAX_VALUE cannot be represented and must be
	 * narrowed by the caller before this call.
	 */
	public void setBedNum(int bedNum) {
		BedNum = bedNum;
	}

	public double getBedPremium() {
		return BedPremium;
	}

	public void setBedPremium(double bedPremium) {
		BedPremium = bedPremium;
	}

	public double getHospitalPremium() {
		return HospitalPremium;
	}

	public void setHospitalPremium(double hospitalPremium) {
		HospitalPremium = hospitalPremium;
	}

	public int getKindWorkerNum() {
		return KindWorkerNum;
	}

	public void setKindWorkerNum(int kindWorkerNum) {
		KindWorkerNum = kindWorkerNum;
	}

	public double getKindWorkerPremium() {
		return KindWorkerPremium;
	}

	public void setKindWorkerPremium(double kindWorkerPremium) {
		KindWorkerPremium = kindWorkerPremium;
	}

	public int getClinicNum() {
		return ClinicNum;
	}

	public void setClinicNum(int clinicNum) {
		ClinicNum = clinicNum;
	}

	public double getClinicPremium() {
		return ClinicPremium;
	}

	public void setClinicPremium(double clinicPremium) {
		ClinicPremium = clinicPremium;
	}

	public int getNClinicNum() {
		return NClinicNum;
	}

	/**
	 * The parameter is named clinicNum, but the value goes to NClinicNum and ClinicNum is left
	 * alone. For example, after setClinicNum(5) then setNClinicNum(3), getClinicNum() still
	 * returns 5 and getNClinicNum() returns 3.
	 */
	public void setNClinicNum(int clinicNum) {
		NClinicNum = clinicNum;
	}

	public int getRoomNum() {
		return RoomNum;
	}

	public void setRoomNum(int roomNum) {
		RoomNum = roomNum;
	}

	public double getRoomPremium() {
		return RoomPremium;
	}

	public void setRoomPremium(double roomPremium) {
		RoomPremium = roomPremium;
	}

	public int getNurseNum() {
		return NurseNum;
	}

	public void setNurseNum(int nurseNum) {
		NurseNum = nurseNum;
	}

	public double getNursePremium() {
		return NursePremium;
	}

	public void setNursePremium(double nursePremium) {
		NursePremium = nursePremium;
	}

	public double getWorkerPremium() {
		return WorkerPremium;
	}

	public void setWorkerPremium(double workerPremium) {
		WorkerPremium = workerPremium;
	}

	public double getNClinicPremium() {
		return NClinicPremium;
	}

	/**
	 * As with setNClinicNum, the clinicPremium parameter writes NClinicPremium only. The value
	 * read by getClinicPremium is not affected.
	 */
	public void setNClinicPremium(double clinicPremium) {
		NClinicPremium = clinicPremium;
	}

	public int getWorkerNum() {
		return WorkerNum;
	}

	/**
	 * The worker count is kept apart from KindWorkerNum. Setting one leaves the other unchanged,
	 * and each premium field is likewise independent of its count.
	 */
	public void setWorkerNum(int workerNum) {
		WorkerNum = workerNum;
	}
}
