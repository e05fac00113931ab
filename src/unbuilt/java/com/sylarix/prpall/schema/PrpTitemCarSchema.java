/*
 * Holds one car item record as a Serializable bean whose fields are all Strings, each reached
 * through a getter and setter pair. The constructor starts every field at the empty string. Most
 * setters store their argument after Str.rightTrim, and most getters apply Str.rightTrim again on
 * the way out. RegistModelCode is stored raw and normalised only on read, while VisaCode,
 * OriginCarPrice, CarLossTypeFlag and SearchSequenceNo skip Str.rightTrim on both paths. The two
 * date fields are instead passed through ChgDate and cut to ten characters on entry. setSchema
 * copies another instance field by field through its getters, so the copy holds what those getters
 * return rather than the other instance's raw fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String and none is static or transient, so default Java serialization writes
 * the whole record; counts, prices, flags and dates all travel as text with no typed conversion
 * inside this class.
 */
public class PrpTitemCarSchema implements Serializable {
	// @Field
	/** Proposalno */
	private String ProposalNo;

	/** Riskcode */
	private String RiskCode;

	/** Itemno */
	private String ItemNo;

	/** Insuredtypecode */
	private String InsuredTypeCode;

	/** Carinsuredrelation */
	private String CarInsuredRelation;

	/** Carowner */
	private String CarOwner;

	/** Clausetype */
	private String ClauseType;

	/** Agreedriverflag */
	private String AgreeDriverFlag;

	/** Newdeviceflag */
	private String NewDeviceFlag;

	/** Carpolicyno */
	private String CarPolicyno;

	/** Licenseno */
	private String LicenseNo;

	/** Licensecolorcode */
	private String LicenseColorCode;

	/** Carkindcode */
	private String CarKindCode;

	/** Hkflag */
	private String HKFlag;

	/** Hklicenseno */
	private String HKLicenseNo;

	/** Engineno */
	private String EngineNo;

	/** Vinno */
	private String VINNo;

	/** Frameno */
	private String FrameNo;

	/** Runareacode */
	private String RunAreaCode;

	/** Runareaname */
	private String RunAreaName;

	/** Runmiles */
	private String RunMiles;

	/** Enrolldate */
	private String EnrollDate;

	/** Useyears */
	private String UseYears;

	/** Modelcode */
	private String ModelCode;

	/** Brandname */
	private String BrandName;

	/** Countrynature */
	private String CountryNature;

	/** Countrycode */
	private String CountryCode;

	/** Usenaturecode */
	private String UseNatureCode;

	/** Businessclasscode */
	private String BusinessClassCode;

	/** Seatcount */
	private String SeatCount;

	/** Toncount */
	private String TonCount;

	/** Exhaustscale */
	private String ExhaustScale;

	/** Colorcode */
	private String ColorCode;

	/** Safedevice */
	private String SafeDevice;

	/** Parksite */
	private String ParkSite;

	/** Owneraddress */
	private String OwnerAddress;

	/** Othernature */
	private String OtherNature;

	/** Ratecode */
	private String RateCode;

	/** Makedate */
	private String MakeDate;

	/** Carusage */
	private String CarUsage;

	/** Currency */
	private String Currency;

	/** Purchaseprice */
	private String PurchasePrice;

	/** Actualvalue */
	private String ActualValue;

	/** Invoiceno */
	private String InvoiceNo;

	/** Carloanflag */
	private String CarLoanFlag;

	/** Insurercode */
	private String InsurerCode;

	/** Lastinsurer */
	private String LastInsurer;

	/** Carcheckstatus */
	private String CarCheckStatus;

	/** Carchecker */
	private String CarChecker;

	/** Carchecktime */
	private String CarCheckTime;

	/** Specialtreat */
	private String SpecialTreat;

	/** Relievingareacode */
	private String RelievingAreaCode;

	/** Addoncount */
	private String AddonCount;

	/** Cardealercode */
	private String CarDealerCode;

	/** Cardealername */
	private String CarDealerName;

	/** Remark */
	private String Remark;

	/** Flag */
	private String Flag;

