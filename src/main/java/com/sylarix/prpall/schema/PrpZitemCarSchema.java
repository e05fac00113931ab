/*
 * Holds one vehicle's record as a flat set of strings, overriding accessors inherited from
 * PrpTitemCarSchema so that each value is kept in this class's own private fields. Most setters
 * pass the incoming text through Str.rightTrim before storing it, and the matching getters pass
 * the stored text through it again on the way out. The two date setters instead run the input
 * through ChgDate.toFormat and keep only its first ten characters. setSchema copies a whole record
 * from another instance by calling that instance's getters, so each copied value carries whatever
 * processing its getter applies. Setters need no particular call order, because every field starts
 * as an empty string.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 数据报送需求：业务直接接收基础的车辆信息
 */
public class PrpZitemCarSchema extends PrpTitemCarSchema implements Serializable {
	/**
	 * Every field below starts as an empty string rather than null, so a getter called before its
	 * setter still hands Str.rightTrim a non-null value.
	 */
	private String CarPolicyno = "";    //保险证号
	private String CarInsuredRelation = "";    //被保险人与车辆所有人关系代码－车辆所有人
	private String CarOwner = "";    //车辆所有人
	private String LastInsurer = "";    //上年承保保险公司代码
	private String UseNatureCode = "";    //使用性质代码

	/**
	 * Counts, mileage and status values in this group are held as text; no setter below parses or
	 * range-checks them.
	 */
	private String ClauseType = "";      //条款类型
	private String AgreeDriverFlag = "";  //约定驾驶员标志
	private String NewDeviceFlag = "";    //新增设备标志
	private String RunMiles = "";      //车辆行驶里程
	private String LViolatedTimes = "";    //连续客车平安年数
	private String SViolatedTimes = "";    //连续货车平安年数
	private String RelievingAreaCode = "";          //免赔区域代码
	private String CarCheckStatus = "";                //验车验证状况

	private String InsurerCode = "";       //被保险人证件号码
	private String InsuredTypeCode = "";     //被保险人证件类型代码
	private String VisaCode = "";       //被保险人签证官代码
	private String CarCheckTime = "";       //验车时间
	private String CarCheckReason = "";       //验车原因
	private String EnrollDate = "";    //初登日期
	private String InvoiceNo = "";    //购车发票号
	private String CarLoanFlag = "";    //车辆是否按揭购买
	private String CarChecker = "";    //验车验证岗位
	private String SpecialTreat = "";    //特殊疾病被保险人类型
	private String BusinessClassCode = "";    //业务来源代码
	private String CarDealerCode = "";    //汽车经销商代码
	private String CarDealerName = "";    //汽车经销商名称
	private String Remark = "";    //备注
	private String SeatCount = "";    //核定座位数
	/**
	 * These three carry no description here; their accessors further down still apply
	 * Str.rightTrim on both write and read, like most fields.
	 */
	private String HKFlag = "";
	private String HKLicenseNo = "";
	private String AddonCount = "";

	/**
	 * Vehicle identity and valuation fields; the setters for MakeDate and EnrollDate are the only
	 * ones that reformat input instead of trimming it.
	 */
	private String LicenseNo = "";          //车牌号码
	private String LicenseColorCode = "";   //车牌颜色
	private String CarKindCode = "";        //车辆种类代码
	private String EngineNo = "";            //发动机号
	private String VINNo = "";
	private String FrameNo = "";            //车架号
	private String RunAreaCode = "";        //行驶区域代码
	private String RunAreaName = "";        //行驶区域名称
	private String UseYears = "";
	private String ModelCode = "";           //车辆品牌代码
	private String BrandName = "";          //厂牌型号
	private String CountryNature = "";
	private String CountryCode = "";
	private String TonCount = "";
	private String ExhaustScale = "";       //排气量
	private String ColorCode = "";          //颜色代码
	private String SafeDevice = "";         //安全设备
	private String ParkSite = "";
	private String OwnerAddress = "";
	private String OtherNature = "";
	private String RateCode = "";           //费率代码
	private String MakeDate = "";           //购置日期
	private String CarUsage = "";           //车辆用途
	private String Currency = "";
	private String PurchasePrice = "";      //新车购置价
	private String ActualValue = "";        //实际价值
	private String Flag = "";
	private String LicenseKindCode = "";      //号牌种类代码
	private String RegistModelCode = "";    //登记型号
	private String SecondHandCarFlag = "";  //是否二手车
	private String SecondHandCarPrice = ""; //二手车价格
	private String RunAreaDesc = "";        //行驶区域描述

