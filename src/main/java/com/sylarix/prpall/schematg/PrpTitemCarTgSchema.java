/*
 * Holds the string fields of one vehicle item record as a mutable, serializable bean, with a
 * getter and setter for each field and every field starting as an empty string. Most setters pass
 * the value through Str.rightTrim, and their getters pass it through again on the way out, so
 * stored and returned values go through the same step twice. Three date fields (enroll, make and
 * transfer date) instead go through ChgDate.toFormat and are cut to their first ten characters.
 * Later fields use plain accessors that store and return the argument unchanged. setSchema fills
 * this instance from another one by calling that instance's getters, so the copy gets each
 * getter's processed value rather than the raw field.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Nothing here is synchronized, so one instance should not be written from several threads at once
 * without outside locking. Because the plain setters accept anything, a field that began as an
 * empty string can end up null after a setter call.
 */
public class PrpTitemCarTgSchema implements Serializable {
	/**
	 * The fields from here through StopFlag are copied by setSchema one for one, in this same
	 * declaration order. Except for IsRightFrameNo, StopFlag and the two date fields, their
	 * accessors use the Str.rightTrim pair.
	 */
	private String ProposalNo = "";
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
	 * Its accessors, declared further down, store and return the value unchanged, unlike most
	 * fields in this group.
	 */
	private String IsRightFrameNo = "";
	private String RunAreaCode = "";
	private String RunAreaName = "";
	private String RunMiles = "";
	/**
	 * Set only through the date path in setEnrollDate, which cuts the formatted value to ten
	 * characters. setSchema can still copy a value straight in.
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
	 * Filled by the same ten-character date path as EnrollDate, in setMakeDate.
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
	/**
	 * Only passed through Str.rightTrim, not the date path, so its setter keeps the value at any
	 * length.
	 */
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
	private String CarActualValue = "";
	private String DriveMileageQuotiety="";
	private String CarmodelRecord="";
	private String TerritoryQuotiety="";
	private String MultiRiskRate="";
	private String StopFlag="";

	/**
	 * From here on, fields use plain accessors unless noted. The exceptions are TransferDate,
	 * which uses the date path, and FairMarketValue, which uses Str.rightTrim.
	 */
	private String insuranceSignType="";
	/**
	 * setSchema does not copy this field, so after a copy it keeps whatever this instance already
	 * held.
	 */
	private String insuranceSignNo="";
	private String SpecialCarFlag="";
	private String TractorType="";

	private String VehicleOwnerNature="";
	private String OwnerCredentialCode="";
	private String OwnerCredentialNo="";

  private String NewVehicleFlag="";
  private String ChgOwnerFlag="";
  private String TransferDate="";
  private String LoanVehicleFlag="";

  /**
   * This field uses the Str.rightTrim pair like the older fields. setSchema does not copy it.
   */
  public void setFairMarketValue(String FairMarketValue) {
    this.FairMarketValue = Str.rightTrim(FairMarketValue);
  }

  public String getFairMarketValue() {
    return Str.rightTrim(this.FairMarketValue);
  }

  /**
   * Declared after its accessors, which Java allows. Its empty-string initializer still runs when
   * the object is constructed.
   */
  private String FairMarketValue="";

	/**
	 * A plain getter. It returns exactly what the setter stored, null included, with no
	 * Str.rightTrim step.
	 */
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
  * Converts the argument with ChgDate.toFormat, then keeps either an empty string or the first ten
  * characters of the trimmed result. The parameter is reassigned, so the raw argument is not kept.
  */
 public void setTransferDate(String transferDate) {
    // A fresh ChgDate is made on each call, so no formatter state carries over between calls.
    ChgDate chgDate=new ChgDate();
	  transferDate = chgDate.toFormat(transferDate);
	  // Null or empty output from toFormat becomes an empty string, so the stored field is never
	  // null on this path.
	  if (transferDate == null || transferDate.length() == 0) {
		  TransferDate = "";
	  } else {
		  // Requires the trimmed formatted text to be at least ten characters long, or substring
		  // throws StringIndexOutOfBoundsException. For example, a nineteen-character date-time
		  // keeps characters 0 to 9 and loses the trailing eleven, including the space and the
		  // time.
		  TransferDate = transferDate.trim().substring(0,10);
	  }
  }
  /**
   * Applies Str.rightTrim to a value the setter has already trimmed and cut. A value put in by
   * setSchema passes through here too.
   */
  public String getTransferDate() {
    return Str.rightTrim(TransferDate);
  }
  public String getLoanVehicleFlag() {
    return LoanVehicleFlag;
  }
  public void setLoanVehicleFlag(String loanVehicleFlag) {
    LoanVehicleFlag = loanVehicleFlag;
  }

