/*
 * Holds one vehicle item record as a flat set of String fields, each read and written through a
 * getter and setter pair, and can be filled in bulk from another instance. Most setters and
 * getters pass the value through Str.rightTrim, so it is normalised both when stored and again
 * when read. Three date fields instead go through ChgDate.toFormat on write and keep only the
 * first ten characters of the result. Twelve fields are stored and returned exactly as given, with
 * no trimming. setSchema copies every field by calling the source's getters, so the copy carries
 * whatever normalisation those getters apply.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Mutable holder with no explicit constructor and no synchronisation. Every field is a String, so
 * the whole record serialises through Serializable without extra handling.
 */
public class PrpPitemCarTgSchema implements Serializable{
	/**
	 * Every field starts as the empty string, so a getter on an untouched field works on "" rather
	 * than null. Fields whose setters store input unchanged can still become null if a caller
	 * passes null.
	 */
	private String EndorseNo = "";
	private String PolicyNo = "";
	private String RiskCode = "";
	private String ItemNo = "";
	private String InsuredTypeCode = "";         
	private String CarInsuredRelation = "";
	private String CarOwner = "";
	private String ClauseType = "";
	private String AgreeDriverFlag = "";    
	private String NewDeviceFlag = "";          
	private String CarPolicyno = "";
	private String LicenseNo = "";
	private String LicenseColorCode = "";
	private String CarKindCode = "";              
	private String HKFlag = "";
	private String HKLicenseNo = "";
	private String EngineNo = "";
	private String VINNo = "";
	private String FrameNo = "";
	private String IsRightFrameNo = "";  
	private String RunAreaCode = "";           
	private String RunAreaName = "";
	private String RunMiles = "";                
	/**
	 * When set through setEnrollDate this holds at most ten characters. setSchema writes it
	 * directly from the source getter instead.
	 */
	private String EnrollDate = "";  
	private String UseYears = "";               
	private String ModelCode = "";         
	private String BrandName = "";                 
	private String CountryNature = "";                  
	private String CountryCode = "";
	private String UseNatureCode = "";                        
	private String BusinessClassCode = "";
	private String SeatCount = "";          
	private String TonCount = "";                
	private String ExhaustScale = "";                       
	private String ColorCode = "";   
	private String SafeDevice = "";            
	private String ParkSite = "";                   
	private String OwnerAddress = "";    
	private String OtherNature = "";          
	private String RateCode = "";
	/**
	 * Follows the same ten-character date rule as EnrollDate when set through its setter.
	 */
	private String MakeDate = "";                        
	private String CarUsage = "";                
	private String Currency = "";                 
	private String PurchasePrice = "";                          
	private String ActualValue = "";                   
	private String InvoiceNo = "";                                
	private String CarLoanFlag = "";                              
	private String InsurerCode = "";
	private String LastInsurer = "";                              
	private String CarCheckStatus = "";
	private String CarChecker = "";                              
	private String CarCheckTime = "";
	private String SpecialTreat = "";     
	private String RelievingAreaCode = "";   
	private String AddonCount = "";        
	private String CarDealerCode = "";     
	private String CarDealerName = "";   
	private String Remark = "";     
	private String Flag = "";             
	private String LViolatedTimes = "";           
	private String SViolatedTimes = "";    
	private String CarCheckReason = "";      
	private String LicenseKindCode = "";         
	private String CarmodelRecord = "";              
	private String DriveMileageQuotiety = "";          
	private String TerritoryQuotiety = "";          
	private String MultiRiskRate = "";                 
	/**
	 * Unlike the fields above, StopFlag's accessors skip Str.rightTrim, so the value, null
	 * included, passes through unchanged.
	 */
	private String StopFlag = "";
	
	private String insuranceSignType = "";  //电子保险单标记
	private String insuranceSignNo = ""; //识别号
	