	/**
	 * These five, unlike most fields, are written and read by their accessors without
	 * Str.rightTrim, so the exact string passed in, null included, is what the getter returns and
	 * what setSchema copies.
	 */
	private String SearchSequenceNo = "";    //机动车数据核对系统查询流水号
	private String VehicleStyleDesc = "";    //车辆型号说明
	private String ExtendChar1 = "";    //扩展字段1 保留
	private String ExtendChar2 = "";    //扩展字段2 保留
	private String ExtendChar3 = "";    //扩展字段3 保留

	/**
	 * Needs no body: every field already has its empty-string initializer, and the implicit
	 * super() call builds the PrpTitemCarSchema part before those initializers run.
	 */
	public PrpZitemCarSchema(){
	}

	/**
	 * Although declared after the constructor, these still receive their initial values before its
	 * body runs, because Java applies all field initializers in textual order right after super()
	 * returns.
	 */
	private String ProvisonalNo = "";    //保险单号/起保通知书号码
	private String RiskCode = "";    //险种代码
	private String ItemNo = "";    //车辆序号

	/**
	 * Unlike its neighbours, this field is read and written by its accessors without
	 * Str.rightTrim.
	 */
	private String OriginCarPrice = "";   //裸车购置价格

	@Override
	public String getOriginCarPrice() {
		return OriginCarPrice;
	}

	/**
	 * Stores the argument as given; a null passed here stays null and is passed on unchanged when
	 * another instance copies this one through setSchema.
	 */
	@Override
	public void setOriginCarPrice(String originCarPrice) {
		OriginCarPrice = originCarPrice;
	}

