/*
 * Holds one vehicle record as 79 text fields, each with a setter and getter, plus a bulk copy from
 * another instance. Ordinary setters store the argument after Str.rightTrim, and getters apply
 * Str.rightTrim again on the way out, so a value that reaches a field without a plain setter is
 * still passed through it when read. The three date setters instead send the input through
 * ChgDate.toFormat and keep only the first ten characters of the trimmed result, or an empty
 * string when that result is null or empty. setSchema reads every field of another instance
 * through its getters and writes the results straight into this one's fields, so no order of
 * setter calls is needed before or after it.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields, so default Java serialization writes each of
 * the 79 values; no field is transient and no custom writeObject or readObject is defined.
 */
public class PrpGJitemCarSchema  implements Serializable
{
    /**
     * Every field below starts as an empty string and is typed String, even those whose names
     * suggest dates, counts, prices or rates, so nothing in this class parses numbers or checks
     * ranges; callers get text back, passed through Str.rightTrim by the getters.
     */
    private String EndorseNo ="";
    private String PolicyNo ="";
    private String RiskCode ="";
    private String ItemNo ="";
    private String InsuredTypeCode ="";
    private String CarInsuredRelation ="";
    private String CarOwner ="";
    private String ClauseType ="";
    private String AgreeDriverFlag ="";
    private String NewDeviceFlag ="";
    private String CarPolicyno ="";
    private String LicenseNo ="";
    private String LicenseColorCode ="";
    private String CarKindCode ="";
    private String HKFlag ="";
    private String HKLicenseNo ="";
    private String EngineNo ="";
    private String VINNo ="";
    private String FrameNo ="";
    private String RunAreaCode ="";
    private String RunAreaName ="";
    private String RunMiles ="";
    /**
     * One of the three date fields; when written by its own setter it holds either an empty string
     * or exactly ten characters, but setSchema copies into it directly without that rule.
     */
    private String EnrollDate ="";
    private String UseYears ="";
    private String ModelCode ="";
    private String BrandName ="";
    private String CountryNature ="";
    private String CountryCode ="";
    private String UseNatureCode ="";
    private String BusinessClassCode ="";
    private String SeatCount ="";
    private String TonCount ="";
    private String ExhaustScale ="";
    private String ColorCode ="";
    private String SafeDevice ="";
    private String ParkSite ="";
    private String OwnerAddress ="";
    private String OtherNature ="";
    private String RateCode ="";
    /**
     * Second date field, under the same storage rule as EnrollDate: a non-empty value set through
     * setMakeDate is ten characters long.
     */
    private String MakeDate ="";
    private String CarUsage ="";
    private String Currency ="";
    private String PurchasePrice ="";
    private String ActualValue ="";
    private String InvoiceNo ="";
    private String CarLoanFlag ="";
    private String InsurerCode ="";
    private String LastInsurer ="";
    private String CarCheckStatus ="";
    private String CarChecker ="";
    private String CarCheckTime ="";
    private String SpecialTreat ="";
    private String RelievingAreaCode ="";
    private String AddonCount ="";
    private String CarDealerCode ="";
    private String CarDealerName ="";
    private String Remark ="";
    private String Flag ="";
    private String CarCheckReason ="";
    private String LViolatedTimes ="";
    private String SViolatedTimes ="";
    private String LicenseKindCode ="";
    private String MultiRiskRate ="";
    private String CarmodelRecord ="";
    private String TerritoryQuotiety ="";
    private String DriveMileageQuotiety ="";
    private String StopFlag ="";
    private String TractorType ="";
    private String SpecialCarFlag ="";
    private String InsuranceSignType ="";
    private String InsuranceSignNo ="";
    private String VehicleOwnerNature ="";
    private String OwnerCredentialCode ="";
    private String OwnerCredentialNo ="";
    private String NewVehicleFlag ="";
    private String ChgOwnerFlag ="";
    /**
     * Third date field, filled by setTransferDate under the same ten-character rule, or copied
     * directly by setSchema.
     */
    private String TransferDate ="";
    private String LoanVehicleFlag ="";
    private String IsRightFrameNo ="";