	  /**
	   * Plain accessor pair, with no trimming on either side.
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
	 * This is the pattern for most fields below: Str.rightTrim is applied when storing and again
	 * when reading. Keep both calls if you add a similar field, so values set here and values
	 * copied in by setSchema come out the same way.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	public void setInsuredTypeCode(String InsuredTypeCode) {
		this.InsuredTypeCode = Str.rightTrim(InsuredTypeCode);
	}

	public String getInsuredTypeCode() {
		return Str.rightTrim(this.InsuredTypeCode);
	}

	public void setCarInsuredRelation(String CarInsuredRelation) {
		this.CarInsuredRelation = Str.rightTrim(CarInsuredRelation);
	}

	public String getCarInsuredRelation() {
		return Str.rightTrim(this.CarInsuredRelation);
	}

	public void setCarOwner(String CarOwner) {
		this.CarOwner = Str.rightTrim(CarOwner);
	}

	public String getCarOwner() {
		return Str.rightTrim(this.CarOwner);
	}

	public void setClauseType(String ClauseType) {
		this.ClauseType = Str.rightTrim(ClauseType);
	}

	public String getClauseType() {
		return Str.rightTrim(this.ClauseType);
	}

	public void setAgreeDriverFlag(String AgreeDriverFlag) {
		this.AgreeDriverFlag = Str.rightTrim(AgreeDriverFlag);
	}

	public String getAgreeDriverFlag() {
		return Str.rightTrim(this.AgreeDriverFlag);
	}

	public void setNewDeviceFlag(String NewDeviceFlag) {
		this.NewDeviceFlag = Str.rightTrim(NewDeviceFlag);
	}

	public String getNewDeviceFlag() {
		return Str.rightTrim(this.NewDeviceFlag);
	}

	public void setCarPolicyno(String CarPolicyno) {
		this.CarPolicyno = Str.rightTrim(CarPolicyno);
	}

	public String getCarPolicyno() {
		return Str.rightTrim(this.CarPolicyno);
	}

	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	public String getLicenseNo() {
		return Str.rightTrim(this.LicenseNo);
	}

	public void setLicenseColorCode(String LicenseColorCode) {
		this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
	}

	public String getLicenseColorCode() {
		return Str.rightTrim(this.LicenseColorCode);
	}

	public void setCarKindCode(String CarKindCode) {
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	public String getCarKindCode() {
		return Str.rightTrim(this.CarKindCode);
	}

	public void setHKFlag(String HKFlag) {
		this.HKFlag = Str.rightTrim(HKFlag);
	}

	public String getHKFlag() {
		return Str.rightTrim(this.HKFlag);
	}

	public void setHKLicenseNo(String HKLicenseNo) {
		this.HKLicenseNo = Str.rightTrim(HKLicenseNo);
	}

	public String getHKLicenseNo() {
		return Str.rightTrim(this.HKLicenseNo);
	}

	public void setEngineNo(String EngineNo) {
		this.EngineNo = Str.rightTrim(EngineNo);
	}

	public String getEngineNo() {
		return Str.rightTrim(this.EngineNo);
	}

	public void setVINNo(String VINNo) {
		this.VINNo = Str.rightTrim(VINNo);
	}

	public String getVINNo() {
		return Str.rightTrim(this.VINNo);
	}

	public void setFrameNo(String FrameNo) {
		this.FrameNo = Str.rightTrim(FrameNo);
	}

	public String getFrameNo() {
		return Str.rightTrim(this.FrameNo);
	}

	public void setRunAreaCode(String RunAreaCode) {
		this.RunAreaCode = Str.rightTrim(RunAreaCode);
	}

	public String getRunAreaCode() {
		return Str.rightTrim(this.RunAreaCode);
	}

	public void setRunAreaName(String RunAreaName) {
		this.RunAreaName = Str.rightTrim(RunAreaName);
	}

	public String getRunAreaName() {
		return Str.rightTrim(this.RunAreaName);
	}

	public void setRunMiles(String RunMiles) {
		this.RunMiles = Str.rightTrim(RunMiles);
	}

	public String getRunMiles() {
		return Str.rightTrim(this.RunMiles);
	}

	/**
	 * Works the same way as setTransferDate. The parameter shares the field's name, so
	 * this.EnrollDate is needed to reach the field, and the assignment on the next line changes
	 * only the parameter.
	 */
	public void setEnrollDate(String EnrollDate) {
		ChgDate chgDate=new ChgDate();
		EnrollDate = chgDate.toFormat(EnrollDate);
		// Empty or null output from ChgDate.toFormat clears the field to an empty string instead
		// of storing null.
		if (EnrollDate == null || EnrollDate.length() == 0) {
			this.EnrollDate = "";
		} else {
			// Same ten-character precondition as the transfer date. A trimmed result shorter than
			// ten characters makes substring throw.
			this.EnrollDate = EnrollDate.trim().substring(0,10);
		}
	}

