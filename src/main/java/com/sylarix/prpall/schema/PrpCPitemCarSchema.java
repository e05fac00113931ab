/*
 * Holds one vehicle record of a policy as a flat set of String properties, each starting as the
 * empty string. Most setters and getters pass the value through Str.rightTrim on both write and
 * read. The two date setters instead reformat through ChgDate and keep only the first ten
 * characters. A handful of accessors store and return values unchanged. setSchema copies one
 * instance into another by reading every field through its getter and assigning the field
 * directly, so copies get the getters' handling but skip the setters' date handling; no other
 * method depends on call order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String defaulting to "", so a fresh instance reads as empty values rather than
 * null until a setter stores something else. Strings are serializable, so default Java
 * serialization covers all the fields declared here. No code in this class reads or writes state
 * inherited from PrpTitemCarSchema; setSchema assigns only the fields declared below.
 */
public class PrpCPitemCarSchema  extends PrpTitemCarSchema implements Serializable{
    // @Field
    /** 保单号码 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 被保险车辆号 */
    private String ItemNo = "";
    /** 被保险人类型代码 */
    private String InsuredTypeCode = "";
    /** 被保险人与车主关系 */
    private String CarInsuredRelation = "";
    /** 车主 */
    private String CarOwner = "";
    /** 条款 */
    private String ClauseType = "";
    /** 不计免赔特约选择标志 */
    private String AgreeDriverFlag = "";
    /** 附属设备选择标志 */
    private String NewDeviceFlag = "";
    /** 交强险保单号码 */
    private String CarPolicyno = "";
    /** 车牌照号码 */
    private String LicenseNo = "";
    /** 车牌照颜色代码 */
    private String LicenseColorCode = "";
    /** 车辆种类代码 */
    private String CarKindCode = "";
    /** 借用拖拽标志 */
    private String HKFlag = "";
    /** 拖车车牌号码 */
    private String HKLicenseNo = "";
    /** 发动机号码 */
    private String EngineNo = "";
    /** 车架号码 */
    private String VINNo = "";
    /** 车架号 */
    private String FrameNo = "";
    /** 行驶区域代码 */
    private String RunAreaCode = "";
    /** 行驶区域 */
    private String RunAreaName = "";
    /** 行驶里程 */
    private String RunMiles = "";
    /** 初登日期 */
    private String EnrollDate = "";
    /** 车辆使用年限 */
    private String UseYears = "";
    /** 品牌型号代码 */
    private String ModelCode = "";
    /** 品牌型号 */
    private String BrandName = "";
    /** 国产进口标志 */
    private String CountryNature = "";
    /** 产地代码 */
    private String CountryCode = "";
    /** 使用性质代码 */
    private String UseNatureCode = "";
    /** 业务分类代码 */
    private String BusinessClassCode = "";
    /** 核定载客数 */
    private String SeatCount = "";
    /** 吨位 */
    private String TonCount = "";
    /** 排气量 */
    private String ExhaustScale = "";
    /** 车身颜色 */
    private String ColorCode = "";
    /** 安全性能 */
    private String SafeDevice = "";
    /** 停放地点 */
    private String ParkSite = "";
    /** 地址信息 */
    private String OwnerAddress = "";
    /** 其他性质 */
    private String OtherNature = "";
    /** 费率代码 */
    private String RateCode = "";
    /** 制造年月 */
    private String MakeDate = "";
    /** 车辆用途 */
    private String CarUsage = "";
    /** 条款货币代码 */
    private String Currency = "";
    /** 车辆购置价 */
    private String PurchasePrice = "";
    /** 车辆实际价值 */
    private String ActualValue = "";
    /** 发票号码 */
    private String InvoiceNo = "";
    /** 车辆抵押贷款特约选择标志 */
    private String CarLoanFlag = "";
    /** 上年承保的保险公司代码 */
    private String InsurerCode = "";
    /** 上年承保的保险公司名称 */
    private String LastInsurer = "";
    /** 验车状态 */
    private String CarCheckStatus = "";
    /** 验车人代码 */
    private String CarChecker = "";
    /** 验车时间 */
    private String CarCheckTime = "";
    /** 特殊处理标志 */
    private String SpecialTreat = "";
    /** 险种缓赔/隔离区域代码 */
    private String RelievingAreaCode = "";
    /** 补充登记次数 */
    private String AddonCount = "";
    /** 经销市场的代码 */
    private String CarDealerCode = "";
    /** 经销市场的名称 */
    private String CarDealerName = "";
    /** 备注 */
    private String Remark = "";
    /** 标志 */
    private String Flag = "";
    /** 轻型客车违规情况 */
    private String LViolatedTimes = "";
    /** 微型客车违规情况 */
    private String SViolatedTimes = "";
    /** 验车不合格车辆的处理情况 */
    private String CarCheckReason = "";
    /** 号牌种类代码 */
    private String LicenseKindCode = "";
    /** 登记车型代码 */
    private String RegistModelCode = "";
    /** 是否二手车标志 */
    private String SecondHandCarFlag = "";
    /** 二手车价格 */
    private String SecondHandCarPrice = "";
    /** 行驶区域描述 */
    private String RunAreaDesc = "";