	/** Lviolatedtimes */
	private String LViolatedTimes;

	/** Sviolatedtimes */
	private String SViolatedTimes;

	/** Carcheckreason */
	private String CarCheckReason;

	/** Licensekindcode */
	private String LicenseKindCode;

	/** Registmodelcode */
	private String RegistModelCode;

	/** Secondhandcarflag */
	private String SecondHandCarFlag;

	/** Secondhandcarprice */
	private String SecondHandCarPrice;

	/** Runareadesc */
	private String RunAreaDesc;

	/** Visacode */
	private String VisaCode;

	/** Origincarprice */
	private String OriginCarPrice;

	/** 车损险方案标志 */
	private String CarLossTypeFlag;
	/** search_sequence_no */
    private String SearchSequenceNo;
    /** VehicleStyleDesc */
    private String VehicleStyleDesc;
    /**
     * ExtendChar1 to ExtendChar3 carry no description of their own; like the plain text fields
     * they start as the empty string, pass through Str.rightTrim in both setter and getter, and
     * are carried over by setSchema.
     */
    private String ExtendChar1;
    private String ExtendChar2;
    private String ExtendChar3;
	
	/**
	 * Returns the field exactly as stored, with no Str.rightTrim, unlike most getters here; before
	 * any set a caller sees the constructor's empty string.
	 */
	public String getCarLossTypeFlag() {
		return CarLossTypeFlag;
	}

	/**
	 * Stores the argument untouched, so a null or any trailing characters are kept, and setSchema
	 * later copies them unchanged through the raw getter above.
	 */
	public void setCarLossTypeFlag(String carLossTypeFlag) {
		CarLossTypeFlag = carLossTypeFlag;
	}

	// @Constructor
	public PrpTitemCarSchema() {
		// Seeding every field with the empty string means a freshly built record never returns
		// null from the getters that hand back their field directly, so callers can test length
		// without a null check; only the raw-storing setters, such as setVisaCode, can later put a
		// null into a field.
		ProposalNo = "";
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
		LViolatedTimes = "";
		SViolatedTimes = "";
		CarCheckReason = "";
		LicenseKindCode = "";
		RegistModelCode = "";
		SecondHandCarFlag = "";
		SecondHandCarPrice = "";
		RunAreaDesc = "";
		VisaCode = "";
		OriginCarPrice = "";
		CarLossTypeFlag = "";
		SearchSequenceNo = "";
		VehicleStyleDesc = "";
		ExtendChar1 = "";
		ExtendChar2 = "";
		ExtendChar3 = "";
	}

	/**
	 * Stores the value after Str.rightTrim; this store-then-read pattern is repeated for every
	 * plain text field down to setLicenseKindCode, so changing how one field is normalised means
	 * changing both its setter and its getter.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	/**
	 * Applies Str.rightTrim on read as well as on write; the only other ways this private field is
	 * written are the constructor's empty string and setSchema, which itself copies another
	 * instance's getter output.
	 */
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setInsuredTypeCode(String InsuredTypeCode) {
		this.InsuredTypeCode = Str.rightTrim(InsuredTypeCode);
	}

	public String getInsuredTypeCode() {
		return Str.rightTrim(InsuredTypeCode);
	}

	public void setCarInsuredRelation(String CarInsuredRelation) {
		this.CarInsuredRelation = Str.rightTrim(CarInsuredRelation);
	}

	public String getCarInsuredRelation() {
		return Str.rightTrim(CarInsuredRelation);
	}

	public void setCarOwner(String CarOwner) {
		this.CarOwner = Str.rightTrim(CarOwner);
	}

	public String getCarOwner() {
		return Str.rightTrim(CarOwner);
	}

	public void setClauseType(String ClauseType) {
		this.ClauseType = Str.rightTrim(ClauseType);
	}

	public String getClauseType() {
		return Str.rightTrim(ClauseType);
	}

	public void setAgreeDriverFlag(String AgreeDriverFlag) {
		this.AgreeDriverFlag = Str.rightTrim(AgreeDriverFlag);
	}

