/*
 * Holds the attributes of one vehicle item as string fields and normalizes them as they are set
 * and read. Most setters pass the input through Str.rightTrim, and the matching getter applies it
 * again. The three date setters instead run the input through ChgDate.toFormat and keep only the
 * first ten characters of the result. A group of flag, owner, credential and sign fields is stored
 * and returned exactly as given, null included. setSchema copies a whole record from another
 * instance through that instance's getters. State is per instance only, and no method needs
 * another to have been called first.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Extends PrpTitemCarTgSchema and overrides its accessors with versions backed by the fields
 * below. Because it is Serializable and every field is a non-transient String, all of these fields
 * take part in default Java serialization.
 */
public class PrpCitemCarTgSchema extends PrpTitemCarTgSchema
		implements Serializable
{
    /**
     * Every field starts as an empty string. So on a new instance, an accessor that returns its
     * field unchanged gives "" rather than null until a setter stores something else.
     */
    private String PolicyNo = "";
	// @Field
	private String RiskCode = "";
	// @Field
	private String ItemNo = "";
	// @Field
	private String InsuredTypeCode = "";
	// @Field
	private String CarInsuredRelation = "";
	// @Field
	private String CarOwner = "";
	// @Field
	private String ClauseType = "";
	// @Field
	private String AgreeDriverFlag = "";
	// @Field
	private String NewDeviceFlag = "";
	// @Field
	private String CarPolicyno = "";
	// @Field
	private String LicenseNo = "";
	// @Field
	private String LicenseColorCode = "";
	// @Field
	private String CarKindCode = "";
	// @Field
	private String HKFlag = "";
	// @Field
	private String HKLicenseNo = "";
	// @Field
	private String EngineNo = "";
	// @Field
	private String VINNo = "";
	// @Field
	private String FrameNo = "";
	// @Field
    private String IsRightFrameNo = "";
	// @Field
	private String RunAreaCode = "";
	// @Field
	private String RunAreaName = "";
	// @Field
	private String RunMiles = "";
	// @Field
	private String EnrollDate = "";
	// @Field
	private String UseYears = "";
	// @Field
	private String ModelCode = "";
	// @Field
	private String BrandName = "";
	// @Field
	private String CountryNature = "";
	// @Field
	private String CountryCode = "";
	// @Field
	private String UseNatureCode = "";
	// @Field
	private String BusinessClassCode = "";
	// @Field
	private String SeatCount = "";
	// @Field
	private String TonCount = "";
	// @Field
	private String ExhaustScale = "";
	// @Field
	private String ColorCode = "";
	// @Field
	private String SafeDevice = "";
	// @Field
	private String ParkSite = "";
	// @Field
	private String OwnerAddress = "";
	// @Field
	private String OtherNature = "";
	// @Field
	private String RateCode = "";
	// @Field
	private String MakeDate = "";
	// @Field
	private String CarUsage = "";
	// @Field
	private String Currency = "";
	// @Field
	private String PurchasePrice = "";
	// @Field
	private String ActualValue = "";
	// @Field
	private String InvoiceNo = "";
	// @Field
	private String CarLoanFlag = "";
	// @Field
	private String InsurerCode = "";
	// @Field
	private String LastInsurer = "";
	// @Field
	private String CarCheckStatus = "";
	// @Field
	private String CarChecker = "";
	// @Field
	private String CarCheckTime = "";
	// @Field
	private String SpecialTreat = "";
	// @Field
	private String RelievingAreaCode = "";
	// @Field
	private String AddonCount = "";
	// @Field
	private String CarDealerCode = "";
	// @Field
	private String CarDealerName = "";
	// @Field
	private String Remark = "";
	// @Field
	private String Flag = "";
	// @Field
	private String LViolatedTimes = "";
	// @Field
	private String SViolatedTimes = "";
	// @Field
	private String CarCheckReason = "";
	// @Field
	private String LicenseKindCode = "";
	// @Field
	private String CarmodelRecord = "";
	// @Field
	private String DriveMileageQuotiety = "";
	// @Field
	private String TerritoryQuotiety = "";
	// @Field
	private String MultiRiskRate = "";
	// @Field
	private String StopFlag = "";
    // @Field
    private String insuranceSignType = "";
    // @Field
    private String insuranceSignNo = "";
    // @Field
    private String SpecialCarFlag = "";
    // @Field
    private String TractorType = "";
    // @Field
    private String VehicleOwnerNature = "";
    // @Field
    private String OwnerCredentialCode = "";
    // @Field
    private String OwnerCredentialNo = "";
    // @Field
    private String NewVehicleFlag = "";
    // @Field
    private String ChgOwnerFlag = "";
    // @Field
    private String TransferDate = "";
    // @Field
    private String LoanVehicleFlag = "";


    /**
     * Leaves every field at its empty-string default and reads or checks nothing. A new instance
     * is therefore a blank record that callers fill through the setters or setSchema.
     */
    public PrpCitemCarTgSchema()
    {
    }

    /**
     * Unlike the trimmed accessors, this pair and the other owner, credential, flag and sign
     * accessors store and return the value untouched. A null, or a value with trailing spaces,
     * comes back exactly as it was passed in.
     */
    @Override
    public String getNewVehicleFlag()
    {
        return NewVehicleFlag;
    }

    @Override
    public void setNewVehicleFlag(String newVehicleFlag)
    {
        NewVehicleFlag = newVehicleFlag;
    }

    @Override
    public String getChgOwnerFlag()
    {
        return ChgOwnerFlag;
    }

    @Override
    public void setChgOwnerFlag(String chgOwnerFlag)
    {
        ChgOwnerFlag = chgOwnerFlag;
    }

    /**
     * Normalizes a transfer date in two steps: the raw text is first reformatted by
     * ChgDate.toFormat, then only the first ten characters of the trimmed result are kept.
     */
    @Override
    public void setTransferDate(String transferDate)
    {
        // A new ChgDate is created on every call, so no formatter state carries over between
        // calls.
        ChgDate chgDate = new ChgDate();
        transferDate = chgDate.toFormat(transferDate);
        // The null and empty checks apply to the reformatted value, not the raw argument, so what
        // toFormat returns decides the branch. A null or empty result stores "" instead of null.
        if (transferDate == null || transferDate.length() == 0){
            TransferDate = "";
        } else{
            // Precondition: the trimmed formatted value must be at least ten characters long,
            // otherwise substring throws StringIndexOutOfBoundsException and the field keeps its
            // previous value. Example: a 19-character value made of a ten-character date, a space
            // and an eight-character time keeps just its first ten characters.
            TransferDate = transferDate.trim().substring(0,10);
        }
    }

    /**
     * The setter already stores at most ten characters, so this trim only matters when the field
     * was filled without the date setter, as setSchema does.
     */
    @Override
    public String getTransferDate()
    {
        return Str.rightTrim(TransferDate);
    }

    @Override
    public String getLoanVehicleFlag()
    {
        return LoanVehicleFlag;
    }

    @Override
    public void setLoanVehicleFlag(String loanVehicleFlag)
    {
        LoanVehicleFlag = loanVehicleFlag;
    }

    @Override
    public String getVehicleOwnerNature()
    {
        return VehicleOwnerNature;
    }

    @Override
    public void setVehicleOwnerNature(String vehicleOwnerNature)
    {
        VehicleOwnerNature = vehicleOwnerNature;
    }

    @Override
    public String getOwnerCredentialCode()
    {
        return OwnerCredentialCode;
    }

    @Override
    public void setOwnerCredentialCode(String ownerCredentialCode)
    {
        OwnerCredentialCode = ownerCredentialCode;
    }

    @Override
    public String getOwnerCredentialNo()
    {
        return OwnerCredentialNo;
    }

    @Override
    public void setOwnerCredentialNo(String ownerCredentialNo)
    {
        OwnerCredentialNo = ownerCredentialNo;
    }

	/**
	 * Policy number and most accessors below follow one pattern: the setter stores the
	 * Str.rightTrim form and the getter applies Str.rightTrim again. Reads therefore stay in
	 * trimmed form even when the field was assigned directly rather than through the setter.
	 */
	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo()
	{
		return Str.rightTrim(PolicyNo);
	}

	@Override
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setItemNo(String ItemNo)
	{
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	@Override
	public String getItemNo()
	{
		return Str.rightTrim(ItemNo);
	}

	@Override
	public void setInsuredTypeCode(String InsuredTypeCode)
	{
		this.InsuredTypeCode = Str.rightTrim(InsuredTypeCode);
	}

	@Override
	public String getInsuredTypeCode()
	{
		return Str.rightTrim(InsuredTypeCode);
	}

	@Override
	public void setCarInsuredRelation(String CarInsuredRelation)
	{
		this.CarInsuredRelation = Str.rightTrim(CarInsuredRelation);
	}

	@Override
	public String getCarInsuredRelation()
	{
		return Str.rightTrim(CarInsuredRelation);
	}

	@Override
	public void setCarOwner(String CarOwner)
	{
		this.CarOwner = Str.rightTrim(CarOwner);
	}

	@Override
	public String getCarOwner()
	{
		return Str.rightTrim(CarOwner);
	}

	@Override
	public void setClauseType(String ClauseType)
	{
		this.ClauseType = Str.rightTrim(ClauseType);
	}

	@Override
	public String getClauseType()
	{
		return Str.rightTrim(ClauseType);
	}

	@Override
	public void setAgreeDriverFlag(String AgreeDriverFlag)
	{
		this.AgreeDriverFlag = Str.rightTrim(AgreeDriverFlag);
	}

	@Override
	public String getAgreeDriverFlag()
	{
		return Str.rightTrim(AgreeDriverFlag);
	}

	@Override
	public void setNewDeviceFlag(String NewDeviceFlag)
	{
		this.NewDeviceFlag = Str.rightTrim(NewDeviceFlag);
	}

	@Override
	public String getNewDeviceFlag()
	{
		return Str.rightTrim(NewDeviceFlag);
	}

	@Override
	public void setCarPolicyno(String CarPolicyno)
	{
		this.CarPolicyno = Str.rightTrim(CarPolicyno);
	}

	@Override
	public String getCarPolicyno()
	{
		return Str.rightTrim(CarPolicyno);
	}

	@Override
	public void setLicenseNo(String LicenseNo)
	{
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	@Override
	public String getLicenseNo()
	{
		return Str.rightTrim(LicenseNo);
	}

	@Override
	public void setLicenseColorCode(String LicenseColorCode)
	{
		this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
	}

	@Override
	public String getLicenseColorCode()
	{
		return Str.rightTrim(LicenseColorCode);
	}

	@Override
	public void setCarKindCode(String CarKindCode)
	{
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	@Override
	public String getCarKindCode()
	{
		return Str.rightTrim(CarKindCode);
	}

	@Override
	public void setHKFlag(String HKFlag)
	{
		this.HKFlag = Str.rightTrim(HKFlag);
	}

	@Override
	public String getHKFlag()
	{
		return Str.rightTrim(HKFlag);
	}

	/**
	 * Stored separately from LicenseNo with the same trim. Setting one never changes the other,
	 * and nothing here consults HKFlag before accepting a value.
	 */
	@Override
	public void setHKLicenseNo(String HKLicenseNo)
	{
		this.HKLicenseNo = Str.rightTrim(HKLicenseNo);
	}

	@Override
	public String getHKLicenseNo()
	{
		return Str.rightTrim(HKLicenseNo);
	}

	@Override
	public void setEngineNo(String EngineNo)
	{
		this.EngineNo = Str.rightTrim(EngineNo);
	}

	@Override
	public String getEngineNo()
	{
		return Str.rightTrim(EngineNo);
	}

	/**
	 * VIN, engine and frame numbers get only the common trim. No length or character check happens
	 * here, so any text is stored as given.
	 */
	@Override
	public void setVINNo(String VINNo)
	{
		this.VINNo = Str.rightTrim(VINNo);
	}

	@Override
	public String getVINNo()
	{
		return Str.rightTrim(VINNo);
	}

	@Override
	public void setFrameNo(String FrameNo)
	{
		this.FrameNo = Str.rightTrim(FrameNo);
	}

	@Override
	public String getFrameNo()
	{
		return Str.rightTrim(FrameNo);
	}

	@Override
	public void setRunAreaCode(String RunAreaCode)
	{
		this.RunAreaCode = Str.rightTrim(RunAreaCode);
	}

	@Override
	public String getRunAreaCode()
	{
		return Str.rightTrim(RunAreaCode);
	}

	@Override
	public void setRunAreaName(String RunAreaName)
	{
		this.RunAreaName = Str.rightTrim(RunAreaName);
	}

	@Override
	public String getRunAreaName()
	{
		return Str.rightTrim(RunAreaName);
	}


	/**
	 * Mileage is kept as text, like the counts and amounts further down. Nothing here parses it or
	 * checks its range, so non-numeric input is accepted.
	 */
	@Override
	public void setRunMiles(String RunMiles)
	{
		this.RunMiles = Str.rightTrim(RunMiles);
	}

	@Override
	public String getRunMiles()
	{
		return Str.rightTrim(RunMiles);
	}

	/**
	 * Same reformat-then-cut handling as setTransferDate: ChgDate.toFormat runs first, then null
	 * or empty stores "" and anything else keeps the first ten characters of the trimmed result.
	 */
	@Override
	public void setEnrollDate(String EnrollDate)
	{
		ChgDate chgDate = new ChgDate();
		EnrollDate = chgDate.toFormat(EnrollDate);
		// The parameter is reassigned to the formatted value, so from here the bare EnrollDate is
		// the formatted text and this.EnrollDate is the field. A trimmed formatted value shorter
		// than ten characters makes the substring throw StringIndexOutOfBoundsException, and the
		// old value stays.
		if( EnrollDate==null || EnrollDate.length()==0 )
			this.EnrollDate = "";
		else
			this.EnrollDate = EnrollDate.trim().substring(0,10);
	}

	@Override
	public String getEnrollDate()
	{
		return Str.rightTrim(EnrollDate);
	}

	@Override
	public void setUseYears(String UseYears)
	{
		this.UseYears = Str.rightTrim(UseYears);
	}

	@Override
	public String getUseYears()
	{
		return Str.rightTrim(UseYears);
	}

	@Override
	public void setModelCode(String ModelCode)
	{
		this.ModelCode = Str.rightTrim(ModelCode);
	}

	@Override
	public String getModelCode()
	{
		return Str.rightTrim(ModelCode);
	}

	@Override
	public void setBrandName(String BrandName)
	{
		this.BrandName = Str.rightTrim(BrandName);
	}

	@Override
	public String getBrandName()
	{
		return Str.rightTrim(BrandName);
	}

	@Override
	public void setCountryNature(String CountryNature)
	{
		this.CountryNature = Str.rightTrim(CountryNature);
	}

	@Override
	public String getCountryNature()
	{
		return Str.rightTrim(CountryNature);
	}

	@Override
	public void setCountryCode(String CountryCode)
	{
		this.CountryCode = Str.rightTrim(CountryCode);
	}

	@Override
	public String getCountryCode()
	{
		return Str.rightTrim(CountryCode);
	}

	@Override
	public void setUseNatureCode(String UseNatureCode)
	{
		this.UseNatureCode = Str.rightTrim(UseNatureCode);
	}

	@Override
	public String getUseNatureCode()
	{
		return Str.rightTrim(UseNatureCode);
	}

	@Override
	public void setBusinessClassCode(String BusinessClassCode)
	{
		this.BusinessClassCode = Str.rightTrim(BusinessClassCode);
	}

	@Override
	public String getBusinessClassCode()
	{
		return Str.rightTrim(BusinessClassCode);
	}

	/**
	 * Seat and ton counts are free text, like the price and value fields. No number parsing is
	 * done, so code that computes with them must parse them and deal with bad input itself.
	 */
	@Override
	public void setSeatCount(String SeatCount)
	{
		this.SeatCount = Str.rightTrim(SeatCount);
	}

	@Override
	public String getSeatCount()
	{
		return Str.rightTrim(SeatCount);
	}

	@Override
	public void setTonCount(String TonCount)
	{
		this.TonCount = Str.rightTrim(TonCount);
	}

	@Override
	public String getTonCount()
	{
		return Str.rightTrim(TonCount);
	}

	@Override
	public void setExhaustScale(String ExhaustScale)
	{
		this.ExhaustScale = Str.rightTrim(ExhaustScale);
	}

	@Override
	public String getExhaustScale()
	{
		return Str.rightTrim(ExhaustScale);
	}

	@Override
	public void setColorCode(String ColorCode)
	{
		this.ColorCode = Str.rightTrim(ColorCode);
	}

	@Override
	public String getColorCode()
	{
		return Str.rightTrim(ColorCode);
	}

	@Override
	public void setSafeDevice(String SafeDevice)
	{
		this.SafeDevice = Str.rightTrim(SafeDevice);
	}

	@Override
	public String getSafeDevice()
	{
		return Str.rightTrim(SafeDevice);
	}

	@Override
	public void setParkSite(String ParkSite)
	{
		this.ParkSite = Str.rightTrim(ParkSite);
	}

	@Override
	public String getParkSite()
	{
		return Str.rightTrim(ParkSite);
	}

	@Override
	public void setOwnerAddress(String OwnerAddress)
	{
		this.OwnerAddress = Str.rightTrim(OwnerAddress);
	}

	@Override
	public String getOwnerAddress()
	{
		return Str.rightTrim(OwnerAddress);
	}

	@Override
	public void setOtherNature(String OtherNature)
	{
		this.OtherNature = Str.rightTrim(OtherNature);
	}

	@Override
	public String getOtherNature()
	{
		return Str.rightTrim(OtherNature);
	}

	@Override
	public void setRateCode(String RateCode)
	{
		this.RateCode = Str.rightTrim(RateCode);
	}

	@Override
	public String getRateCode()
	{
		return Str.rightTrim(RateCode);
	}

	/**
	 * Handled the same way as setEnrollDate. The parameter shadows the field, so this.MakeDate is
	 * the only way the stored value is reached inside this method.
	 */
	@Override
	public void setMakeDate(String MakeDate)
	{
		ChgDate chgDate = new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		// A trimmed formatted value shorter than ten characters makes the substring below throw
		// StringIndexOutOfBoundsException, leaving the old value in place.
		if( MakeDate==null || MakeDate.length()==0 )
			this.MakeDate = "";
		else
			this.MakeDate = MakeDate.trim().substring(0,10);
	}

	@Override
	public String getMakeDate()
	{
		return Str.rightTrim(MakeDate);
	}

	@Override
	public void setCarUsage(String CarUsage)
	{
		this.CarUsage = Str.rightTrim(CarUsage);
	}

	@Override
	public String getCarUsage()
	{
		return Str.rightTrim(CarUsage);
	}

	@Override
	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency()
	{
		return Str.rightTrim(Currency);
	}

	/**
	 * The price is stored as text with the common trim, and Currency is a separate field. Nothing
	 * here ties the amount to a currency or checks its format.
	 */
	@Override
	public void setPurchasePrice(String PurchasePrice)
	{
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}

	@Override
	public String getPurchasePrice()
	{
		return Str.rightTrim(PurchasePrice);
	}

	@Override
	public void setActualValue(String ActualValue)
	{
		this.ActualValue = Str.rightTrim(ActualValue);
	}

	@Override
	public String getActualValue()
	{
		return Str.rightTrim(ActualValue);
	}

	@Override
	public void setInvoiceNo(String InvoiceNo)
	{
		this.InvoiceNo = Str.rightTrim(InvoiceNo);
	}

	@Override
	public String getInvoiceNo()
	{
		return Str.rightTrim(InvoiceNo);
	}

	@Override
	public void setCarLoanFlag(String CarLoanFlag)
	{
		this.CarLoanFlag = Str.rightTrim(CarLoanFlag);
	}

	@Override
	public String getCarLoanFlag()
	{
		return Str.rightTrim(CarLoanFlag);
	}

	@Override
	public void setInsurerCode(String InsurerCode)
	{
		this.InsurerCode = Str.rightTrim(InsurerCode);
	}

	@Override
	public String getInsurerCode()
	{
		return Str.rightTrim(InsurerCode);
	}

	@Override
	public void setLastInsurer(String LastInsurer)
	{
		this.LastInsurer = Str.rightTrim(LastInsurer);
	}

	@Override
	public String getLastInsurer()
	{
		return Str.rightTrim(LastInsurer);
	}

	@Override
	public void setCarCheckStatus(String CarCheckStatus)
	{
		this.CarCheckStatus = Str.rightTrim(CarCheckStatus);
	}

	@Override
	public String getCarCheckStatus()
	{
		return Str.rightTrim(CarCheckStatus);
	}

	@Override
	public void setCarChecker(String CarChecker)
	{
		this.CarChecker = Str.rightTrim(CarChecker);
	}

	@Override
	public String getCarChecker()
	{
		return Str.rightTrim(CarChecker);
	}

	/**
	 * Although it holds a time, CarCheckTime goes only through Str.rightTrim, not ChgDate, so its
	 * format and length are whatever the caller supplies.
	 */
	@Override
	public void setCarCheckTime(String CarCheckTime)
	{
		this.CarCheckTime = Str.rightTrim(CarCheckTime);
	}

	@Override
	public String getCarCheckTime()
	{
		return Str.rightTrim(CarCheckTime);
	}

	@Override
	public void setSpecialTreat(String SpecialTreat)
	{
		this.SpecialTreat = Str.rightTrim(SpecialTreat);
	}

	@Override
	public String getSpecialTreat()
	{
		return Str.rightTrim(SpecialTreat);
	}

	@Override
	public void setRelievingAreaCode(String RelievingAreaCode)
	{
		this.RelievingAreaCode = Str.rightTrim(RelievingAreaCode);
	}

	@Override
	public String getRelievingAreaCode()
	{
		return Str.rightTrim(RelievingAreaCode);
	}

	/**
	 * The add-on count is text as well, trimmed like the rest, with no conversion to a number.
	 */
	@Override
	public void setAddonCount(String AddonCount)
	{
		this.AddonCount = Str.rightTrim(AddonCount);
	}

	@Override
	public String getAddonCount()
	{
		return Str.rightTrim(AddonCount);
	}

	@Override
	public void setCarDealerCode(String CarDealerCode)
	{
		this.CarDealerCode = Str.rightTrim(CarDealerCode);
	}

	@Override
	public String getCarDealerCode()
	{
		return Str.rightTrim(CarDealerCode);
	}

	@Override
	public void setCarDealerName(String CarDealerName)
	{
		this.CarDealerName = Str.rightTrim(CarDealerName);
	}

	@Override
	public String getCarDealerName()
	{
		return Str.rightTrim(CarDealerName);
	}

	@Override
	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}

	@Override
	public String getRemark()
	{
		return Str.rightTrim(Remark);
	}

	@Override
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}

	@Override
	public void setLViolatedTimes(String LViolatedTimes)
	{
		this.LViolatedTimes = Str.rightTrim(LViolatedTimes);
	}

	@Override
	public String getLViolatedTimes()
	{
		return Str.rightTrim(LViolatedTimes);
	}

	@Override
	public void setSViolatedTimes(String SViolatedTimes)
	{
		this.SViolatedTimes = Str.rightTrim(SViolatedTimes);
	}

	@Override
	public String getSViolatedTimes()
	{
		return Str.rightTrim(SViolatedTimes);
	}

	@Override
	public void setCarCheckReason(String CarCheckReason)
	{
		this.CarCheckReason = Str.rightTrim(CarCheckReason);
	}

	@Override
	public String getCarCheckReason()
	{
		return Str.rightTrim(CarCheckReason);
	}

	@Override
	public void setLicenseKindCode(String LicenseKindCode)
	{
		this.LicenseKindCode = Str.rightTrim(LicenseKindCode);
	}

	@Override
	public String getLicenseKindCode()
	{
		return Str.rightTrim(LicenseKindCode);
	}

	/**
	 * The quotiety and rate values are strings with the common trim and no numeric conversion, so
	 * callers must parse them before any arithmetic.
	 */
	@Override
	public String getDriveMileageQuotiety()
	{
		return Str.rightTrim(DriveMileageQuotiety);
	}

	@Override
	public void setDriveMileageQuotiety(String DriveMileageQuotiety)
	{
		this.DriveMileageQuotiety = Str.rightTrim(DriveMileageQuotiety);
	}

	@Override
	public String getCarmodelRecord()
	{
		return Str.rightTrim(CarmodelRecord);
	}

	@Override
	public void setCarmodelRecord(String CarmodelRecord)
	{
		this.CarmodelRecord = Str.rightTrim(CarmodelRecord);
	}

	@Override
	public String getTerritoryQuotiety()
	{
		return Str.rightTrim(TerritoryQuotiety);
	}

	@Override
	public void setTerritoryQuotiety(String TerritoryQuotiety)
	{
		this.TerritoryQuotiety = Str.rightTrim(TerritoryQuotiety);
	}

	@Override
	public String getMultiRiskRate()
	{
		return Str.rightTrim(MultiRiskRate);
	}

	/**
	 * The parameter is named in lower case, so the unqualified MultiRiskRate on the left of the
	 * assignment is the field, not the argument.
	 */
	@Override
	public void setMultiRiskRate(String multiRiskRate)
	{
		MultiRiskRate = Str.rightTrim(multiRiskRate);
	}

	/**
	 * StopFlag is one of the untrimmed fields, so after setStopFlag(null) this getter returns
	 * null.
	 */
	@Override
	public String getStopFlag()
	{
		return StopFlag;
	}

	@Override
	public void setStopFlag(String stopFlag)
	{
		StopFlag = stopFlag;
	}

    /**
     * Copies every field of another instance into this one by reading iSchema's getters and
     * assigning the fields directly. The setters are bypassed, so no second ChgDate pass runs, and
     * the copy holds exactly what the getters return: trimmed text for the trimmed fields and raw
     * values for the rest. A null iSchema throws NullPointerException at the first getter call,
     * before any field has changed. Only fields declared in this class are assigned here.
     */
    public void setSchema(PrpCitemCarTgSchema iSchema)
    {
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
        // IsRightFrameNo is copied raw because its getter does no trimming, so a null in the
        // source stays null here.
        this.IsRightFrameNo = iSchema.getIsRightFrameNo();
        this.RunAreaCode = iSchema.getRunAreaCode();
        this.RunAreaName = iSchema.getRunAreaName();
        this.RunMiles = iSchema.getRunMiles();
        // EnrollDate and MakeDate take the source's stored ten-character form directly from its
        // getter, with no reformatting.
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
        this.Flag = iSchema.getFlag();
        this.LViolatedTimes = iSchema.getLViolatedTimes();
        this.SViolatedTimes = iSchema.getSViolatedTimes();
        this.CarCheckReason = iSchema.getCarCheckReason();
        this.LicenseKindCode = iSchema.getLicenseKindCode();
        this.CarmodelRecord = iSchema.getCarmodelRecord();
        this.DriveMileageQuotiety = iSchema.getDriveMileageQuotiety();
        this.TerritoryQuotiety = iSchema.getTerritoryQuotiety();
        this.MultiRiskRate = iSchema.getMultiRiskRate();
        this.StopFlag = iSchema.getStopFlag();
        // The sign, flag, owner and credential values from here on, except TransferDate, come from
        // getters that return fields unchanged. Nulls and trailing spaces carry over exactly as
        // they are.
        this.insuranceSignType = iSchema.getInsuranceSignType();
        this.insuranceSignNo = iSchema.getInsuranceSignNo();
        this.SpecialCarFlag = iSchema.getSpecialCarFlag();
        this.TractorType = iSchema.getTractorType();
        this.VehicleOwnerNature = iSchema.getVehicleOwnerNature();
        this.OwnerCredentialCode = iSchema.getOwnerCredentialCode();
        this.OwnerCredentialNo = iSchema.getOwnerCredentialNo();
        this.NewVehicleFlag = iSchema.getNewVehicleFlag();
        this.ChgOwnerFlag = iSchema.getChgOwnerFlag();
        this.TransferDate = iSchema.getTransferDate();
        this.LoanVehicleFlag = iSchema.getLoanVehicleFlag();
    }
    
    @Override
    public String getInsuranceSignType()
	{
		return insuranceSignType;
	}

	/**
	 * Stored as passed in, with no trim. this. is needed because the parameter has the same name
	 * as the field.
	 */
	@Override
	public void setInsuranceSignType(String insuranceSignType)
	{
		this.insuranceSignType = insuranceSignType;
	}

	@Override
	public String getInsuranceSignNo()
	{
		return insuranceSignNo;
	}

	@Override
	public void setInsuranceSignNo(String insuranceSignNo)
	{
		this.insuranceSignNo = insuranceSignNo;
	}

    @Override
    public String getSpecialCarFlag()
    {
        return SpecialCarFlag;
    }

    /**
     * The parameter differs from the field only in case, which Java treats as a different name, so
     * the unqualified assignment reaches the field.
     */
    @Override
    public void setSpecialCarFlag(String specialCarFlag)
    {
        SpecialCarFlag = specialCarFlag;
    }

    @Override
    public String getTractorType()
    {
        return TractorType;
    }

    @Override
    public void setTractorType(String tractorType)
    {
        TractorType = tractorType;
    }

    /**
     * IsRightFrameNo is kept apart from FrameNo and is not trimmed. Setting either one never
     * changes the other.
     */
    @Override
    public String getIsRightFrameNo()
    {
        return IsRightFrameNo;
    }

    @Override
    public void setIsRightFrameNo(String isRightFrameNo)
    {
        this.IsRightFrameNo = isRightFrameNo;
    }
}
