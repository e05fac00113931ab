/*
 * Holds one flat record of text fields, each with a getter and a setter, and can copy another
 * instance's values into itself. Most fields pass through Str.rightTrim both when stored and when
 * read. The two date setters instead pass the value through ChgDate.toFormat and keep only its
 * first ten characters. The last five fields are stored and returned exactly as given. No call
 * order is required: a new instance has every field set to the empty string, and setSchema
 * overwrites all of them at once from a source instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization writes them all. The class does not
 * override equals or hashCode, so two instances with the same field values are still distinct
 * objects.
 */
public class PrpRitemcarSchema implements Serializable{
	/**
	 * This field starts the group whose setter and getter both apply Str.rightTrim. The group runs
	 * down to CarLossTypeFlag. EnrollDate and MakeDate are the two exceptions: their setters go
	 * through ChgDate rather than Str.rightTrim.
	 */
	private String ReNewalNo;
	private String RiskCode;
	private String ItemNo;
	private String InsuredTypeCode;
	private String CarInsuredRelation;
	private String CarOwner;
	private String ClauseType;
	private String AgreeDriverFlag;
	private String NewDeviceFlag;
	private String CarPolicyno;
	private String LicenseNo;
	private String LicenseColorCode;
	private String CarKindCode;
	private String HKFlag;
	private String HKLicenseNo;
	private String EngineNo;
	private String VINNo;
	private String FrameNo;
	private String RunAreaCode;
	private String RunAreaName;
	private String RunMiles;
	/**
	 * Holds either the empty string or at most the first ten characters of the ChgDate-formatted
	 * input; see setEnrollDate for how it is cut.
	 */
	private String EnrollDate;
	private String UseYears;
	private String ModelCode;
	private String BrandName;
	private String CountryNature;
	private String CountryCode;
	private String UseNatureCode;
	private String BusinessClassCode;
	private String SeatCount;
	private String TonCount;
	private String ExhaustScale;
	private String ColorCode;
	private String SafeDevice;
	private String ParkSite;
	private String OwnerAddress;
	private String OtherNature;
	private String RateCode;
	/**
	 * Filled the same way as EnrollDate: the ChgDate-formatted input cut to ten characters, or the
	 * empty string.
	 */
	private String MakeDate;
	private String CarUsage;
	private String Currency;
	private String PurchasePrice;
	private String ActualValue;
	private String InvoiceNo;
	private String CarLoanFlag;
	private String InsurerCode;
	private String LastInsurer;
	private String CarCheckStatus;
	private String CarChecker;
	private String CarCheckTime;
	private String SpecialTreat;
	private String RelievingAreaCode;
	private String AddonCount;
	private String CarDealerCode;
	private String CarDealerName;
	private String Remark;
	private String Flag;
	private String CarCheckReason;
	private String SvioLatedTimes;
	private String LvioLatedTimes;
	private String LicenseKindCode;
	private String RegistModelCode;
	private String SecondHandCarFlag;
	private String SecondHandCarPrice;
	private String RunAreaDesc;
	private String VisaCode;
	private String OriginCarPrice;
	private String CarLossTypeFlag;
	/**
	 * From here to ExtendChar3 the accessors do no conversion. A null or padded argument is kept
	 * exactly and returned as it was stored.
	 */
	private String SearchSequenceNo;
	private String VehicleStyleDesc;
	private String ExtendChar1;
	private String ExtendChar2;
	private String ExtendChar3;
	
	
	