    /**
     * Does no work: the field initializers have already set all 79 values to an empty string
     * before this body runs, so a new instance can be filled setter by setter in any order or
     * handed to setSchema.
     */
    public PrpGJitemCarSchema() {

    }

    /**
     * Pattern shared by every non-date setter: the argument goes through Str.rightTrim before it
     * is stored and nothing else is checked, so any string of any length is accepted; what is
     * stored for a null argument depends on Str.rightTrim.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Pattern shared by every getter: Str.rightTrim is applied again on read, so a field filled by
     * setSchema or by a date setter comes back through the same step as one filled by a plain
     * setter.
     */
    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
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
     * Converts the input with a fresh ChgDate, then keeps the first ten characters of the trimmed
     * result; unlike the plain setters it does not call Str.rightTrim before storing.
     */
    public void setEnrollDate(String EnrollDate){
      // A new ChgDate is built on every call and nothing is kept between calls, so the setter
      // holds no converter state of its own.
      ChgDate chgDate = new ChgDate();
      // The parameter is reassigned to the converted text, so the checks below test the output of
      // toFormat, not the caller's original string.
      EnrollDate =  chgDate.toFormat(EnrollDate);
      // A null or empty conversion result clears the field to an empty string instead of calling
      // trim or substring on it.
      if(EnrollDate == null || EnrollDate.length() == 0)
      {
        this.EnrollDate ="";
      }else
      {
        // trim runs before substring, so leading blanks do not count toward the ten kept
        // characters; for example a converted value of nineteen characters keeps its first ten,
        // while a result that trims to fewer than ten characters, including one made only of
        // blanks, which passes the check above, makes substring throw
        // StringIndexOutOfBoundsException and leaves the field unchanged.
        this.EnrollDate =EnrollDate.trim().substring(0,10);
      }
    }


    /**
     * No reformatting happens on read, so the value is whatever ten characters setEnrollDate kept,
     * an empty string, or what setSchema copied in, passed through Str.rightTrim.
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
     * Although the name suggests a count, the value is kept as text after Str.rightTrim, so
     * non-numeric input is accepted here and any parsing is left to callers.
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
     * Same conversion as setEnrollDate: ChgDate.toFormat first, an empty string for a null or
     * empty result, otherwise the first ten characters after trimming.
     */
    public void setMakeDate(String MakeDate){
      ChgDate chgDate = new ChgDate();
      MakeDate =  chgDate.toFormat(MakeDate);
      // The check runs on the converted value; a result made only of blanks passes it and then
      // fails at substring, since trim leaves nothing to cut.
      if(MakeDate == null || MakeDate.length() == 0)
      {
        this.MakeDate ="";
      }else
      {
        // A converted value with fewer than ten characters after trimming makes substring throw,
        // and MakeDate keeps its previous value because the assignment never completes.
        this.MakeDate =MakeDate.trim().substring(0,10);
      }
    }


    /**
     * Reads back the ten-character or empty value through Str.rightTrim, with no further date
     * handling.
     */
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
     * Unlike the three date setters, this one does not use ChgDate or cut to ten characters; the
     * whole text is kept after Str.rightTrim.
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

    public void setCarCheckReason(String CarCheckReason) {
        this.CarCheckReason = Str.rightTrim(CarCheckReason);
    }

