/*
 * Holds one flat, mutable record of values: identifiers, codes and names, dates with separate hour
 * numbers, amounts and rates, premiums, per-category counts and premiums, and tax figures. Each
 * value sits behind a paired getter and setter, and the class is Serializable so an instance can
 * be written whole. No method computes one value from another or checks one against another, so
 * callers must keep related figures consistent. Most String setters pass their argument through
 * StringUtils.rightTrim before storing it; the tax, calculation-method and forest-use setters
 * store it unchanged.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Every field is a non-static, non-transient instance field, so default Java serialization writes
 * all of them, including the DateTime objects, which must therefore be serializable themselves for
 * writing to succeed.
 */
public class PrpCitemKindDtoBase implements Serializable {

	/**
	 * String fields start as "" rather than null, so an untouched instance returns "" from their
	 * getters.
	 */
	private String policyNo = "";
	private String riskCode = "";
	/**
	 * itemKindNo is an int, while familyNo, itemNo and addressNo below are doubles, so a caller
	 * passing 3 to setItemNo reads back 3.0.
	 */
	private int itemKindNo = 0;
	private double familyNo = 0;
	private String familyName = "";
	private String rationType = "";
	private String kindCode = "";
	private String kindName = ""; 
	private double itemNo = 0;
	private String itemCode = "";
	private String itemDetailName = "";
	private String modeCode = "";
	private String modeName = ""; 
	/**
	 * Each instance creates its own DateTime objects for startDate, endDate and buyDate, so a
	 * fresh object returns a DateTime rather than null from their getters.
	 */
	private DateTime startDate = new DateTime();
	/**
	 * The hour is held as a separate double beside startDate; nothing in this class combines the
	 * two, and endHour is kept the same way beside endDate.
	 */
	private double startHour = 0;
	private DateTime endDate = new DateTime();
	private double endHour = 0; 
	private String model = "";
	private DateTime buyDate = new DateTime();
	private double addressNo = 0 ;
	private String calculateFlag = "";
	private String currency = "";
	private double unitAmount = 0 ;
	private double quantity = 0;
	private String unit = "";
	private double value = 0;
	/**
	 * amount, rate, shortRate, discount and premium are independent stored numbers; setting amount
	 * to 1000 and rate to 0.5 leaves premium at whatever it held before, since no method here
	 * derives it.
	 */
	private double amount = 0;
	private double ratePeriod = 0;
	private double rate = 0;
	private String shortRateFlag = "";
	private double shortRate = 0 ;
	private double basePremium = 0 ;
	private double benchMarkPremium = 0;
	private double discount = 0;
	private double adjustRate = 0;
	private double premium = 0;
	private double deductibleRate = 0;
	private double deductible = 0;
	private String flag = "";
	/**
	 * Fields from here to WorkerNum have capitalised names, which is why their setters assign them
	 * without "this.": the lower-case parameter is a different identifier.
	 */
	private double UnitDayAmountSub = 0 ;
	private int DaySub = 0 ;
	private String CattleType = "";
	private double UnitPersonLimitAmount = 0 ;
	private double UnitPersonAmount = 0 ;
	private String personType = "";
	private double LawSuitAmount = 0 ;
	private int BedNum = 0;
	private double BedPremium = 0 ;
	private double HospitalPremium = 0 ;
	private int KindWorkerNum = 0 ;
	private double KindWorkerPremium = 0 ;
	private int ClinicNum = 0;
	private double ClinicPremium = 0 ;
	private int NClinicNum = 0 ;
	private int RoomNum = 0;
	private double RoomPremium = 0 ;
	private int NurseNum = 0;
	private double NursePremium = 0 ;
	private double WorkerPremium = 0 ;
	private double NClinicPremium = 0 ;
	private int WorkerNum = 0 ;
	/**
	 * The untaxed premium and the three tax fields are not linked to premium or to each other;
	 * setting taxRate to 0.06 does not change taxFee or noTaxPremium.
	 */
	private double noTaxPremium = 0;

	private String taxFlag = "";

	private double taxRate = 0;

	private double taxFee = 0;

	public double getNoTaxPremium() {
		return noTaxPremium;
	}

