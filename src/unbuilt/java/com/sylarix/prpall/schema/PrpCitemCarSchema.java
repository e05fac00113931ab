/*
 * Holds one vehicle record as String fields, each reached through getter and setter pairs that
 * override the parent's. Most setters store Str.rightTrim of their argument, and the matching
 * getters apply Str.rightTrim again on read. StopFlag, IsRightFrameNo and the fields declared
 * after StopFlag keep values exactly as given, TransferDate excepted. The three date setters pass
 * input through ChgDate.toFormat, then keep the first 10 characters after trim. Apart from
 * trimming and that date handling, no setter checks its value. setSchema fills this instance from
 * another by reading each source getter and assigning the field directly, so the copy gets trimmed
 * text where the getter trims and none of the setters' date processing runs.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Value holder for one vehicle row: every field is a String that starts as "" and is copied
 * wholesale by setSchema. It extends PrpTitemCarSchema and overrides its accessors, so callers
 * holding the parent type read and write these fields, not the parent's.
 */
public class PrpCitemCarSchema extends PrpTitemCarSchema implements Serializable {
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
	
	/**
	 * IsRightFrameNo is stored and returned as given, without the right trim used for FrameNo.
	 */
	private String IsRightFrameNo = "";
	
	

	private String RunAreaCode = "";

	private String RunAreaName = "";

	private String RunMiles = "";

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
	 * StopFlag is declared among the trimmed fields, yet its setter and getter store and return
	 * the value unchanged, so trailing blanks and a null argument both survive.
	 */
	private String StopFlag = "";
	/**
	 * From here to wholeWeight, several fields skip Str.rightTrim in their accessors. Trailing
	 * blanks survive both set and get for them, so comparisons against trimmed fields can differ.
	 */
	private String insuranceSignType="";
	private String insuranceSignNo="";
    
  private String SpecialCarFlag="";

  private String TractorType="";
  
	/**
	 * The owner and credential fields are plain pass-through values: a setter call replaces the ""
	 * default with exactly what is passed, null included, and the getter hands it back unchanged.
	 */
	private String VehicleOwnerNature = "";
	private String OwnerCredentialCode = "";
	private String OwnerCredentialNo = "";

	/**
	 * Of this block only TransferDate is processed: its setter normalizes and cuts the value and
	 * its getter right-trims it. NewVehicleFlag, ChgOwnerFlag and LoanVehicleFlag are stored raw.
	 */
	private String NewVehicleFlag = "";
	private String ChgOwnerFlag = "";
	private String TransferDate = "";

	private String LoanVehicleFlag = "";
	