	public String getEnrollDate() {
		return Str.rightTrim(this.EnrollDate);
	}

	public void setUseYears(String UseYears) {
		this.UseYears = Str.rightTrim(UseYears);
	}

	public String getUseYears() {
		return Str.rightTrim(this.UseYears);
	}

	public void setModelCode(String ModelCode) {
		this.ModelCode = Str.rightTrim(ModelCode);
	}

	public String getModelCode() {
		return Str.rightTrim(this.ModelCode);
	}

	public void setBrandName(String BrandName) {
		this.BrandName = Str.rightTrim(BrandName);
	}

	public String getBrandName() {
		return Str.rightTrim(this.BrandName);
	}

	public void setCountryNature(String CountryNature) {
		this.CountryNature = Str.rightTrim(CountryNature);
	}

	public String getCountryNature() {
		return Str.rightTrim(this.CountryNature);
	}

	public void setCountryCode(String CountryCode) {
		this.CountryCode = Str.rightTrim(CountryCode);
	}

	public String getCountryCode() {
		return Str.rightTrim(this.CountryCode);
	}

	public void setUseNatureCode(String UseNatureCode) {
		this.UseNatureCode = Str.rightTrim(UseNatureCode);
	}

	public String getUseNatureCode() {
		return Str.rightTrim(this.UseNatureCode);
	}

	public void setBusinessClassCode(String BusinessClassCode) {
		this.BusinessClassCode = Str.rightTrim(BusinessClassCode);
	}

	public String getBusinessClassCode() {
		return Str.rightTrim(this.BusinessClassCode);
	}

	public void setSeatCount(String SeatCount) {
		this.SeatCount = Str.rightTrim(SeatCount);
	}

	public String getSeatCount() {
		return Str.rightTrim(this.SeatCount);
	}

	public void setTonCount(String TonCount) {
		this.TonCount = Str.rightTrim(TonCount);
	}

	public String getTonCount() {
		return Str.rightTrim(this.TonCount);
	}

	public void setExhaustScale(String ExhaustScale) {
		this.ExhaustScale = Str.rightTrim(ExhaustScale);
	}

	public String getExhaustScale() {
		return Str.rightTrim(this.ExhaustScale);
	}

	public void setColorCode(String ColorCode) {
		this.ColorCode = Str.rightTrim(ColorCode);
	}

	public String getColorCode() {
		return Str.rightTrim(this.ColorCode);
	}

	public void setSafeDevice(String SafeDevice) {
		this.SafeDevice = Str.rightTrim(SafeDevice);
	}

	public String getSafeDevice() {
		return Str.rightTrim(this.SafeDevice);
	}

	public void setParkSite(String ParkSite) {
		this.ParkSite = Str.rightTrim(ParkSite);
	}

	public String getParkSite() {
		return Str.rightTrim(this.ParkSite);
	}

	public void setOwnerAddress(String OwnerAddress) {
		this.OwnerAddress = Str.rightTrim(OwnerAddress);
	}

