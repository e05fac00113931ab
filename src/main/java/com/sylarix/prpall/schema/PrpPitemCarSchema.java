/*
 * Holds one vehicle record for an insurance item as String fields, and the class is Serializable.
 * The constructor empties the fields declared before it, and a later block of fields gets its
 * empty value from field initializers. Most setters and getters pass values through Str.rightTrim
 * on both write and read. setEnrollDate and setMakeDate instead format through ChgDate and keep
 * ten characters, and a smaller group of accessors stores and returns values untouched. setSchema
 * copies the first block from another instance by calling that instance's getters, so each copied
 * value takes the form its getter returns.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Title:车辆信息（险种项） DDL->PrpPitemCarSchema.java
 * </p>
 * <p>
 * Description: 车辆信息（险种项）
 * </p>
 */
public class PrpPitemCarSchema implements Serializable {
	/**
	 * Fields from here through ExtendChar3 are the ones the constructor empties and setSchema
	 * copies. The block declared after the accessors is handled by neither.
	 */
	private String EndorseNo; // 批单号码

	private String PolicyNo; // 保险单号码

	private String RiskCode; // 险种代码

	private String ItemNo; // 保险标的序号

	private String InsuredTypeCode; // 车主身份对应投保人编码

	private String CarInsuredRelation; // 车主与投保人关系

	private String CarOwner; // 车主

	private String ClauseType; // 条款类型

	private String AgreeDriverFlag; // 指定驾驶标记

	private String NewDeviceFlag; // 新设备标记

	private String CarPolicyno; // 的士保单号码

	private String LicenseNo; // 车牌号码

	private String LicenseColorCode; // 车牌颜色代码

	private String CarKindCode; // 车辆种类代码

	private String HKFlag; // 港澳标记

	private String HKLicenseNo; // 港澳车牌号

	private String EngineNo; // 发动机号

	private String VINNo; // 车架号

	/**
	 * Stored and copied independently of VINNo even though both carry the same label, so setting
	 * one leaves the other unchanged.
	 */
	private String FrameNo; // 车架号

	private String RunAreaCode; // 行驶区域代码

	private String RunAreaName; // 行驶区域名称

	private String RunMiles; // 行驶里程

	/**
	 * Written through setEnrollDate as either empty or the first ten characters of the
	 * ChgDate-formatted, fully trimmed input. setSchema bypasses that setter and writes the source
	 * getter's value directly.
	 */
	private String EnrollDate; // 初登日期

	private String UseYears; // 使用年限

	private String ModelCode; // 车型代码

	private String BrandName; // 厂牌型号

	private String CountryNature; // 国别性质

	private String CountryCode; // 国别代码

	private String UseNatureCode; // 使用性质代码

	private String BusinessClassCode; // 营运类别代码

	private String SeatCount; // 核定定员

	private String TonCount; // 核定吨位

	private String ExhaustScale; // 排气量

	private String ColorCode; // 车身颜色代码

	private String SafeDevice; // 安全装备代码

	private String ParkSite; // 投保车辆安置地

	private String OwnerAddress; // 车主住址

	private String OtherNature; // 其他特征

	private String RateCode; // 费率系数

	/**
	 * Same write rule as EnrollDate, applied by setMakeDate.
	 */
	private String MakeDate; // 制造日期

	private String CarUsage; // 车辆用途

	private String Currency; // 币别

	private String PurchasePrice; // 购置价格

	private String ActualValue; // 实际价值

	private String InvoiceNo; // 发票编号

	private String CarLoanFlag; // 车辆抵押标记

	private String InsurerCode; // 保险公司代码

	private String LastInsurer; // 上一年度保险公司

	private String CarCheckStatus; // 车辆核保状态

	private String CarChecker; // 车辆核保操作人

	/**
	 * Unlike EnrollDate and MakeDate, this time value gets no ChgDate formatting or length cut.
	 * Its setter only applies Str.rightTrim, so the value keeps its full length.
	 */
	private String CarCheckTime; // 车辆核保操作时间

	private String SpecialTreat; // 业务类别代码

	private String RelievingAreaCode; // 轻减免赔免税行驶区港澳区代码

	private String AddonCount; // 加成次数