	/**
	 * Gives every field a non-null starting value of "". A getter called on a fresh instance
	 * therefore never starts from an unset field, and setSchema can copy from a fresh instance.
	 */
	public PrpRitemcarSchema(){
		ReNewalNo = "";
		RiskCode = "";
		ItemNo = "";
		InsuredTypeCode = "";
		CarInsuredRelation = "";
		CarOwner = "";
		ClauseType = "";
		AgreeDriverFlag = "";
		NewDeviceFlag = "";
		CarPolicyno = "";
		LicenseNo = "";
		LicenseColorCode = "";
		CarKindCode = "";
		HKFlag = "";
		HKLicenseNo = "";
		EngineNo = "";
		VINNo = "";
		FrameNo = "";
		RunAreaCode = "";
		RunAreaName = "";
		RunMiles = "";
		EnrollDate = "";
		UseYears = "";
		ModelCode = "";
		BrandName = "";
		CountryNature = "";
		CountryCode = "";
		UseNatureCode = "";
		BusinessClassCode = "";
		SeatCount = "";
		TonCount = "";
		ExhaustScale = "";
		ColorCode = "";
		SafeDevice = "";
		ParkSite = "";
		OwnerAddress = "";
		OtherNature = "";
		RateCode = "";
		MakeDate = "";
		CarUsage = "";
		Currency = "";
		PurchasePrice = "";
		ActualValue = "";
		InvoiceNo = "";
		CarLoanFlag = "";
		InsurerCode = "";
		LastInsurer = "";
		CarCheckStatus = "";
		CarChecker = "";
		CarCheckTime = "";
		SpecialTreat = "";
		RelievingAreaCode = "";
		AddonCount = "";
		CarDealerCode = "";
		CarDealerName = "";
		Remark = "";
		Flag = "";
		CarCheckReason = "";
		SvioLatedTimes = "";
		LvioLatedTimes = "";
		LicenseKindCode = "";
		RegistModelCode = "";
		SecondHandCarFlag = "";
		SecondHandCarPrice = "";
		RunAreaDesc = "";
		VisaCode = "";
		OriginCarPrice = "";
		CarLossTypeFlag = "";
		
		// The five raw fields need these lines as well. Their getters do no conversion, so without
		// these lines they would return null on a new instance.
		SearchSequenceNo = "";
		VehicleStyleDesc = "";
		ExtendChar1="";
		ExtendChar2="";
		ExtendChar3="";
		
	}

	/**
	 * This is the setter pattern for most fields: the argument goes through Str.rightTrim before
	 * it is stored. Nothing else is checked, parsed or validated, so any text is accepted.
	 */
	public void setReNewalNo(String aReNewalNo) {
		ReNewalNo = Str.rightTrim(aReNewalNo);
	}

