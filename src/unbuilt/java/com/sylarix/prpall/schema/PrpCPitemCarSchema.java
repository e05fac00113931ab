/*
 * Stores a vehicle record as string fields and overrides the accessors of PrpTitemCarSchema, so
 * every read and write shown here lands on this class's own fields. Most setters pass input
 * through Str.rightTrim, and their getters pass the stored value through it again. EnrollDate,
 * MakeDate and TransferDate instead go through ChgDate.toFormat and are cut to ten characters. A
 * group of flag, credential, sign and weight fields is stored and returned exactly as given.
 * setSchema copies another instance field by field through its getters, so the copy receives the
 * getter forms rather than the raw stored strings.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * No accessor here parses or range-checks a numeric-looking value such as SeatCount, TonCount or
 * PurchasePrice; all of them are kept as text.
 */
public class PrpCPitemCarSchema extends PrpTitemCarSchema implements Serializable {
	/**
	 * Fields start as the empty string, so a getter that returns a field directly gives "" rather
	 * than null on a fresh instance; SpecialCarFlag and TractorType are the two fields without
	 * this default.
	 */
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
	 * Through setEnrollDate this holds either "" or exactly ten characters; setSchema writes it
	 * directly and skips that cut.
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

	/**
	 * CarCheckTime is only passed through Str.rightTrim, not through ChgDate as EnrollDate is, so
	 * its text is kept at full length.
	 */
	private String CarCheckTime = "";

	private String SpecialTreat = "";

	private String RelievingAreaCode = "";

	private String AddonCount = "";

	private String CarDealerCode = "";

	private String CarDealerName = "";

	private String Remark = "";

	/**
	 * setFlag normalises this field, but getFlag returns it without Str.rightTrim, unlike most
	 * getters in this class.
	 */
	private String Flag = "";

	private String LViolatedTimes = "";

	private String SViolatedTimes = "";

	private String CarCheckReason = "";

	private String LicenseKindCode = "";

	private String DriveMileageQuotiety = "";

	private String CarmodelRecord = "";

	private String TerritoryQuotiety = "";

	private String MultiRiskRate = "";

	private String StopFlag = "";

	/**
	 * insuranceSignType and insuranceSignNo are stored and returned without any normalisation.
	 */
	private String insuranceSignType = "";

	private String insuranceSignNo = "";
	
	/**
	 * With no initializer, SpecialCarFlag and TractorType stay null until set, and
	 * getSpecialCarFlag and setSchema pass that null on.
	 */
	private String SpecialCarFlag;
	
	private String TractorType;

	private String VehicleOwnerNature = "";
	
	private String OwnerCredentialCode = "";
	
	private String OwnerCredentialNo = "";
	
	private String NewVehicleFlag = "";
	
	private String ChgOwnerFlag = "";
	/**
	 * Set through the same ChgDate formatting and ten-character cut as EnrollDate.
	 */
	private String TransferDate = "";
	
	private String LoanVehicleFlag = "";
	
	/**
	 * visaCode is the one field that setSchema does not copy, so it keeps this instance's value
	 * across a copy.
	 */
	private String visaCode = "";
	
	/**
	 * WholeWeight is kept as text, without normalisation in either accessor.
	 */
	private String WholeWeight = "";

	public String getVisaCode() {
		return visaCode;
	}

	/**
	 * Stores the argument as given, null included.
	 */
	public void setVisaCode(String visaCode) {
		this.visaCode = visaCode;
	}

	/**
	 * The NewVehicleFlag, ChgOwnerFlag and LoanVehicleFlag accessors read and write the field
	 * directly without Str.rightTrim, so surrounding spaces survive a round trip.
	 */
	@Override
	public String getNewVehicleFlag() {
		return NewVehicleFlag;
	}

	@Override
	public void setNewVehicleFlag(String newVehicleFlag) {
		NewVehicleFlag = newVehicleFlag;
	}

	@Override
	public String getChgOwnerFlag() {
		return ChgOwnerFlag;
	}

	@Override
	public void setChgOwnerFlag(String chgOwnerFlag) {
		ChgOwnerFlag = chgOwnerFlag;
	}