    /**
     * This field and each field declared after it have accessors that store and return the value
     * exactly as given, with no Str.rightTrim, so a null passed to the setter is kept as null
     * instead of the "" default.
     */
    private String VisaCode = "";
    /** 车辆提供原始价格 */
    private String OriginCarPrice = "";

    /**
     * setSchema copies this field only through its untrimmed getter, so a null stored in the
     * source is copied as null.
     */
    private String SearchSequenceNo = "";

    private String VehicleStyleDesc = "";
    /** 扩展字段 */
    private String ExtendChar1 = "";
    /**
     * ExtendChar1 to ExtendChar3 share the same untrimmed accessors and are copied by setSchema in
     * declaration order.
     */
    private String ExtendChar2 = "";
    private String ExtendChar3 = "";

    /**车辆损失险特约标记**/
    private String CarLossTypeFlag = "";

    /**
     * Same pattern as most setters: the argument goes through Str.rightTrim before it is stored,
     * so the field holds that result. Whatever Str.rightTrim returns for a null argument becomes
     * the stored value.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Applying Str.rightTrim again on read means a value put into the field without the setter,
     * such as by setSchema, still comes out through the same normalisation. For values that went
     * through the setter, this repeats the call made on write.
     */
    public String getPolicyNo() {
        return  Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return  Str.rightTrim(RiskCode);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return  Str.rightTrim(ItemNo);
    }

    public void setInsuredTypeCode(String InsuredTypeCode) {
        this.InsuredTypeCode = Str.rightTrim(InsuredTypeCode);
    }

    public String getInsuredTypeCode() {
        return  Str.rightTrim(InsuredTypeCode);
    }

    public void setCarInsuredRelation(String CarInsuredRelation) {
        this.CarInsuredRelation = Str.rightTrim(CarInsuredRelation);
    }

    public String getCarInsuredRelation() {
        return  Str.rightTrim(CarInsuredRelation);
    }

    public void setCarOwner(String CarOwner) {
        this.CarOwner = Str.rightTrim(CarOwner);
    }

    public String getCarOwner() {
        return  Str.rightTrim(CarOwner);
    }

    public void setClauseType(String ClauseType) {
        this.ClauseType = Str.rightTrim(ClauseType);
    }

    public String getClauseType() {
        return  Str.rightTrim(ClauseType);
    }

    public void setAgreeDriverFlag(String AgreeDriverFlag) {
        this.AgreeDriverFlag = Str.rightTrim(AgreeDriverFlag);
    }

