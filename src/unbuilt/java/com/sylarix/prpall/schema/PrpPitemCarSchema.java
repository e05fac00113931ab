/*
 * Holds one vehicle item's record as a serializable bean of String fields, each starting as an
 * empty string so a new instance returns no nulls until a setter stores one. Most setters and
 * getters pass their value through Str.rightTrim. The three date setters (EnrollDate, MakeDate,
 * TransferDate) run the input through ChgDate.toFormat and keep only its first ten characters. A
 * smaller group of fields, such as StopFlag, the owner credential fields and the insurance sign
 * fields, is stored and returned exactly as given. setSchema copies every field from another
 * instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

// 车辆信息 
public class PrpPitemCarSchema implements Serializable{
	/* 批单号 */
	private String EndorseNo = "";
	/* 保单号 */
	private String PolicyNo = "";
	/* 险种代码 */
	private String RiskCode = "";
	/* 标的序号 */
	private String ItemNo = "";
	/* 被保险人类型代码 */
	private String InsuredTypeCode = "";
	/* 车辆与被保险人关系 */
	private String CarInsuredRelation = "";
	/* 实际车主 */
	private String CarOwner = "";
	/* 条款类型 */
	private String ClauseType = "";
	/* 约定驾驶员标志 */
	private String AgreeDriverFlag = "";
	/* 新设备标志 */
	private String NewDeviceFlag = "";
	/**
	 * CarPolicyno, with a lowercase "no", is the spelling its getter, setter and setSchema all
	 * use, so a rename must cover all of them.
	 */
	private String CarPolicyno = "";
	/* 车牌号码 */
	private String LicenseNo = "";
	/* 车牌颜色 */
	private String LicenseColorCode = "";
	/* 车辆种类 */
	private String CarKindCode = "";
	/* 香港车标志 */
	private String HKFlag = "";
	/* 香港车牌号码 */
	private String HKLicenseNo = "";
	/* 引擎编号 */
	private String EngineNo = "";
	/* 车辆识别代号／车架号 */
	private String VINNo = "";
	/* 车架号 */
	private String FrameNo = "";
	/* 车架号VIN码是否符合国家标准 */
	private String IsRightFrameNo = "";
	/* 行使区域代码 */
	private String RunAreaCode = "";
	/* 行使区域 */
	private String RunAreaName = "";
	/* 每年行驶里数 */
	private String RunMiles = "";
	/* 初次登记日期 */
	private String EnrollDate = "";
	/* 使用年数 */
	private String UseYears = "";
	/* 车型代码 */
	private String ModelCode = "";
	/* 车型名称 */
	private String BrandName = "";
	/* 国别性质 */
	private String CountryNature = "";
	/* 生产国家代码 */
	private String CountryCode = "";
	/* 使用性质代码 */
	private String UseNatureCode = "";
	/* 车辆用途类别 */
	private String BusinessClassCode = "";
	/* 核定载人数 */
	private String SeatCount = "";
	/* 核定吨位 */
	private String TonCount = "";
	/* 排气量 */
	private String ExhaustScale = "";
	/* 颜色代码 */
	private String ColorCode = "";
	/* 安全装置 */
	private String SafeDevice = "";
	/* 停车场所 */
	private String ParkSite = "";
	/* 车主住址 */
	private String OwnerAddress = "";
	/**
	 * Like most fields here, both its setter and its getter pass the value through Str.rightTrim.
	 */
	private String OtherNature = "";
	/* 费率代码 */
	private String RateCode = "";
	/* 出厂日期 */
	private String MakeDate = "";
	/* 车辆用途 */
	private String CarUsage = "";
	/* 币别 */
	private String Currency = "";
	/* 购置价格 */
	private String PurchasePrice = "";
	/* 实际价值 */
	private String ActualValue = "";
	/* 发票号 */
	private String InvoiceNo = "";
	/* 车贷标记 */
	private String CarLoanFlag = "";
	/* 保险公司代码 */
	private String InsurerCode = "";
	/* 上年保险公司 */
	private String LastInsurer = "";
	/* 检查状态 */
	private String CarCheckStatus = "";
	/* 检查人员 */
	private String CarChecker = "";
	/* 检查时间 */
	private String CarCheckTime = "";
	/* 特殊业务 */
	private String SpecialTreat = "";
	/* 限制行使区域代码 */
	private String RelievingAreaCode = "";
	/**
	 * Held as text even though the name suggests a count; nothing in this class parses it.
	 */
	private String AddonCount = "";
	/* 车辆经销商代码 */
	private String CarDealerCode = "";
	/* 车辆经销商名称 */
	private String CarDealerName = "";
	/* 备注 */
	private String Remark = "";
	/* 标志 */
	private String Flag = "";
	/**
	 * Stored as a String and passed through Str.rightTrim on both set and get, the same as
	 * SViolatedTimes below.
	 */
	private String LViolatedTimes = "";
	private String SViolatedTimes = "";
	/* 检查失败原因 */
	private String CarCheckReason = "";
	/* 号牌种类 */
	private String LicenseKindCode = "";
	/**
	 * The getter and setter for this field take a lowercase-initial parameter, so the setter must
	 * qualify the field with this.
	 */
	private String CarmodelRecord = "";
	/* 行驶里程系数 */
	private String DriveMileageQuotiety = "";
	/* 行驶区域系数 */
	private String TerritoryQuotiety = "";
	/**
	 * Kept as text; no arithmetic on it happens in this class, so any numeric meaning belongs to
	 * callers.
	 */
	private String MultiRiskRate = "";
	/* 停驶标记 */
	private String StopFlag = "";
	/**
	 * 保险标志类型
	 * 
	 * @Path /Package/MODEL/LicenseFlagList/LicenseFlag/LicenseFlagType @name
	 *       insuranceSignType
	 */
	private String insuranceSignType = "";


	/**
	 * 保险标志编号信息
	 * 
	 * @Path /Package/MODEL/LicenseFlagList/LicenseFlag/FlagNo @name
	 *       insuranceSignNo
	 */
	private String insuranceSignNo = "";
	
	/**
	 * 是否为专用车 (0，否；1，是)
	 */
	private String SpecialCarFlag = "";
	
	/**
	 * 车主性质
	 */
	private String VehicleOwnerNature = "";
	/**
	 * 车主证件证明类型代码
	 */
	private String OwnerCredentialCode = "";
	/**
	 * 车主证件证明号码
	 */
	private String OwnerCredentialNo = "";
	/**
	 * 是否新车
	 */
	private String NewVehicleFlag = "";
	/**
	 * 是否变更过车主
	 */
	private String ChgOwnerFlag = "";
	/**
	 * 过户日期
	 */
	private String TransferDate = "";
	/**
	 * 是否贷款车
	 */
	private String LoanVehicleFlag = "";
	
	/**
	 * 牵引车 挂车分类(0，牵引车；1，挂车)
	 */
	private String TractorType = "";

	/**
	 * Returns the stored value untrimmed, unlike most getters here; a null passed to the setter
	 * comes back as null.
	 */
	public String getInsuranceSignType() {
		return insuranceSignType;
	}


	/**
	 * Stores the argument as given, with no Str.rightTrim, so trailing characters and null are
	 * kept.
	 */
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
	 * Typical setter: the value is passed through Str.rightTrim before it is stored, so the field
	 * holds the normalised form rather than the raw input.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	/**
	 * The getter applies Str.rightTrim again on read, so the value is normalised even if the field
	 * was assigned without going through the setter.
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
	 * Date setter: the value is reformatted by ChgDate, then reduced to its first ten characters,
	 * so only a date part is kept.
	 */
	public void setEnrollDate(String EnrollDate) {
		ChgDate chgDate = new ChgDate();
		// The parameter is reassigned to the formatted result, so the checks below test ChgDate's
		// output, not the caller's raw string.
		EnrollDate = chgDate.toFormat(EnrollDate);
		
		// A null or empty formatted value is stored as "" rather than null, which keeps
		// getEnrollDate from returning null.
		if (EnrollDate == null || EnrollDate.length() == 0)
			this.EnrollDate = "";
		else
			this.EnrollDate = EnrollDate.trim().substring(0, 10);
	}

	/**
	 * Only Str.rightTrim is applied on read; the ten-character cut happens in the setter, so
	 * values copied in by setSchema stay as the source's getter returned them.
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
	 * Follows the same steps as setEnrollDate: format with ChgDate, store "" for a null or empty
	 * result, otherwise trim and keep the first ten characters.
	 */
	public void setMakeDate(String MakeDate) {
		ChgDate chgDate = new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		
		// The empty check has to come before substring, because substring(0, 10) on an empty
		// string would throw.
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
	 * The getter and setter appear in the reverse order to most pairs in this class, but they
	 * follow the same rule: Str.rightTrim on both read and write.
	 */
	public String getDriveMileageQuotiety() {
		return Str.rightTrim(DriveMileageQuotiety);
	}

	/**
	 * The parameter name differs from the field only in case, so this. is needed to reach the
	 * field.
	 */
	public void setDriveMileageQuotiety(String driveMileageQuotiety) {
		this.DriveMileageQuotiety = Str.rightTrim(driveMileageQuotiety);
	}

	public String getCarmodelRecord() {
		return Str.rightTrim(CarmodelRecord);
	}

	public void setCarmodelRecord(String carmodelRecord) {
		this.CarmodelRecord = Str.rightTrim(carmodelRecord);
	}

	public String getTerritoryQuotiety() {
		return Str.rightTrim(TerritoryQuotiety);
	}

	public void setTerritoryQuotiety(String territoryQuotiety) {
		this.TerritoryQuotiety = Str.rightTrim(territoryQuotiety);
	}

	public String getMultiRiskRate() {
		return Str.rightTrim(MultiRiskRate);
	}

	public void setMultiRiskRate(String multiRiskRate) {
		this.MultiRiskRate = Str.rightTrim(multiRiskRate);
	}

	/**
	 * Returns StopFlag exactly as stored; no trimming is applied on read or write for this field.
	 */
	public String getStopFlag() {
		return StopFlag;
	}

	/**
	 * Stores the argument untouched, so null is accepted and later passed on through setSchema.
	 */
	public void setStopFlag(String stopFlag) {
		this.StopFlag = stopFlag;
	}
	
	/**
	 * Returns the stored value untrimmed. Per the field's own comment, the intended values are 0
	 * and 1, but nothing here enforces that.
	 */
	public String getSpecialCarFlag() {
		return SpecialCarFlag;
	}

	/**
	 * No validation: any string, including null, is kept as given.
	 */
	public void setSpecialCarFlag(String specialCarFlag) {
		this.SpecialCarFlag = specialCarFlag;
	}

	/**
	 * Per the field's own comment, the intended values are 0 and 1, but the getter returns
	 * whatever the setter stored.
	 */
	public String getTractorType() {
		return TractorType;
	}


	public void setTractorType(String tractorType) {
		// The field is assigned without this. because the parameter's lowercase name does not
		// shadow it.
		TractorType = tractorType;
	}
	/**
	 * 使用另外一个 提供数据的schema来更新本schema
	 */
	public void setSchema(PrpPitemCarSchema iSchema) {
		// setSchema overwrites every field of this instance with the values read through iSchema's
		// getters, so fields with trimming getters arrive already trimmed. A null iSchema throws
		// NullPointerException at this first read, before any field has changed. Any exception
		// thrown part-way would leave earlier fields already overwritten.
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
		// IsRightFrameNo is read through an untrimmed getter, so its value is copied exactly as
		// stored in the source.
		this.IsRightFrameNo = iSchema.getIsRightFrameNo();
		this.RunAreaCode = iSchema.getRunAreaCode();
		this.RunAreaName = iSchema.getRunAreaName();
		this.RunMiles = iSchema.getRunMiles();
		// The date is copied from the source's getter without going through ChgDate again, so it
		// keeps whatever form the source holds.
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
		// As with EnrollDate, the value is assigned directly and is not re-cut to ten characters.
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
		// From here to the end, most values come from getters that do not trim, so a null in the
		// source is copied as null. TransferDate is the exception, since its getter applies
		// Str.rightTrim.
		this.StopFlag = iSchema.getStopFlag();
		this.insuranceSignType = iSchema.getInsuranceSignType();
		this.insuranceSignNo = iSchema.getInsuranceSignNo();
		this.SpecialCarFlag = iSchema.getSpecialCarFlag();
		// TractorType is copied alongside the other fields that are kept as given; because it is a
		// String, the shared reference cannot be changed through either instance.
		this.TractorType = iSchema.getTractorType();
		this.VehicleOwnerNature = iSchema.getVehicleOwnerNature();
		this.OwnerCredentialCode = iSchema.getOwnerCredentialCode();
		this.OwnerCredentialNo = iSchema.getOwnerCredentialNo();
		this.NewVehicleFlag = iSchema.getNewVehicleFlag();
		this.ChgOwnerFlag = iSchema.getChgOwnerFlag();
		// getTransferDate applies Str.rightTrim, so this date arrives in the same form as the
		// other trimmed fields but is not reformatted.
		this.TransferDate = iSchema.getTransferDate();
		// The last assignment in setSchema; a field added to the class must be added to this list
		// too, or copies will keep their old value for it.
		this.LoanVehicleFlag= iSchema.getLoanVehicleFlag();
	}



	/**
	 * Returns the stored value without trimming, matching the setter below, which stores it as
	 * given.
	 */
	public String getVehicleOwnerNature() {
		return VehicleOwnerNature;
	}


	public void setVehicleOwnerNature(String vehicleOwnerNature) {
		// Assigned without this., because the lowercase parameter name differs from the field
		// name.
		VehicleOwnerNature = vehicleOwnerNature;
	}


	/**
	 * Returns the owner credential code untrimmed; it stays "" until a setter stores something
	 * else.
	 */
	public String getOwnerCredentialCode() {
		return OwnerCredentialCode;
	}


	public void setOwnerCredentialCode(String ownerCredentialCode) {
		OwnerCredentialCode = ownerCredentialCode;
	}


	/**
	 * Returns the credential number as stored, with no Str.rightTrim on read or write.
	 */
	public String getOwnerCredentialNo() {
		return OwnerCredentialNo;
	}


	public void setOwnerCredentialNo(String ownerCredentialNo) {
		OwnerCredentialNo = ownerCredentialNo;
	}


	/**
	 * Kept untrimmed on both read and write, like the other flag fields near the end of the class.
	 */
	public String getNewVehicleFlag() {
		return NewVehicleFlag;
	}


	public void setNewVehicleFlag(String newVehicleFlag) {
		NewVehicleFlag = newVehicleFlag;
	}


	/**
	 * Returns the flag as stored; an explicit null from the setter is returned as null.
	 */
	public String getChgOwnerFlag() {
		return ChgOwnerFlag;
	}


	public void setChgOwnerFlag(String chgOwnerFlag) {
		ChgOwnerFlag = chgOwnerFlag;
	}


	/**
	 * Follows the same steps as the other date setters: format with ChgDate, store "" for a null
	 * or empty result, otherwise trim and keep the first ten characters.
	 */
	public void setTransferDate(String transferDate) {
		ChgDate chgDate = new ChgDate();
		transferDate = chgDate.toFormat(transferDate);
		
		// This check is what turns a null or empty formatted value into "" instead of letting
		// substring throw.
		if (transferDate == null || transferDate.length() == 0)
			TransferDate = "";
		else
			TransferDate = transferDate.trim().substring(0, 10);
	}


	/**
	 * Unlike its untrimmed neighbours, this getter applies Str.rightTrim, matching EnrollDate and
	 * MakeDate.
	 */
	public String getTransferDate() {
		return Str.rightTrim(TransferDate);
	}


	/**
	 * Returns the stored value without trimming, just as the setter stores it without trimming.
	 */
	public String getLoanVehicleFlag() {
		return LoanVehicleFlag;
	}


	public void setLoanVehicleFlag(String loanVehicleFlag) {
		LoanVehicleFlag = loanVehicleFlag;
	}


	/**
	 * The field is declared among the trimmed fields near the top, but its getter and setter do no
	 * trimming, so its value passes through exactly as given.
	 */
	public String getIsRightFrameNo() {
		return IsRightFrameNo;
	}


	/**
	 * Stores the argument as given; setSchema copies this raw value from the source through the
	 * getter above.
	 */
	public void setIsRightFrameNo(String isRightFrameNo) {
		IsRightFrameNo = isRightFrameNo;
	}

}
