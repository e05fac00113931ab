/*
 * Holds one vehicle item of a proposal as a flat bean of String fields, with a getter and setter
 * for each field and a setSchema method that copies one instance into another. Most accessors pass
 * values through Str.rightTrim both when storing and when reading. Another group of fields is
 * stored and returned exactly as given. The three date setters instead normalise input with
 * ChgDate.toFormat and keep the first ten characters of the trimmed result. setSchema reads the
 * source through its getters, so each copied value is in the form the getter returns, and fields
 * it does not assign keep the target's own values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so counts, prices, mileage and dates are all carried as text and any
 * parsing happens outside this class. Fields declared with an initializer start as the empty
 * string; the ones declared after setWholeWeight, from RegistModelCode on, have none and so start
 * as null. Implementing Serializable lets instances go through Java object serialization, and
 * every field is a String, which is itself serializable.
 */
public class PrpTitemCarSchema implements Serializable {

    /**
     * 投保单号
     */
    private String ProposalNo = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * 标的序号
     */
    private String ItemNo = "";
    /**
     * 被保人类型
     */
    private String InsuredTypeCode = "";
    /**
     * 被保人与车辆关系
     */
    private String CarInsuredRelation = "";
    /**
     * 车主
     */
    private String CarOwner = "";
    /**
     * 条款类型
     */
    private String ClauseType = "";
    /**
     * 约定驾驶员标志
     */
    private String AgreeDriverFlag = "";
    /**
     * 新增设备标志
     */
    private String NewDeviceFlag = "";
    /**
     * 车辆保单号
     */
    private String CarPolicyno = "";
    /**
     * 号牌号码
     */
    private String LicenseNo = "";
    /**
     * 号牌底色代码
     */
    private String LicenseColorCode = "";
    /**
     * 车辆种类代码
     */
    private String CarKindCode = "";
    /**
     * 车辆号码标志
     */
    private String HKFlag = "";
    /**
     * 车辆港澳号
     */
    private String HKLicenseNo = "";
    /**
     * 发动机号
     */
    private String EngineNo = "";
    /**
     * 车辆VIN码
     */
    private String VINNo = "";
    /**
     * 车架号
     */
    private String FrameNo = "";
    /**
     * 车架号是否正确标志
     */
    private String IsRightFrameNo = "";
    /**
     * 行驶区域代码
     */
    private String RunAreaCode = "";
    /**
     * 行驶区域名称
     */
    private String RunAreaName = "";
    /**
     * 累计行驶里程
     */
    private String RunMiles = "";
    /**
     * 初次登记日期
     */
    private String EnrollDate = "";
    /**
     * 使用年限
     */
    private String UseYears = "";
    /**
     * 车型代码
     */
    private String ModelCode = "";
    /**
     * 厂牌名称
     */
    private String BrandName = "";
    /**
     * 国别性质
     */
    private String CountryNature = "";
    /**
     * 国别代码
     */
    private String CountryCode = "";
    /**
     * 车辆使用性质代码
     */
    private String UseNatureCode = "";
    /**
     * 业务类别代码
     */
    private String BusinessClassCode = "";
    /**
     * 座位数
     */
    private String SeatCount = "";
    /**
     * 总吨位
     */
    private String TonCount = "";
    /**
     * 车辆排量
     */
    private String ExhaustScale = "";
    /**
     * 车辆颜色代码
     */
    private String ColorCode = "";
    /**
     * 安全装置
     */
    private String SafeDevice = "";
    /**
     * 车辆停放地点
     */
    private String ParkSite = "";
    /**
     * 车辆所有人住所
     */
    private String OwnerAddress = "";
    /**
     * 其他性质
     */
    private String OtherNature = "";
    /**
     * 费率代码
     */
    private String RateCode = "";
    /**
     * 制造日期
     */
    private String MakeDate = "";
    /**
     * 车辆用途
     */
    private String CarUsage = "";
    /**
     * 币别
     */
    private String Currency = "";
    /**
     * 车辆购买价格
     */
    private String PurchasePrice = "";
    /**
     * 折算后的实际价值
     */
    private String ActualValue = "";
    /**
     * 车购税发票号
     */
    private String InvoiceNo = "";
    /**
     * 车贷
     */
    private String CarLoanFlag = "";
    /**
     * 保险公司代码
     */
    private String InsurerCode = "";
    /**
     * 上年保险公司
     */
    private String LastInsurer = "";
    /**
     * 查验状态
     */
    private String CarCheckStatus = "";
    /**
     * 查验人员
     */
    private String CarChecker = "";
    /**
     * 查验时间
     */
    private String CarCheckTime = "";
    /**
     * 特约类型
     */
    private String SpecialTreat = "";
    /**
     * 解封地区
     */
    private String RelievingAreaCode = "";
    /**
     * 投保总次数
     */
    private String AddonCount = "";
    /**
     * 车行代码
     */
    private String CarDealerCode = "";
    /**
     * 车行名称
     */
    private String CarDealerName = "";
    /**
     * 备注
     */
    private String Remark = "";
    /**
     * 标识
     */
    private String Flag = "";
    /**
     * 历史轻微出险次数
     */
    private String LViolatedTimes = "";
    /**
     * 历史重大出险次数
     */
    private String SViolatedTimes = "";
    /**
     * 免查验原因
     */
    private String CarCheckReason = "";
    /**
     * 号牌类型代码
     */
    private String LicenseKindCode = "";
    /**
     * 车辆实际价值
     */
    private String CarActualValue = "";
    //行驶里程系数
    private String DriveMileageQuotiety = "";
    //车型记录
    private String CarmodelRecord = "";
    //行驶区域系数
    private String TerritoryQuotiety = "";
    //多险种优惠折扣率
    private String MultiRiskRate = "";
    // 停驶标志
    private String StopFlag = "";
  //保险标志类型
    private String insuranceSignType="";
    //保险标志编号
    private String insuranceSignNo="";
    /**
     *  特种车标志  
     */
    private String SpecialCarFlag="";
    /**
     * 拖拉机车型
     */
    private String TractorType="";
    //车辆所有人性质
    private String VehicleOwnerNature="";
    /**
     * 所有人证件种类
     */
    private String OwnerCredentialCode="";
    /**
     * 所有人证件号码
     */
    private String OwnerCredentialNo="";
    /**
     * 新车标识
     */
    private String NewVehicleFlag = "";
    /**
     * 过户车标识
     */
    private String ChgOwnerFlag = "";
    /**
     * 过户日期
     */
    private String TransferDate = "";
    /**
     * 贷款车标识
     */
    private String LoanVehicleFlag = "";
    /**
     * 重置价格
     */
     private String CarInfoReplacementValue = "";
     /**
      * 车型代码
      */
     private String CarInfoModelCode = "";
     /**
      * 型号名称
      */
     private String ModelName = "";
     /**
      * 排序
      */
     private String sequenceNo = "";