	/**
	 * Passes the value through Str.rightTrim here and again in getProvisonalNo. setSchema reads it
	 * through that getter, so a copy receives the processed value.
	 */
	public void setProvisonalNo(String aProvisonalNo) {
		ProvisonalNo = Str.rightTrim(aProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(ProvisonalNo);
	}

	/**
	 * This and most setters below follow one pattern: pass the argument through Str.rightTrim and
	 * store the result in this class's own field, without calling the PrpTitemCarSchema version.
	 */
	@Override
	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	/**
	 * Reading also passes through Str.rightTrim, so the result is processed the same way even if
	 * the field was written without the setter.
	 */
	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setItemNo(String aItemNo) {
		ItemNo = Str.rightTrim(aItemNo);
	}

	@Override
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	@Override
	public void setInsuredTypeCode(String aInsuredTypeCode) {
		InsuredTypeCode = Str.rightTrim(aInsuredTypeCode);
	}

	@Override
	public String getInsuredTypeCode() {
		return Str.rightTrim(InsuredTypeCode);
	}

	@Override
	public void setCarInsuredRelation(String aCarInsuredRelation) {
		CarInsuredRelation = Str.rightTrim(aCarInsuredRelation);
	}

	@Override
	public String getCarInsuredRelation() {
		return Str.rightTrim(CarInsuredRelation);
	}

	@Override
	public void setCarOwner(String aCarOwner) {
		CarOwner = Str.rightTrim(aCarOwner);
	}

	@Override
	public String getCarOwner() {
		return Str.rightTrim(CarOwner);
	}

	@Override
	public void setClauseType(String aClauseType) {
		ClauseType = Str.rightTrim(aClauseType);
	}

	@Override
	public String getClauseType() {
		return Str.rightTrim(ClauseType);
	}

	@Override
	public void setAgreeDriverFlag(String aAgreeDriverFlag) {
		AgreeDriverFlag = Str.rightTrim(aAgreeDriverFlag);
	}

	@Override
	public String getAgreeDriverFlag() {
		return Str.rightTrim(AgreeDriverFlag);
	}

	@Override
	public void setNewDeviceFlag(String aNewDeviceFlag) {
		NewDeviceFlag = Str.rightTrim(aNewDeviceFlag);
	}

	@Override
	public String getNewDeviceFlag() {
		return Str.rightTrim(NewDeviceFlag);
	}

	@Override
	public void setCarPolicyno(String aCarPolicyno) {
		CarPolicyno = Str.rightTrim(aCarPolicyno);
	}

	@Override
	public String getCarPolicyno() {
		return Str.rightTrim(CarPolicyno);
	}

	/**
	 * Plate, colour and kind codes are stored as separate strings; nothing here checks that they
	 * agree with one another.
	 */
	@Override
	public void setLicenseNo(String aLicenseNo) {
		LicenseNo = Str.rightTrim(aLicenseNo);
	}

	@Override
	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	@Override
	public void setLicenseColorCode(String aLicenseColorCode) {
		LicenseColorCode = Str.rightTrim(aLicenseColorCode);
	}

	@Override
	public String getLicenseColorCode() {
		return Str.rightTrim(LicenseColorCode);
	}

	@Override
	public void setCarKindCode(String aCarKindCode) {
		CarKindCode = Str.rightTrim(aCarKindCode);
	}

	@Override
	public String getCarKindCode() {
		return Str.rightTrim(CarKindCode);
	}

	@Override
	public void setHKFlag(String aHKFlag) {
		HKFlag = Str.rightTrim(aHKFlag);
	}

	@Override
	public String getHKFlag() {
		return Str.rightTrim(HKFlag);
	}

	@Override
	public void setHKLicenseNo(String aHKLicenseNo) {
		HKLicenseNo = Str.rightTrim(aHKLicenseNo);
	}

	@Override
	public String getHKLicenseNo() {
		return Str.rightTrim(HKLicenseNo);
	}

	@Override
	public void setEngineNo(String aEngineNo) {
		EngineNo = Str.rightTrim(aEngineNo);
	}

	@Override
	public String getEngineNo() {
		return Str.rightTrim(EngineNo);
	}

	/**
	 * The VIN and frame number are kept in separate fields and set independently; neither setter
	 * copies into the other.
	 */
	@Override
	public void setVINNo(String aVINNo) {
		VINNo = Str.rightTrim(aVINNo);
	}

	@Override
	public String getVINNo() {
		return Str.rightTrim(VINNo);
	}

	@Override
	public void setFrameNo(String aFrameNo) {
		FrameNo = Str.rightTrim(aFrameNo);
	}

	@Override
	public String getFrameNo() {
		return Str.rightTrim(FrameNo);
	}

	@Override
	public void setRunAreaCode(String aRunAreaCode) {
		RunAreaCode = Str.rightTrim(aRunAreaCode);
	}

	@Override
	public String getRunAreaCode() {
		return Str.rightTrim(RunAreaCode);
	}

	@Override
	public void setRunAreaName(String aRunAreaName) {
		RunAreaName = Str.rightTrim(aRunAreaName);
	}

	@Override
	public String getRunAreaName() {
		return Str.rightTrim(RunAreaName);
	}

	/**
	 * Mileage is stored as text, so non-numeric input is kept after Str.rightTrim rather than
	 * rejected.
	 */
	@Override
	public void setRunMiles(String aRunMiles) {
		RunMiles = Str.rightTrim(aRunMiles);
	}

	@Override
	public String getRunMiles() {
		return Str.rightTrim(RunMiles);
	}

	@Override
	public void setEnrollDate(String aEnrollDate) {
		// A fresh ChgDate is built on each call, and the raw argument is replaced by its toFormat
		// result before any check is made.
		ChgDate tChgDate = new ChgDate();
		aEnrollDate = tChgDate.toFormat(aEnrollDate);
		// A null or empty formatted result clears the field to an empty string instead of failing.
		if (aEnrollDate == null || aEnrollDate.length() == 0) {
			EnrollDate = "";
		} else {
			// Trims both ends and keeps characters 0 to 9; a formatted value of nineteen
			// characters, for instance, loses its last nine. A trimmed value shorter than ten
			// characters, including one that was only whitespace, makes substring throw
			// StringIndexOutOfBoundsException, and the field keeps its previous value.
			EnrollDate = aEnrollDate.trim().substring(0, 10);
		}
	}

	/**
	 * Does not call ChgDate again; it returns the stored text through Str.rightTrim.
	 */
	@Override
	public String getEnrollDate() {
		return Str.rightTrim(EnrollDate);
	}

	@Override
	public void setUseYears(String aUseYears) {
		UseYears = Str.rightTrim(aUseYears);
	}

	@Override
	public String getUseYears() {
		return Str.rightTrim(UseYears);
	}

	@Override
	public void setModelCode(String aModelCode) {
		ModelCode = Str.rightTrim(aModelCode);
	}

	@Override
	public String getModelCode() {
		return Str.rightTrim(ModelCode);
	}

	@Override
	public void setBrandName(String aBrandName) {
		BrandName = Str.rightTrim(aBrandName);
	}

	@Override
	public String getBrandName() {
		return Str.rightTrim(BrandName);
	}

	@Override
	public void setCountryNature(String aCountryNature) {
		CountryNature = Str.rightTrim(aCountryNature);
	}

	@Override
	public String getCountryNature() {
		return Str.rightTrim(CountryNature);
	}

	@Override
	public void setCountryCode(String aCountryCode) {
		CountryCode = Str.rightTrim(aCountryCode);
	}

	@Override
	public String getCountryCode() {
		return Str.rightTrim(CountryCode);
	}

	@Override
	public void setUseNatureCode(String aUseNatureCode) {
		UseNatureCode = Str.rightTrim(aUseNatureCode);
	}

	@Override
	public String getUseNatureCode() {
		return Str.rightTrim(UseNatureCode);
	}

	@Override
	public void setBusinessClassCode(String aBusinessClassCode) {
		BusinessClassCode = Str.rightTrim(aBusinessClassCode);
	}

	@Override
	public String getBusinessClassCode() {
		return Str.rightTrim(BusinessClassCode);
	}

	/**
	 * Seat and tonnage counts stay strings, so a blank value is stored as is instead of being
	 * treated as zero.
	 */
	@Override
	public void setSeatCount(String aSeatCount) {
		SeatCount = Str.rightTrim(aSeatCount);
	}

	@Override
	public String getSeatCount() {
		return Str.rightTrim(SeatCount);
	}

	@Override
	public void setTonCount(String aTonCount) {
		TonCount = Str.rightTrim(aTonCount);
	}

	@Override
	public String getTonCount() {
		return Str.rightTrim(TonCount);
	}

	/**
	 * Displacement is kept as text with no unit conversion or numeric check.
	 */
	@Override
	public void setExhaustScale(String aExhaustScale) {
		ExhaustScale = Str.rightTrim(aExhaustScale);
	}

	@Override
	public String getExhaustScale() {
		return Str.rightTrim(ExhaustScale);
	}

	@Override
	public void setColorCode(String aColorCode) {
		ColorCode = Str.rightTrim(aColorCode);
	}

	@Override
	public String getColorCode() {
		return Str.rightTrim(ColorCode);
	}

	@Override
	public void setSafeDevice(String aSafeDevice) {
		SafeDevice = Str.rightTrim(aSafeDevice);
	}

	@Override
	public String getSafeDevice() {
		return Str.rightTrim(SafeDevice);
	}

	@Override
	public void setParkSite(String aParkSite) {
		ParkSite = Str.rightTrim(aParkSite);
	}

	@Override
	public String getParkSite() {
		return Str.rightTrim(ParkSite);
	}

	@Override
	public void setOwnerAddress(String aOwnerAddress) {
		OwnerAddress = Str.rightTrim(aOwnerAddress);
	}

	@Override
	public String getOwnerAddress() {
		return Str.rightTrim(OwnerAddress);
	}

	@Override
	public void setOtherNature(String aOtherNature) {
		OtherNature = Str.rightTrim(aOtherNature);
	}

	@Override
	public String getOtherNature() {
		return Str.rightTrim(OtherNature);
	}

	@Override
	public void setRateCode(String aRateCode) {
		RateCode = Str.rightTrim(aRateCode);
	}

	@Override
	public String getRateCode() {
		return Str.rightTrim(RateCode);
	}

	/**
	 * Follows the same steps as setEnrollDate: format with ChgDate, clear the field on null or
	 * empty, otherwise trim and keep the first ten characters.
	 */
	@Override
	public void setMakeDate(String aMakeDate) {
		ChgDate tChgDate = new ChgDate();
		aMakeDate = tChgDate.toFormat(aMakeDate);
		if (aMakeDate == null || aMakeDate.length() == 0) {
			MakeDate = "";
		} else {
			// A trimmed formatted value shorter than ten characters throws
			// StringIndexOutOfBoundsException here, and MakeDate keeps its old value.
			MakeDate = aMakeDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getMakeDate() {
		return Str.rightTrim(MakeDate);
	}

	@Override
	public void setCarUsage(String aCarUsage) {
		CarUsage = Str.rightTrim(aCarUsage);
	}

	@Override
	public String getCarUsage() {
		return Str.rightTrim(CarUsage);
	}

	@Override
	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * Prices and values are held as strings; no parsing, rounding or currency conversion happens
	 * in this class, so Currency must be read alongside them.
	 */
	@Override
	public void setPurchasePrice(String aPurchasePrice) {
		PurchasePrice = Str.rightTrim(aPurchasePrice);
	}

	@Override
	public String getPurchasePrice() {
		return Str.rightTrim(PurchasePrice);
	}

	@Override
	public void setActualValue(String aActualValue) {
		ActualValue = Str.rightTrim(aActualValue);
	}

	@Override
	public String getActualValue() {
		return Str.rightTrim(ActualValue);
	}

	/**
	 * Invoice and loan values follow the same Str.rightTrim pattern as the other setters.
	 */
	@Override
	public void setInvoiceNo(String aInvoiceNo) {
		InvoiceNo = Str.rightTrim(aInvoiceNo);
	}

	@Override
	public String getInvoiceNo() {
		return Str.rightTrim(InvoiceNo);
	}

	@Override
	public void setCarLoanFlag(String aCarLoanFlag) {
		CarLoanFlag = Str.rightTrim(aCarLoanFlag);
	}

	@Override
	public String getCarLoanFlag() {
		return Str.rightTrim(CarLoanFlag);
	}

	@Override
	public void setInsurerCode(String aInsurerCode) {
		InsurerCode = Str.rightTrim(aInsurerCode);
	}

	@Override
	public String getInsurerCode() {
		return Str.rightTrim(InsurerCode);
	}

	@Override
	public void setLastInsurer(String aLastInsurer) {
		LastInsurer = Str.rightTrim(aLastInsurer);
	}

	@Override
	public String getLastInsurer() {
		return Str.rightTrim(LastInsurer);
	}

	@Override
	public void setCarCheckStatus(String aCarCheckStatus) {
		CarCheckStatus = Str.rightTrim(aCarCheckStatus);
	}

	@Override
	public String getCarCheckStatus() {
		return Str.rightTrim(CarCheckStatus);
	}

	@Override
	public void setCarChecker(String aCarChecker) {
		CarChecker = Str.rightTrim(aCarChecker);
	}

	@Override
	public String getCarChecker() {
		return Str.rightTrim(CarChecker);
	}

	@Override
	public void setCarCheckTime(String aCarCheckTime) {
		CarCheckTime = Str.rightTrim(aCarCheckTime);
	}

	@Override
	public String getCarCheckTime() {
		return Str.rightTrim(CarCheckTime);
	}

	@Override
	public void setSpecialTreat(String aSpecialTreat) {
		SpecialTreat = Str.rightTrim(aSpecialTreat);
	}

	@Override
	public String getSpecialTreat() {
		return Str.rightTrim(SpecialTreat);
	}

	@Override
	public void setRelievingAreaCode(String aRelievingAreaCode) {
		RelievingAreaCode = Str.rightTrim(aRelievingAreaCode);
	}

	@Override
	public String getRelievingAreaCode() {
		return Str.rightTrim(RelievingAreaCode);
	}

	@Override
	public void setAddonCount(String aAddonCount) {
		AddonCount = Str.rightTrim(aAddonCount);
	}

	@Override
	public String getAddonCount() {
		return Str.rightTrim(AddonCount);
	}

	@Override
	public void setCarDealerCode(String aCarDealerCode) {
		CarDealerCode = Str.rightTrim(aCarDealerCode);
	}

	@Override
	public String getCarDealerCode() {
		return Str.rightTrim(CarDealerCode);
	}

	@Override
	public void setCarDealerName(String aCarDealerName) {
		CarDealerName = Str.rightTrim(aCarDealerName);
	}

	@Override
	public String getCarDealerName() {
		return Str.rightTrim(CarDealerName);
	}

	@Override
	public void setRemark(String aRemark) {
		Remark = Str.rightTrim(aRemark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	@Override
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * The two counters for passenger and goods vehicles are independent fields; setting one leaves
	 * the other unchanged.
	 */
	@Override
	public void setLViolatedTimes(String aLViolatedTimes) {
		LViolatedTimes = Str.rightTrim(aLViolatedTimes);
	}

	@Override
	public String getLViolatedTimes() {
		return Str.rightTrim(LViolatedTimes);
	}

	@Override
	public void setSViolatedTimes(String aSViolatedTimes) {
		SViolatedTimes = Str.rightTrim(aSViolatedTimes);
	}

	@Override
	public String getSViolatedTimes() {
		return Str.rightTrim(SViolatedTimes);
	}

	@Override
	public void setCarCheckReason(String aCarCheckReason) {
		CarCheckReason = Str.rightTrim(aCarCheckReason);
	}

	@Override
	public String getCarCheckReason() {
		return Str.rightTrim(CarCheckReason);
	}

	@Override
	public void setLicenseKindCode(String aLicenseKindCode) {
		LicenseKindCode = Str.rightTrim(aLicenseKindCode);
	}

	@Override
	public String getLicenseKindCode() {
		return Str.rightTrim(LicenseKindCode);
	}

	/**
	 * Reads through Str.rightTrim even though setRegistModelCode stores its argument as given, so
	 * for this field that processing happens only on the way out.
	 */
	@Override
	public String getRegistModelCode() {
		return Str.rightTrim(RegistModelCode);
	}

	/**
	 * Stores the argument untouched, unlike the other trimmed fields. A null stored here reaches
	 * Str.rightTrim when the getter is called.
	 */
	@Override
	public void setRegistModelCode(String aRegistModelCode) {
		RegistModelCode = aRegistModelCode;
	}

	@Override
	public void setSecondHandCarFlag(String aSecondHandCarFlag) {
		SecondHandCarFlag = Str.rightTrim(aSecondHandCarFlag);
	}

	@Override
	public String getSecondHandCarFlag() {
		return Str.rightTrim(SecondHandCarFlag);
	}

	@Override
	public void setSecondHandCarPrice(String aSecondHandCarPrice) {
		SecondHandCarPrice = Str.rightTrim(aSecondHandCarPrice);
	}

	@Override
	public String getSecondHandCarPrice() {
		return Str.rightTrim(SecondHandCarPrice);
	}

	@Override
	public void setRunAreaDesc(String aRunAreaDesc) {
		RunAreaDesc = Str.rightTrim(aRunAreaDesc);
	}

	@Override
	public String getRunAreaDesc() {
		return Str.rightTrim(RunAreaDesc);
	}

	/**
	 * Neither this getter nor setVisaCode applies Str.rightTrim, so the stored string is returned
	 * exactly as set.
	 */
	@Override
	public String getVisaCode() {
		return VisaCode;
	}

	@Override
	public void setVisaCode(String visaCode) {
		VisaCode = visaCode;
	}

	/**
	 * Copies each field of iSchema into this object by calling its getters, leaving the source
	 * unchanged. Strings are immutable, so sharing the same references between both objects is
	 * harmless. A null iSchema throws NullPointerException at the first getter call, before any
	 * field has been overwritten.
	 */
	public void setSchema(PrpZitemCarSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();//保险单号码
		this.RiskCode = iSchema.getRiskCode();      //险种代码
		this.ItemNo = iSchema.getItemNo();          //序号
		this.InsuredTypeCode = iSchema.getInsuredTypeCode();//被保险人证件类型代码
		this.CarInsuredRelation = iSchema.getCarInsuredRelation();//被保险人与车辆所有人关系代码－车辆所有人
		this.CarOwner = iSchema.getCarOwner();                    //车辆所有人
		this.ClauseType = iSchema.getClauseType();                //条款类型
		this.AgreeDriverFlag = iSchema.getAgreeDriverFlag();            //约定驾驶员标志
		this.NewDeviceFlag = iSchema.getNewDeviceFlag();                //新增设备标志
		this.CarPolicyno = iSchema.getCarPolicyno();
		this.LicenseNo = iSchema.getLicenseNo();                        //车牌号码
		this.LicenseColorCode = iSchema.getLicenseColorCode();          //车牌颜色
		this.CarKindCode = iSchema.getCarKindCode();                    //车辆种类代码
		this.HKFlag = iSchema.getHKFlag();
		this.HKLicenseNo = iSchema.getHKLicenseNo();
		this.EngineNo = iSchema.getEngineNo();                          //发动机号
		this.VINNo = iSchema.getVINNo();
		this.FrameNo = iSchema.getFrameNo();                            //车架号
		this.RunAreaCode = iSchema.getRunAreaCode();                    			/*行驶区域代码*/
		this.RunAreaName = iSchema.getRunAreaName();									/*行驶区域名称*/
		this.RunMiles = iSchema.getRunMiles();                          		/*车辆行驶里程*/
		// Dates are copied through getEnrollDate and getMakeDate rather than through the setters,
		// so ChgDate formatting and the ten-character cut are not applied again.
		this.EnrollDate = iSchema.getEnrollDate();                      /*初登日期*/
		this.UseYears = iSchema.getUseYears();
		this.ModelCode = iSchema.getModelCode();                        //车辆型号代码
		// getRegistModelCode passes the value through Str.rightTrim, so the copy can differ from
		// the source's stored field, which its setter may have left unprocessed.
		this.RegistModelCode = iSchema.getRegistModelCode();                           /*登记型号*/
		this.BrandName = iSchema.getBrandName();                               /*厂牌型号*/
		this.CountryNature = iSchema.getCountryNature();
		this.CountryCode = iSchema.getCountryCode();
		this.UseNatureCode = iSchema.getUseNatureCode();                //使用性质代码
		this.BusinessClassCode = iSchema.getBusinessClassCode();        //业务来源代码
		this.SeatCount = iSchema.getSeatCount();                        /*核定座位数*/
		this.TonCount = iSchema.getTonCount();
		this.ExhaustScale = iSchema.getExhaustScale();                  			/*排气量*/
		this.ColorCode = iSchema.getColorCode();
		this.SafeDevice = iSchema.getSafeDevice();
		this.ParkSite = iSchema.getParkSite();
		this.OwnerAddress = iSchema.getOwnerAddress();
		this.OtherNature = iSchema.getOtherNature();
		this.RateCode = iSchema.getRateCode();                          			/*费率代码*/
		this.MakeDate = iSchema.getMakeDate();                          			/*购置日期*/
		this.CarUsage = iSchema.getCarUsage();
		this.Currency = iSchema.getCurrency();
		this.PurchasePrice = iSchema.getPurchasePrice();               				/*新车购置价*/
		this.ActualValue = iSchema.getActualValue();                   	/*实际价值*/
		this.InvoiceNo = iSchema.getInvoiceNo();
		this.CarLoanFlag = iSchema.getCarLoanFlag();
		this.InsurerCode = iSchema.getInsurerCode();	//被保险人证件号码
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
		this.RunAreaDesc = iSchema.getRunAreaDesc();                     		/*行驶区域描述,未建代码表*/
		// From here on, the source's getters return their fields as stored, so these values, nulls
		// included, are copied without Str.rightTrim.
		this.VisaCode = iSchema.getVisaCode();
		this.OriginCarPrice = iSchema.getOriginCarPrice();
		this.SearchSequenceNo = iSchema.getSearchSequenceNo();
		this.VehicleStyleDesc = iSchema.getVehicleStyleDesc();
		this.ExtendChar1 = iSchema.getExtendChar1();
		this.ExtendChar2 = iSchema.getExtendChar2();
		this.ExtendChar3 = iSchema.getExtendChar3();
	}

	/**
	 * The remaining accessors only read or assign the field; unlike most of the class, they apply
	 * no Str.rightTrim, so callers receive exactly what was set.
	 */
	@Override
	public String getSearchSequenceNo() {
		return SearchSequenceNo;
	}

	@Override
	public void setSearchSequenceNo(String searchSequenceNo) {
		SearchSequenceNo = searchSequenceNo;
	}

	@Override
	public String getVehicleStyleDesc() {
		return VehicleStyleDesc;
	}

	@Override
	public void setVehicleStyleDesc(String vehicleStyleDesc) {
		VehicleStyleDesc = vehicleStyleDesc;
	}

	@Override
	public String getExtendChar1() {
		return ExtendChar1;
	}

	/**
	 * Assigns the argument directly; a null here is kept and later returned by getExtendChar1 and
	 * copied by setSchema.
	 */
	@Override
	public void setExtendChar1(String extendChar1) {
		ExtendChar1 = extendChar1;
	}

	@Override
	public String getExtendChar2() {
		return ExtendChar2;
	}

	@Override
	public void setExtendChar2(String extendChar2) {
		ExtendChar2 = extendChar2;
	}

	@Override
	public String getExtendChar3() {
		return ExtendChar3;
	}

	/**
	 * Like the other two extension setters, this stores the argument as given with no processing.
	 */
	@Override
	public void setExtendChar3(String extendChar3) {
		ExtendChar3 = extendChar3;
	}
}