	private String CarDealerCode; // 车商代码

	private String CarDealerName; // 车商名称

	private String Remark; // 备注

	private String Flag; // 车险准备信息标志

	private String LViolatedTimes; // 重大违章次数

	private String SViolatedTimes; // 一般违章次数

	private String CarCheckReason; // 车辆核保原因

	private String LicenseKindCode; // 号牌种类

	/**
	 * Its setter stores the argument as given, and only getRegistModelCode applies Str.rightTrim,
	 * so the stored value and the returned one can differ.
	 */
	private String RegistModelCode; // 家用车标识

	private String SecondHandCarFlag; // 二手车标识

	private String SecondHandCarPrice; // 二手车展厅报价

	private String RunAreaDesc; // 行驶区域说明

	/**
	 * Shares its label with CountryCode, but its accessors apply no trimming in either direction,
	 * so the value comes back exactly as it was set.
	 */
	private String VisaCode; // 国别代码

	private String OriginCarPrice; // 原车价格

	private String CarLossTypeFlag; // 固定价值与新车购置价标识

	/**
	 * SearchSequenceNo, VehicleStyleDesc and the three ExtendChar fields are also stored and
	 * returned without Str.rightTrim.
	 */
	private String SearchSequenceNo; // 验证码

	private String VehicleStyleDesc; // 车型描述

	private String ExtendChar1; // 备用字段

	private String ExtendChar2; // 备用字段

	private String ExtendChar3; // 备用字段