	/**
	 * Normalises a date in steps: ChgDate.toFormat runs first, then a null or empty result becomes
	 * "", and otherwise the result is trimmed and characters 0 to 9 are kept. A formatted value of
	 * 19 characters keeps its first 10. A value under ten characters after trim makes substring
	 * throw StringIndexOutOfBoundsException, and the field is left unchanged. A null argument
	 * reaches toFormat without any check.
	 */
	@Override
	public void setTransferDate(String transferDate) {
		// The local variable shadows the class name ChgDate, so the next line calls this instance;
		// a new formatter is built on every call.
		ChgDate ChgDate = new ChgDate();
	    transferDate = ChgDate.toFormat(transferDate);
	    // The check runs on toFormat's result rather than on the argument, so a null or empty
	    // result stores "" instead of reaching substring.
	    if (transferDate == null || transferDate.length() == 0) {
	      TransferDate = "";
	    } else {
	    	TransferDate = transferDate.trim().substring(0, 10);
	    }
		
	}

	/**
	 * Returns the stored value through Str.rightTrim; a value written by setTransferDate is
	 * already "" or ten trimmed characters.
	 */
	@Override
	public String getTransferDate() {
		return Str.rightTrim(TransferDate);
	}

	@Override
	public String getLoanVehicleFlag() {
		return LoanVehicleFlag;
	}

	@Override
	public void setLoanVehicleFlag(String loanVehicleFlag) {
		LoanVehicleFlag = loanVehicleFlag;
	}

	/**
	 * Leaves every field at its declared default: "" for most fields, null for SpecialCarFlag and
	 * TractorType.
	 */
	public PrpCPitemCarSchema() {

	}

	@Override
	public String getInsuranceSignType() {
		return insuranceSignType;
	}

	@Override
	public void setInsuranceSignType(String insuranceSignType) {
		this.insuranceSignType = insuranceSignType;
	}

	@Override
	public String getInsuranceSignNo() {
		return insuranceSignNo;
	}

	@Override
	public void setInsuranceSignNo(String insuranceSignNo) {
		this.insuranceSignNo = insuranceSignNo;
	}
	/**
	 * Normalises on the way in, and getPolicyNo normalises again on the way out, so a value copied
	 * in by setSchema or left at its default is treated the same way. The long run of accessor
	 * pairs that follows uses this same pattern.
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
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	@Override
	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	@Override
	public void setInsuredTypeCode(String InsuredTypeCode) {
		this.InsuredTypeCode = Str.rightTrim(InsuredTypeCode);
	}

	@Override
	public String getInsuredTypeCode() {
		return Str.rightTrim(this.InsuredTypeCode);
	}

	@Override
	public void setCarInsuredRelation(String CarInsuredRelation) {
		this.CarInsuredRelation = Str.rightTrim(CarInsuredRelation);
	}

	@Override
	public String getCarInsuredRelation() {
		return Str.rightTrim(this.CarInsuredRelation);
	}

	@Override
	public void setCarOwner(String CarOwner) {
		this.CarOwner = Str.rightTrim(CarOwner);
	}

	@Override
	public String getCarOwner() {
		return Str.rightTrim(this.CarOwner);
	}

	@Override
	public void setClauseType(String ClauseType) {
		this.ClauseType = Str.rightTrim(ClauseType);
	}

	@Override
	public String getClauseType() {
		return Str.rightTrim(this.ClauseType);
	}

	@Override
	public void setAgreeDriverFlag(String AgreeDriverFlag) {
		this.AgreeDriverFlag = Str.rightTrim(AgreeDriverFlag);
	}

	@Override
	public String getAgreeDriverFlag() {
		return Str.rightTrim(this.AgreeDriverFlag);
	}

	@Override
	public void setNewDeviceFlag(String NewDeviceFlag) {
		this.NewDeviceFlag = Str.rightTrim(NewDeviceFlag);
	}

	@Override
	public String getNewDeviceFlag() {
		return Str.rightTrim(this.NewDeviceFlag);
	}

	@Override
	public void setCarPolicyno(String CarPolicyno) {
		this.CarPolicyno = Str.rightTrim(CarPolicyno);
	}

	@Override
	public String getCarPolicyno() {
		return Str.rightTrim(this.CarPolicyno);
	}

	/**
	 * As with every normalised setter, any string is accepted; no length or character check is
	 * made on LicenseNo.
	 */
	@Override
	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	@Override
	public String getLicenseNo() {
		return Str.rightTrim(this.LicenseNo);
	}