     /**
      * demandNo and sequenceNo start as the empty string, but setSchema assigns neither of them.
      */
     private String demandNo = "";
    //车身类型
    private String VehicleStyle = "";
    //新车购买价
    private String OriginCarPrice = "";
    /**
     * FuelType has plain accessors further down and is not copied by setSchema.
     */
    private String FuelType = "";
    /**
     * 公允市价(估值)
     */
    private String FairMarketValue = "";
    /**
     * 整备质量
     */
    private String wholeWeight = "";

    /**
     * FairMarketValue is never assigned in setSchema, so a copy made with that method keeps the
     * target's existing value here.
     */
    public void setFairMarketValue(String FairMarketValue) {
        this.FairMarketValue =  Str.rightTrim(FairMarketValue);
    }

    /**
     * Reads go through Str.rightTrim as well, matching the trimmed accessors that follow.
     */
    public String getFairMarketValue() {
        return Str.rightTrim(this.FairMarketValue);
    }
    /**
     * Unlike most accessors here, this pair stores and returns the argument exactly as given, so
     * trailing spaces and null pass straight through; ChgOwnerFlag and LoanVehicleFlag work the
     * same way.
     */
    public String getNewVehicleFlag() {
    	return NewVehicleFlag;
    }

    public void setNewVehicleFlag(String newVehicleFlag) {
    	this.NewVehicleFlag = newVehicleFlag;
    }

    public String getChgOwnerFlag() {
    	return ChgOwnerFlag;
    }

    public void setChgOwnerFlag(String chgOwnerFlag) {
    	this.ChgOwnerFlag = chgOwnerFlag;
    }

    /**
     * Normalises the input with ChgDate.toFormat, then stores the empty string when that result is
     * null or empty, and otherwise stores the first ten characters of the trimmed result.
     */
    public void setTransferDate(String transferDate) {
        // A new ChgDate is created on every call; nothing is kept between calls.
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned here, so the raw input is gone after this line; whatever
        // ChgDate.toFormat returns decides which branch below runs.
        transferDate = chgDate.toFormat(transferDate);
        // The null check runs first so length() is never called on null; both cases end as the
        // empty string, the same as the field's default.
        if (transferDate == null || transferDate.length() == 0) {
            this.TransferDate = "";
        } else {
            // trim runs before substring, so leading and trailing blanks do not count toward the
            // ten characters; for example, a 19-character result keeps characters 0 to 9. A
            // trimmed result shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException, and the field is left unchanged.
            this.TransferDate = transferDate.trim().substring(0, 10);
        }
    }