	/**
	 * Sets every field declared above to the empty string so none starts as null. The later block
	 * gets its empty value from its own initializers, which run before this body.
	 */
	public PrpPitemCarSchema() {

		EndorseNo = "";
		PolicyNo = "";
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
	 * Typical of most setter/getter pairs below: Str.rightTrim runs on the way in and again on the
	 * way out. A value that setSchema assigns straight into the field still passes through
	 * Str.rightTrim when read.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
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
	 * Formats the input with ChgDate.toFormat first and then tests the formatted result, not the
	 * raw argument. A null or empty result stores the empty string; anything else is trimmed at
	 * both ends and cut to its first ten characters. Str.rightTrim is not used on this path.
	 */
	public void setEnrollDate(String EnrollDate) {
		// A new ChgDate is made on each call, so no formatter instance is kept in this object
		// between calls.
		ChgDate oChgDate = new ChgDate();
		EnrollDate = oChgDate.toFormat(EnrollDate);
		// The null check applies to toFormat's result, because that result, not the caller's
		// value, is what gets measured and cut below.
		if(EnrollDate==null || EnrollDate.length()==0){
			this.EnrollDate = "";
		}else{
			// Example: a trimmed result of 19 characters keeps positions 0 to 9. A result of 8
			// characters throws StringIndexOutOfBoundsException, so the formatted value must trim
			// to at least ten characters.
			this.EnrollDate = EnrollDate.trim().substring(0,10);
		}
	}

	/**
	 * Returns the stored ten-character or empty value through Str.rightTrim. ChgDate is not
	 * applied again on read.
	 */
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
	 * Mirrors setEnrollDate step for step: format through ChgDate, store empty for a null or empty
	 * result, and otherwise trim and keep the first ten characters.
	 */
	public void setMakeDate(String MakeDate) {
		ChgDate oChgDate = new ChgDate();
		MakeDate = oChgDate.toFormat(MakeDate);
		if(MakeDate==null || MakeDate.length()==0){
			this.MakeDate = "";
		}else{			
			// Same precondition as in setEnrollDate. A trimmed result shorter than ten characters
			// makes substring throw before the assignment, so MakeDate keeps its previous value.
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
	 * Only Str.rightTrim applies here. CarCheckTime is not passed through ChgDate the way the two
	 * date setters pass their values.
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

	public void setLicenseKindCode(String LicenseKindCode) {
		this.LicenseKindCode = Str.rightTrim(LicenseKindCode);
	}

	public String getLicenseKindCode() {
		return Str.rightTrim(this.LicenseKindCode);
	}
	
	/**
	 * Trims on read even though setRegistModelCode below stores its argument untrimmed. setSchema
	 * copies through this getter, so the copy holds the trimmed form.
	 */
	public String getRegistModelCode() {
		return Str.rightTrim(this.RegistModelCode);
	}

	public void setRegistModelCode(String registModelCode) {
		// Assigns the argument without Str.rightTrim, unlike the neighbouring setters.
		RegistModelCode = registModelCode;
	}
	public void setSecondHandCarFlag(String SecondHandCarFlag) {
		this.SecondHandCarFlag = Str.rightTrim(SecondHandCarFlag);
	}

	public String getSecondHandCarFlag() {
		return Str.rightTrim(this.SecondHandCarFlag);
	}

	public void setSecondHandCarPrice(String SecondHandCarPrice) {
		this.SecondHandCarPrice = Str.rightTrim(SecondHandCarPrice);
	}

	public String getSecondHandCarPrice() {
		return Str.rightTrim(this.SecondHandCarPrice);
	}

	public void setRunAreaDesc(String RunAreaDesc) {
		this.RunAreaDesc = Str.rightTrim(RunAreaDesc);
	}

	public String getRunAreaDesc() {
		return Str.rightTrim(this.RunAreaDesc);
	}

	/**
	 * From here through setCarLossTypeFlag, accessors store and return the raw value with no
	 * Str.rightTrim on write or read. A null or padded argument comes back exactly as passed.
	 */
	public String getVisaCode() {
		return VisaCode;
	}

	public void setVisaCode(String visaCode) {
		VisaCode = visaCode;
	}

	public String getOriginCarPrice() {
		return OriginCarPrice;
	}

	public void setOriginCarPrice(String originCarPrice) {
		OriginCarPrice = originCarPrice;
	}

	public String getCarLossTypeFlag() {
		return CarLossTypeFlag;
	}

	public void setCarLossTypeFlag(String carLossTypeFlag) {
		CarLossTypeFlag = carLossTypeFlag;
	}

	/**
	 * Copies the 74 fields of the first block from the given instance into this one, reading each
	 * through the source's public getter rather than its field. Trimmed getters deliver trimmed
	 * values, and raw getters deliver values as stored, including null. The date fields bypass
	 * ChgDate because this object's setters are not called. A null argument throws
	 * NullPointerException at the first read. The later block, from CarmodelRecord down, is left
	 * as it was.
	 */
	public void setSchema(PrpPitemCarSchema aPrpPitemCarSchema) {
		this.EndorseNo = aPrpPitemCarSchema.getEndorseNo();
		this.PolicyNo = aPrpPitemCarSchema.getPolicyNo();
		this.RiskCode = aPrpPitemCarSchema.getRiskCode();
		this.ItemNo = aPrpPitemCarSchema.getItemNo();
		this.InsuredTypeCode = aPrpPitemCarSchema.getInsuredTypeCode();
		this.CarInsuredRelation = aPrpPitemCarSchema.getCarInsuredRelation();
		this.CarOwner = aPrpPitemCarSchema.getCarOwner();
		this.ClauseType = aPrpPitemCarSchema.getClauseType();
		this.AgreeDriverFlag = aPrpPitemCarSchema.getAgreeDriverFlag();
		this.NewDeviceFlag = aPrpPitemCarSchema.getNewDeviceFlag();
		this.CarPolicyno = aPrpPitemCarSchema.getCarPolicyno();
		this.LicenseNo = aPrpPitemCarSchema.getLicenseNo();
		this.LicenseColorCode = aPrpPitemCarSchema.getLicenseColorCode();
		this.CarKindCode = aPrpPitemCarSchema.getCarKindCode();
		this.HKFlag = aPrpPitemCarSchema.getHKFlag();
		this.HKLicenseNo = aPrpPitemCarSchema.getHKLicenseNo();
		this.EngineNo = aPrpPitemCarSchema.getEngineNo();
		this.VINNo = aPrpPitemCarSchema.getVINNo();
		this.FrameNo = aPrpPitemCarSchema.getFrameNo();
		this.RunAreaCode = aPrpPitemCarSchema.getRunAreaCode();
		this.RunAreaName = aPrpPitemCarSchema.getRunAreaName();
		this.RunMiles = aPrpPitemCarSchema.getRunMiles();
		this.EnrollDate = aPrpPitemCarSchema.getEnrollDate();
		this.UseYears = aPrpPitemCarSchema.getUseYears();
		this.ModelCode = aPrpPitemCarSchema.getModelCode();
		// Copied here, between ModelCode and BrandName, rather than in declaration order. Each
		// assignment is independent, so the order does not change the result.
		this.RegistModelCode = aPrpPitemCarSchema.getRegistModelCode();
		this.BrandName = aPrpPitemCarSchema.getBrandName();
		this.CountryNature = aPrpPitemCarSchema.getCountryNature();
		this.CountryCode = aPrpPitemCarSchema.getCountryCode();
		this.UseNatureCode = aPrpPitemCarSchema.getUseNatureCode();
		this.BusinessClassCode = aPrpPitemCarSchema.getBusinessClassCode();
		this.SeatCount = aPrpPitemCarSchema.getSeatCount();
		this.TonCount = aPrpPitemCarSchema.getTonCount();
		this.ExhaustScale = aPrpPitemCarSchema.getExhaustScale();
		this.ColorCode = aPrpPitemCarSchema.getColorCode();
		this.SafeDevice = aPrpPitemCarSchema.getSafeDevice();
		this.ParkSite = aPrpPitemCarSchema.getParkSite();
		this.OwnerAddress = aPrpPitemCarSchema.getOwnerAddress();
		this.OtherNature = aPrpPitemCarSchema.getOtherNature();
		this.RateCode = aPrpPitemCarSchema.getRateCode();
		this.MakeDate = aPrpPitemCarSchema.getMakeDate();
		this.CarUsage = aPrpPitemCarSchema.getCarUsage();
		this.Currency = aPrpPitemCarSchema.getCurrency();
		this.PurchasePrice = aPrpPitemCarSchema.getPurchasePrice();
		this.ActualValue = aPrpPitemCarSchema.getActualValue();
		this.InvoiceNo = aPrpPitemCarSchema.getInvoiceNo();
		this.CarLoanFlag = aPrpPitemCarSchema.getCarLoanFlag();
		this.InsurerCode = aPrpPitemCarSchema.getInsurerCode();
		this.LastInsurer = aPrpPitemCarSchema.getLastInsurer();
		this.CarCheckStatus = aPrpPitemCarSchema.getCarCheckStatus();
		this.CarChecker = aPrpPitemCarSchema.getCarChecker();
		this.CarCheckTime = aPrpPitemCarSchema.getCarCheckTime();
		this.SpecialTreat = aPrpPitemCarSchema.getSpecialTreat();
		this.RelievingAreaCode = aPrpPitemCarSchema.getRelievingAreaCode();
		this.AddonCount = aPrpPitemCarSchema.getAddonCount();
		this.CarDealerCode = aPrpPitemCarSchema.getCarDealerCode();
		this.CarDealerName = aPrpPitemCarSchema.getCarDealerName();
		this.Remark = aPrpPitemCarSchema.getRemark();
		this.Flag = aPrpPitemCarSchema.getFlag();
		this.LViolatedTimes = aPrpPitemCarSchema.getLViolatedTimes();
		this.SViolatedTimes = aPrpPitemCarSchema.getSViolatedTimes();
		this.CarCheckReason = aPrpPitemCarSchema.getCarCheckReason();
		this.LicenseKindCode = aPrpPitemCarSchema.getLicenseKindCode();
		this.SecondHandCarFlag = aPrpPitemCarSchema.getSecondHandCarFlag();
		this.SecondHandCarPrice = aPrpPitemCarSchema.getSecondHandCarPrice();
		this.RunAreaDesc = aPrpPitemCarSchema.getRunAreaDesc();
		// From here to the end of the method, each read uses an untrimmed getter, so the copy
		// keeps the source's exact string or null.
		this.VisaCode = aPrpPitemCarSchema.getVisaCode();
		this.OriginCarPrice = aPrpPitemCarSchema.getOriginCarPrice();
		this.CarLossTypeFlag = aPrpPitemCarSchema.getCarLossTypeFlag();
		this.SearchSequenceNo = aPrpPitemCarSchema.getSearchSequenceNo();
		this.VehicleStyleDesc = aPrpPitemCarSchema.getVehicleStyleDesc();
		this.ExtendChar1 = aPrpPitemCarSchema.getExtendChar1();
		this.ExtendChar2 = aPrpPitemCarSchema.getExtendChar2();
		this.ExtendChar3 = aPrpPitemCarSchema.getExtendChar3();
	}

	/**
	 * Returns the stored value without Str.rightTrim, and setSearchSequenceNo likewise stores its
	 * argument as given.
	 */
	public String getSearchSequenceNo() {
		return SearchSequenceNo;
	}

	public void setSearchSequenceNo(String serchSequenceNo) {
		SearchSequenceNo = serchSequenceNo;
	}

	public String getVehicleStyleDesc() {
		return VehicleStyleDesc;
	}

	public void setVehicleStyleDesc(String vehicleStyleDesc) {
		VehicleStyleDesc = vehicleStyleDesc;
	}

	/**
	 * The three ExtendChar accessor pairs all store and return values unchanged, so setSchema
	 * copies them verbatim.
	 */
	public String getExtendChar1() {
		return ExtendChar1;
	}

	public void setExtendChar1(String extendChar1) {
		ExtendChar1 = extendChar1;
	}

	public String getExtendChar2() {
		return ExtendChar2;
	}

	public void setExtendChar2(String extendChar2) {
		ExtendChar2 = extendChar2;
	}

	public String getExtendChar3() {
		return ExtendChar3;
	}

	public void setExtendChar3(String extendChar3) {
		ExtendChar3 = extendChar3;
	}

	/**
	 * Start of the block initialized at declaration. These private fields are not set by the
	 * constructor or by setSchema, and they are read through the getters at the end of the class.
	 */
	private String CarmodelRecord = "";

	/* 行驶里程系数 */
	private String DriveMileageQuotiety = "";

	/* 行驶区域系数 */
	private String TerritoryQuotiety = "";

	/**
	 * Read through getMultiRiskRate, which applies Str.rightTrim.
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
	 * Returns the field as stored, with no Str.rightTrim. getInsuranceSignNo, getStopFlag and the
	 * flag, type and owner getters below behave the same way.
	 */
	public String getInsuranceSignType() {
		return insuranceSignType;
	}

	public String getInsuranceSignNo() {
		return insuranceSignNo;
	}

	/**
	 * This getter, the next three and getTransferDate are the late-block getters that apply
	 * Str.rightTrim. The rest return the raw field.
	 */
	public String getDriveMileageQuotiety() {
		return Str.rightTrim(DriveMileageQuotiety);
	}

	public String getCarmodelRecord() {
		return Str.rightTrim(CarmodelRecord);
	}

	public String getTerritoryQuotiety() {
		return Str.rightTrim(TerritoryQuotiety);
	}

	public String getMultiRiskRate() {
		return Str.rightTrim(MultiRiskRate);
	}

	public String getStopFlag() {
		return StopFlag;
	}

	/**
	 * Returns the raw string. Nothing here restricts it to the 0 or 1 values listed on its
	 * declaration.
	 */
	public String getSpecialCarFlag() {
		return SpecialCarFlag;
	}

	/**
	 * Returns the stored string unchecked, so any value outside the two listed in the field's
	 * declaration passes through as is.
	 */
	public String getTractorType() {
		return TractorType;
	}

	public String getVehicleOwnerNature() {
		return VehicleOwnerNature;
	}

	public String getOwnerCredentialCode() {
		return OwnerCredentialCode;
	}

	public String getOwnerCredentialNo() {
		return OwnerCredentialNo;
	}

	public String getNewVehicleFlag() {
		return NewVehicleFlag;
	}

	public String getChgOwnerFlag() {
		return ChgOwnerFlag;
	}

	/**
	 * TransferDate is right-trimmed on read but gets none of the ChgDate formatting or
	 * ten-character cut used for EnrollDate and MakeDate.
	 */
	public String getTransferDate() {
		return Str.rightTrim(TransferDate);
	}

	/**
	 * Returns the raw flag, like the other late-block flag getters.
	 */
	public String getLoanVehicleFlag() {
		return LoanVehicleFlag;
	}
}