	public String getAgreeDriverFlag() {
		return Str.rightTrim(AgreeDriverFlag);
	}

	public void setNewDeviceFlag(String NewDeviceFlag) {
		this.NewDeviceFlag = Str.rightTrim(NewDeviceFlag);
	}

	public String getNewDeviceFlag() {
		return Str.rightTrim(NewDeviceFlag);
	}

	public void setCarPolicyno(String CarPolicyno) {
		this.CarPolicyno = Str.rightTrim(CarPolicyno);
	}

	public String getCarPolicyno() {
		return Str.rightTrim(CarPolicyno);
	}

	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	public void setLicenseColorCode(String LicenseColorCode) {
		this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
	}

	public String getLicenseColorCode() {
		return Str.rightTrim(LicenseColorCode);
	}

	public void setCarKindCode(String CarKindCode) {
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	public String getCarKindCode() {
		return Str.rightTrim(CarKindCode);
	}

	public void setHKFlag(String HKFlag) {
		this.HKFlag = Str.rightTrim(HKFlag);
	}

	public String getHKFlag() {
		return Str.rightTrim(HKFlag);
	}

	public void setHKLicenseNo(String HKLicenseNo) {
		this.HKLicenseNo = Str.rightTrim(HKLicenseNo);
	}

	public String getHKLicenseNo() {
		return Str.rightTrim(HKLicenseNo);
	}

	public void setEngineNo(String EngineNo) {
		this.EngineNo = Str.rightTrim(EngineNo);
	}

	public String getEngineNo() {
		return Str.rightTrim(EngineNo);
	}

	public void setVINNo(String VINNo) {
		this.VINNo = Str.rightTrim(VINNo);
	}

	public String getVINNo() {
		return Str.rightTrim(VINNo);
	}

	public void setFrameNo(String FrameNo) {
		this.FrameNo = Str.rightTrim(FrameNo);
	}

	public String getFrameNo() {
		return Str.rightTrim(FrameNo);
	}

	public void setRunAreaCode(String RunAreaCode) {
		this.RunAreaCode = Str.rightTrim(RunAreaCode);
	}

	public String getRunAreaCode() {
		return Str.rightTrim(RunAreaCode);
	}

	public void setRunAreaName(String RunAreaName) {
		this.RunAreaName = Str.rightTrim(RunAreaName);
	}

	public String getRunAreaName() {
		return Str.rightTrim(RunAreaName);
	}

	public void setRunMiles(String RunMiles) {
		this.RunMiles = Str.rightTrim(RunMiles);
	}

	public String getRunMiles() {
		return Str.rightTrim(RunMiles);
	}

	/**
	 * The parameter is overwritten with the result of ChgDate.toFormat before any check, so the
	 * null and empty test below judges the formatted value, not the caller's original text.
	 */
	public void setEnrollDate(String EnrollDate) {
		// A new ChgDate is built on each call and discarded afterwards, so no formatter state is
		// shared between calls or between instances.
		ChgDate chgDate = new ChgDate();
		EnrollDate = chgDate.toFormat(EnrollDate);
		// A null or empty formatted value clears the field to the empty string; any other value is
		// trimmed and cut to its first ten characters, so a 19-character date-and-time string
		// keeps only its leading 10, and a value shorter than ten characters after trimming makes
		// substring throw StringIndexOutOfBoundsException.
		if (EnrollDate == null || EnrollDate.length() == 0)
			this.EnrollDate = "";
		else
			this.EnrollDate = EnrollDate.trim().substring(0, 10);
	}

	/**
	 * Reads back the ten-character value or empty string the setter left; setSchema copies this
	 * getter's output directly, so the ChgDate step and the cut are not repeated on a copy.
	 */
	public String getEnrollDate() {
		return Str.rightTrim(EnrollDate);
	}

	public void setUseYears(String UseYears) {
		this.UseYears = Str.rightTrim(UseYears);
	}

	public String getUseYears() {
		return Str.rightTrim(UseYears);
	}

	public void setModelCode(String ModelCode) {
		this.ModelCode = Str.rightTrim(ModelCode);
	}

	public String getModelCode() {
		return Str.rightTrim(ModelCode);
	}

	public void setBrandName(String BrandName) {
		this.BrandName = Str.rightTrim(BrandName);
	}

	public String getBrandName() {
		return Str.rightTrim(BrandName);
	}

	public void setCountryNature(String CountryNature) {
		this.CountryNature = Str.rightTrim(CountryNature);
	}

	public String getCountryNature() {
		return Str.rightTrim(CountryNature);
	}

	public void setCountryCode(String CountryCode) {
		this.CountryCode = Str.rightTrim(CountryCode);
	}

	public String getCountryCode() {
		return Str.rightTrim(CountryCode);
	}

	public void setUseNatureCode(String UseNatureCode) {
		this.UseNatureCode = Str.rightTrim(UseNatureCode);
	}

	public String getUseNatureCode() {
		return Str.rightTrim(UseNatureCode);
	}

	public void setBusinessClassCode(String BusinessClassCode) {
		this.BusinessClassCode = Str.rightTrim(BusinessClassCode);
	}

	public String getBusinessClassCode() {
		return Str.rightTrim(BusinessClassCode);
	}

	/**
	 * Seat count is held as text like every other count in this class; no parsing or range check
	 * happens here, so any string passes after Str.rightTrim.
	 */
	public void setSeatCount(String SeatCount) {
		this.SeatCount = Str.rightTrim(SeatCount);
	}

	public String getSeatCount() {
		return Str.rightTrim(SeatCount);
	}

	public void setTonCount(String TonCount) {
		this.TonCount = Str.rightTrim(TonCount);
	}

	public String getTonCount() {
		return Str.rightTrim(TonCount);
	}

	public void setExhaustScale(String ExhaustScale) {
		this.ExhaustScale = Str.rightTrim(ExhaustScale);
	}

	public String getExhaustScale() {
		return Str.rightTrim(ExhaustScale);
	}

	public void setColorCode(String ColorCode) {
		this.ColorCode = Str.rightTrim(ColorCode);
	}

	public String getColorCode() {
		return Str.rightTrim(ColorCode);
	}

	public void setSafeDevice(String SafeDevice) {
		this.SafeDevice = Str.rightTrim(SafeDevice);
	}

	public String getSafeDevice() {
		return Str.rightTrim(SafeDevice);
	}

	public void setParkSite(String ParkSite) {
		this.ParkSite = Str.rightTrim(ParkSite);
	}

	public String getParkSite() {
		return Str.rightTrim(ParkSite);
	}

	public void setOwnerAddress(String OwnerAddress) {
		this.OwnerAddress = Str.rightTrim(OwnerAddress);
	}

	public String getOwnerAddress() {
		return Str.rightTrim(OwnerAddress);
	}

	public void setOtherNature(String OtherNature) {
		this.OtherNature = Str.rightTrim(OtherNature);
	}

	public String getOtherNature() {
		return Str.rightTrim(OtherNature);
	}

	public void setRateCode(String RateCode) {
		this.RateCode = Str.rightTrim(RateCode);
	}

	public String getRateCode() {
		return Str.rightTrim(RateCode);
	}

	/**
	 * Uses the same steps as setEnrollDate: format with ChgDate, store the empty string on a null
	 * or empty result, otherwise trim and keep characters 0 to 9.
	 */
	public void setMakeDate(String MakeDate) {
		ChgDate chgDate = new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		// A formatted value of exactly ten characters is kept whole; fewer than ten after trimming
		// throws from substring, so callers must supply something ChgDate turns into at least ten
		// characters.
		if (MakeDate == null || MakeDate.length() == 0)
			this.MakeDate = "";
		else
			this.MakeDate = MakeDate.trim().substring(0, 10);
	}

	public String getMakeDate() {
		return Str.rightTrim(MakeDate);
	}

	public void setCarUsage(String CarUsage) {
		this.CarUsage = Str.rightTrim(CarUsage);
	}

	public String getCarUsage() {
		return Str.rightTrim(CarUsage);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * The price is kept as text; Str.rightTrim is the only processing, so no rounding, currency
	 * conversion or numeric validation happens on entry.
	 */
	public void setPurchasePrice(String PurchasePrice) {
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}

	public String getPurchasePrice() {
		return Str.rightTrim(PurchasePrice);
	}

	public void setActualValue(String ActualValue) {
		this.ActualValue = Str.rightTrim(ActualValue);
	}

	public String getActualValue() {
		return Str.rightTrim(ActualValue);
	}

	public void setInvoiceNo(String InvoiceNo) {
		this.InvoiceNo = Str.rightTrim(InvoiceNo);
	}

	public String getInvoiceNo() {
		return Str.rightTrim(InvoiceNo);
	}

	public void setCarLoanFlag(String CarLoanFlag) {
		this.CarLoanFlag = Str.rightTrim(CarLoanFlag);
	}

	public String getCarLoanFlag() {
		return Str.rightTrim(CarLoanFlag);
	}

	public void setInsurerCode(String InsurerCode) {
		this.InsurerCode = Str.rightTrim(InsurerCode);
	}

	public String getInsurerCode() {
		return Str.rightTrim(InsurerCode);
	}

	public void setLastInsurer(String LastInsurer) {
		this.LastInsurer = Str.rightTrim(LastInsurer);
	}

	public String getLastInsurer() {
		return Str.rightTrim(LastInsurer);
	}

	public void setCarCheckStatus(String CarCheckStatus) {
		this.CarCheckStatus = Str.rightTrim(CarCheckStatus);
	}

	public String getCarCheckStatus() {
		return Str.rightTrim(CarCheckStatus);
	}

	public void setCarChecker(String CarChecker) {
		this.CarChecker = Str.rightTrim(CarChecker);
	}

	public String getCarChecker() {
		return Str.rightTrim(CarChecker);
	}

	/**
	 * Unlike EnrollDate and MakeDate, this time value goes only through Str.rightTrim, with no
	 * ChgDate formatting and no ten-character cut, so its stored length is whatever the caller
	 * passed.
	 */
	public void setCarCheckTime(String CarCheckTime) {
		this.CarCheckTime = Str.rightTrim(CarCheckTime);
	}

	public String getCarCheckTime() {
		return Str.rightTrim(CarCheckTime);
	}

	public void setSpecialTreat(String SpecialTreat) {
		this.SpecialTreat = Str.rightTrim(SpecialTreat);
	}

	public String getSpecialTreat() {
		return Str.rightTrim(SpecialTreat);
	}

	public void setRelievingAreaCode(String RelievingAreaCode) {
		this.RelievingAreaCode = Str.rightTrim(RelievingAreaCode);
	}

	public String getRelievingAreaCode() {
		return Str.rightTrim(RelievingAreaCode);
	}

	public void setAddonCount(String AddonCount) {
		this.AddonCount = Str.rightTrim(AddonCount);
	}

	public String getAddonCount() {
		return Str.rightTrim(AddonCount);
	}

	public void setCarDealerCode(String CarDealerCode) {
		this.CarDealerCode = Str.rightTrim(CarDealerCode);
	}

	public String getCarDealerCode() {
		return Str.rightTrim(CarDealerCode);
	}

	public void setCarDealerName(String CarDealerName) {
		this.CarDealerName = Str.rightTrim(CarDealerName);
	}

	public String getCarDealerName() {
		return Str.rightTrim(CarDealerName);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setLViolatedTimes(String LViolatedTimes) {
		this.LViolatedTimes = Str.rightTrim(LViolatedTimes);
	}

	public String getLViolatedTimes() {
		return Str.rightTrim(LViolatedTimes);
	}

	public void setSViolatedTimes(String SViolatedTimes) {
		this.SViolatedTimes = Str.rightTrim(SViolatedTimes);
	}

	public String getSViolatedTimes() {
		return Str.rightTrim(SViolatedTimes);
	}

	public void setCarCheckReason(String CarCheckReason) {
		this.CarCheckReason = Str.rightTrim(CarCheckReason);
	}

	public String getCarCheckReason() {
		return Str.rightTrim(CarCheckReason);
	}

	public void setLicenseKindCode(String LicenseKindCode) {
		this.LicenseKindCode = Str.rightTrim(LicenseKindCode);
	}

	public String getLicenseKindCode() {
		return Str.rightTrim(LicenseKindCode);
	}

	/**
	 * The getter applies Str.rightTrim although setRegistModelCode below stores its argument as
	 * given, so the raw value sits in the field and only this read path normalises it.
	 */
	public String getRegistModelCode() {
		return Str.rightTrim(RegistModelCode);
	}

	public void setRegistModelCode(String RegistModelCode) {
		// No Str.rightTrim here, unlike the neighbouring setters; setSchema reads this field
		// through getRegistModelCode, so a copy receives the normalised value while the source
		// keeps the raw one.
		this.RegistModelCode = RegistModelCode;
	}

	/**
	 * 0-为新车;1-为旧车
	 * 
	 * @param SecondHandCarFlag
	 */
	public void setSecondHandCarFlag(String SecondHandCarFlag) {
		// The flag is stored after Str.rightTrim with no check of its value, so any text is
		// accepted, not only the two codes documented above.
		this.SecondHandCarFlag = Str.rightTrim(SecondHandCarFlag);
	}

	/**
	 * 0-为新车;1-为旧车
	 * 
	 * @return
	 */
	public String getSecondHandCarFlag() {
		return Str.rightTrim(SecondHandCarFlag);
	}

	/**
	 * 旧车折旧验证比率
	 * 
	 * @param SecondHandCarPrice
	 */
	public void setSecondHandCarPrice(String SecondHandCarPrice) {
		// Kept as text with no numeric parsing or range check; Str.rightTrim is the only
		// processing on entry, and the getter applies it again.
		this.SecondHandCarPrice = Str.rightTrim(SecondHandCarPrice);
	}

	/**
	 * 旧车折旧验证比率
	 * 
	 * @return
	 */
	public String getSecondHandCarPrice() {
		return Str.rightTrim(SecondHandCarPrice);
	}

	/**
	 * 行驶区域
	 * 
	 * @param RunAreaDesc
	 */
	public void setRunAreaDesc(String RunAreaDesc) {
		// RunAreaDesc has its own field separate from RunAreaCode and RunAreaName, and setting one
		// of the three never changes the others.
		this.RunAreaDesc = Str.rightTrim(RunAreaDesc);
	}

	/**
	 * 行驶区域
	 * 
	 * @return
	 */
	public String getRunAreaDesc() {
		return Str.rightTrim(RunAreaDesc);
	}

	/**
	 * Returns the field as stored without Str.rightTrim; before any set this is the constructor's
	 * empty string.
	 */
	public String getVisaCode() {
		return VisaCode;
	}

	/**
	 * Assigns directly, so a null or trailing characters are kept, and setSchema copies them
	 * unchanged.
	 */
	public void setVisaCode(String visaCode) {
		VisaCode = visaCode;
	}

	/**
	 * Like VisaCode, this value bypasses Str.rightTrim on both write and read, whereas
	 * PurchasePrice and SecondHandCarPrice are normalised on both paths.
	 */
	public void setOriginCarPrice(String originCarPrice) {
		this.OriginCarPrice = originCarPrice;
	}

	public String getOriginCarPrice() {
		return OriginCarPrice;
	}

	/**
	 * Copies every field from iSchema by reading its getters rather than its fields, so each
	 * copied value is what that getter returns, normalised by Str.rightTrim for most fields and
	 * raw for VisaCode, OriginCarPrice, CarLossTypeFlag and SearchSequenceNo. The assignments
	 * bypass this class's setters, so the date fields are not run through ChgDate again. Sharing
	 * String references is harmless because String is immutable, and a null iSchema fails with
	 * NullPointerException at the first getter call.
	 */
	public void setSchema(PrpTitemCarSchema iSchema) {
		this.ProposalNo = iSchema.getProposalNo();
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
		this.RunAreaCode = iSchema.getRunAreaCode(); 
		this.RunAreaName = iSchema.getRunAreaName(); 
		this.RunMiles = iSchema.getRunMiles(); 
		this.EnrollDate = iSchema.getEnrollDate(); 
		this.UseYears = iSchema.getUseYears(); 
		this.ModelCode = iSchema.getModelCode(); 
		// RegistModelCode is copied out of declaration order, next to ModelCode; each line writes
		// only its own field, so the order of these assignments has no effect on the result.
		this.RegistModelCode = iSchema.getRegistModelCode(); 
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
		this.Flag = iSchema.getFlag(); 
		this.LViolatedTimes = iSchema.getLViolatedTimes(); 
		this.SViolatedTimes = iSchema.getSViolatedTimes(); 
		this.CarCheckReason = iSchema.getCarCheckReason(); 
		this.LicenseKindCode = iSchema.getLicenseKindCode(); 
		this.SecondHandCarFlag = iSchema.getSecondHandCarFlag(); 
		this.SecondHandCarPrice = iSchema.getSecondHandCarPrice(); 
		this.RunAreaDesc = iSchema.getRunAreaDesc(); 
		// The four lines from here to SearchSequenceNo read through getters that skip
		// Str.rightTrim, so a source value holding trailing characters or null arrives here
		// unchanged.
		this.VisaCode = iSchema.getVisaCode(); 
		this.OriginCarPrice = iSchema.getOriginCarPrice(); 
		this.CarLossTypeFlag = iSchema.getCarLossTypeFlag(); 
		this.SearchSequenceNo = iSchema.getSearchSequenceNo(); 
		this.VehicleStyleDesc = iSchema.getVehicleStyleDesc(); 
		this.ExtendChar1 = iSchema.getExtendChar1(); 
		this.ExtendChar2 = iSchema.getExtendChar2(); 
		this.ExtendChar3 = iSchema.getExtendChar3(); 
	}

	/**
	 * Returns the stored value directly, with no Str.rightTrim, matching its setter below.
	 */
	public String getSearchSequenceNo() {
		return SearchSequenceNo;
	}

	/**
	 * Stored without Str.rightTrim, so getSearchSequenceNo and setSchema both pass the value on
	 * exactly as given.
	 */
	public void setSearchSequenceNo(String serchSequenceNo) {
		SearchSequenceNo = serchSequenceNo;
	}

	/**
	 * Applies Str.rightTrim on read even though the setter already applied it, matching the
	 * pattern of ProposalNo and the other plain text fields.
	 */
	public String getVehicleStyleDesc() {
		return Str.rightTrim(VehicleStyleDesc);
	}

	/**
	 * Normalised before storing, so this field, unlike SearchSequenceNo just above, goes through
	 * Str.rightTrim on both paths.
	 */
	public void setVehicleStyleDesc(String vehicleStyleDesc) {
		VehicleStyleDesc = Str.rightTrim(vehicleStyleDesc);
	}
	/**
	 * The three ExtendChar getter and setter pairs share the same double Str.rightTrim and differ
	 * only in the field they touch.
	 */
	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}

	/**
	 * Stores after Str.rightTrim; before any call the field holds the constructor's empty string.
	 */
	public void setExtendChar1(String extendChar1) {
		ExtendChar1 = Str.rightTrim(extendChar1);
	}

	public String getExtendChar2() {
		return Str.rightTrim(ExtendChar2);
	}

	/**
	 * Stores after Str.rightTrim; setSchema reads it back through getExtendChar2, so a copy
	 * receives the normalised value.
	 */
	public void setExtendChar2(String extendChar2) {
		ExtendChar2 = Str.rightTrim(extendChar2);
	}

	public String getExtendChar3() {
		return Str.rightTrim(ExtendChar3);
	}

	/**
	 * Stores after Str.rightTrim; setSchema copies this field through getExtendChar3 like the
	 * other two extension fields.
	 */
	public void setExtendChar3(String extendChar3) {
		ExtendChar3 = Str.rightTrim(extendChar3);
	}

}