	@Override
	public void setLicenseColorCode(String LicenseColorCode) {
		this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
	}

	@Override
	public String getLicenseColorCode() {
		return Str.rightTrim(this.LicenseColorCode);
	}

	@Override
	public void setCarKindCode(String CarKindCode) {
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	@Override
	public String getCarKindCode() {
		return Str.rightTrim(this.CarKindCode);
	}

	@Override
	public void setHKFlag(String HKFlag) {
		this.HKFlag = Str.rightTrim(HKFlag);
	}

	@Override
	public String getHKFlag() {
		return Str.rightTrim(this.HKFlag);
	}

	@Override
	public void setHKLicenseNo(String HKLicenseNo) {
		this.HKLicenseNo = Str.rightTrim(HKLicenseNo);
	}

	@Override
	public String getHKLicenseNo() {
		return Str.rightTrim(this.HKLicenseNo);
	}

	@Override
	public void setEngineNo(String EngineNo) {
		this.EngineNo = Str.rightTrim(EngineNo);
	}

	@Override
	public String getEngineNo() {
		return Str.rightTrim(this.EngineNo);
	}

	@Override
	public void setVINNo(String VINNo) {
		this.VINNo = Str.rightTrim(VINNo);
	}

	@Override
	public String getVINNo() {
		return Str.rightTrim(this.VINNo);
	}

	@Override
	public void setFrameNo(String FrameNo) {
		this.FrameNo = Str.rightTrim(FrameNo);
	}

	@Override
	public String getFrameNo() {
		return Str.rightTrim(this.FrameNo);
	}

	@Override
	public void setRunAreaCode(String RunAreaCode) {
		this.RunAreaCode = Str.rightTrim(RunAreaCode);
	}

	@Override
	public String getRunAreaCode() {
		return Str.rightTrim(this.RunAreaCode);
	}

	@Override
	public void setRunAreaName(String RunAreaName) {
		this.RunAreaName = Str.rightTrim(RunAreaName);
	}

	@Override
	public String getRunAreaName() {
		return Str.rightTrim(this.RunAreaName);
	}

	@Override
	public void setRunMiles(String RunMiles) {
		this.RunMiles = Str.rightTrim(RunMiles);
	}

	@Override
	public String getRunMiles() {
		return Str.rightTrim(this.RunMiles);
	}

	/**
	 * Follows the same steps as setTransferDate: format with ChgDate, map null or empty to "",
	 * otherwise trim and keep the first ten characters. A trimmed result shorter than ten
	 * characters throws and leaves EnrollDate unchanged.
	 */
	@Override
	public void setEnrollDate(String EnrollDate) {
		ChgDate ChgDate = new ChgDate();
		// The parameter shadows the field, so this line reassigns the argument; only the
		// this.EnrollDate lines below write the field.
		EnrollDate = ChgDate.toFormat(EnrollDate);
		if (EnrollDate == null || EnrollDate.length() == 0)
			this.EnrollDate = "";
		else
			this.EnrollDate = EnrollDate.trim().substring(0, 10);
	}

	@Override
	public String getEnrollDate() {
		return Str.rightTrim(this.EnrollDate);
	}

	@Override
	public void setUseYears(String UseYears) {
		this.UseYears = Str.rightTrim(UseYears);
	}

	@Override
	public String getUseYears() {
		return Str.rightTrim(this.UseYears);
	}

	@Override
	public void setModelCode(String ModelCode) {
		this.ModelCode = Str.rightTrim(ModelCode);
	}

	@Override
	public String getModelCode() {
		return Str.rightTrim(this.ModelCode);
	}

	@Override
	public void setBrandName(String BrandName) {
		this.BrandName = Str.rightTrim(BrandName);
	}

	@Override
	public String getBrandName() {
		return Str.rightTrim(this.BrandName);
	}

	@Override
	public void setCountryNature(String CountryNature) {
		this.CountryNature = Str.rightTrim(CountryNature);
	}

	@Override
	public String getCountryNature() {
		return Str.rightTrim(this.CountryNature);
	}

	@Override
	public void setCountryCode(String CountryCode) {
		this.CountryCode = Str.rightTrim(CountryCode);
	}

	@Override
	public String getCountryCode() {
		return Str.rightTrim(this.CountryCode);
	}

	@Override
	public void setUseNatureCode(String UseNatureCode) {
		this.UseNatureCode = Str.rightTrim(UseNatureCode);
	}

	@Override
	public String getUseNatureCode() {
		return Str.rightTrim(this.UseNatureCode);
	}

	@Override
	public void setBusinessClassCode(String BusinessClassCode) {
		this.BusinessClassCode = Str.rightTrim(BusinessClassCode);
	}

	@Override
	public String getBusinessClassCode() {
		return Str.rightTrim(this.BusinessClassCode);
	}

	@Override
	public void setSeatCount(String SeatCount) {
		this.SeatCount = Str.rightTrim(SeatCount);
	}

	@Override
	public String getSeatCount() {
		return Str.rightTrim(this.SeatCount);
	}

	@Override
	public void setTonCount(String TonCount) {
		this.TonCount = Str.rightTrim(TonCount);
	}

	@Override
	public String getTonCount() {
		return Str.rightTrim(this.TonCount);
	}

	@Override
	public void setExhaustScale(String ExhaustScale) {
		this.ExhaustScale = Str.rightTrim(ExhaustScale);
	}

	@Override
	public String getExhaustScale() {
		return Str.rightTrim(this.ExhaustScale);
	}

	@Override
	public void setColorCode(String ColorCode) {
		this.ColorCode = Str.rightTrim(ColorCode);
	}

	@Override
	public String getColorCode() {
		return Str.rightTrim(this.ColorCode);
	}

	@Override
	public void setSafeDevice(String SafeDevice) {
		this.SafeDevice = Str.rightTrim(SafeDevice);
	}

	@Override
	public String getSafeDevice() {
		return Str.rightTrim(this.SafeDevice);
	}

	@Override
	public void setParkSite(String ParkSite) {
		this.ParkSite = Str.rightTrim(ParkSite);
	}

	@Override
	public String getParkSite() {
		return Str.rightTrim(this.ParkSite);
	}

	@Override
	public void setOwnerAddress(String OwnerAddress) {
		this.OwnerAddress = Str.rightTrim(OwnerAddress);
	}

	@Override
	public String getOwnerAddress() {
		return Str.rightTrim(this.OwnerAddress);
	}

	@Override
	public void setOtherNature(String OtherNature) {
		this.OtherNature = Str.rightTrim(OtherNature);
	}

	@Override
	public String getOtherNature() {
		return Str.rightTrim(this.OtherNature);
	}

	@Override
	public void setRateCode(String RateCode) {
		this.RateCode = Str.rightTrim(RateCode);
	}

	@Override
	public String getRateCode() {
		return Str.rightTrim(this.RateCode);
	}

	/**
	 * Uses the same formatting and ten-character cut as EnrollDate. A ten-character result is kept
	 * whole, and one of eleven or more characters loses everything after index 9.
	 */
	@Override
	public void setMakeDate(String MakeDate) {
		ChgDate ChgDate = new ChgDate();
		MakeDate = ChgDate.toFormat(MakeDate);
		if (MakeDate == null || MakeDate.length() == 0)
			this.MakeDate = "";
		else
			this.MakeDate = MakeDate.trim().substring(0, 10);
	}

	@Override
	public String getMakeDate() {
		return Str.rightTrim(this.MakeDate);
	}

	@Override
	public void setCarUsage(String CarUsage) {
		this.CarUsage = Str.rightTrim(CarUsage);
	}

	@Override
	public String getCarUsage() {
		return Str.rightTrim(this.CarUsage);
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
	public void setPurchasePrice(String PurchasePrice) {
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}

	@Override
	public String getPurchasePrice() {
		return Str.rightTrim(this.PurchasePrice);
	}

	@Override
	public void setActualValue(String ActualValue) {
		this.ActualValue = Str.rightTrim(ActualValue);
	}

	@Override
	public String getActualValue() {
		return Str.rightTrim(this.ActualValue);
	}

	@Override
	public void setInvoiceNo(String InvoiceNo) {
		this.InvoiceNo = Str.rightTrim(InvoiceNo);
	}

	@Override
	public String getInvoiceNo() {
		return Str.rightTrim(this.InvoiceNo);
	}

	@Override
	public void setCarLoanFlag(String CarLoanFlag) {
		this.CarLoanFlag = Str.rightTrim(CarLoanFlag);
	}

	@Override
	public String getCarLoanFlag() {
		return Str.rightTrim(this.CarLoanFlag);
	}

	@Override
	public void setInsurerCode(String InsurerCode) {
		this.InsurerCode = Str.rightTrim(InsurerCode);
	}

	@Override
	public String getInsurerCode() {
		return Str.rightTrim(this.InsurerCode);
	}

	@Override
	public void setLastInsurer(String LastInsurer) {
		this.LastInsurer = Str.rightTrim(LastInsurer);
	}

	@Override
	public String getLastInsurer() {
		return Str.rightTrim(this.LastInsurer);
	}

	@Override
	public void setCarCheckStatus(String CarCheckStatus) {
		this.CarCheckStatus = Str.rightTrim(CarCheckStatus);
	}

	@Override
	public String getCarCheckStatus() {
		return Str.rightTrim(this.CarCheckStatus);
	}

	@Override
	public void setCarChecker(String CarChecker) {
		this.CarChecker = Str.rightTrim(CarChecker);
	}

	@Override
	public String getCarChecker() {
		return Str.rightTrim(this.CarChecker);
	}

	@Override
	public void setCarCheckTime(String CarCheckTime) {
		this.CarCheckTime = Str.rightTrim(CarCheckTime);
	}

	@Override
	public String getCarCheckTime() {
		return Str.rightTrim(this.CarCheckTime);
	}

	@Override
	public void setSpecialTreat(String SpecialTreat) {
		this.SpecialTreat = Str.rightTrim(SpecialTreat);
	}

	@Override
	public String getSpecialTreat() {
		return Str.rightTrim(this.SpecialTreat);
	}

	@Override
	public void setRelievingAreaCode(String RelievingAreaCode) {
		this.RelievingAreaCode = Str.rightTrim(RelievingAreaCode);
	}

	@Override
	public String getRelievingAreaCode() {
		return Str.rightTrim(this.RelievingAreaCode);
	}

	@Override
	public void setAddonCount(String AddonCount) {
		this.AddonCount = Str.rightTrim(AddonCount);
	}

	@Override
	public String getAddonCount() {
		return Str.rightTrim(this.AddonCount);
	}

	@Override
	public void setCarDealerCode(String CarDealerCode) {
		this.CarDealerCode = Str.rightTrim(CarDealerCode);
	}

	@Override
	public String getCarDealerCode() {
		return Str.rightTrim(this.CarDealerCode);
	}

	@Override
	public void setCarDealerName(String CarDealerName) {
		this.CarDealerName = Str.rightTrim(CarDealerName);
	}

	@Override
	public String getCarDealerName() {
		return Str.rightTrim(this.CarDealerName);
	}

	@Override
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * Returns the field as stored, with no Str.rightTrim. A value written by setSchema comes from
	 * the source's getFlag, which is also returned without this normalisation.
	 */
	@Override
	public String getFlag() {
		return this.Flag;
	}

	@Override
	public void setLViolatedTimes(String LViolatedTimes) {
		this.LViolatedTimes = Str.rightTrim(LViolatedTimes);
	}

	@Override
	public String getLViolatedTimes() {
		return Str.rightTrim(this.LViolatedTimes);
	}

	@Override
	public void setSViolatedTimes(String SViolatedTimes) {
		this.SViolatedTimes = Str.rightTrim(SViolatedTimes);
	}

	@Override
	public String getSViolatedTimes() {
		return Str.rightTrim(this.SViolatedTimes);
	}

	@Override
	public void setCarCheckReason(String CarCheckReason) {
		this.CarCheckReason = Str.rightTrim(CarCheckReason);
	}

	@Override
	public String getCarCheckReason() {
		return Str.rightTrim(this.CarCheckReason);
	}

	@Override
	public void setLicenseKindCode(String LicenseKindCode) {
		this.LicenseKindCode = Str.rightTrim(LicenseKindCode);
	}

	@Override
	public String getLicenseKindCode() {
		return Str.rightTrim(this.LicenseKindCode);
	}

	/**
	 * From here the getter comes before the setter, but both still normalise through Str.rightTrim
	 * like the earlier pairs.
	 */
	@Override
	public String getDriveMileageQuotiety() {
		return Str.rightTrim(this.DriveMileageQuotiety);
	}

	@Override
	public void setDriveMileageQuotiety(String driveMileageQuotiety) {
		// Assigns to the field by its bare name, because the lower-case parameter does not shadow
		// it.
		DriveMileageQuotiety = Str.rightTrim(driveMileageQuotiety);
	}

	@Override
	public String getCarmodelRecord() {
		return Str.rightTrim(this.CarmodelRecord);
	}

	@Override
	public void setCarmodelRecord(String carmodelRecord) {
		CarmodelRecord = Str.rightTrim(carmodelRecord);
	}

	@Override
	public String getTerritoryQuotiety() {
		return Str.rightTrim(this.TerritoryQuotiety);
	}

	@Override
	public void setTerritoryQuotiety(String territoryQuotiety) {
		TerritoryQuotiety = Str.rightTrim(territoryQuotiety);
	}

	@Override
	public String getMultiRiskRate() {
		return Str.rightTrim(this.MultiRiskRate);
	}

	@Override
	public void setMultiRiskRate(String multiRiskRate) {
		MultiRiskRate = Str.rightTrim(multiRiskRate);
	}

	/**
	 * StopFlag, SpecialCarFlag and TractorType pass through untouched in both directions.
	 */
	@Override
	public String getStopFlag() {
		return StopFlag;
	}

	@Override
	public void setStopFlag(String stopFlag) {
		StopFlag = stopFlag;
	}
	

	@Override
	public String getSpecialCarFlag() {
		return SpecialCarFlag;
	}

	@Override
	public void setSpecialCarFlag(String specialCarFlag) {
		SpecialCarFlag = specialCarFlag;
	}
	

	@Override
	public String getTractorType() {
		return TractorType;
	}

	@Override
	public void setTractorType(String tractorType) {
		TractorType = tractorType;
	}

	/**
	 * Overwrites this instance's fields with values read through iSchema's getters, assigning the
	 * fields directly rather than calling this class's setters. No date is formatted or cut again,
	 * and each field gets exactly what the source getter returns. For most fields that value is
	 * normalised by Str.rightTrim; the flag, credential, sign and weight fields are copied raw,
	 * and SpecialCarFlag and TractorType may be null. A null iSchema throws NullPointerException
	 * on the first line, before any field changes. Passing this instance itself applies getter
	 * normalisation to its own fields in place.
	 */
	public void setSchema(PrpCPitemCarSchema iSchema) {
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
		// getIsRightFrameNo returns its raw field, so any whitespace in the source is copied
		// unchanged.
		this.IsRightFrameNo = iSchema.getIsRightFrameNo();
		this.RunAreaCode = iSchema.getRunAreaCode();
		this.RunAreaName = iSchema.getRunAreaName();
		this.RunMiles = iSchema.getRunMiles();
		// Copied as the source getter returns it, with no further ChgDate pass, so the
		// ten-character cut is not applied here.
		this.EnrollDate = iSchema.getEnrollDate();
		this.UseYears = iSchema.getUseYears();
		this.ModelCode = iSchema.getModelCode();
		this.BrandName = iSchema.getBrandName();
		this.CountryNature = iSchema.getCountryNature();
		this.CountryCode = iSchema.getCountryCode();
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
		this.ActualValue = iSchema.getActualValue();
		this.InvoiceNo = iSchema.getInvoiceNo();
		this.CarLoanFlag = iSchema.getCarLoanFlag();
		this.InsurerCode = iSchema.getInsurerCode();
		this.LastInsurer = iSchema.getLastInsurer();
		this.CarCheckStatus = iSchema.getCarCheckStatus();
		this.CarChecker = iSchema.getCarChecker();
		this.CarCheckTime = iSchema.getCarCheckTime();
		this.SpecialTreat = iSchema.getSpecialTreat();
		this.RelievingAreaCode = iSchema.getRelievingAreaCode();
		this.AddonCount = iSchema.getAddonCount();
		this.CarDealerCode = iSchema.getCarDealerCode();
		this.CarDealerName = iSchema.getCarDealerName();
		this.Remark = iSchema.getRemark();
		// Copies the source's Flag without Str.rightTrim, because getFlag does not apply it.
		this.Flag = iSchema.getFlag();
		this.LViolatedTimes = iSchema.getLViolatedTimes();
		this.SViolatedTimes = iSchema.getSViolatedTimes();
		this.CarCheckReason = iSchema.getCarCheckReason();
		this.LicenseKindCode = iSchema.getLicenseKindCode();
		this.DriveMileageQuotiety = iSchema.getDriveMileageQuotiety();
		this.CarmodelRecord = iSchema.getCarmodelRecord();
		this.TerritoryQuotiety = iSchema.getTerritoryQuotiety();
		this.MultiRiskRate = iSchema.getMultiRiskRate();
		this.StopFlag = iSchema.getStopFlag();
		this.insuranceSignType = iSchema.getInsuranceSignType();
		this.insuranceSignNo = iSchema.getInsuranceSignNo();
		// This can copy null, because SpecialCarFlag has no default in the source either; the same
		// holds for TractorType on the next line.
		this.SpecialCarFlag = iSchema.getSpecialCarFlag();
		this.TractorType = iSchema.getTractorType();
		this.VehicleOwnerNature = iSchema.getVehicleOwnerNature();
		this.OwnerCredentialCode = iSchema.getOwnerCredentialCode();
		this.OwnerCredentialNo = iSchema.getOwnerCredentialNo();
		this.NewVehicleFlag = iSchema.getNewVehicleFlag();
		this.ChgOwnerFlag = iSchema.getChgOwnerFlag();
		// The source getTransferDate applies Str.rightTrim, but no ChgDate formatting or
		// ten-character cut runs here.
		this.TransferDate = iSchema.getTransferDate();
		this.LoanVehicleFlag = iSchema.getLoanVehicleFlag();
		// This is the last copied field. A field added to the class needs its own line in this
		// method, or setSchema will leave it at this instance's value, as already happens for
		// visaCode.
		this.WholeWeight = iSchema.getWholeWeight();
	}
	/**
	 * Stored and returned as given, like the credential accessors below.
	 */
	@Override
	public String getVehicleOwnerNature() {
		return VehicleOwnerNature;
	}
	@Override
	public void setVehicleOwnerNature(String vehicleOwnerNature) {
		VehicleOwnerNature = vehicleOwnerNature;
	}
	@Override
	public String getOwnerCredentialCode() {
		return OwnerCredentialCode;
	}
	@Override
	public void setOwnerCredentialCode(String ownerCredentialCode) {
		OwnerCredentialCode = ownerCredentialCode;
	}
	@Override
	public String getOwnerCredentialNo() {
		return OwnerCredentialNo;
	}
	@Override
	public void setOwnerCredentialNo(String ownerCredentialNo) {
		OwnerCredentialNo = ownerCredentialNo;
	}
	/**
	 * Although it sits beside FrameNo in the field list, IsRightFrameNo has no normalisation in
	 * either accessor, unlike FrameNo.
	 */
	@Override
	public String getIsRightFrameNo() {
		return IsRightFrameNo;
	}
	@Override
	public void setIsRightFrameNo(String isRightFrameNo) {
		IsRightFrameNo = isRightFrameNo;
	}
	/**
	 * Returns the raw field, so whatever setWholeWeight stored, null included, comes back
	 * unchanged.
	 */
	@Override
	public String getWholeWeight() {
		return WholeWeight;
	}
	@Override
	public void setWholeWeight(String wholeWeight) {
		WholeWeight = wholeWeight;
	}

}
