/*
 * Holds the vehicle details of one policy item as plain strings, with a getter and setter per
 * field and a bulk copy from another instance. Every field starts as an empty string, and most
 * accessors pass values through Str.rightTrim on both write and read. Two date setters are
 * different: they reformat their input with ChgDate and keep only the first ten characters.
 * VisaCode, OriginCarPrice, CarLossTypeFlag and SearchSequenceNo skip Str.rightTrim in both
 * directions, and RegistModelCode skips it on write only. setSchema copies every field declared
 * here from another instance by reading its getters and writing straight to the fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCitemCarSchema
 * </p>
 * <p>
 * Description: 保单车辆信息schema
 * </p>
 */
public class PrpCitemCarSchema extends PrpTitemCarSchema implements Serializable {
    // @Field
    private String PolicyNo = ""; // 保单号
    /**
     * Like every field in this class, starts as an empty string rather than null, so getters on a
     * fresh instance hand "" to Str.rightTrim.
     */
    private String RiskCode = ""; // 险种代码
    private String ItemNo = ""; // 序号
    private String InsuredTypeCode = ""; // 被保险人类别代码
    private String CarInsuredRelation = "";
    private String CarOwner = ""; // 车主
    private String ClauseType = ""; // 条款选择
    private String AgreeDriverFlag = ""; // 约定驾驶员标志
    private String NewDeviceFlag = ""; // 新增设备标识
    private String CarPolicyno = "";
    private String LicenseNo = ""; // 号牌号码
    private String LicenseColorCode = ""; // 号牌底色代码
    private String CarKindCode = ""; // 车辆种类代码
    private String HKFlag = "";
    private String HKLicenseNo = "";
    private String EngineNo = ""; // 发动机号
    private String VINNo = ""; // 车架号(VIN)
    private String FrameNo = ""; // 车架号
    private String RunAreaCode = ""; // 行驶区域代码
    private String RunAreaName = ""; // 行驶区域名称
    private String RunMiles = ""; // 年行驶公里
    /**
     * After setEnrollDate this holds either "" or exactly ten characters, because the setter cuts
     * the formatted value with substring(0, 10).
     */
    private String EnrollDate = ""; // 车辆初登日期
    private String UseYears = ""; // 使用年数
    private String ModelCode = ""; // 厂牌车型代码
    private String BrandName = ""; // 厂牌车型
    private String CountryNature = ""; // 国产/进口代码
    private String CountryCode = ""; // 进口国家
    private String UseNatureCode = ""; // 使用性质代码
    private String BusinessClassCode = ""; // 业务类别代码
    private String SeatCount = ""; // 核定载客数
    private String TonCount = ""; // 核定载重量
    private String ExhaustScale = ""; // 排气量
    private String ColorCode = ""; // 车身颜色代码
    private String SafeDevice = ""; // 安全装置
    private String ParkSite = ""; // 停放固定地点
    private String OwnerAddress = ""; // 车主住址
    private String OtherNature = ""; // 其他类型
    private String RateCode = ""; // 费率方案代码
    /**
     * Follows the same rule as EnrollDate: setMakeDate leaves either "" or the first ten
     * characters of the ChgDate-formatted input.
     */
    private String MakeDate = ""; // 生产日期
    private String CarUsage = ""; // 车辆用途
    private String Currency = ""; // 币种
    /**
     * Kept as text like the other amounts and counts here; nothing in this class parses it, so a
     * non-numeric value is stored unchecked.
     */
    private String PurchasePrice = ""; // 新车购置价
    private String ActualValue = ""; // 实际价值
    private String InvoiceNo = ""; // 发票号
    private String CarLoanFlag = ""; // 车贷标志
    private String InsurerCode = ""; // 保险人代码
    private String LastInsurer = ""; // 上一年保险公司
    private String CarCheckStatus = ""; // 验车状态标志
    private String CarChecker = ""; // 验车人
    private String CarCheckTime = ""; // 验车时间
    private String SpecialTreat = ""; // 其他特别约定
    private String RelievingAreaCode = ""; // 免赔区域代码
    private String AddonCount = "";
    private String CarDealerCode = ""; // 车商代码
    private String CarDealerName = ""; // 车商
    private String Remark = ""; // 备注
    private String Flag = "";
    private String LViolatedTimes = "";
    private String SViolatedTimes = "";
    private String CarCheckReason = ""; // 验车原因
    private String LicenseKindCode = ""; // 号牌种类代码
    /**
     * Its setter stores the argument as given, so this can hold trailing spaces or null until the
     * value is read through the getter.
     */
    private String RegistModelCode = "";
    private String SecondHandCarFlag = ""; // 二手车标志
    private String SecondHandCarPrice = ""; // 二手车评估价值
    private String RunAreaDesc = ""; // 行驶区域详细情况
    /**
     * Read and written without Str.rightTrim, so whatever the caller passes, null included, is
     * stored and returned unchanged.
     */
    private String VisaCode = ""; // 车辆签证
    /**
     * Like VisaCode, this bypasses Str.rightTrim in both accessors and can hold null.
     */
    private String OriginCarPrice = ""; // 原车购置价格
    /** 车损险打包标志 **/
    private String CarLossTypeFlag = "";
    /**
     * Raw like VisaCode; its setter and getter do no trimming.
     */
    private String SearchSequenceNo = "";
    private String VehicleStyleDesc = ""; //车型描述
    /**
     * The three extension fields go through Str.rightTrim in both setter and getter, unlike the
     * raw fields just above them.
     */
    private String ExtendChar1 = "";  //拓展字段1
    private String ExtendChar2 = "";  //拓展字段2
    private String ExtendChar3 = "";  //拓展字段3