	/**
	 * Str.rightTrim is applied on read as well as on write, so the returned value does not depend
	 * on how the field was filled. Every getter from here down to getCarLossTypeFlag follows this
	 * pattern.
	 */
	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}

	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String aItemNo) {
		ItemNo = Str.rightTrim(aItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setInsuredTypeCode(String aInsuredTypeCode) {
		InsuredTypeCode = Str.rightTrim(aInsuredTypeCode);
	}

	public String getInsuredTypeCode() {
		return Str.rightTrim(InsuredTypeCode);
	}

	public void setCarInsuredRelation(String aCarInsuredRelation) {
		CarInsuredRelation = Str.rightTrim(aCarInsuredRelation);
	}

	public String getCarInsuredRelation() {
		return Str.rightTrim(CarInsuredRelation);
	}

	public void setCarOwner(String aCarOwner) {
		CarOwner = Str.rightTrim(aCarOwner);
	}

	public String getCarOwner() {
		return Str.rightTrim(CarOwner);
	}

	public void setClauseType(String aClauseType) {
		ClauseType = Str.rightTrim(aClauseType);
	}

	public String getClauseType() {
		return Str.rightTrim(ClauseType);
	}

	public void setAgreeDriverFlag(String aAgreeDriverFlag) {
		AgreeDriverFlag = Str.rightTrim(aAgreeDriverFlag);
	}

	public String getAgreeDriverFlag() {
		return Str.rightTrim(AgreeDriverFlag);
	}

	public void setNewDeviceFlag(String aNewDeviceFlag) {
		NewDeviceFlag = Str.rightTrim(aNewDeviceFlag);
	}

	public String getNewDeviceFlag() {
		return Str.rightTrim(NewDeviceFlag);
	}

	public void setCarPolicyno(String aCarPolicyno) {
		CarPolicyno = Str.rightTrim(aCarPolicyno);
	}

	public String getCarPolicyno() {
		return Str.rightTrim(CarPolicyno);
	}

	public void setLicenseNo(String aLicenseNo) {
		LicenseNo = Str.rightTrim(aLicenseNo);
	}

	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	public void setLicenseColorCode(String aLicenseColorCode) {
		LicenseColorCode = Str.rightTrim(aLicenseColorCode);
	}

	public String getLicenseColorCode() {
		return Str.rightTrim(LicenseColorCode);
	}

	public void setCarKindCode(String aCarKindCode) {
		CarKindCode = Str.rightTrim(aCarKindCode);
	}

	public String getCarKindCode() {
		return Str.rightTrim(CarKindCode);
	}

	public void setHKFlag(String aHKFlag) {
		HKFlag = Str.rightTrim(aHKFlag);
	}

	public String getHKFlag() {
		return Str.rightTrim(HKFlag);
	}

	public void setHKLicenseNo(String aHKLicenseNo) {
		HKLicenseNo = Str.rightTrim(aHKLicenseNo);
	}

	public String getHKLicenseNo() {
		return Str.rightTrim(HKLicenseNo);
	}

	public void setEngineNo(String aEngineNo) {
		EngineNo = Str.rightTrim(aEngineNo);
	}

	public String getEngineNo() {
		return Str.rightTrim(EngineNo);
	}

	public void setVINNo(String aVINNo) {
		VINNo = Str.rightTrim(aVINNo);
	}

	public String getVINNo() {
		return Str.rightTrim(VINNo);
	}

	public void setFrameNo(String aFrameNo) {
		FrameNo = Str.rightTrim(aFrameNo);
	}

	public String getFrameNo() {
		return Str.rightTrim(FrameNo);
	}

	public void setRunAreaCode(String aRunAreaCode) {
		RunAreaCode = Str.rightTrim(aRunAreaCode);
	}

	public String getRunAreaCode() {
		return Str.rightTrim(RunAreaCode);
	}

	public void setRunAreaName(String aRunAreaName) {
		RunAreaName = Str.rightTrim(aRunAreaName);
	}

	public String getRunAreaName() {
		return Str.rightTrim(RunAreaName);
	}

	public void setRunMiles(String aRunMiles) {
		RunMiles = Str.rightTrim(aRunMiles);
	}

	public String getRunMiles() {
		return Str.rightTrim(RunMiles);
	}

	/**
	 * Unlike the neighbouring setters, this one applies no Str.rightTrim to the argument. The raw
	 * argument goes to ChgDate.toFormat, and only that result is checked and cut.
	 */
	public void setEnrollDate(String aEnrollDate) {
		// A new ChgDate is created on every call; the instance keeps no formatter of its own
		// between calls.
		ChgDate chgDate = new ChgDate();
		aEnrollDate = chgDate.toFormat(aEnrollDate);
		// If toFormat returns null or an empty string, the field becomes "", the same value the
		// constructor gives it, instead of failing.
		if (aEnrollDate == null || aEnrollDate.length() == 0) {
			EnrollDate = "";
		} else {
			// trim() first removes spaces at both ends, then substring keeps characters 0 to 9.
			// For example, a 19-character formatted value keeps its first 10 characters, and a
			// value of exactly 10 is kept whole. A trimmed value shorter than 10 makes substring
			// throw StringIndexOutOfBoundsException, and EnrollDate keeps its previous value.
			EnrollDate = aEnrollDate.trim().substring(0, 10);
		}
	}

	/**
	 * The getter applies Str.rightTrim like the others, even though the setter already stored a
	 * trimmed value of at most ten characters.
	 */
	public String getEnrollDate() {
		return Str.rightTrim(EnrollDate);
	}

	public void setUseYears(String aUseYears) {
		UseYears = Str.rightTrim(aUseYears);
	}

	public String getUseYears() {
		return Str.rightTrim(UseYears);
	}

	public void setModelCode(String aModelCode) {
		ModelCode = Str.rightTrim(aModelCode);
	}

	public String getModelCode() {
		return Str.rightTrim(ModelCode);
	}

	public void setBrandName(String aBrandName) {
		BrandName = Str.rightTrim(aBrandName);
	}

	public String getBrandName() {
		return Str.rightTrim(BrandName);
	}

	public void setCountryNature(String aCountryNature) {
		CountryNature = Str.rightTrim(aCountryNature);
	}

	public String getCountryNature() {
		return Str.rightTrim(CountryNature);
	}

	public void setCountryCode(String aCountryCode) {
		CountryCode = Str.rightTrim(aCountryCode);
	}

	public String getCountryCode() {
		return Str.rightTrim(CountryCode);
	}

	public void setUseNatureCode(String aUseNatureCode) {
		UseNatureCode = Str.rightTrim(aUseNatureCode);
	}

	public String getUseNatureCode() {
		return Str.rightTrim(UseNatureCode);
	}

	public void setBusinessClassCode(String aBusinessClassCode) {
		BusinessClassCode = Str.rightTrim(aBusinessClassCode);
	}

	public String getBusinessClassCode() {
		return Str.rightTrim(BusinessClassCode);
	}

	public void setSeatCount(String aSeatCount) {
		SeatCount = Str.rightTrim(aSeatCount);
	}

	public String getSeatCount() {
		return Str.rightTrim(SeatCount);
	}

	public void setTonCount(String aTonCount) {
		TonCount = Str.rightTrim(aTonCount);
	}

	public String getTonCount() {
		return Str.rightTrim(TonCount);
	}

	public void setExhaustScale(String aExhaustScale) {
		ExhaustScale = Str.rightTrim(aExhaustScale);
	}

	public String getExhaustScale() {
		return Str.rightTrim(ExhaustScale);
	}

	public void setColorCode(String aColorCode) {
		ColorCode = Str.rightTrim(aColorCode);
	}

	public String getColorCode() {
		return Str.rightTrim(ColorCode);
	}

	public void setSafeDevice(String aSafeDevice) {
		SafeDevice = Str.rightTrim(aSafeDevice);
	}

	public String getSafeDevice() {
		return Str.rightTrim(SafeDevice);
	}

	public void setParkSite(String aParkSite) {
		ParkSite = Str.rightTrim(aParkSite);
	}

	public String getParkSite() {
		return Str.rightTrim(ParkSite);
	}

	public void setOwnerAddress(String aOwnerAddress) {
		OwnerAddress = Str.rightTrim(aOwnerAddress);
	}

	public String getOwnerAddress() {
		return Str.rightTrim(OwnerAddress);
	}

	public void setOtherNature(String aOtherNature) {
		OtherNature = Str.rightTrim(aOtherNature);
	}

	public String getOtherNature() {
		return Str.rightTrim(OtherNature);
	}

	public void setRateCode(String aRateCode) {
		RateCode = Str.rightTrim(aRateCode);
	}

	public String getRateCode() {
		return Str.rightTrim(RateCode);
	}

	/**
	 * Follows the same steps as setEnrollDate: format with a fresh ChgDate, clear the field on a
	 * null or empty result, otherwise keep the first ten characters of the trimmed result.
	 */
	public void setMakeDate(String aMakeDate) {
		ChgDate chgDate = new ChgDate();
		aMakeDate = chgDate.toFormat(aMakeDate);
		if (aMakeDate == null || aMakeDate.length() == 0) {
			MakeDate = "";
		} else {
			// Has the same ten-character precondition as setEnrollDate. A 12-character trimmed
			// value keeps its first 10, while a 7-character one throws before MakeDate is
			// assigned.
			MakeDate = aMakeDate.trim().substring(0, 10);
		}
	}

	public String getMakeDate() {
		return Str.rightTrim(MakeDate);
	}

	public void setCarUsage(String aCarUsage) {
		CarUsage = Str.rightTrim(aCarUsage);
	}

	public String getCarUsage() {
		return Str.rightTrim(CarUsage);
	}

	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setPurchasePrice(String aPurchasePrice) {
		PurchasePrice = Str.rightTrim(aPurchasePrice);
	}

	public String getPurchasePrice() {
		return Str.rightTrim(PurchasePrice);
	}

	public void setActualValue(String aActualValue) {
		ActualValue = Str.rightTrim(aActualValue);
	}

	public String getActualValue() {
		return Str.rightTrim(ActualValue);
	}

	public void setInvoiceNo(String aInvoiceNo) {
		InvoiceNo = Str.rightTrim(aInvoiceNo);
	}

	public String getInvoiceNo() {
		return Str.rightTrim(InvoiceNo);
	}

	public void setCarLoanFlag(String aCarLoanFlag) {
		CarLoanFlag = Str.rightTrim(aCarLoanFlag);
	}

	public String getCarLoanFlag() {
		return Str.rightTrim(CarLoanFlag);
	}

	public void setInsurerCode(String aInsurerCode) {
		InsurerCode = Str.rightTrim(aInsurerCode);
	}

	public String getInsurerCode() {
		return Str.rightTrim(InsurerCode);
	}

	public void setLastInsurer(String aLastInsurer) {
		LastInsurer = Str.rightTrim(aLastInsurer);
	}

	public String getLastInsurer() {
		return Str.rightTrim(LastInsurer);
	}

	public void setCarCheckStatus(String aCarCheckStatus) {
		CarCheckStatus = Str.rightTrim(aCarCheckStatus);
	}

	public String getCarCheckStatus() {
		return Str.rightTrim(CarCheckStatus);
	}

	public void setCarChecker(String aCarChecker) {
		CarChecker = Str.rightTrim(aCarChecker);
	}

	public String getCarChecker() {
		return Str.rightTrim(CarChecker);
	}

	/**
	 * Unlike the two date setters, this value gets no ChgDate formatting and no ten-character cut.
	 * Only Str.rightTrim is applied, so its full length is kept.
	 */
	public void setCarCheckTime(String aCarCheckTime) {
		CarCheckTime = Str.rightTrim(aCarCheckTime);
	}

	public String getCarCheckTime() {
		return Str.rightTrim(CarCheckTime);
	}

	public void setSpecialTreat(String aSpecialTreat) {
		SpecialTreat = Str.rightTrim(aSpecialTreat);
	}

	public String getSpecialTreat() {
		return Str.rightTrim(SpecialTreat);
	}

	public void setRelievingAreaCode(String aRelievingAreaCode) {
		RelievingAreaCode = Str.rightTrim(aRelievingAreaCode);
	}

	public String getRelievingAreaCode() {
		return Str.rightTrim(RelievingAreaCode);
	}

	public void setAddonCount(String aAddonCount) {
		AddonCount = Str.rightTrim(aAddonCount);
	}

	public String getAddonCount() {
		return Str.rightTrim(AddonCount);
	}

	public void setCarDealerCode(String aCarDealerCode) {
		CarDealerCode = Str.rightTrim(aCarDealerCode);
	}

	public String getCarDealerCode() {
		return Str.rightTrim(CarDealerCode);
	}

	public void setCarDealerName(String aCarDealerName) {
		CarDealerName = Str.rightTrim(aCarDealerName);
	}

	public String getCarDealerName() {
		return Str.rightTrim(CarDealerName);
	}

	public void setRemark(String aRemark) {
		Remark = Str.rightTrim(aRemark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setCarCheckReason(String aCarCheckReason) {
		CarCheckReason = Str.rightTrim(aCarCheckReason);
	}

	public String getCarCheckReason() {
		return Str.rightTrim(CarCheckReason);
	}

	public void setSvioLatedTimes(String aSvioLatedTimes) {
		SvioLatedTimes = Str.rightTrim(aSvioLatedTimes);
	}

	public String getSvioLatedTimes() {
		return Str.rightTrim(SvioLatedTimes);
	}

	public void setLvioLatedTimes(String aLvioLatedTimes) {
		LvioLatedTimes = Str.rightTrim(aLvioLatedTimes);
	}

	public String getLvioLatedTimes() {
		return Str.rightTrim(LvioLatedTimes);
	}

	public void setLicenseKindCode(String aLicenseKindCode) {
		LicenseKindCode = Str.rightTrim(aLicenseKindCode);
	}

	public String getLicenseKindCode() {
		return Str.rightTrim(LicenseKindCode);
	}

	public void setRegistModelCode(String aRegistModelCode) {
		RegistModelCode = Str.rightTrim(aRegistModelCode);
	}

	public String getRegistModelCode() {
		return Str.rightTrim(RegistModelCode);
	}

	public void setSecondHandCarFlag(String aSecondHandCarFlag) {
		SecondHandCarFlag = Str.rightTrim(aSecondHandCarFlag);
	}

	public String getSecondHandCarFlag() {
		return Str.rightTrim(SecondHandCarFlag);
	}

	public void setSecondHandCarPrice(String aSecondHandCarPrice) {
		SecondHandCarPrice = Str.rightTrim(aSecondHandCarPrice);
	}

	public String getSecondHandCarPrice() {
		return Str.rightTrim(SecondHandCarPrice);
	}

	public void setRunAreaDesc(String aRunAreaDesc) {
		RunAreaDesc = Str.rightTrim(aRunAreaDesc);
	}

	public String getRunAreaDesc() {
		return Str.rightTrim(RunAreaDesc);
	}

	public void setVisaCode(String aVisaCode) {
		VisaCode = Str.rightTrim(aVisaCode);
	}

	public String getVisaCode() {
		return Str.rightTrim(VisaCode);
	}

	public void setOriginCarPrice(String aOriginCarPrice) {
		OriginCarPrice = Str.rightTrim(aOriginCarPrice);
	}

	public String getOriginCarPrice() {
		return Str.rightTrim(OriginCarPrice);
	}

	public void setCarLossTypeFlag(String aCarLossTypeFlag) {
		CarLossTypeFlag = Str.rightTrim(aCarLossTypeFlag);
	}

	public String getCarLossTypeFlag() {
		return Str.rightTrim(CarLossTypeFlag);
	}

	/**
	 * Overwrites every field of this instance with the values returned by aSchema's getters. A
	 * null aSchema throws NullPointerException at the first getter call, before any field has
	 * changed. The fields are assigned directly, not through this instance's setters, so the date
	 * fields are not run through ChgDate again.
	 */
	public void setSchema(PrpRitemcarSchema aSchema) {
		// Each getter in this block applies Str.rightTrim. The copy therefore holds the text those
		// getters return, not the source's raw field contents.
		this.ReNewalNo = aSchema.getReNewalNo();
		this.RiskCode = aSchema.getRiskCode();
		this.ItemNo = aSchema.getItemNo();
		this.InsuredTypeCode = aSchema.getInsuredTypeCode();
		this.CarInsuredRelation = aSchema.getCarInsuredRelation();
		this.CarOwner = aSchema.getCarOwner();
		this.ClauseType = aSchema.getClauseType();
		this.AgreeDriverFlag = aSchema.getAgreeDriverFlag();
		this.NewDeviceFlag = aSchema.getNewDeviceFlag();
		this.CarPolicyno = aSchema.getCarPolicyno();
		this.LicenseNo = aSchema.getLicenseNo();
		this.LicenseColorCode = aSchema.getLicenseColorCode();
		this.CarKindCode = aSchema.getCarKindCode();
		this.HKFlag = aSchema.getHKFlag();
		this.HKLicenseNo = aSchema.getHKLicenseNo();
		this.EngineNo = aSchema.getEngineNo();
		this.VINNo = aSchema.getVINNo();
		this.FrameNo = aSchema.getFrameNo();
		this.RunAreaCode = aSchema.getRunAreaCode();
		this.RunAreaName = aSchema.getRunAreaName();
		this.RunMiles = aSchema.getRunMiles();
		// EnrollDate is copied as the source already stores it, at most ten characters, with no
		// second pass through ChgDate.toFormat or substring.
		this.EnrollDate = aSchema.getEnrollDate();
		this.UseYears = aSchema.getUseYears();
		this.ModelCode = aSchema.getModelCode();
		this.BrandName = aSchema.getBrandName();
		this.CountryNature = aSchema.getCountryNature();
		this.CountryCode = aSchema.getCountryCode();
		this.UseNatureCode = aSchema.getUseNatureCode();
		this.BusinessClassCode = aSchema.getBusinessClassCode();
		this.SeatCount = aSchema.getSeatCount();
		this.TonCount = aSchema.getTonCount();
		this.ExhaustScale = aSchema.getExhaustScale();
		this.ColorCode = aSchema.getColorCode();
		this.SafeDevice = aSchema.getSafeDevice();
		this.ParkSite = aSchema.getParkSite();
		this.OwnerAddress = aSchema.getOwnerAddress();
		this.OtherNature = aSchema.getOtherNature();
		this.RateCode = aSchema.getRateCode();
		// MakeDate is copied the same way as EnrollDate: already cut, with no reformatting.
		this.MakeDate = aSchema.getMakeDate();
		this.CarUsage = aSchema.getCarUsage();
		this.Currency = aSchema.getCurrency();
		this.PurchasePrice = aSchema.getPurchasePrice();
		this.ActualValue = aSchema.getActualValue();
		this.InvoiceNo = aSchema.getInvoiceNo();
		this.CarLoanFlag = aSchema.getCarLoanFlag();
		this.InsurerCode = aSchema.getInsurerCode();
		this.LastInsurer = aSchema.getLastInsurer();
		this.CarCheckStatus = aSchema.getCarCheckStatus();
		this.CarChecker = aSchema.getCarChecker();
		this.CarCheckTime = aSchema.getCarCheckTime();
		this.SpecialTreat = aSchema.getSpecialTreat();
		this.RelievingAreaCode = aSchema.getRelievingAreaCode();
		this.AddonCount = aSchema.getAddonCount();
		this.CarDealerCode = aSchema.getCarDealerCode();
		this.CarDealerName = aSchema.getCarDealerName();
		this.Remark = aSchema.getRemark();
		this.Flag = aSchema.getFlag();
		this.CarCheckReason = aSchema.getCarCheckReason();
		this.SvioLatedTimes = aSchema.getSvioLatedTimes();
		this.LvioLatedTimes = aSchema.getLvioLatedTimes();
		this.LicenseKindCode = aSchema.getLicenseKindCode();
		this.RegistModelCode = aSchema.getRegistModelCode();
		this.SecondHandCarFlag = aSchema.getSecondHandCarFlag();
		this.SecondHandCarPrice = aSchema.getSecondHandCarPrice();
		this.RunAreaDesc = aSchema.getRunAreaDesc();
		this.VisaCode = aSchema.getVisaCode();
		this.OriginCarPrice = aSchema.getOriginCarPrice();
		this.CarLossTypeFlag = aSchema.getCarLossTypeFlag();
		
		// These two getters return their fields unchanged, so a null or padded value in the source
		// is copied as it is.
		this.SearchSequenceNo = aSchema.getSearchSequenceNo();
		this.VehicleStyleDesc = aSchema.getVehicleStyleDesc();
		
		// The three ExtendChar fields are copied last and raw. After this line, every field
		// declared in the class has been assigned from aSchema.
		this.ExtendChar1 = aSchema.getExtendChar1();
		this.ExtendChar2 = aSchema.getExtendChar2();
		this.ExtendChar3 = aSchema.getExtendChar3();
		
	}
	
	

	/**
	 * Returns the field without Str.rightTrim, unlike the getters above. A null given to the
	 * setter comes back as null.
	 */
	public String getSearchSequenceNo() {
		return SearchSequenceNo;
	}

	/**
	 * Stores the argument as given, null and surrounding spaces included. setSchema later copies
	 * it through the getter without change.
	 */
	public void setSearchSequenceNo(String serchSequenceNo) {
		SearchSequenceNo = serchSequenceNo;
	}
	
	/**
	 * A raw setter like setSearchSequenceNo: the value is neither trimmed nor formatted.
	 */
	public void setVehicleStyleDesc(String vehicleStyleDesc) {
		VehicleStyleDesc = vehicleStyleDesc;
	}
	
	/**
	 * Returns exactly what setVehicleStyleDesc or setSchema last stored, or "" on a fresh
	 * instance.
	 */
	public String getVehicleStyleDesc() {
		return VehicleStyleDesc;
	}
	
	/**
	 * The three ExtendChar fields share the raw get and set pattern. The constructor starts them
	 * at "" and setSchema copies them unchanged.
	 */
	public String getExtendChar1() {
		return ExtendChar1;
	}

	/**
	 * Any string is accepted, including null. No check ties this value to ExtendChar2 or
	 * ExtendChar3.
	 */
	public void setExtendChar1(String extendChar1) {
		ExtendChar1 = extendChar1;
	}

	public String getExtendChar2() {
		return ExtendChar2;
	}

	/**
	 * Stored without Str.rightTrim, so trailing spaces remain visible through getExtendChar2.
	 */
	public void setExtendChar2(String extendChar2) {
		ExtendChar2 = extendChar2;
	}

	public String getExtendChar3() {
		return ExtendChar3;
	}

	/**
	 * The last raw setter. A null stored here makes getExtendChar3 return null, while the trimmed
	 * fields' getters still pass their values through Str.rightTrim.
	 */
	public void setExtendChar3(String extendChar3) {
		ExtendChar3 = extendChar3;
	}
	

}