    /**
     * When the value was set through setTransferDate, the stored text is either empty or exactly
     * ten characters long.
     */
    public String getTransferDate() {
        return Str.rightTrim(this.TransferDate);
    }

    public String getLoanVehicleFlag() {
    	return LoanVehicleFlag;
    }

    public void setLoanVehicleFlag(String loanVehicleFlag) {
    	this.LoanVehicleFlag = loanVehicleFlag;
    }
  //保险标志类型
    public String getInsuranceSignType() {
    	// Plain accessor: the sign type is stored and returned untouched.
    	return insuranceSignType; 
    }
    public void setInsuranceSignType(String insuranceSignType) {
    	this.insuranceSignType = insuranceSignType; 
    }
    //保险标志编号
    public String getInsuranceSignNo() {
    	// insuranceSignNo is not assigned in setSchema, unlike insuranceSignType, so a copied
    	// object keeps its own sign number.
    	return insuranceSignNo; 
    }
    public void setInsuranceSignNo(String insuranceSignNo) {
    	this.insuranceSignNo = insuranceSignNo; 
    }
    
    /**
     * Sets the pattern used by the accessors from here down to setMultiRiskRate: each setter
     * stores Str.rightTrim of its argument, and each getter applies Str.rightTrim again on read.
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * setSchema reads the source through this getter rather than through the field, so the copy
     * gets the trimmed form.
     */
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

    /**
     * Mileage is kept as text; nothing here checks that it is numeric, so any string is accepted
     * and callers must parse it.
     */
    public void setRunMiles(String RunMiles) {
        this.RunMiles = Str.rightTrim(RunMiles);
    }

    public String getRunMiles() {
        return Str.rightTrim(this.RunMiles);
    }