	/**
	 * Of the fields from here on, all but TransferDate are stored and returned exactly as given,
	 * as are StopFlag, IsRightFrameNo and the two sign fields.
	 */
	private String SpecialCarFlag = "";
	private String VehicleOwnerNature = "";        
	private String OwnerCredentialCode = "";         
	private String OwnerCredentialNo = "";                        
	private String NewVehicleFlag = "";
	private String ChgOwnerFlag = "";
	/**
	 * Shares the date rule of EnrollDate and MakeDate. It is set through ChgDate.toFormat and cut
	 * to ten characters, and its getter right-trims.
	 */
	private String TransferDate = "";
	private String LoanVehicleFlag = "";
	private String TractorType = "";  
	/**
	 * The two sign accessors store and return the value untouched, unlike the Str.rightTrim pairs
	 * that follow.
	 */
	public String getInsuranceSignType() {
		return insuranceSignType;
	}
	public void setInsuranceSignType(String insuranceSignType) {
		this.insuranceSignType = insuranceSignType;
	}
	public String getInsuranceSignNo() {
		return insuranceSignNo;
	}
	public void setInsuranceSignNo(String insuranceSignNo) {
		this.insuranceSignNo = insuranceSignNo;
	}
	/**
	 * The parameter shadows the field, so the this. prefix is what makes the assignment reach the
	 * field. Str.rightTrim is applied before storing, and the getter applies it again on read.
	 */
	public void setEndorseNo(String EndorseNo){
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	/**
	 * Trimming on read as well as on write means a value put into the field without the setter, as
	 * setSchema does, still comes back through Str.rightTrim.
	 */
	public String getEndorseNo(){
		return Str.rightTrim(this.EndorseNo);
	}
	public void setPolicyNo(String PolicyNo){
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo(){
		return Str.rightTrim(this.PolicyNo);
	}
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}
	public void setItemNo(String ItemNo){
		this.ItemNo = Str.rightTrim(ItemNo);
	}
	public String getItemNo(){
		return Str.rightTrim(this.ItemNo);
	}
	public void setInsuredTypeCode(String InsuredTypeCode){
		this.InsuredTypeCode = Str.rightTrim(InsuredTypeCode);
	}
	public String getInsuredTypeCode(){
		return Str.rightTrim(this.InsuredTypeCode);
	}
	public void setCarInsuredRelation(String CarInsuredRelation){
		this.CarInsuredRelation = Str.rightTrim(CarInsuredRelation);
	}
	public String getCarInsuredRelation(){
		return Str.rightTrim(this.CarInsuredRelation);
	}
	public void setCarOwner(String CarOwner){
		this.CarOwner = Str.rightTrim(CarOwner);
	}
	public String getCarOwner(){
		return Str.rightTrim(this.CarOwner);
	}
	public void setClauseType(String ClauseType){
		this.ClauseType = Str.rightTrim(ClauseType);
	}
	public String getClauseType(){
		return Str.rightTrim(this.ClauseType);
	}
	public void setAgreeDriverFlag(String AgreeDriverFlag){
		this.AgreeDriverFlag = Str.rightTrim(AgreeDriverFlag);
	}
	public String getAgreeDriverFlag(){
		return Str.rightTrim(this.AgreeDriverFlag);
	}
	public void setNewDeviceFlag(String NewDeviceFlag){
		this.NewDeviceFlag = Str.rightTrim(NewDeviceFlag);
	}
	public String getNewDeviceFlag(){
		return Str.rightTrim(this.NewDeviceFlag);
	}
	public void setCarPolicyno(String CarPolicyno){
		this.CarPolicyno = Str.rightTrim(CarPolicyno);
	}
	public String getCarPolicyno(){
		return Str.rightTrim(this.CarPolicyno);
	}
	public void setLicenseNo(String LicenseNo){
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}
	public String getLicenseNo(){
		return Str.rightTrim(this.LicenseNo);
	}
	public void setLicenseColorCode(String LicenseColorCode){
		this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
	}
	public String getLicenseColorCode(){
		return Str.rightTrim(this.LicenseColorCode);
	}
	public void setCarKindCode(String CarKindCode){
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}
	public String getCarKindCode(){
		return Str.rightTrim(this.CarKindCode);
	}
	public void setHKFlag(String HKFlag){
		this.HKFlag = Str.rightTrim(HKFlag);
	}
	public String getHKFlag(){
		return Str.rightTrim(this.HKFlag);
	}
	public void setHKLicenseNo(String HKLicenseNo){
		this.HKLicenseNo = Str.rightTrim(HKLicenseNo);
	}
	public String getHKLicenseNo(){
		return Str.rightTrim(this.HKLicenseNo);
	}
	public void setEngineNo(String EngineNo){
		this.EngineNo = Str.rightTrim(EngineNo);
	}
	public String getEngineNo(){
		return Str.rightTrim(this.EngineNo);
	}
	public void setVINNo(String VINNo){
		this.VINNo = Str.rightTrim(VINNo);
	}
	public String getVINNo(){
		return Str.rightTrim(this.VINNo);
	}
	public void setFrameNo(String FrameNo){
		this.FrameNo = Str.rightTrim(FrameNo);
	}
	public String getFrameNo(){
		return Str.rightTrim(this.FrameNo);
	}
	public void setRunAreaCode(String RunAreaCode){
		this.RunAreaCode = Str.rightTrim(RunAreaCode);
	}
	public String getRunAreaCode(){
		return Str.rightTrim(this.RunAreaCode);
	}
	public void setRunAreaName(String RunAreaName){
		this.RunAreaName = Str.rightTrim(RunAreaName);
	}
	public String getRunAreaName(){
		return Str.rightTrim(this.RunAreaName);
	}
	public void setRunMiles(String RunMiles){
		this.RunMiles = Str.rightTrim(RunMiles);
	}
	public String getRunMiles(){
		return Str.rightTrim(this.RunMiles);
	}
	/**
	 * Runs the input through ChgDate.toFormat and stores "" when that gives null or an empty
	 * string. Otherwise it keeps the first ten characters of the trimmed result. For example, a
	 * 19-character formatted value keeps characters 0 to 9, and a 10-character one is kept whole.
	 */
	public void setEnrollDate(String EnrollDate){
		// 把 EnrollDate 格式化后取前 10 位
		ChgDate chgDate = new ChgDate();
		// The parameter is reassigned to the formatted value, so the raw input is not used after
		// this point. How null or empty input is handled is up to ChgDate.toFormat.
		EnrollDate = chgDate.toFormat(EnrollDate);
		// The null check must come first. The || short-circuits, so length() is never called on
		// null.
		if (EnrollDate == null || EnrollDate.length() == 0)
			this.EnrollDate = "";
		else
			this.EnrollDate = EnrollDate.trim().substring(0,10);
	}
	/**
	 * Reads back with Str.rightTrim like the plain fields. A value that came through the setter is
	 * already at most ten characters.
	 */
	public String getEnrollDate(){
		return Str.rightTrim(this.EnrollDate);
	}
	public void setUseYears(String UseYears){
		this.UseYears = Str.rightTrim(UseYears);
	}
	public String getUseYears(){
		return Str.rightTrim(this.UseYears);
	}
	public void setModelCode(String ModelCode){
		this.ModelCode = Str.rightTrim(ModelCode);
	}
	public String getModelCode(){
		return Str.rightTrim(this.ModelCode);
	}
	public void setBrandName(String BrandName){
		this.BrandName = Str.rightTrim(BrandName);
	}
	public String getBrandName(){
		return Str.rightTrim(this.BrandName);
	}
	public void setCountryNature(String CountryNature){
		this.CountryNature = Str.rightTrim(CountryNature);
	}
	public String getCountryNature(){
		return Str.rightTrim(this.CountryNature);
	}
	public void setCountryCode(String CountryCode){
		this.CountryCode = Str.rightTrim(CountryCode);
	}
	public String getCountryCode(){
		return Str.rightTrim(this.CountryCode);
	}
	public void setUseNatureCode(String UseNatureCode){
		this.UseNatureCode = Str.rightTrim(UseNatureCode);
	}
	public String getUseNatureCode(){
		return Str.rightTrim(this.UseNatureCode);
	}
	public void setBusinessClassCode(String BusinessClassCode){
		this.BusinessClassCode = Str.rightTrim(BusinessClassCode);
	}
	public String getBusinessClassCode(){
		return Str.rightTrim(this.BusinessClassCode);
	}
	public void setSeatCount(String SeatCount){
		this.SeatCount = Str.rightTrim(SeatCount);
	}
	public String getSeatCount(){
		return Str.rightTrim(this.SeatCount);
	}
	public void setTonCount(String TonCount){
		this.TonCount = Str.rightTrim(TonCount);
	}
	public String getTonCount(){
		return Str.rightTrim(this.TonCount);
	}
	public void setExhaustScale(String ExhaustScale){
		this.ExhaustScale = Str.rightTrim(ExhaustScale);
	}
	public String getExhaustScale(){
		return Str.rightTrim(this.ExhaustScale);
	}
	public void setColorCode(String ColorCode){
		this.ColorCode = Str.rightTrim(ColorCode);
	}
	public String getColorCode(){
		return Str.rightTrim(this.ColorCode);
	}
	public void setSafeDevice(String SafeDevice){
		this.SafeDevice = Str.rightTrim(SafeDevice);
	}
	public String getSafeDevice(){
		return Str.rightTrim(this.SafeDevice);
	}
	public void setParkSite(String ParkSite){
		this.ParkSite = Str.rightTrim(ParkSite);
	}
	public String getParkSite(){
		return Str.rightTrim(this.ParkSite);
	}
	public void setOwnerAddress(String OwnerAddress){
		this.OwnerAddress = Str.rightTrim(OwnerAddress);
	}
	public String getOwnerAddress(){
		return Str.rightTrim(this.OwnerAddress);
	}
	public void setOtherNature(String OtherNature){
		this.OtherNature = Str.rightTrim(OtherNature);
	}
	public String getOtherNature(){
		return Str.rightTrim(this.OtherNature);
	}
	public void setRateCode(String RateCode){
		this.RateCode = Str.rightTrim(RateCode);
	}
	public String getRateCode(){
		return Str.rightTrim(this.RateCode);
	}
	/**
	 * Same format-then-cut rule as setEnrollDate. Null or empty output from ChgDate.toFormat
	 * stores "", and anything else keeps the first ten characters after trim().
	 */
	public void setMakeDate(String MakeDate){
		// 把 MakeDate 格式化后取前 10 位
		ChgDate chgDate = new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		if (MakeDate == null || MakeDate.length() == 0)
			this.MakeDate = "";
		else
			this.MakeDate = MakeDate.trim().substring(0,10);
	}
	public String getMakeDate(){
		return Str.rightTrim(this.MakeDate);
	}
	public void setCarUsage(String CarUsage){
		this.CarUsage = Str.rightTrim(CarUsage);
	}
	public String getCarUsage(){
		return Str.rightTrim(this.CarUsage);
	}
	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency(){
		return Str.rightTrim(this.Currency);
	}
	public void setPurchasePrice(String PurchasePrice){
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}
	public String getPurchasePrice(){
		return Str.rightTrim(this.PurchasePrice);
	}
	public void setActualValue(String ActualValue){
		this.ActualValue = Str.rightTrim(ActualValue);
	}
	public String getActualValue(){
		return Str.rightTrim(this.ActualValue);
	}
	public void setInvoiceNo(String InvoiceNo){
		this.InvoiceNo = Str.rightTrim(InvoiceNo);
	}
	public String getInvoiceNo(){
		return Str.rightTrim(this.InvoiceNo);
	}
	public void setCarLoanFlag(String CarLoanFlag){
		this.CarLoanFlag = Str.rightTrim(CarLoanFlag);
	}
	public String getCarLoanFlag(){
		return Str.rightTrim(this.CarLoanFlag);
	}
	public void setInsurerCode(String InsurerCode){
		this.InsurerCode = Str.rightTrim(InsurerCode);
	}
	public String getInsurerCode(){
		return Str.rightTrim(this.InsurerCode);
	}
	public void setLastInsurer(String LastInsurer){
		this.LastInsurer = Str.rightTrim(LastInsurer);
	}
	public String getLastInsurer(){
		return Str.rightTrim(this.LastInsurer);
	}
	public void setCarCheckStatus(String CarCheckStatus){
		this.CarCheckStatus = Str.rightTrim(CarCheckStatus);
	}
	public String getCarCheckStatus(){
		return Str.rightTrim(this.CarCheckStatus);
	}
	public void setCarChecker(String CarChecker){
		this.CarChecker = Str.rightTrim(CarChecker);
	}
	public String getCarChecker(){
		return Str.rightTrim(this.CarChecker);
	}
	/**
	 * CarCheckTime gets only Str.rightTrim. It does not get the ChgDate formatting or the
	 * ten-character cut applied to EnrollDate, MakeDate and TransferDate.
	 */
	public void setCarCheckTime(String CarCheckTime){
		this.CarCheckTime = Str.rightTrim(CarCheckTime);
	}
	public String getCarCheckTime(){
		return Str.rightTrim(this.CarCheckTime);
	}
	public void setSpecialTreat(String SpecialTreat){
		this.SpecialTreat = Str.rightTrim(SpecialTreat);
	}
	public String getSpecialTreat(){
		return Str.rightTrim(this.SpecialTreat);
	}
	public void setRelievingAreaCode(String RelievingAreaCode){
		this.RelievingAreaCode = Str.rightTrim(RelievingAreaCode);
	}
	public String getRelievingAreaCode(){
		return Str.rightTrim(this.RelievingAreaCode);
	}
	public void setAddonCount(String AddonCount){
		this.AddonCount = Str.rightTrim(AddonCount);
	}
	public String getAddonCount(){
		return Str.rightTrim(this.AddonCount);
	}
	public void setCarDealerCode(String CarDealerCode){
		this.CarDealerCode = Str.rightTrim(CarDealerCode);
	}
	public String getCarDealerCode(){
		return Str.rightTrim(this.CarDealerCode);
	}
	public void setCarDealerName(String CarDealerName){
		this.CarDealerName = Str.rightTrim(CarDealerName);
	}
	public String getCarDealerName(){
		return Str.rightTrim(this.CarDealerName);
	}
	public void setRemark(String Remark){
		this.Remark = Str.rightTrim(Remark);
	}
	public String getRemark(){
		return Str.rightTrim(this.Remark);
	}
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}
	public void setLViolatedTimes(String LViolatedTimes){
		this.LViolatedTimes = Str.rightTrim(LViolatedTimes);
	}
	public String getLViolatedTimes(){
		return Str.rightTrim(this.LViolatedTimes);
	}
	public void setSViolatedTimes(String SViolatedTimes){
		this.SViolatedTimes = Str.rightTrim(SViolatedTimes);
	}
	public String getSViolatedTimes(){
		return Str.rightTrim(this.SViolatedTimes);
	}
	public void setCarCheckReason(String CarCheckReason){
		this.CarCheckReason = Str.rightTrim(CarCheckReason);
	}
	public String getCarCheckReason(){
		return Str.rightTrim(this.CarCheckReason);
	}
	public void setLicenseKindCode(String LicenseKindCode){
		this.LicenseKindCode = Str.rightTrim(LicenseKindCode);
	}
	public String getLicenseKindCode(){
		return Str.rightTrim(this.LicenseKindCode);
	}
	public String getDriveMileageQuotiety() {
		return Str.rightTrim(this.DriveMileageQuotiety);
	}
	/**
	 * The parameter name differs in case from the field, so the unqualified assignment reaches the
	 * field without this. The same holds for the three setters that follow.
	 */
	public void setDriveMileageQuotiety(String driveMileageQuotiety) {
		DriveMileageQuotiety =  Str.rightTrim(driveMileageQuotiety);
	}
	public String getCarmodelRecord() {
		return Str.rightTrim(this.CarmodelRecord);
	}
	public void setCarmodelRecord(String carmodelRecord) {
		CarmodelRecord = Str.rightTrim(carmodelRecord);
	}
	public String getTerritoryQuotiety() {
		return Str.rightTrim(this.TerritoryQuotiety);
	}
	public void setTerritoryQuotiety(String territoryQuotiety) {
		TerritoryQuotiety = Str.rightTrim(territoryQuotiety);
	}
	public String getMultiRiskRate() {
		return Str.rightTrim(this.MultiRiskRate);
	}
	public void setMultiRiskRate(String multiRiskRate) {
		MultiRiskRate = Str.rightTrim(multiRiskRate);
	}
	/**
	 * From here the accessors store and return values as given, with no Str.rightTrim, so a null
	 * set here comes back as null.
	 */
	public String getStopFlag() {
		return StopFlag;
	}
	public void setStopFlag(String stopFlag) {
		StopFlag = stopFlag;
	}
	public String getSpecialCarFlag() {
		return SpecialCarFlag;
	}
	public void setSpecialCarFlag(String specialCarFlag) {
		SpecialCarFlag = specialCarFlag;
	}
	
	