	private String visaCode = "";
	private String power = "";    //功率
	private String wholeWeight = "";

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
	 * The date is first normalized by ChgDate.toFormat and then cut to its first 10 characters,
	 * which keeps the date part of a longer value. For example, "2020-01-05 00:00:00" is stored as
	 * "2020-01-05". An empty or null result from toFormat stores "". A non-empty result shorter
	 * than 10 characters after trim throws StringIndexOutOfBoundsException, so toFormat must yield
	 * at least 10 characters whenever it yields any.
	 */
	@Override
	public void setTransferDate(String transferDate) {
		// A new ChgDate is built on every call; the setter holds no formatter state between calls.
		ChgDate chgDate = new ChgDate();
		// A null argument reaches toFormat unchecked. Its return value replaces the parameter, so
		// the raw input is no longer held once formatting has run.
		transferDate = chgDate.toFormat(transferDate);
		// The null check comes before trim and substring because toFormat may return null, and
		// calling either method on null would throw.
		if (transferDate == null || transferDate.length() == 0) {
			TransferDate = "";
		} else {
			// Worked case: if toFormat returns " 2021-03-04 08:30", trim gives "2021-03-04 08:30"
			// and substring(0, 10) keeps "2021-03-04". A return of "2021-3-4" has 8 characters, so
			// substring throws before the assignment and the field keeps its previous value.
			TransferDate = transferDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getTransferDate() {
		// The stored value is already cut to 10 characters, so the right trim here only matters
		// for values assigned directly through setSchema.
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
	 * Like the other trimmed fields, PolicyNo is right-trimmed both on the way in and on the way
	 * out. A value placed in the field without the setter, as setSchema does, still reads back
	 * trimmed.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * Because this getter trims on read, setSchema below stores a right-trimmed PolicyNo in the
	 * copy, even though it writes the field without going through setPolicyNo.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * From setRiskCode through setLicenseKindCode, every setter except setEnrollDate and
	 * setMakeDate stores Str.rightTrim of its argument. Every getter in that range, the two date
	 * getters included, returns Str.rightTrim of its field, so the value read back is always
	 * Str.rightTrim of whatever the field holds.
	 */
	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	@Override
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	@Override
	public void setInsuredTypeCode(String InsuredTypeCode) {
		this.InsuredTypeCode = Str.rightTrim(InsuredTypeCode);
	}

	@Override
	public String getInsuredTypeCode() {
		return Str.rightTrim(InsuredTypeCode);
	}

	@Override
	public void setCarInsuredRelation(String CarInsuredRelation) {
		this.CarInsuredRelation = Str.rightTrim(CarInsuredRelation);
	}

	@Override
	public String getCarInsuredRelation() {
		return Str.rightTrim(CarInsuredRelation);
	}

	@Override
	public void setCarOwner(String CarOwner) {
		this.CarOwner = Str.rightTrim(CarOwner);
	}

	@Override
	public String getCarOwner() {
		return Str.rightTrim(CarOwner);
	}

	@Override
	public void setClauseType(String ClauseType) {
		this.ClauseType = Str.rightTrim(ClauseType);
	}

	@Override
	public String getClauseType() {
		return Str.rightTrim(ClauseType);
	}

	@Override
	public void setAgreeDriverFlag(String AgreeDriverFlag) {
		this.AgreeDriverFlag = Str.rightTrim(AgreeDriverFlag);
	}

	@Override
	public String getAgreeDriverFlag() {
		return Str.rightTrim(AgreeDriverFlag);
	}

	@Override
	public void setNewDeviceFlag(String NewDeviceFlag) {
		this.NewDeviceFlag = Str.rightTrim(NewDeviceFlag);
	}

	@Override
	public String getNewDeviceFlag() {
		return Str.rightTrim(NewDeviceFlag);
	}

	@Override
	public void setCarPolicyno(String CarPolicyno) {
		this.CarPolicyno = Str.rightTrim(CarPolicyno);
	}

	@Override
	public String getCarPolicyno() {
		return Str.rightTrim(CarPolicyno);
	}

	@Override
	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	@Override
	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	@Override
	public void setLicenseColorCode(String LicenseColorCode) {
		this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
	}

	@Override
	public String getLicenseColorCode() {
		return Str.rightTrim(LicenseColorCode);
	}

	@Override
	public void setCarKindCode(String CarKindCode) {
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	@Override
	public String getCarKindCode() {
		return Str.rightTrim(CarKindCode);
	}

	@Override
	public void setHKFlag(String HKFlag) {
		this.HKFlag = Str.rightTrim(HKFlag);
	}

	@Override
	public String getHKFlag() {
		return Str.rightTrim(HKFlag);
	}

	@Override
	public void setHKLicenseNo(String HKLicenseNo) {
		this.HKLicenseNo = Str.rightTrim(HKLicenseNo);
	}

	@Override
	public String getHKLicenseNo() {
		return Str.rightTrim(HKLicenseNo);
	}

	@Override
	public void setEngineNo(String EngineNo) {
		this.EngineNo = Str.rightTrim(EngineNo);
	}

	@Override
	public String getEngineNo() {
		return Str.rightTrim(EngineNo);
	}

	@Override
	public void setVINNo(String VINNo) {
		this.VINNo = Str.rightTrim(VINNo);
	}

	@Override
	public String getVINNo() {
		return Str.rightTrim(VINNo);
	}

	/**
	 * setFrameNo leaves IsRightFrameNo untouched; the two fields are set, read and copied
	 * independently of each other.
	 */
	@Override
	public void setFrameNo(String FrameNo) {
		this.FrameNo = Str.rightTrim(FrameNo);
	}

	@Override
	public String getFrameNo() {
		return Str.rightTrim(FrameNo);
	}

	@Override
	public void setRunAreaCode(String RunAreaCode) {
		this.RunAreaCode = Str.rightTrim(RunAreaCode);
	}

	@Override
	public String getRunAreaCode() {
		return Str.rightTrim(RunAreaCode);
	}

	@Override
	public void setRunAreaName(String RunAreaName) {
		this.RunAreaName = Str.rightTrim(RunAreaName);
	}

	@Override
	public String getRunAreaName() {
		return Str.rightTrim(RunAreaName);
	}

	@Override
	public void setRunMiles(String RunMiles) {
		this.RunMiles = Str.rightTrim(RunMiles);
	}

	@Override
	public String getRunMiles() {
		return Str.rightTrim(RunMiles);
	}

	/**
	 * Same rule as setTransferDate. The value is normalized by toFormat, then cut to 10
	 * characters; null or empty stores "". A non-empty result shorter than 10 characters throws.
	 */
	@Override
	public void setEnrollDate(String EnrollDate) {
		ChgDate chgDate = new ChgDate();
		// The parameter EnrollDate shadows the field of the same name, so the bare name here is
		// the method argument and the field is reached only as this.EnrollDate. Dropping the this
		// prefix in either branch would write to the argument instead.
		EnrollDate = chgDate.toFormat(EnrollDate);
		// The check is on the formatted result, not the input. An input that toFormat turns into
		// "" clears the field, while a null input is cleared only if toFormat returns null or ""
		// for it.
		if (EnrollDate == null || EnrollDate.length() == 0) {
			this.EnrollDate = "";
		} else {
			// trim runs before substring, so leading blanks do not shift the 10-character window.
			this.EnrollDate = EnrollDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getEnrollDate() {
		return Str.rightTrim(EnrollDate);
	}

	@Override
	public void setUseYears(String UseYears) {
		this.UseYears = Str.rightTrim(UseYears);
	}

	@Override
	public String getUseYears() {
		return Str.rightTrim(UseYears);
	}

	@Override
	public void setModelCode(String ModelCode) {
		this.ModelCode = Str.rightTrim(ModelCode);
	}

	@Override
	public String getModelCode() {
		return Str.rightTrim(ModelCode);
	}

	@Override
	public void setBrandName(String BrandName) {
		this.BrandName = Str.rightTrim(BrandName);
	}

	@Override
	public String getBrandName() {
		return Str.rightTrim(BrandName);
	}

	@Override
	public void setCountryNature(String CountryNature) {
		this.CountryNature = Str.rightTrim(CountryNature);
	}

	@Override
	public String getCountryNature() {
		return Str.rightTrim(CountryNature);
	}

	@Override
	public void setCountryCode(String CountryCode) {
		this.CountryCode = Str.rightTrim(CountryCode);
	}

	@Override
	public String getCountryCode() {
		return Str.rightTrim(CountryCode);
	}

	@Override
	public void setUseNatureCode(String UseNatureCode) {
		this.UseNatureCode = Str.rightTrim(UseNatureCode);
	}

	@Override
	public String getUseNatureCode() {
		return Str.rightTrim(UseNatureCode);
	}

	@Override
	public void setBusinessClassCode(String BusinessClassCode) {
		this.BusinessClassCode = Str.rightTrim(BusinessClassCode);
	}

	@Override
	public String getBusinessClassCode() {
		return Str.rightTrim(BusinessClassCode);
	}

	/**
	 * Counts such as SeatCount, TonCount and ExhaustScale are held as text; nothing here parses or
	 * range-checks them, so a non-numeric string is stored after trimming like any other.
	 */
	@Override
	public void setSeatCount(String SeatCount) {
		this.SeatCount = Str.rightTrim(SeatCount);
	}

	@Override
	public String getSeatCount() {
		return Str.rightTrim(SeatCount);
	}

	@Override
	public void setTonCount(String TonCount) {
		this.TonCount = Str.rightTrim(TonCount);
	}

	@Override
	public String getTonCount() {
		return Str.rightTrim(TonCount);
	}

	@Override
	public void setExhaustScale(String ExhaustScale) {
		this.ExhaustScale = Str.rightTrim(ExhaustScale);
	}

	@Override
	public String getExhaustScale() {
		return Str.rightTrim(ExhaustScale);
	}

	@Override
	public void setColorCode(String ColorCode) {
		this.ColorCode = Str.rightTrim(ColorCode);
	}

	@Override
	public String getColorCode() {
		return Str.rightTrim(ColorCode);
	}

	@Override
	public void setSafeDevice(String SafeDevice) {
		this.SafeDevice = Str.rightTrim(SafeDevice);
	}

	@Override
	public String getSafeDevice() {
		return Str.rightTrim(SafeDevice);
	}

	@Override
	public void setParkSite(String ParkSite) {
		this.ParkSite = Str.rightTrim(ParkSite);
	}

	@Override
	public String getParkSite() {
		return Str.rightTrim(ParkSite);
	}

	@Override
	public void setOwnerAddress(String OwnerAddress) {
		this.OwnerAddress = Str.rightTrim(OwnerAddress);
	}

	@Override
	public String getOwnerAddress() {
		return Str.rightTrim(OwnerAddress);
	}

	@Override
	public void setOtherNature(String OtherNature) {
		this.OtherNature = Str.rightTrim(OtherNature);
	}

	@Override
	public String getOtherNature() {
		return Str.rightTrim(OtherNature);
	}

	@Override
	public void setRateCode(String RateCode) {
		this.RateCode = Str.rightTrim(RateCode);
	}

	@Override
	public String getRateCode() {
		return Str.rightTrim(RateCode);
	}

	/**
	 * Same normalize-and-cut rule as EnrollDate and TransferDate, with the same requirement that a
	 * non-empty normalized date has at least 10 characters.
	 */
	@Override
	public void setMakeDate(String MakeDate) {
		ChgDate chgDate = new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		if (MakeDate == null || MakeDate.length() == 0) {
			this.MakeDate = "";
		} else {
			// If toFormat yields exactly 10 characters, such as "1999-12-31", substring(0, 10)
			// returns it whole. Anything after the tenth character is dropped without being looked
			// at.
			this.MakeDate = MakeDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getMakeDate() {
		return Str.rightTrim(MakeDate);
	}

	@Override
	public void setCarUsage(String CarUsage) {
		this.CarUsage = Str.rightTrim(CarUsage);
	}


	@Override
	public String getCarUsage() {
		return Str.rightTrim(CarUsage);
	}

	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * PurchasePrice and ActualValue are also strings with no numeric parsing, rounding or currency
	 * check here. The Currency field is set separately, and nothing in this class ties them
	 * together.
	 */
	@Override
	public void setPurchasePrice(String PurchasePrice) {
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}

	@Override
	public String getPurchasePrice() {
		return Str.rightTrim(PurchasePrice);
	}

	@Override
	public void setActualValue(String ActualValue) {
		this.ActualValue = Str.rightTrim(ActualValue);
	}

	@Override
	public String getActualValue() {
		return Str.rightTrim(ActualValue);
	}

	@Override
	public void setInvoiceNo(String InvoiceNo) {
		this.InvoiceNo = Str.rightTrim(InvoiceNo);
	}

	@Override
	public String getInvoiceNo() {
		return Str.rightTrim(InvoiceNo);
	}

	@Override
	public void setCarLoanFlag(String CarLoanFlag) {
		this.CarLoanFlag = Str.rightTrim(CarLoanFlag);
	}

	@Override
	public String getCarLoanFlag() {
		return Str.rightTrim(CarLoanFlag);
	}

	@Override
	public void setInsurerCode(String InsurerCode) {
		this.InsurerCode = Str.rightTrim(InsurerCode);
	}

	@Override
	public String getInsurerCode() {
		return Str.rightTrim(InsurerCode);
	}

	@Override
	public void setLastInsurer(String LastInsurer) {
		this.LastInsurer = Str.rightTrim(LastInsurer);
	}

	@Override
	public String getLastInsurer() {
		return Str.rightTrim(LastInsurer);
	}

	@Override
	public void setCarCheckStatus(String CarCheckStatus) {
		this.CarCheckStatus = Str.rightTrim(CarCheckStatus);
	}

	@Override
	public String getCarCheckStatus() {
		return Str.rightTrim(CarCheckStatus);
	}

	@Override
	public void setCarChecker(String CarChecker) {
		this.CarChecker = Str.rightTrim(CarChecker);
	}

	@Override
	public String getCarChecker() {
		return Str.rightTrim(CarChecker);
	}

	/**
	 * CarCheckTime is plain trimmed text: unlike EnrollDate, MakeDate and TransferDate, it skips
	 * ChgDate and the 10-character cut, so any time-of-day part is kept.
	 */
	@Override
	public void setCarCheckTime(String CarCheckTime) {
		this.CarCheckTime = Str.rightTrim(CarCheckTime);
	}

	@Override
	public String getCarCheckTime() {
		return Str.rightTrim(CarCheckTime);
	}

	@Override
	public void setSpecialTreat(String SpecialTreat) {
		this.SpecialTreat = Str.rightTrim(SpecialTreat);
	}

	@Override
	public String getSpecialTreat() {
		return Str.rightTrim(SpecialTreat);
	}

	@Override
	public void setRelievingAreaCode(String RelievingAreaCode) {
		this.RelievingAreaCode = Str.rightTrim(RelievingAreaCode);
	}

	@Override
	public String getRelievingAreaCode() {
		return Str.rightTrim(RelievingAreaCode);
	}

	@Override
	public void setAddonCount(String AddonCount) {
		this.AddonCount = Str.rightTrim(AddonCount);
	}

	@Override
	public String getAddonCount() {
		return Str.rightTrim(AddonCount);
	}

	@Override
	public void setCarDealerCode(String CarDealerCode) {
		this.CarDealerCode = Str.rightTrim(CarDealerCode);
	}

	@Override
	public String getCarDealerCode() {
		return Str.rightTrim(CarDealerCode);
	}

	@Override
	public void setCarDealerName(String CarDealerName) {
		this.CarDealerName = Str.rightTrim(CarDealerName);
	}

	@Override
	public String getCarDealerName() {
		return Str.rightTrim(CarDealerName);
	}

	@Override
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * LViolatedTimes and SViolatedTimes are trimmed text, not numbers, so no count arithmetic or
	 * range check happens on them here.
	 */
	@Override
	public void setLViolatedTimes(String LViolatedTimes) {
		this.LViolatedTimes = Str.rightTrim(LViolatedTimes);
	}

	@Override
	public String getLViolatedTimes() {
		return Str.rightTrim(LViolatedTimes);
	}

	@Override
	public void setSViolatedTimes(String SViolatedTimes) {
		this.SViolatedTimes = Str.rightTrim(SViolatedTimes);
	}

	@Override
	public String getSViolatedTimes() {
		return Str.rightTrim(SViolatedTimes);
	}

	@Override
	public void setCarCheckReason(String CarCheckReason) {
		this.CarCheckReason = Str.rightTrim(CarCheckReason);
	}

	@Override
	public String getCarCheckReason() {
		return Str.rightTrim(CarCheckReason);
	}

	@Override
	public void setLicenseKindCode(String LicenseKindCode) {
		this.LicenseKindCode = Str.rightTrim(LicenseKindCode);
	}

	@Override
	public String getLicenseKindCode() {
		return Str.rightTrim(LicenseKindCode);
	}

	
	/**
	 * DriveMileageQuotiety, CarmodelRecord, TerritoryQuotiety and MultiRiskRate follow the same
	 * right-trim on write and on read as the earlier fields, even though their getters are
	 * declared before their setters.
	 */
	@Override
	public String getDriveMileageQuotiety() {
		return Str.rightTrim(DriveMileageQuotiety);
	}
	@Override
	public void setDriveMileageQuotiety(String DriveMileageQuotiety) {
		this.DriveMileageQuotiety = Str.rightTrim(DriveMileageQuotiety);
	}
	
	@Override
	public String getCarmodelRecord() {
		return Str.rightTrim(CarmodelRecord);
	}

	@Override
	public void setCarmodelRecord(String CarmodelRecord) {
		this.CarmodelRecord = Str.rightTrim(CarmodelRecord);
	}
	
	@Override
	public String getTerritoryQuotiety() {
		return Str.rightTrim(TerritoryQuotiety);
	}
	@Override
	public void setTerritoryQuotiety(String TerritoryQuotiety) {
		this.TerritoryQuotiety = Str.rightTrim(TerritoryQuotiety);
	}
	/**
	 * 多险种费率
	 */
	@Override
	public String getMultiRiskRate() {
		return Str.rightTrim(MultiRiskRate);
	}

	@Override
	public void setMultiRiskRate(String multiRiskRate) {
		this.MultiRiskRate = Str.rightTrim(multiRiskRate);
	}

	/**
	 * 停驶标志
	 */
	@Override
	public String getStopFlag() {
		// For example, setStopFlag("1 ") followed by getStopFlag() returns "1 " with its blank,
		// whereas setFlag("1 ") stores and returns Str.rightTrim("1 ").
		return StopFlag;
	}

	@Override
	public void setStopFlag(String stopFlag) {
		StopFlag = stopFlag;
	}

	/**
	 * 将传入的schema里面的字段数值，copy到本schema里面
	 * 
	 * @param iSchema
	 */
	public void setSchema(PrpCitemCarSchema iSchema) {
		// Each field is read from iSchema through its getter before being assigned, so a null
		// iSchema throws NullPointerException on this first line, before any field of this
		// instance changes. The parameter type is PrpCitemCarSchema, so an object typed only as
		// the parent cannot be passed.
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
		// IsRightFrameNo comes across exactly as the source holds it, because getIsRightFrameNo
		// returns the field with no trim, while FrameNo on the line above arrives trimmed.
		this.IsRightFrameNo = iSchema.getIsRightFrameNo();
		this.RunAreaCode = iSchema.getRunAreaCode();
		this.RunAreaName = iSchema.getRunAreaName();
		this.RunMiles = iSchema.getRunMiles();
		// EnrollDate here and MakeDate below are assigned straight from the source getters, so
		// setEnrollDate and setMakeDate do not run. There is no toFormat call and no 10-character
		// cut, only the right trim that the getters apply.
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
		this.CarUsage=iSchema.getCarUsage();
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
		this.Flag = iSchema.getFlag();
		// The violation counts, CarCheckReason and LicenseKindCode arrive already trimmed, since
		// their source getters trim.
		this.LViolatedTimes=iSchema.getLViolatedTimes();
		this.SViolatedTimes=iSchema.getSViolatedTimes();
		this.CarCheckReason=iSchema.getCarCheckReason();
		this.LicenseKindCode=iSchema.getLicenseKindCode();
		this.CarmodelRecord=iSchema.getCarmodelRecord();
		this.DriveMileageQuotiety=iSchema.getDriveMileageQuotiety();
		this.TerritoryQuotiety=iSchema.getTerritoryQuotiety();
		this.MultiRiskRate=iSchema.getMultiRiskRate();
		// From StopFlag onward the source getters return their fields unchanged, TransferDate
		// excepted, so trailing blanks and nulls in the source are carried into the copy.
		this.StopFlag=iSchema.getStopFlag();
		this.insuranceSignType=iSchema.getInsuranceSignType();
		this.insuranceSignNo=iSchema.getInsuranceSignNo();
		this.SpecialCarFlag=iSchema.getSpecialCarFlag();
		this.TractorType=iSchema.getTractorType();
		this.VehicleOwnerNature = iSchema.getVehicleOwnerNature();
		this.OwnerCredentialCode = iSchema.getOwnerCredentialCode();
		this.OwnerCredentialNo = iSchema.getOwnerCredentialNo();
		this.NewVehicleFlag = iSchema.getNewVehicleFlag();
		this.ChgOwnerFlag = iSchema.getChgOwnerFlag();
		// This assigns the field directly, bypassing setTransferDate, so no date normalization or
		// 10-character cut runs on the copied value.
		this.TransferDate = iSchema.getTransferDate();
		this.LoanVehicleFlag = iSchema.getLoanVehicleFlag();
		// getPower is not overridden from the parent, so this reads this class's own power field
		// from the source.
		this.power = iSchema.getPower();
		// Assignment order does not matter, since each line reads one source getter and writes one
		// different field. Passing this instance as iSchema simply reassigns each field to its own
		// getter result.
		this.visaCode = iSchema.getVisaCode();
		// Only fields declared in this class are assigned; nothing in this method writes fields
		// that PrpTitemCarSchema declares.
		this.wholeWeight = iSchema.getWholeWeight();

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

	@Override
	public String getIsRightFrameNo() {
		return IsRightFrameNo;
	}

	/**
	 * The stored value is exactly what is passed, so setIsRightFrameNo("Y ") reads back as "Y "
	 * with the blank, while setFrameNo with the same text reads back as Str.rightTrim of it.
	 */
	@Override
	public void setIsRightFrameNo(String isRightFrameNo) {
		IsRightFrameNo = isRightFrameNo;
	}

	public String getVisaCode() {
		return visaCode;
	}

	public void setVisaCode(String visaCode) {
		this.visaCode = visaCode;
	}

	public String getPower() {
		return power;
	}
	
	public void setPower(String power) {
		this.power = power;
	}

	@Override
	public String getWholeWeight() {
		return wholeWeight;
	}

	/**
	 * wholeWeight is stored as passed, so a null argument replaces the "" default and
	 * getWholeWeight then returns null.
	 */
	@Override
	public void setWholeWeight(String wholeWeight) {
		this.wholeWeight = wholeWeight;
	}

}