    public String getAgreeDriverFlag() {
        return  Str.rightTrim(AgreeDriverFlag);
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
        return  Str.rightTrim(CarPolicyno);
    }

    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return  Str.rightTrim(LicenseNo);
    }

    public void setLicenseColorCode(String LicenseColorCode) {
        this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
    }

    public String getLicenseColorCode() {
        return  Str.rightTrim(LicenseColorCode);
    }

    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    public String getCarKindCode() {
        return  Str.rightTrim(CarKindCode);
    }

    public void setHKFlag(String HKFlag) {
        this.HKFlag = Str.rightTrim(HKFlag);
    }

    public String getHKFlag() {
        return  Str.rightTrim(HKFlag);
    }

    public void setHKLicenseNo(String HKLicenseNo) {
        this.HKLicenseNo = Str.rightTrim(HKLicenseNo);
    }

    public String getHKLicenseNo() {
        return  Str.rightTrim(HKLicenseNo);
    }

    public void setEngineNo(String EngineNo) {
        this.EngineNo = Str.rightTrim(EngineNo);
    }

    public String getEngineNo() {
        return  Str.rightTrim(EngineNo);
    }

    public void setVINNo(String VINNo) {
        this.VINNo = Str.rightTrim(VINNo);
    }

    public String getVINNo() {
        return  Str.rightTrim(VINNo);
    }

    public void setFrameNo(String FrameNo) {
        this.FrameNo = Str.rightTrim(FrameNo);
    }

    public String getFrameNo() {
        return  Str.rightTrim(FrameNo);
    }

    public void setRunAreaCode(String RunAreaCode) {
        this.RunAreaCode = Str.rightTrim(RunAreaCode);
    }

    public String getRunAreaCode() {
        return  Str.rightTrim(RunAreaCode);
    }

    public void setRunAreaName(String RunAreaName) {
        this.RunAreaName = Str.rightTrim(RunAreaName);
    }

    public String getRunAreaName() {
        return  Str.rightTrim(RunAreaName);
    }

    public void setRunMiles(String RunMiles) {
        this.RunMiles = Str.rightTrim(RunMiles);
    }

    public String getRunMiles() {
        return  Str.rightTrim(RunMiles);
    }

    /**
     * Normalises the date through ChgDate.toFormat, then keeps only the first ten characters of
     * the trimmed result, or stores "" when toFormat gives null or an empty string. For example, a
     * 19-character formatted value keeps its first 10 characters. A non-empty result shorter than
     * ten characters after trim makes substring throw StringIndexOutOfBoundsException, and the
     * field keeps its old value.
     */
    public void setEnrollDate(String EnrollDate) {
        // A new ChgDate is built on each call, so no formatter instance is shared between calls or
        // between schema objects through this class.
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned here and shadows the field, so only the later
        // this.EnrollDate writes the field; without the this. prefix the assignment would change
        // just the local.
        EnrollDate = chgDate.toFormat(EnrollDate);
        // The null test must come first because && short-circuits, so length() is never called on
        // null. A result made only of spaces passes this check, then trims to empty, and
        // substring(0, 10) throws.
        if(EnrollDate!=null && EnrollDate.length()!=0)
            this.EnrollDate = EnrollDate.trim().substring(0, 10);
        else
            this.EnrollDate = "";
    }

    /**
     * Reads back through Str.rightTrim. A value set through setEnrollDate is already at most ten
     * characters, but setSchema assigns this field directly from another instance's getter without
     * the ChgDate step.
     */
    public String getEnrollDate() {
        return  Str.rightTrim(EnrollDate);
    }

    public void setUseYears(String UseYears) {
        this.UseYears = Str.rightTrim(UseYears);
    }

    public String getUseYears() {
        return  Str.rightTrim(UseYears);
    }

    public void setModelCode(String ModelCode) {
        this.ModelCode = Str.rightTrim(ModelCode);
    }

    public String getModelCode() {
        return  Str.rightTrim(ModelCode);
    }

    public void setBrandName(String BrandName) {
        this.BrandName = Str.rightTrim(BrandName);
    }

    public String getBrandName() {
        return  Str.rightTrim(BrandName);
    }

    public void setCountryNature(String CountryNature) {
        this.CountryNature = Str.rightTrim(CountryNature);
    }

    public String getCountryNature() {
        return  Str.rightTrim(CountryNature);
    }

    public void setCountryCode(String CountryCode) {
        this.CountryCode = Str.rightTrim(CountryCode);
    }

    public String getCountryCode() {
        return  Str.rightTrim(CountryCode);
    }

    public void setUseNatureCode(String UseNatureCode) {
        this.UseNatureCode = Str.rightTrim(UseNatureCode);
    }

    public String getUseNatureCode() {
        return  Str.rightTrim(UseNatureCode);
    }

    public void setBusinessClassCode(String BusinessClassCode) {
        this.BusinessClassCode = Str.rightTrim(BusinessClassCode);
    }

    public String getBusinessClassCode() {
        return  Str.rightTrim(BusinessClassCode);
    }

    public void setSeatCount(String SeatCount) {
        this.SeatCount = Str.rightTrim(SeatCount);
    }

    public String getSeatCount() {
        return  Str.rightTrim(SeatCount);
    }

    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    public String getTonCount() {
        return  Str.rightTrim(TonCount);
    }

    public void setExhaustScale(String ExhaustScale) {
        this.ExhaustScale = Str.rightTrim(ExhaustScale);
    }

    public String getExhaustScale() {
        return  Str.rightTrim(ExhaustScale);
    }

    public void setColorCode(String ColorCode) {
        this.ColorCode = Str.rightTrim(ColorCode);
    }

    public String getColorCode() {
        return  Str.rightTrim(ColorCode);
    }

    public void setSafeDevice(String SafeDevice) {
        this.SafeDevice = Str.rightTrim(SafeDevice);
    }

    public String getSafeDevice() {
        return  Str.rightTrim(SafeDevice);
    }

    public void setParkSite(String ParkSite) {
        this.ParkSite = Str.rightTrim(ParkSite);
    }

    public String getParkSite() {
        return  Str.rightTrim(ParkSite);
    }

    public void setOwnerAddress(String OwnerAddress) {
        this.OwnerAddress = Str.rightTrim(OwnerAddress);
    }

    public String getOwnerAddress() {
        return  Str.rightTrim(OwnerAddress);
    }

    public void setOtherNature(String OtherNature) {
        this.OtherNature = Str.rightTrim(OtherNature);
    }

    public String getOtherNature() {
        return  Str.rightTrim(OtherNature);
    }

    public void setRateCode(String RateCode) {
        this.RateCode = Str.rightTrim(RateCode);
    }

    public String getRateCode() {
        return  Str.rightTrim(RateCode);
    }

    /**
     * Follows the same steps as setEnrollDate: ChgDate.toFormat, then "" for null or empty output,
     * else the first ten characters after trim. The same exception is thrown for a non-empty
     * result shorter than ten characters.
     */
    public void setMakeDate(String MakeDate) {
        ChgDate chgDate = new ChgDate();
        MakeDate = chgDate.toFormat(MakeDate);
        // As in setEnrollDate, the short-circuit keeps length() from being called on a null result
        // from toFormat.
        if(MakeDate!=null && MakeDate.length()!=0)
            this.MakeDate = MakeDate.trim().substring(0, 10);
        else
            this.MakeDate = "";
    }

    public String getMakeDate() {
        return  Str.rightTrim(MakeDate);
    }

    public void setCarUsage(String CarUsage) {
        this.CarUsage = Str.rightTrim(CarUsage);
    }

    public String getCarUsage() {
        return  Str.rightTrim(CarUsage);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return  Str.rightTrim(Currency);
    }

    public void setPurchasePrice(String PurchasePrice) {
        this.PurchasePrice = Str.rightTrim(PurchasePrice);
    }

    public String getPurchasePrice() {
        return  Str.rightTrim(PurchasePrice);
    }

    public void setActualValue(String ActualValue) {
        this.ActualValue = Str.rightTrim(ActualValue);
    }

    public String getActualValue() {
        return  Str.rightTrim(ActualValue);
    }

    public void setInvoiceNo(String InvoiceNo) {
        this.InvoiceNo = Str.rightTrim(InvoiceNo);
    }

    public String getInvoiceNo() {
        return  Str.rightTrim(InvoiceNo);
    }

    public void setCarLoanFlag(String CarLoanFlag) {
        this.CarLoanFlag = Str.rightTrim(CarLoanFlag);
    }

    public String getCarLoanFlag() {
        return  Str.rightTrim(CarLoanFlag);
    }

    public void setInsurerCode(String InsurerCode) {
        this.InsurerCode = Str.rightTrim(InsurerCode);
    }

    public String getInsurerCode() {
        return  Str.rightTrim(InsurerCode);
    }

    public void setLastInsurer(String LastInsurer) {
        this.LastInsurer = Str.rightTrim(LastInsurer);
    }

    public String getLastInsurer() {
        return  Str.rightTrim(LastInsurer);
    }

    public void setCarCheckStatus(String CarCheckStatus) {
        this.CarCheckStatus = Str.rightTrim(CarCheckStatus);
    }

    public String getCarCheckStatus() {
        return  Str.rightTrim(CarCheckStatus);
    }

    public void setCarChecker(String CarChecker) {
        this.CarChecker = Str.rightTrim(CarChecker);
    }

    public String getCarChecker() {
        return  Str.rightTrim(CarChecker);
    }

    public void setCarCheckTime(String CarCheckTime) {
        this.CarCheckTime = Str.rightTrim(CarCheckTime);
    }

    public String getCarCheckTime() {
        return  Str.rightTrim(CarCheckTime);
    }

    public void setSpecialTreat(String SpecialTreat) {
        this.SpecialTreat = Str.rightTrim(SpecialTreat);
    }

    public String getSpecialTreat() {
        return  Str.rightTrim(SpecialTreat);
    }

    public void setRelievingAreaCode(String RelievingAreaCode) {
        this.RelievingAreaCode = Str.rightTrim(RelievingAreaCode);
    }

    public String getRelievingAreaCode() {
        return  Str.rightTrim(RelievingAreaCode);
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
        return  Str.rightTrim(CarDealerCode);
    }

    public void setCarDealerName(String CarDealerName) {
        this.CarDealerName = Str.rightTrim(CarDealerName);
    }

    public String getCarDealerName() {
        return  Str.rightTrim(CarDealerName);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return  Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * Unlike most getters here, returns the field without Str.rightTrim. A value set through
     * setFlag has already been through Str.rightTrim once on write.
     */
    public String getFlag() {
        return Flag;
    }

    public void setLViolatedTimes(String LViolatedTimes) {
        this.LViolatedTimes = Str.rightTrim(LViolatedTimes);
    }

    public String getLViolatedTimes() {
        return  Str.rightTrim(LViolatedTimes);
    }

    public void setSViolatedTimes(String SViolatedTimes) {
        this.SViolatedTimes = Str.rightTrim(SViolatedTimes);
    }

    public String getSViolatedTimes() {
        return  Str.rightTrim(SViolatedTimes);
    }

    public void setCarCheckReason(String CarCheckReason) {
        this.CarCheckReason = Str.rightTrim(CarCheckReason);
    }

    public String getCarCheckReason() {
        return  Str.rightTrim(CarCheckReason);
    }

    public void setLicenseKindCode(String LicenseKindCode) {
        this.LicenseKindCode = Str.rightTrim(LicenseKindCode);
    }

    public String getLicenseKindCode() {
        return  Str.rightTrim(LicenseKindCode);
    }

    /**
     * Applies Str.rightTrim on read even though setRegistModelCode stores its argument unchanged,
     * so the stored value and the returned value can differ.
     */
    public String getRegistModelCode() {
        return  Str.rightTrim(RegistModelCode);
    }

    /**
     * Stores the argument as given; a null is kept here and then handed to Str.rightTrim by the
     * getter.
     */
    public void setRegistModelCode(String RegistModelCode) {
        this.RegistModelCode = RegistModelCode;
    }



    public void setSecondHandCarFlag(String SecondHandCarFlag) {
        this.SecondHandCarFlag = Str.rightTrim(SecondHandCarFlag);
    }

    public String getSecondHandCarFlag() {
        return  Str.rightTrim(SecondHandCarFlag);
    }

    public void setSecondHandCarPrice(String SecondHandCarPrice) {
        this.SecondHandCarPrice = Str.rightTrim(SecondHandCarPrice);
    }

    public String getSecondHandCarPrice() {
        return  Str.rightTrim(SecondHandCarPrice);
    }

    public void setRunAreaDesc(String RunAreaDesc) {
        this.RunAreaDesc = Str.rightTrim(RunAreaDesc);
    }

    public String getRunAreaDesc() {
        return Str.rightTrim(RunAreaDesc);
    }

    /**
     * Returns the field unchanged, so a null set through setVisaCode comes back as null rather
     * than "".
     */
    public String getVisaCode() {
        return VisaCode;
    }

    /**
     * The parameter's name differs from the field only in case, so VisaCode without this. resolves
     * to the field.
     */
    public void setVisaCode(String visaCode) {
        VisaCode = visaCode;
    }

    public String getOriginCarPrice() {
        return OriginCarPrice;
    }

    /**
     * Same untrimmed assignment as setVisaCode; the getter above returns exactly what was stored
     * here.
     */
    public void setOriginCarPrice(String originCarPrice) {
        OriginCarPrice = originCarPrice;
    }

    public String getCarLossTypeFlag() {
        return CarLossTypeFlag;
    }

    /**
     * The space in "this. CarLossTypeFlag" is still an ordinary field access. Because the
     * parameter has the same name as the field, the this. prefix is what makes the assignment
     * reach the field.
     */
    public void setCarLossTypeFlag(String CarLossTypeFlag) {
        this. CarLossTypeFlag = CarLossTypeFlag;
    }

    /**
     * 使用另外一个 PrpCPitemCarSchema 对象给 Schema 赋值
     * @param: aPrpCPitemCarSchema PrpCPitemCarSchema
     **/
    public void setSchema(PrpCPitemCarSchema aPrpCPitemCarSchema) {
        // Reads each value through the source's getter and assigns this object's field directly,
        // bypassing the setters. A null argument throws NullPointerException here, before any
        // field changes. Most source getters apply Str.rightTrim, so the copy holds those results.
        // Fields read through untrimmed getters are copied exactly as stored. Each setter replaces
        // the String reference, so a later set on one object does not show up in the other.
        this.PolicyNo = aPrpCPitemCarSchema.getPolicyNo();
        this.RiskCode = aPrpCPitemCarSchema.getRiskCode();
        this.ItemNo = aPrpCPitemCarSchema.getItemNo();
        this.InsuredTypeCode = aPrpCPitemCarSchema.getInsuredTypeCode();
        this.CarInsuredRelation = aPrpCPitemCarSchema.getCarInsuredRelation();
        this.CarOwner = aPrpCPitemCarSchema.getCarOwner();
        this.ClauseType = aPrpCPitemCarSchema.getClauseType();
        this.AgreeDriverFlag = aPrpCPitemCarSchema.getAgreeDriverFlag();
        this.NewDeviceFlag = aPrpCPitemCarSchema.getNewDeviceFlag();
        this.CarPolicyno = aPrpCPitemCarSchema.getCarPolicyno();
        this.LicenseNo = aPrpCPitemCarSchema.getLicenseNo();
        this.LicenseColorCode = aPrpCPitemCarSchema.getLicenseColorCode();
        this.CarKindCode = aPrpCPitemCarSchema.getCarKindCode();
        this.HKFlag = aPrpCPitemCarSchema.getHKFlag();
        this.HKLicenseNo = aPrpCPitemCarSchema.getHKLicenseNo();
        this.EngineNo = aPrpCPitemCarSchema.getEngineNo();
        this.VINNo = aPrpCPitemCarSchema.getVINNo();
        this.FrameNo = aPrpCPitemCarSchema.getFrameNo();
        this.RunAreaCode = aPrpCPitemCarSchema.getRunAreaCode();
        this.RunAreaName = aPrpCPitemCarSchema.getRunAreaName();
        this.RunMiles = aPrpCPitemCarSchema.getRunMiles();
        // Copied from getEnrollDate rather than passed through setEnrollDate, so the ChgDate
        // reformat and ten-character cut are not applied again and cannot throw here.
        this.EnrollDate = aPrpCPitemCarSchema.getEnrollDate();
        this.UseYears = aPrpCPitemCarSchema.getUseYears();
        this.ModelCode = aPrpCPitemCarSchema.getModelCode();
        // getRegistModelCode applies Str.rightTrim on read, so the copy holds that result even
        // when the source stored its argument unchanged.
        this.RegistModelCode= aPrpCPitemCarSchema.getRegistModelCode();
        this.BrandName = aPrpCPitemCarSchema.getBrandName();
        this.CountryNature = aPrpCPitemCarSchema.getCountryNature();
        this.CountryCode = aPrpCPitemCarSchema.getCountryCode();
        this.UseNatureCode = aPrpCPitemCarSchema.getUseNatureCode();
        this.BusinessClassCode = aPrpCPitemCarSchema.getBusinessClassCode();
        this.SeatCount = aPrpCPitemCarSchema.getSeatCount();
        this.TonCount = aPrpCPitemCarSchema.getTonCount();
        this.ExhaustScale = aPrpCPitemCarSchema.getExhaustScale();
        this.ColorCode = aPrpCPitemCarSchema.getColorCode();
        this.SafeDevice = aPrpCPitemCarSchema.getSafeDevice();
        this.ParkSite = aPrpCPitemCarSchema.getParkSite();
        this.OwnerAddress = aPrpCPitemCarSchema.getOwnerAddress();
        this.OtherNature = aPrpCPitemCarSchema.getOtherNature();
        this.RateCode = aPrpCPitemCarSchema.getRateCode();
        // As with EnrollDate, copying through the getter means ChgDate does not run again on this
        // value.
        this.MakeDate = aPrpCPitemCarSchema.getMakeDate();
        this.CarUsage = aPrpCPitemCarSchema.getCarUsage();
        this.Currency = aPrpCPitemCarSchema.getCurrency();
        this.PurchasePrice = aPrpCPitemCarSchema.getPurchasePrice();
        this.ActualValue = aPrpCPitemCarSchema.getActualValue();
        this.InvoiceNo = aPrpCPitemCarSchema.getInvoiceNo();
        this.CarLoanFlag = aPrpCPitemCarSchema.getCarLoanFlag();
        this.InsurerCode = aPrpCPitemCarSchema.getInsurerCode();
        this.LastInsurer = aPrpCPitemCarSchema.getLastInsurer();
        this.CarCheckStatus = aPrpCPitemCarSchema.getCarCheckStatus();
        this.CarChecker = aPrpCPitemCarSchema.getCarChecker();
        this.CarCheckTime = aPrpCPitemCarSchema.getCarCheckTime();
        this.SpecialTreat = aPrpCPitemCarSchema.getSpecialTreat();
        this.RelievingAreaCode = aPrpCPitemCarSchema.getRelievingAreaCode();
        this.AddonCount = aPrpCPitemCarSchema.getAddonCount();
        this.CarDealerCode = aPrpCPitemCarSchema.getCarDealerCode();
        this.CarDealerName = aPrpCPitemCarSchema.getCarDealerName();
        this.Remark = aPrpCPitemCarSchema.getRemark();
        // getFlag returns the stored field without Str.rightTrim, so the copy matches the source
        // field exactly.
        this.Flag = aPrpCPitemCarSchema.getFlag();
        this.LViolatedTimes = aPrpCPitemCarSchema.getLViolatedTimes();
        this.SViolatedTimes = aPrpCPitemCarSchema.getSViolatedTimes();
        this.CarCheckReason = aPrpCPitemCarSchema.getCarCheckReason();
        this.LicenseKindCode = aPrpCPitemCarSchema.getLicenseKindCode();
        this.SecondHandCarFlag = aPrpCPitemCarSchema.getSecondHandCarFlag();
        this.SecondHandCarPrice = aPrpCPitemCarSchema.getSecondHandCarPrice();
        this.RunAreaDesc = aPrpCPitemCarSchema.getRunAreaDesc();
        // From here on, the getters return fields as stored, so nulls in the source are copied as
        // nulls instead of the "" default.
        this.VisaCode = aPrpCPitemCarSchema.getVisaCode();
        this.OriginCarPrice =aPrpCPitemCarSchema.getOriginCarPrice();
        this.CarLossTypeFlag = aPrpCPitemCarSchema.getCarLossTypeFlag();
        // These last five fields have accessors declared after this method; Java resolves members
        // regardless of where they are declared, so the calls are valid.
        this.SearchSequenceNo = aPrpCPitemCarSchema.getSearchSequenceNo();
        this.VehicleStyleDesc = aPrpCPitemCarSchema.getVehicleStyleDesc();
        this.ExtendChar1 = aPrpCPitemCarSchema.getExtendChar1();
        this.ExtendChar2 = aPrpCPitemCarSchema.getExtendChar2();
        this.ExtendChar3 = aPrpCPitemCarSchema.getExtendChar3();
    }

    /**
     * Returns the field unchanged, with no Str.rightTrim, like the other accessors for the fields
     * declared from VisaCode on.
     */
    public String getSearchSequenceNo() {
        return SearchSequenceNo;
    }

    /**
     * The parameter is spelled serchSequenceNo, so SearchSequenceNo without this. resolves to the
     * field.
     */
    public void setSearchSequenceNo(String serchSequenceNo) {
        SearchSequenceNo = serchSequenceNo;
    }

    public String getVehicleStyleDesc() {
        return VehicleStyleDesc;
    }

    /**
     * Stores the argument unchanged; the parameter's name differs from the field in case, so the
     * bare name refers to the field.
     */
    public void setVehicleStyleDesc(String vehicleStyleDesc) {
        VehicleStyleDesc = vehicleStyleDesc;
    }

    public String getExtendChar1() {
        return ExtendChar1;
    }

    /**
     * Same untrimmed assignment as the setters above; a null argument is stored as null.
     */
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

    /**
     * Last of the three ExtendChar setters; like the others, it stores the value as given, and
     * setSchema copies it through getExtendChar3.
     */
    public void setExtendChar3(String extendChar3) {
        ExtendChar3 = extendChar3;
    }
}