    public String getCarCheckReason() {
        return Str.rightTrim(CarCheckReason);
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

    public void setLicenseKindCode(String LicenseKindCode) {
        this.LicenseKindCode = Str.rightTrim(LicenseKindCode);
    }

    public String getLicenseKindCode() {
        return Str.rightTrim(LicenseKindCode);
    }

    public void setMultiRiskRate(String MultiRiskRate) {
        this.MultiRiskRate = Str.rightTrim(MultiRiskRate);
    }

    public String getMultiRiskRate() {
        return Str.rightTrim(MultiRiskRate);
    }

    public void setCarmodelRecord(String CarmodelRecord) {
        this.CarmodelRecord = Str.rightTrim(CarmodelRecord);
    }

    public String getCarmodelRecord() {
        return Str.rightTrim(CarmodelRecord);
    }

    public void setTerritoryQuotiety(String TerritoryQuotiety) {
        this.TerritoryQuotiety = Str.rightTrim(TerritoryQuotiety);
    }

    public String getTerritoryQuotiety() {
        return Str.rightTrim(TerritoryQuotiety);
    }

    public void setDriveMileageQuotiety(String DriveMileageQuotiety) {
        this.DriveMileageQuotiety = Str.rightTrim(DriveMileageQuotiety);
    }

    public String getDriveMileageQuotiety() {
        return Str.rightTrim(DriveMileageQuotiety);
    }

    public void setStopFlag(String StopFlag) {
        this.StopFlag = Str.rightTrim(StopFlag);
    }

    public String getStopFlag() {
        return Str.rightTrim(StopFlag);
    }

    public void setTractorType(String TractorType) {
        this.TractorType = Str.rightTrim(TractorType);
    }

    public String getTractorType() {
        return Str.rightTrim(TractorType);
    }

    public void setSpecialCarFlag(String SpecialCarFlag) {
        this.SpecialCarFlag = Str.rightTrim(SpecialCarFlag);
    }

    public String getSpecialCarFlag() {
        return Str.rightTrim(SpecialCarFlag);
    }

    public void setInsuranceSignType(String InsuranceSignType) {
        this.InsuranceSignType = Str.rightTrim(InsuranceSignType);
    }

    public String getInsuranceSignType() {
        return Str.rightTrim(InsuranceSignType);
    }

    public void setInsuranceSignNo(String InsuranceSignNo) {
        this.InsuranceSignNo = Str.rightTrim(InsuranceSignNo);
    }

    public String getInsuranceSignNo() {
        return Str.rightTrim(InsuranceSignNo);
    }
    public void setVehicleOwnerNature(String VehicleOwnerNature) {
        this.VehicleOwnerNature = Str.rightTrim(VehicleOwnerNature);
    }

    public String getVehicleOwnerNature() {
        return Str.rightTrim(VehicleOwnerNature);
    }

    public void setOwnerCredentialCode(String OwnerCredentialCode) {
        this.OwnerCredentialCode = Str.rightTrim(OwnerCredentialCode);
    }

    public String getOwnerCredentialCode() {
        return Str.rightTrim(OwnerCredentialCode);
    }

    public void setOwnerCredentialNo(String OwnerCredentialNo) {
        this.OwnerCredentialNo = Str.rightTrim(OwnerCredentialNo);
    }

    public String getOwnerCredentialNo() {
        return Str.rightTrim(OwnerCredentialNo);
    }

    public void setNewVehicleFlag(String NewVehicleFlag) {
        this.NewVehicleFlag = Str.rightTrim(NewVehicleFlag);
    }

    public String getNewVehicleFlag() {
        return Str.rightTrim(NewVehicleFlag);
    }

    public void setChgOwnerFlag(String ChgOwnerFlag) {
        this.ChgOwnerFlag = Str.rightTrim(ChgOwnerFlag);
    }

    public String getChgOwnerFlag() {
        return Str.rightTrim(ChgOwnerFlag);
    }

    /**
     * Third copy of the date logic, so a change to how EnrollDate or MakeDate are cut to ten
     * characters needs the same change here to keep the three fields consistent.
     */
    public void setTransferDate(String TransferDate){
      ChgDate chgDate = new ChgDate();
      TransferDate =  chgDate.toFormat(TransferDate);
      // As in the other date setters, this tests the converted value, so an empty or null result
      // from toFormat clears the field.
      if(TransferDate == null || TransferDate.length() == 0 )
      {
        this.TransferDate  ="";
      }else
      {
        // Cuts to ten characters after trimming; a shorter trimmed result throws from substring
        // and the previous TransferDate stays in place.
        this.TransferDate  =TransferDate.trim().substring(0,10);
      }
    }


    /**
     * Returns the stored text through Str.rightTrim without converting it again.
     */
    public String getTransferDate() {
        return Str.rightTrim(TransferDate);
    }

    public void setLoanVehicleFlag(String LoanVehicleFlag) {
        this.LoanVehicleFlag = Str.rightTrim(LoanVehicleFlag);
    }

    public String getLoanVehicleFlag() {
        return Str.rightTrim(LoanVehicleFlag);
    }

    /**
     * Stored like the other plain fields: the text is kept apart from Str.rightTrim, and nothing
     * compares it with FrameNo or VINNo.
     */
    public void setIsRightFrameNo(String IsRightFrameNo) {
        this.IsRightFrameNo = Str.rightTrim(IsRightFrameNo);
    }

    public String getIsRightFrameNo() {
        return Str.rightTrim(IsRightFrameNo);
    }
    /**
     * Copies all 79 fields from iSchema by calling each of its getters and assigning the result
     * directly to the matching field, without going through this object's setters. Because the
     * getters apply Str.rightTrim, every copied value passes through it once more, while the date
     * fields are not run through ChgDate or cut again. A null iSchema throws NullPointerException
     * at the first getter call, before any field changes. Strings are immutable, so later setter
     * calls on either object do not change the other.
     */
    public void setSchema(PrpGJitemCarSchema iSchema)
    {
        // Assignments follow the field declaration order, one per field; a field added to the
        // class needs its own line here or setSchema will leave it at its current value.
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
        this.RunAreaCode = iSchema.getRunAreaCode();
        this.RunAreaName = iSchema.getRunAreaName();
        this.RunMiles = iSchema.getRunMiles();
        // EnrollDate comes from the getter, so the source value arrives unchanged apart from
        // Str.rightTrim and no ChgDate conversion or ten-character cut runs on this path.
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
        // MakeDate is copied the same way as EnrollDate, bypassing setMakeDate and its substring
        // step.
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
        this.CarCheckReason = iSchema.getCarCheckReason();
        this.LViolatedTimes = iSchema.getLViolatedTimes();
        this.SViolatedTimes = iSchema.getSViolatedTimes();
        this.LicenseKindCode = iSchema.getLicenseKindCode();
        this.MultiRiskRate = iSchema.getMultiRiskRate();
        this.CarmodelRecord = iSchema.getCarmodelRecord();
        this.TerritoryQuotiety = iSchema.getTerritoryQuotiety();
        this.DriveMileageQuotiety = iSchema.getDriveMileageQuotiety();
        this.StopFlag = iSchema.getStopFlag();
        this.TractorType = iSchema.getTractorType();
        this.SpecialCarFlag = iSchema.getSpecialCarFlag();
        this.InsuranceSignType = iSchema.getInsuranceSignType();
        this.InsuranceSignNo = iSchema.getInsuranceSignNo();
        this.VehicleOwnerNature = iSchema.getVehicleOwnerNature();
        this.OwnerCredentialCode = iSchema.getOwnerCredentialCode();
        this.OwnerCredentialNo = iSchema.getOwnerCredentialNo();
        this.NewVehicleFlag = iSchema.getNewVehicleFlag();
        this.ChgOwnerFlag = iSchema.getChgOwnerFlag();
        // TransferDate also bypasses its setter, so this copy cannot throw from substring even
        // when the source holds the initial empty string.
        this.TransferDate = iSchema.getTransferDate();
        this.LoanVehicleFlag = iSchema.getLoanVehicleFlag();
        // Last field copied; with this line every declared field has been assigned, and passing
        // this instance itself only reapplies Str.rightTrim to each of its own values.
        this.IsRightFrameNo = iSchema.getIsRightFrameNo();
    }

}