    /**
     * Leaves every field at its empty-string default; callers fill it through the setters or
     * through setSchema.
     */
    public PrpCitemCarSchema() {
    }

    /**
     * Stores the value after Str.rightTrim; the same pattern is used by most setters in this
     * class.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Applies Str.rightTrim again on read, so a value that reached the field some other way is
     * still passed through it before it leaves the object.
     */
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

    /**
     * VINNo and FrameNo are separate fields; neither setter writes the other, so callers that need
     * both must set each one.
     */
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
     * Stored as text after Str.rightTrim with no numeric check, like SeatCount, TonCount and the
     * price fields.
     */
    public void setRunMiles(String RunMiles) {
        this.RunMiles = Str.rightTrim(RunMiles);
    }

    public String getRunMiles() {
        return Str.rightTrim(this.RunMiles);
    }

    /**
     * Unlike the plain setters, this runs the input through ChgDate.toFormat and then keeps a
     * fixed-length prefix, so the stored value depends on the format that call produces.
     */
    public void setEnrollDate(String EnrollDate) {
        // A new ChgDate is built on each call; no formatter is kept between calls.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted result, so the raw argument is not used
        // again below.
        EnrollDate = chgDate.toFormat(EnrollDate);
        // A null or empty formatted result clears the field to "" instead of storing null.
        if (EnrollDate == null || EnrollDate.length() == 0) {
            this.EnrollDate = "";
        } else {
            // trim() strips both ends before the cut. For example, a formatted value " 2020-01-15
            // 08:30:00" becomes "2020-01-15 08:30:00" and then "2020-01-15". A result shorter than
            // ten characters after trimming makes substring throw StringIndexOutOfBoundsException,
            // and the field keeps its old value.
            this.EnrollDate = EnrollDate.trim().substring(0, 10);
        }
    }

    /**
     * Returns the value that setEnrollDate already cut to ten characters, or the value setSchema
     * copied from another instance's getter.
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
     * Same steps as setEnrollDate: ChgDate formatting, "" for a null or empty result, otherwise
     * trim and keep the first ten characters.
     */
    public void setMakeDate(String MakeDate) {
        ChgDate chgDate = new ChgDate();
        MakeDate = chgDate.toFormat(MakeDate);
        if (MakeDate == null || MakeDate.length() == 0) {
            this.MakeDate = "";
        } else {
            // Throws StringIndexOutOfBoundsException if the trimmed formatted value has fewer than
            // ten characters; in that case MakeDate is left as it was.
            this.MakeDate = MakeDate.trim().substring(0, 10);
        }
    }

    /**
     * Returns the ten-character or empty value left by setMakeDate, after Str.rightTrim.
     */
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
     * Trims on read even though the matching setter does not, so callers always see the
     * Str.rightTrim form while the field may still hold the raw input.
     */
    public String getRegistModelCode() {
        return Str.rightTrim(RegistModelCode);
    }