	public String getOwnerAddress() {
		return Str.rightTrim(this.OwnerAddress);
	}

	public void setOtherNature(String OtherNature) {
		this.OtherNature = Str.rightTrim(OtherNature);
	}

	public String getOtherNature() {
		return Str.rightTrim(this.OtherNature);
	}

	public void setRateCode(String RateCode) {
		this.RateCode = Str.rightTrim(RateCode);
	}

	public String getRateCode() {
		return Str.rightTrim(this.RateCode);
	}

	/**
	 * A third copy of the date path, for MakeDate. A change to the date handling must be made in
	 * all three setters.
	 */
	public void setMakeDate(String MakeDate) {
		ChgDate chgDate=new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		if (MakeDate == null || MakeDate.length() == 0) {
			this.MakeDate = "";
		} else {
			this.MakeDate = MakeDate.trim().substring(0,10);
		}
	}

	public String getMakeDate() {
		return Str.rightTrim(this.MakeDate);
	}

	public void setCarUsage(String CarUsage) {
		this.CarUsage = Str.rightTrim(CarUsage);
	}

	public String getCarUsage() {
		return Str.rightTrim(this.CarUsage);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setPurchasePrice(String PurchasePrice) {
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}

	public String getPurchasePrice() {
		return Str.rightTrim(this.PurchasePrice);
	}

	public void setActualValue(String ActualValue) {
		this.ActualValue = Str.rightTrim(ActualValue);
	}

	public String getActualValue() {
		return Str.rightTrim(this.ActualValue);
	}

	public void setInvoiceNo(String InvoiceNo) {
		this.InvoiceNo = Str.rightTrim(InvoiceNo);
	}

	public String getInvoiceNo() {
		return Str.rightTrim(this.InvoiceNo);
	}

	public void setCarLoanFlag(String CarLoanFlag) {
		this.CarLoanFlag = Str.rightTrim(CarLoanFlag);
	}

	public String getCarLoanFlag() {
		return Str.rightTrim(this.CarLoanFlag);
	}

	public void setInsurerCode(String InsurerCode) {
		this.InsurerCode = Str.rightTrim(InsurerCode);
	}

	public String getInsurerCode() {
		return Str.rightTrim(this.InsurerCode);
	}

	public void setLastInsurer(String LastInsurer) {
		this.LastInsurer = Str.rightTrim(LastInsurer);
	}

	public String getLastInsurer() {
		return Str.rightTrim(this.LastInsurer);
	}

	public void setCarCheckStatus(String CarCheckStatus) {
		this.CarCheckStatus = Str.rightTrim(CarCheckStatus);
	}

	public String getCarCheckStatus() {
		return Str.rightTrim(this.CarCheckStatus);
	}

	public void setCarChecker(String CarChecker) {
		this.CarChecker = Str.rightTrim(CarChecker);
	}

	public String getCarChecker() {
		return Str.rightTrim(this.CarChecker);
	}

	/**
	 * Unlike the three date fields, this time value is not cut, so it keeps whatever length the
	 * caller gives.
	 */
	public void setCarCheckTime(String CarCheckTime) {
		this.CarCheckTime = Str.rightTrim(CarCheckTime);
	}

	public String getCarCheckTime() {
		return Str.rightTrim(this.CarCheckTime);
	}

	public void setSpecialTreat(String SpecialTreat) {
		this.SpecialTreat = Str.rightTrim(SpecialTreat);
	}

	public String getSpecialTreat() {
		return Str.rightTrim(this.SpecialTreat);
	}

	public void setRelievingAreaCode(String RelievingAreaCode) {
		this.RelievingAreaCode = Str.rightTrim(RelievingAreaCode);
	}

	public String getRelievingAreaCode() {
		return Str.rightTrim(this.RelievingAreaCode);
	}

	public void setAddonCount(String AddonCount) {
		this.AddonCount = Str.rightTrim(AddonCount);
	}

	public String getAddonCount() {
		return Str.rightTrim(this.AddonCount);
	}

	public void setCarDealerCode(String CarDealerCode) {
		this.CarDealerCode = Str.rightTrim(CarDealerCode);
	}

	public String getCarDealerCode() {
		return Str.rightTrim(this.CarDealerCode);
	}

	public void setCarDealerName(String CarDealerName) {
		this.CarDealerName = Str.rightTrim(CarDealerName);
	}

	public String getCarDealerName() {
		return Str.rightTrim(this.CarDealerName);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setLViolatedTimes(String LViolatedTimes) {
		this.LViolatedTimes = Str.rightTrim(LViolatedTimes);
	}

	public String getLViolatedTimes() {
		return Str.rightTrim(this.LViolatedTimes);
	}

	public void setSViolatedTimes(String SViolatedTimes) {
		this.SViolatedTimes = Str.rightTrim(SViolatedTimes);
	}

	public String getSViolatedTimes() {
		return Str.rightTrim(this.SViolatedTimes);
	}

	public void setCarCheckReason(String CarCheckReason) {
		this.CarCheckReason = Str.rightTrim(CarCheckReason);
	}

	public String getCarCheckReason() {
		return Str.rightTrim(this.CarCheckReason);
	}

	/**
	 * The setters for LicenseKindCode and CarActualValue come before their getters. Both fields
	 * use the Str.rightTrim pair.
	 */
	public void setLicenseKindCode(String LicenseKindCode) {
		this.LicenseKindCode = Str.rightTrim(LicenseKindCode);
	}

	public void setCarActualValue(String CarActualValue) {
		this.CarActualValue = Str.rightTrim(CarActualValue);
	}
	public String getLicenseKindCode() {
		return Str.rightTrim(this.LicenseKindCode);
	}

	public String getCarActualValue() {
		return Str.rightTrim(this.CarActualValue);
	}
	public String getDriveMileageQuotiety() {
		return Str.rightTrim(this.DriveMileageQuotiety);
	}

	public void setDriveMileageQuotiety(String DriveMileageQuotiety) {
		this.DriveMileageQuotiety = Str.rightTrim(DriveMileageQuotiety);
	}

	public String getCarmodelRecord() {
		return Str.rightTrim(this.CarmodelRecord);
	}

	public void setCarmodelRecord(String CarmodelRecord) {
		this.CarmodelRecord = Str.rightTrim(CarmodelRecord);
	}
	public String getTerritoryQuotiety() {
		return Str.rightTrim(this.TerritoryQuotiety);
	}

	public void setTerritoryQuotiety(String TerritoryQuotiety) {
		this.TerritoryQuotiety = Str.rightTrim(TerritoryQuotiety);
	}

	public String getMultiRiskRate() {
		return Str.rightTrim(this.MultiRiskRate);
	}

	/**
	 * The parameter name differs in case from the field, so the unqualified name refers to the
	 * field here.
	 */
	public void setMultiRiskRate(String multiRiskRate) {
		  MultiRiskRate = Str.rightTrim(multiRiskRate);
	}

	/**
	 * StopFlag is set with the Str.rightTrim fields but uses plain accessors, so it is stored and
	 * returned unchanged.
	 */
	public String getStopFlag() {
		return StopFlag;
	}

	public void setStopFlag(String stopFlag) {
		StopFlag = stopFlag;
	}

	/**
	 * SpecialCarFlag and TractorType below use plain accessors too.
	 */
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
	 * Copies field by field from iSchema through its getters, so the Str.rightTrim fields are
	 * trimmed again and the date fields keep their stored text without going back through ChgDate.
	 * A null iSchema throws NullPointerException on the first getter call. The fields
	 * insuranceSignNo, FairMarketValue, sequenceNo, demandNo, VehicleStyle, OriginCarPrice and
	 * FuelType are not assigned here and keep this instance's values.
	 */
	public void setSchema(PrpTitemCarTgSchema iSchema) {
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
		// Copied raw through its plain getter, so a null in the source becomes a null here.
		this.IsRightFrameNo = iSchema.getIsRightFrameNo();
		this.RunAreaCode = iSchema.getRunAreaCode();
		this.RunAreaName = iSchema.getRunAreaName();
		this.RunMiles = iSchema.getRunMiles();
		// Assigns the field directly, skipping setEnrollDate, so a source value that came in
		// through setSchema is not cut to ten characters.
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
		this.CarActualValue= iSchema.getCarActualValue();
		this.DriveMileageQuotiety= iSchema.getDriveMileageQuotiety();
		this.CarmodelRecord= iSchema.getCarmodelRecord();
		this.TerritoryQuotiety= iSchema.getTerritoryQuotiety();
		this.MultiRiskRate = iSchema.getMultiRiskRate();
		this.StopFlag = iSchema.getStopFlag();
		// Only insuranceSignType is copied here. insuranceSignNo keeps its previous value.
		this.insuranceSignType = iSchema.getInsuranceSignType();
		this.SpecialCarFlag = iSchema.getSpecialCarFlag();
		this.TractorType = iSchema.getTractorType();
		this.VehicleOwnerNature = iSchema.getVehicleOwnerNature();
		this.OwnerCredentialCode = iSchema.getOwnerCredentialCode();
		this.OwnerCredentialNo = iSchema.getOwnerCredentialNo();
		this.NewVehicleFlag = iSchema.getNewVehicleFlag();
		this.ChgOwnerFlag = iSchema.getChgOwnerFlag();
		// The date path is skipped here too, and getTransferDate supplies only its Str.rightTrim
		// result.
		this.TransferDate = iSchema.getTransferDate();
		this.LoanVehicleFlag = iSchema.getLoanVehicleFlag();
		// These three fields, declared near the end of the class, are copied as is through plain
		// getters.
		this.CarInfoReplacementValue = iSchema.getCarInfoReplacementValue();
		this.CarInfoModelCode = iSchema.getCarInfoModelCode();
		this.ModelName = iSchema.getModelName();
	}
	
	
	/**
	 * Owner nature and credential fields store and return values unchanged, and setSchema copies
	 * all three.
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

	/**
	 * Accessors for the IsRightFrameNo field declared near the top of the class. They do no
	 * trimming.
	 */
	public String getIsRightFrameNo() {
		return IsRightFrameNo;
	}

	public void setIsRightFrameNo(String isRightFrameNo) {
		IsRightFrameNo = isRightFrameNo;
	}
	
	/**
	 * Declared after setSchema, which already copies them. A field's position in the class does
	 * not affect access.
	 */
	private String CarInfoReplacementValue = "";
	private String CarInfoModelCode ="";
	private String ModelName ="";

	/**
	 * Plain getter. It returns null if a caller stored null.
	 */
	public String getCarInfoReplacementValue() {
		return CarInfoReplacementValue;
	}

	public void setCarInfoReplacementValue(String carInfoReplacementValue) {
		CarInfoReplacementValue = carInfoReplacementValue;
	}

	public String getCarInfoModelCode() {
		return CarInfoModelCode;
	}

	public void setCarInfoModelCode(String carInfoModelCode) {
		CarInfoModelCode = carInfoModelCode;
	}

	public String getModelName() {
		return ModelName;
	}

	public void setModelName(String modelName) {
		ModelName = modelName;
	}
	/**
	 * setSchema copies neither sequenceNo nor demandNo, so code that relies on setSchema must set
	 * them separately.
	 */
	private String sequenceNo = "";
	private String demandNo = "";
	public String getSequenceNo() {
		return sequenceNo;
	}

	/**
	 * Stores the argument as given, null included.
	 */
	public void setSequenceNo(String sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	public String getDemandNo() {
		return demandNo;
	}

	public void setDemandNo(String demandNo) {
		this.demandNo = demandNo;
	}
	/**
	 * VehicleStyle, OriginCarPrice and FuelType use plain accessors, and setSchema does not copy
	 * them.
	 */
	private String VehicleStyle = "";
  private String OriginCarPrice = "";
  private String FuelType = "";
	public String getVehicleStyle() {
		return VehicleStyle;
	}

	public void setVehicleStyle(String vehicleStyle) {
		VehicleStyle = vehicleStyle;
	}

	public String getOriginCarPrice() {
		return OriginCarPrice;
	}

	/**
	 * The price is kept as untrimmed text, and no numeric check is done here.
	 */
	public void setOriginCarPrice(String originCarPrice) {
		OriginCarPrice = originCarPrice;
	}

	public String getFuelType() {
		return FuelType;
	}

	/**
	 * Plain setter. It stores the argument unchanged.
	 */
	public void setFuelType(String fuelType) {
		FuelType = fuelType;
	}
}