    /**
     * Follows the same steps as setTransferDate: ChgDate.toFormat, then the empty string for a
     * null or empty result, otherwise the first ten characters of the trimmed result.
     */
    public void setEnrollDate(String EnrollDate) {
        ChgDate chgDate = new ChgDate();
        // The parameter has the same name as the field, which is why the assignments below use
        // this.EnrollDate; without this. they would only change the local parameter.
        EnrollDate = chgDate.toFormat(EnrollDate);
        if (EnrollDate == null || EnrollDate.length() == 0) {
            this.EnrollDate = "";
        } else {
            // A 19-character formatted value keeps characters 0 to 9. Fewer than ten characters
            // after trimming throws StringIndexOutOfBoundsException.
            this.EnrollDate = EnrollDate.trim().substring(0, 10);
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

    /**
     * Seat count is stored as text without a numeric check; TonCount and ExhaustScale below are
     * handled the same way.
     */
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
     * Same normalisation as setEnrollDate: ChgDate.toFormat, the empty string for null or empty
     * output, otherwise a ten-character cut.
     */
    public void setMakeDate(String MakeDate) {
        ChgDate chgDate = new ChgDate();
        // The parameter MakeDate shadows the field, so this.MakeDate is needed in both branches to
        // reach the field.
        MakeDate = chgDate.toFormat(MakeDate);
        if (MakeDate == null || MakeDate.length() == 0) {
            this.MakeDate = "";
        } else {
            // A trimmed result shorter than ten characters throws StringIndexOutOfBoundsException
            // here.
            this.MakeDate = MakeDate.trim().substring(0, 10);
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

    /**
     * Price is text; no numeric or currency check is made against the Currency field.
     */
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
     * Unlike the date fields, this time value only goes through Str.rightTrim and not ChgDate, so
     * its format is whatever the caller supplies.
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

    public void setCarActualValue(String CarActualValue) {
        this.CarActualValue = Str.rightTrim(CarActualValue);
    }

    public String getLicenseKindCode() {
        return Str.rightTrim(this.LicenseKindCode);
    }

    public String getCarActualValue() {
        return Str.rightTrim(this.CarActualValue);
    }

    /**
     * Coefficient fields are kept as trimmed text like the earlier fields; TerritoryQuotiety and
     * MultiRiskRate below follow the same pattern.
     */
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

    public void setMultiRiskRate(String MultiRiskRate) {
        this.MultiRiskRate = Str.rightTrim(MultiRiskRate);
    }
    

	/**
	 * Plain accessor with no trimming. setSchema copies through this getter, so the copy receives
	 * the exact stored value, including trailing spaces or null.
	 */
	public String getStopFlag() {
		return StopFlag;
	}

	/**
	 * The parameter differs from the field only in case, so the bare assignment reaches the field
	 * without this.
	 */
	public void setStopFlag(String stopFlag) {
		StopFlag = stopFlag;
	}

	
	/**
	 * 特种车标志
	 */
	public String getSpecialCarFlag() {
		// Plain accessor: the flag is returned exactly as stored.
		return SpecialCarFlag;
	}

	/**
	 * 特种车标志
	 */
	public void setSpecialCarFlag(String specialCarFlag) {
		// As with setStopFlag, the lower-case parameter keeps the bare assignment pointing at the
		// field.
		SpecialCarFlag = specialCarFlag;
	}

	/**
	 * 拖拉机车型
	 */
	public String getTractorType() {
		// Returned untrimmed, and copied in that form by setSchema.
		return TractorType;
	}

	/**
	 * 拖拉机车型
	 */
	public void setTractorType(String tractorType) {
		TractorType = tractorType;
	}

	
	
    /*
     * 从另一个对象复制字段
     */
    public void setSchema(PrpTitemCarSchema iSchema) {
        // Each target field is filled from the source's getter, not from its field, so trimmed
        // getters hand over rightTrimmed text and plain getters hand over the raw value. A null
        // iSchema throws NullPointerException at this first call, before any field is changed.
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
        // IsRightFrameNo comes through a plain getter, so it is copied exactly, null included.
        this.IsRightFrameNo = iSchema.getIsRightFrameNo();
        this.RunAreaCode = iSchema.getRunAreaCode();
        this.RunAreaName = iSchema.getRunAreaName();
        this.RunMiles = iSchema.getRunMiles();
        // Dates are copied through their getters, not their setters, so ChgDate.toFormat and the
        // ten-character cut are not applied again; the copy holds the same text as the source.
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
        this.CarActualValue = iSchema.getCarActualValue();
        this.DriveMileageQuotiety = iSchema.getDriveMileageQuotiety();
        this.CarmodelRecord = iSchema.getCarmodelRecord();
        this.TerritoryQuotiety =iSchema.getTerritoryQuotiety();
        this.MultiRiskRate = iSchema.getMultiRiskRate();
        // From here the source getters mostly return raw values, so these fields are copied
        // untrimmed; TransferDate is the exception, since its getter trims.
        this.StopFlag =iSchema.getStopFlag();
        // No line copies insuranceSignNo, so the target keeps its own sign number.
        this.insuranceSignType =iSchema.getInsuranceSignType();
        this.SpecialCarFlag =iSchema.getSpecialCarFlag();
        this.TractorType =iSchema.getTractorType();
        this.VehicleOwnerNature=iSchema.getVehicleOwnerNature();
        this.OwnerCredentialCode=iSchema.getOwnerCredentialCode();
        this.OwnerCredentialNo=iSchema.getOwnerCredentialNo();
        this.NewVehicleFlag = iSchema.getNewVehicleFlag();
        this.ChgOwnerFlag = iSchema.getChgOwnerFlag();
        this.TransferDate = iSchema.getTransferDate();
        this.LoanVehicleFlag = iSchema.getLoanVehicleFlag();
        this.CarInfoReplacementValue = iSchema.getCarInfoReplacementValue();
        this.CarInfoModelCode = iSchema.getCarInfoModelCode();
        this.ModelName = iSchema.getModelName();
        // This is the last assignment. sequenceNo, demandNo, VehicleStyle, OriginCarPrice,
        // FuelType, FairMarketValue and every field declared after this method are not assigned,
        // so they keep whatever the target already held.
        this.wholeWeight = iSchema.getWholeWeight();
    }
	/**
	 * Plain accessors: owner nature and credential fields are stored and returned without
	 * trimming.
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
	 * Although it is declared among the trimmed fields near the top, this field has plain
	 * accessors, so its value never goes through Str.rightTrim.
	 */
	public String getIsRightFrameNo() {
		return IsRightFrameNo;
	}
	public void setIsRightFrameNo(String isRightFrameNo) {
		IsRightFrameNo = isRightFrameNo;
	}
	/**
	 * The replacement value is held as raw text and copied raw by setSchema.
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
	/**
	 * ModelName is separate from ModelCode and CarInfoModelCode; each is set and copied on its
	 * own.
	 */
	public String getModelName() {
		return ModelName;
	}
	public void setModelName(String modelName) {
		ModelName = modelName;
	}
	/**
	 * sequenceNo is not copied by setSchema.
	 */
	public String getSequenceNo() {
		return sequenceNo;
	}
	/**
	 * this. is required because the parameter has exactly the same name as the field; the
	 * capitalised fields elsewhere avoid this by differing in case.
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
	 * VehicleStyle is not copied by setSchema; VehicleStyleDesc further down is a separate,
	 * trimmed field.
	 */
	public String getVehicleStyle() {
		return VehicleStyle;
	}

	public void setVehicleStyle(String vehicleStyle) {
		VehicleStyle = vehicleStyle;
	}

	/**
	 * The original price is text with no numeric check, and setSchema does not copy it.
	 */
	public String getOriginCarPrice() {
		return OriginCarPrice;
	}

	public void setOriginCarPrice(String originCarPrice) {
		OriginCarPrice = originCarPrice;
	}
	public String getFuelType() {
		return FuelType;
	}
	public void setFuelType(String fuelType) {
		FuelType = fuelType;
	}
	/**
	 * Unlike its neighbours, wholeWeight is copied by setSchema, through this raw getter.
	 */
	public String getWholeWeight() {
		return wholeWeight;
	}
	public void setWholeWeight(String wholeWeight) {
		this.wholeWeight = wholeWeight;
	}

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

	/** 车损险方案标志 */
	private String CarLossTypeFlag;

	/** search_sequence_no */
    private String SearchSequenceNo;

    /** VehicleStyleDesc */
    private String VehicleStyleDesc;

    /**
     * ExtendChar1 to ExtendChar3 have no initializer, so each is null until its setter runs; both
     * their setters and getters apply Str.rightTrim.
     */
    private String ExtendChar1;

    private String ExtendChar2;

    private String ExtendChar3;

	/**
	 * Plain accessor: the field has no initializer and starts as null, and setSchema does not copy
	 * it.
	 */
	public String getCarLossTypeFlag() {
		return CarLossTypeFlag;
	}

	public void setCarLossTypeFlag(String carLossTypeFlag) {
		CarLossTypeFlag = carLossTypeFlag;
	}

	/**
	 * Only the getter applies Str.rightTrim. The setter stores the raw argument, so the field
	 * itself may hold trailing spaces even though reads come back trimmed.
	 */
	public String getRegistModelCode() {
		return Str.rightTrim(RegistModelCode);
	}

	public void setRegistModelCode(String RegistModelCode) {
		this.RegistModelCode = RegistModelCode;
	}

	/**
	 * 0-为新车;1-为旧车
	 * 
	 * @param SecondHandCarFlag
	 */
	public void setSecondHandCarFlag(String SecondHandCarFlag) {
		// Both directions apply Str.rightTrim. The field has no initializer, so until this runs
		// the getter is handed null rather than the empty string.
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
		// The value is kept as text; nothing checks that it is a number, so parsing is left to
		// callers.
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
		// This field is separate from RunAreaCode and RunAreaName near the top, and setSchema does
		// not copy it.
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
	 * Plain accessor: the value is returned exactly as stored, starting as null.
	 */
	public String getVisaCode() {
		return VisaCode;
	}

	public void setVisaCode(String visaCode) {
		VisaCode = visaCode;
	}

	public String getSearchSequenceNo() {
		return SearchSequenceNo;
	}

	/**
	 * Stored untrimmed; the field starts as null, and setSchema does not copy it.
	 */
	public void setSearchSequenceNo(String serchSequenceNo) {
		SearchSequenceNo = serchSequenceNo;
	}

	public String getVehicleStyleDesc() {
		return Str.rightTrim(VehicleStyleDesc);
	}

	/**
	 * Trimmed on both write and read, the same as the ExtendChar fields.
	 */
	public void setVehicleStyleDesc(String vehicleStyleDesc) {
		VehicleStyleDesc = Str.rightTrim(vehicleStyleDesc);
	}

	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}

	/**
	 * The three ExtendChar setters are independent; setting one leaves the other two as they were,
	 * null if never set.
	 */
	public void setExtendChar1(String extendChar1) {
		ExtendChar1 = Str.rightTrim(extendChar1);
	}

	public String getExtendChar2() {
		return Str.rightTrim(ExtendChar2);
	}

	public void setExtendChar2(String extendChar2) {
		ExtendChar2 = Str.rightTrim(extendChar2);
	}

	public String getExtendChar3() {
		return Str.rightTrim(ExtendChar3);
	}

	/**
	 * Trimmed on write, and the getter trims again on read.
	 */
	public void setExtendChar3(String extendChar3) {
		ExtendChar3 = Str.rightTrim(extendChar3);
	}
}