	/**
	 * The value is stored exactly as passed, with no rounding to currency precision.
	 */
	public void setNoTaxPremium(double noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	public String getTaxFlag() {
		return taxFlag;
	}

	/**
	 * Unlike most String setters in this class, the flag is stored without StringUtils.rightTrim,
	 * so the getter returns the argument as given.
	 */
	public void setTaxFlag(String taxFlag) {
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

	public void setPolicyNo(String policyNo){
		// The stored value is the result of StringUtils.rightTrim rather than the argument itself,
		// so code comparing against the original input should compare against getPolicyNo()
		// instead; the other rightTrim setters behave the same way.
		this.policyNo=StringUtils.rightTrim(policyNo);
	}
	public String getPolicyNo(){
		return this.policyNo;
	}
	public void setRiskCode(String riskCode){
		this.riskCode=StringUtils.rightTrim(riskCode);
	}
	public String getRiskCode(){
		return this.riskCode;
	}
	/**
	 * Plain int assignment with no range check; zero and negative numbers are accepted.
	 */
	public void setItemKindNo(int itemKindNo){
		this.itemKindNo=itemKindNo;
	}
	public int getItemKindNo(){
		return this.itemKindNo;
	}
	public void setFamilyNo(double familyNo){
		this.familyNo=familyNo;
	}
	public double getFamilyNo(){
		return this.familyNo;
	}
	public void setFamilyName(String familyName){
		this.familyName=StringUtils.rightTrim(familyName);
	}
	public String getFamilyName(){
		return this.familyName;
	}
	public void setRationType(String rationType){
		this.rationType=StringUtils.rightTrim(rationType);
	}
	public String getRationType(){
		return this.rationType;
	}
	public void setKindCode(String kindCode){
		this.kindCode=StringUtils.rightTrim(kindCode);
	}
	public String getKindCode(){
		return this.kindCode;
	}
	public void setKindName(String kindName){
		this.kindName=StringUtils.rightTrim(kindName);
	}
	public String getKindName(){
		return this.kindName;
	}
	public void setItemNo(double itemNo){
		this.itemNo=itemNo;
	}
	public double getItemNo(){
		return this.itemNo;
	}
	public void setItemCode(String itemCode){
		this.itemCode=StringUtils.rightTrim(itemCode);
	}
	public String getItemCode(){
		return this.itemCode;
	}
	public void setItemDetailName(String itemDetailName){
		this.itemDetailName=StringUtils.rightTrim(itemDetailName);
	}
	public String getItemDetailName(){
		return this.itemDetailName;
	}
	public void setModeCode(String modeCode){
		this.modeCode=StringUtils.rightTrim(modeCode);
	}
	public String getModeCode(){
		return this.modeCode;
	}
	public void setModeName(String modeName){
		this.modeName=StringUtils.rightTrim(modeName);
	}
	public String getModeName(){
		return this.modeName;
	}
	/**
	 * The reference passed in is stored directly, so later changes to that DateTime object are
	 * visible through getStartDate, and the caller and this object share it; the endDate and
	 * buyDate setters do the same.
	 */
	public void setStartDate(DateTime startDate){
		this.startDate=startDate;
	}
	public DateTime getStartDate(){
		return this.startDate;
	}
	public void setStartHour(double startHour){
		this.startHour=startHour;
	}
	public double getStartHour(){
		return this.startHour;
	}
	public void setEndDate(DateTime endDate){
		this.endDate=endDate;
	}
	public DateTime getEndDate(){
		return this.endDate;
	}
	public void setEndHour(double endHour){
		this.endHour=endHour;
	}
	public double getEndHour(){
		return this.endHour;
	}
	public void setModel(String model){
		this.model=StringUtils.rightTrim(model);
	}
	public String getModel(){
		return this.model;
	}
	/**
	 * Replaces the default DateTime created at construction; passing null here makes getBuyDate
	 * return null.
	 */
	public void setBuyDate(DateTime buyDate){
		this.buyDate=buyDate;
	}
	public DateTime getBuyDate(){
		return this.buyDate;
	}
	public void setAddressNo(double addressNo){
		this.addressNo=addressNo;
	}
	public double getAddressNo(){
		return this.addressNo;
	}
	/**
	 * calculateFlag and shortRateFlag are only stored; no method in this class reads them to
	 * choose how any figure is computed.
	 */
	public void setCalculateFlag(String calculateFlag){
		this.calculateFlag=StringUtils.rightTrim(calculateFlag);
	}
	public String getCalculateFlag(){
		return this.calculateFlag;
	}
	public void setCurrency(String currency){
		this.currency=StringUtils.rightTrim(currency);
	}
	public String getCurrency(){
		return this.currency;
	}
	public void setUnitAmount(double unitAmount){
		this.unitAmount=unitAmount;
	}
	public double getUnitAmount(){
		return this.unitAmount;
	}
	public void setQuantity(double quantity){
		this.quantity=quantity;
	}
	public double getQuantity(){
		return this.quantity;
	}
	public void setUnit(String unit){
		this.unit=StringUtils.rightTrim(unit);
	}
	public String getUnit(){
		return this.unit;
	}
	/**
	 * value and amount are separate fields; setting one leaves the other unchanged.
	 */
	public void setValue(double value){
		this.value=value;
	}
	public double getValue(){
		return this.value;
	}
	public void setAmount(double amount){
		this.amount=amount;
	}
	public double getAmount(){
		return this.amount;
	}
	public void setRatePeriod(double ratePeriod){
		this.ratePeriod=ratePeriod;
	}
	public double getRatePeriod(){
		return this.ratePeriod;
	}
	public void setRate(double rate){
		this.rate=rate;
	}
	public double getRate(){
		return this.rate;
	}
	public void setShortRateFlag(String shortRateFlag){
		this.shortRateFlag=StringUtils.rightTrim(shortRateFlag);
	}
	public String getShortRateFlag(){
		return this.shortRateFlag;
	}
	public void setShortRate(double shortRate){
		this.shortRate=shortRate;
	}
	public double getShortRate(){
		return this.shortRate;
	}
	public void setBasePremium(double basePremium){
		this.basePremium=basePremium;
	}
	public double getBasePremium(){
		return this.basePremium;
	}
	public void setBenchMarkPremium(double benchMarkPremium){
		this.benchMarkPremium=benchMarkPremium;
	}
	public double getBenchMarkPremium(){
		return this.benchMarkPremium;
	}
	public void setDiscount(double discount){
		this.discount=discount;
	}
	public double getDiscount(){
		return this.discount;
	}
	/**
	 * adjustRate and discount are stored side by side without being applied to basePremium or
	 * benchMarkPremium here.
	 */
	public void setAdjustRate(double adjustRate){
		this.adjustRate=adjustRate;
	}
	public double getAdjustRate(){
		return this.adjustRate;
	}
	public void setPremium(double premium){
		this.premium=premium;
	}
	public double getPremium(){
		return this.premium;
	}
	public void setDeductibleRate(double deductibleRate){
		this.deductibleRate=deductibleRate;
	}
	public double getDeductibleRate(){
		return this.deductibleRate;
	}
	/**
	 * deductible and deductibleRate are independent; setting deductibleRate to 0.1 with amount
	 * 5000 does not set deductible to 500.
	 */
	public void setDeductible(double deductible){
		this.deductible=deductible;
	}
	public double getDeductible(){
		return this.deductible;
	}
	public void setFlag(String flag){
		this.flag=StringUtils.rightTrim(flag);
	}
	public String getFlag(){
		return this.flag;
	}

	public double getUnitDayAmountSub() {
		return UnitDayAmountSub;
	}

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
	 * The getter applies StringUtils.rightTrim again on read, even though setCattleType already
	 * stores the trimmed result, so the value returned passes through the call twice.
	 */
	public String getCattleType() {
		return StringUtils.rightTrim(CattleType);
	}

	public void setCattleType(String cattleType) {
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

	/**
	 * Like getCattleType, this getter reapplies StringUtils.rightTrim to a value its setter
	 * already passed through it.
	 */
	public String getPersonType() {
		return StringUtils.rightTrim(personType);
	}

	public void setPersonType(String personType) {
		this.personType = StringUtils.rightTrim(personType);
	}

	public double getLawSuitAmount() {
		return LawSuitAmount;
	}

	public void setLawSuitAmount(double lawSuitAmount) {
		LawSuitAmount = lawSuitAmount;
	}

	/**
	 * Counts in this group are ints and their matching premiums are doubles; nothing multiplies a
	 * count by a premium here, so BedPremium is not derived from BedNum.
	 */
	public int getBedNum() {
		return BedNum;
	}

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
	 * The parameter is named clinicNum, but this writes NClinicNum; ClinicNum is only changed
	 * through setClinicNum.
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
	 * As with setNClinicNum, the parameter name clinicPremium does not mean ClinicPremium is
	 * written; only NClinicPremium changes.
	 */
	public void setNClinicPremium(double clinicPremium) {
		NClinicPremium = clinicPremium;
	}

	public int getWorkerNum() {
		return WorkerNum;
	}

	public void setWorkerNum(int workerNum) {
		WorkerNum = workerNum;
	}

	/**
	 * Though declared after the methods, these are ordinary instance fields initialised to "" when
	 * the object is built, the same as the fields at the top.
	 */
	private String premiumCalMethod = "";
	private String forestUse = "" ;

	public String getPremiumCalMethod() {
		return premiumCalMethod;
	}

	/**
	 * Stored without StringUtils.rightTrim, so trailing characters in the argument are kept as
	 * passed, unlike most other String setters here.
	 */
	public void setPremiumCalMethod(String premiumCalMethod) {
		this.premiumCalMethod = premiumCalMethod;
	}

	public String getForestUse() {
		return forestUse;
	}

	public void setForestUse(String forestUse) {
		this.forestUse = forestUse;
	}

	

	
	
	
}