    /**
     * Stores the argument without Str.rightTrim, including null; the trimming happens only in
     * getRegistModelCode.
     */
    public void setRegistModelCode(String RegistModelCode) {
        this.RegistModelCode = RegistModelCode;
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
     * Returns the field as stored, which may be null if setVisaCode was given null.
     */
    public String getVisaCode() {
        return VisaCode;
    }

    /**
     * Assigns the argument directly, with no trimming or null replacement.
     */
    public void setVisaCode(String visaCode) {
        VisaCode = visaCode;
    }

    /**
     * Returns the stored value without Str.rightTrim.
     */
    public String getOriginCarPrice() {
        return OriginCarPrice;
    }

    /**
     * Stores the argument unchanged, null included.
     */
    public void setOriginCarPrice(String originCarPrice) {
        OriginCarPrice = originCarPrice;
    }

    /**
     * Copies every field declared in this class from iSchema and does not call the superclass. A
     * null iSchema throws NullPointerException at the first getter call, before any field changes.
     * Values come from iSchema's getters and go straight into the fields, bypassing this object's
     * setters.
     */
    public void setSchema(PrpCitemCarSchema iSchema) {
        // Because the source getter applies Str.rightTrim, the copied value is trimmed even if
        // iSchema's field was not.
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
        // The date is copied as read from getEnrollDate and not sent through setEnrollDate, so
        // ChgDate formatting and the ten-character cut are not applied again here.
        this.EnrollDate = iSchema.getEnrollDate();
        this.UseYears = iSchema.getUseYears();
        this.ModelCode = iSchema.getModelCode();
        // The copy holds the trimmed value from getRegistModelCode, even though iSchema's own
        // field may be untrimmed, since its setter stores input as given.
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
        // Like EnrollDate, MakeDate is copied from the getter without being reformatted by
        // setMakeDate.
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
        // VisaCode, OriginCarPrice, CarLossTypeFlag and SearchSequenceNo come from raw getters, so
        // a null in iSchema is copied as null.
        this.VisaCode = iSchema.getVisaCode();
        this.OriginCarPrice = iSchema.getOriginCarPrice();
        this.CarLossTypeFlag = iSchema.getCarLossTypeFlag();
        this.SearchSequenceNo = iSchema.getSearchSequenceNo();
        this.VehicleStyleDesc = iSchema.getVehicleStyleDesc();
        // The extension fields are read through their trimming getters, so the copies are passed
        // through Str.rightTrim.
        this.ExtendChar1 = iSchema.getExtendChar1();
        this.ExtendChar2 = iSchema.getExtendChar2();
        this.ExtendChar3 = iSchema.getExtendChar3();
    }

    /**
     * Returns the stored flag as is; no Str.rightTrim is applied, unlike most getters here.
     */
    public String getCarLossTypeFlag() {
        return CarLossTypeFlag;
    }

    /**
     * Stores the flag exactly as passed, null included.
     */
    public void setCarLossTypeFlag(String carLossTypeFlag) {
        CarLossTypeFlag = carLossTypeFlag;
    }

    /**
     * @return the serchSequenceNo
     */
    public String getSearchSequenceNo() {
        // Returns the stored value without Str.rightTrim.
        return SearchSequenceNo;
    }

    /**
     * @param serchSequenceNo the serchSequenceNo to set
     */
    public void setSearchSequenceNo(String serchSequenceNo) {
        // Assigns the argument directly; nothing is trimmed or replaced on null.
        this.SearchSequenceNo = serchSequenceNo;
    }
    
    /**
     * Trims on read as well as on write, so the value returned matches what the setter stored.
     */
    public String getVehicleStyleDesc() {
        return Str.rightTrim(VehicleStyleDesc);
    }

    /**
     * Stores the description after Str.rightTrim.
     */
    public void setVehicleStyleDesc(String vehicleStyleDesc) {
        this.VehicleStyleDesc = Str.rightTrim(vehicleStyleDesc);
    }
    
    /**
     * Applies Str.rightTrim on read; the setter already applied it on write.
     */
    public String getExtendChar1() {
        return Str.rightTrim(ExtendChar1);
    }

    /**
     * Stores the value after Str.rightTrim, the same handling as the other two extension fields.
     */
    public void setExtendChar1(String extendChar1) {
        this.ExtendChar1 = Str.rightTrim(extendChar1);
    }
    
    /**
     * Returns the value after Str.rightTrim, like the other extension getters.
     */
    public String getExtendChar2() {
        return Str.rightTrim(ExtendChar2);
    }

    /**
     * Stores the value after Str.rightTrim.
     */
    public void setExtendChar2(String extendChar2) {
        this.ExtendChar2 = Str.rightTrim(extendChar2);
    }
    
    /**
     * Returns the value after Str.rightTrim; setSchema reads this getter when copying.
     */
    public String getExtendChar3() {
        return Str.rightTrim(ExtendChar3);
    }

    /**
     * Stores the value after Str.rightTrim, matching ExtendChar1 and ExtendChar2.
     */
    public void setExtendChar3(String extendChar3) {
        this.ExtendChar3 = Str.rightTrim(extendChar3);
    }
}