	public String getTractorType() {
		return TractorType;
	}
	public void setTractorType(String tractorType) {
		TractorType = tractorType;
	}
	/**
	 * Copies every field from iSchema by calling its getters and writing this object's fields
	 * directly, bypassing its setters. iSchema must not be null, or the first getter call throws
	 * NullPointerException. Fields whose getters right-trim arrive trimmed, and the twelve
	 * untrimmed fields arrive exactly as stored in iSchema, null included.
	 */
	public void setSchema(PrpPitemCarTgSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.InsuredTypeCode = iSchema.getInsuredTypeCode();
		this.CarInsuredRelation = iSchema.getCarInsuredRelation();
		this.CarOwner = iSchema.getCarOwner();
		this.ClauseType = iSchema.getClauseType();
		this.AgreeDriverFlag = iSchema.getAgreeDriverFlag();
		this.NewDeviceFlag = iSchema.getNewDeviceFlag();
		this.CarPolicyno = iSchema.getCarPolicyno();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseColorCode = iSchema.getLicenseColorCode();
		this.CarKindCode = iSchema.getCarKindCode();
		this.HKFlag = iSchema.getHKFlag();
		this.HKLicenseNo = iSchema.getHKLicenseNo();
		this.EngineNo = iSchema.getEngineNo();
		this.VINNo = iSchema.getVINNo();
		this.FrameNo = iSchema.getFrameNo();
		// getIsRightFrameNo returns the raw field, so this copy keeps the source value unchanged.
		this.IsRightFrameNo = iSchema.getIsRightFrameNo();
		this.RunAreaCode = iSchema.getRunAreaCode();
		this.RunAreaName = iSchema.getRunAreaName();
		this.RunMiles = iSchema.getRunMiles();
		// Copied straight from the getter, not through setEnrollDate, so the value is not
		// reformatted or cut again. The same applies to MakeDate and TransferDate below.
		this.EnrollDate = iSchema.getEnrollDate();
		this.UseYears = iSchema.getUseYears();
		this.ModelCode = iSchema.getModelCode();
		this.BrandName = iSchema.getBrandName();
		this.CountryNature = iSchema.getCountryNature();
		this.CountryCode =  iSchema.getCountryCode();
		this.UseNatureCode = iSchema.getUseNatureCode();
		this.BusinessClassCode = iSchema.getBusinessClassCode();
		this.SeatCount = iSchema.getSeatCount();
		this.TonCount = iSchema.getTonCount();
		this.ExhaustScale = iSchema.getExhaustScale();
		this.ColorCode = iSchema.getColorCode();
		this.SafeDevice = iSchema.getSafeDevice();
		this.ParkSite = iSchema.getParkSite();
		this.OwnerAddress = iSchema.getOwnerAddress();
		this.OtherNature = iSchema.getOtherNature();
		this.RateCode = iSchema.getRateCode();
		this.MakeDate = iSchema.getMakeDate();
		this.CarUsage = iSchema.getCarUsage();
		this.Currency = iSchema.getCurrency();
		this.PurchasePrice = iSchema.getPurchasePrice();
		this.ActualValue =  iSchema.getActualValue();
		this.InvoiceNo = iSchema.getInvoiceNo();
		this.CarLoanFlag = iSchema.getCarLoanFlag();
		this.InsurerCode = iSchema.getInsurerCode();
		this.LastInsurer =  iSchema.getLastInsurer();
		this.CarCheckStatus = iSchema.getCarCheckStatus();
		this.CarChecker = iSchema.getCarChecker();
		this. CarCheckTime = iSchema.getCarCheckTime();
		this.SpecialTreat = iSchema.getSpecialTreat();
		this.RelievingAreaCode =  iSchema.getRelievingAreaCode();
		this.AddonCount = iSchema.getAddonCount();
		this.CarDealerCode = iSchema.getCarDealerCode();
		this.CarDealerName = iSchema.getCarDealerName();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.LViolatedTimes = iSchema.getLViolatedTimes();
		this.SViolatedTimes = iSchema.getSViolatedTimes();
		this.CarCheckReason = iSchema.getCarCheckReason();
		this.LicenseKindCode = iSchema.getLicenseKindCode();
		this.CarmodelRecord = iSchema.getCarmodelRecord();
		this. DriveMileageQuotiety = iSchema.getDriveMileageQuotiety();
		this.TerritoryQuotiety = iSchema.getTerritoryQuotiety();
		this.MultiRiskRate = iSchema.getMultiRiskRate();
		// From StopFlag on, the copied values come from untrimmed getters and are taken as stored,
		// apart from TransferDate.
		this.StopFlag = iSchema.getStopFlag();
		this.insuranceSignType = iSchema.getInsuranceSignType();
		this.insuranceSignNo = iSchema.getInsuranceSignNo();
		this.SpecialCarFlag = iSchema.getSpecialCarFlag();
		this.TractorType = iSchema.getTractorType();
		this.VehicleOwnerNature = iSchema.getVehicleOwnerNature();
		this.OwnerCredentialCode = iSchema.getOwnerCredentialCode();
		this.OwnerCredentialNo = iSchema.getOwnerCredentialNo();
		this.NewVehicleFlag  = iSchema.getNewVehicleFlag();
		this.ChgOwnerFlag = iSchema.getChgOwnerFlag();
		// TransferDate is the one field in this tail whose getter applies Str.rightTrim.
		this.TransferDate = iSchema.getTransferDate();
		this.LoanVehicleFlag = iSchema.getLoanVehicleFlag();
	}
	/**
	 * The owner, credential and flag accessors from here store and return their value untouched,
	 * so a null passed in stays null.
	 */
	public String getVehicleOwnerNature() {
		return VehicleOwnerNature;
	}
	public void setVehicleOwnerNature(String vehicleOwnerNature) {
		VehicleOwnerNature = vehicleOwnerNature;
	}
	public String getOwnerCredentialCode() {
		return OwnerCredentialCode;
	}
	public void setOwnerCredentialCode(String ownerCredentialCode) {
		OwnerCredentialCode = ownerCredentialCode;
	}
	public String getOwnerCredentialNo() {
		return OwnerCredentialNo;
	}
	public void setOwnerCredentialNo(String ownerCredentialNo) {
		OwnerCredentialNo = ownerCredentialNo;
	}
	public String getNewVehicleFlag() {
		return NewVehicleFlag;
	}
	public void setNewVehicleFlag(String newVehicleFlag) {
		NewVehicleFlag = newVehicleFlag;
	}
	public String getChgOwnerFlag() {
		return ChgOwnerFlag;
	}
	public void setChgOwnerFlag(String chgOwnerFlag) {
		ChgOwnerFlag = chgOwnerFlag;
	}
	/**
	 * Same format-then-cut rule as setEnrollDate, applied to the lower-case parameter, which holds
	 * the ChgDate.toFormat result from the next line on.
	 */
	public void setTransferDate(String transferDate) {
		// 把 TransferDate 格式化后取前 10 位
	   ChgDate chgDate = new ChgDate();
	   transferDate = chgDate.toFormat(transferDate);
	   // Null or empty output stores "". Otherwise trim() runs and the first ten characters are
	   // kept, and a non-empty result shorter than that throws before the field changes.
	   if (transferDate == null || transferDate.length() == 0)
		this.TransferDate = "";    
	   else
		this.TransferDate = transferDate.trim().substring(0,10);
	}
	/**
	 * Unlike the untrimmed fields around it, TransferDate is read back through Str.rightTrim.
	 */
	public String getTransferDate() {
		return Str.rightTrim(this.TransferDate);
	}
	public String getLoanVehicleFlag() {
		return LoanVehicleFlag;
	}
	public void setLoanVehicleFlag(String loanVehicleFlag) {
		LoanVehicleFlag = loanVehicleFlag;
	}
	/**
	 * Unlike setFrameNo, these accessors do not trim. setSchema reads the field through this
	 * getter, so the stored value is copied as it is.
	 */
	public String getIsRightFrameNo() {
		return IsRightFrameNo;
	}
	public void setIsRightFrameNo(String isRightFrameNo) {
		IsRightFrameNo = isRightFrameNo;
	}
	
}
