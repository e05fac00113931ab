/*
 * Holds one vehicle item record as a serializable bean whose every field is a String that starts
 * out as the empty string. Most setters pass the incoming value through Str.rightTrim before
 * storing it, and every getter passes the stored value through Str.rightTrim again. The setters
 * for EnrollDate, MakeDate and TransferDate instead normalise input with a fresh ChgDate and keep
 * only the first ten characters of the trimmed result. setSchema copies another instance field by
 * field through that instance's getters, so the copy holds getter output rather than the source's
 * raw fields. No call order is required, because each setter and getter touches only its own field
 * and the object keeps no other state.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车辆信息表
 */
public class PrpGJBHitemCarSchema implements Serializable {

    /**
     * 批单号
     */
    private String EndorseNo = "";

    /**
     * 保单号
     */
    private String PolicyNo = "";

    /**
     * 险种代码
     */
    private String RiskCode = "";

    /**
     * 分项号码
     */
    private String ItemNo = "";

    /**
     * 投保人类别
     */
    private String InsuredTypeCode = "";

    /**
     * 车与投保人关系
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
     * 是否约定行驶
     */
    private String AgreeDriverFlag = "";

    /**
     * 新增设备条款
     */
    private String NewDeviceFlag = "";

    /**
     * 车辆保单号
     */
    private String CarPolicyno = "";

    /**
     * 车牌号码
     */
    private String LicenseNo = "";

    /**
     * 车牌底色
     */
    private String LicenseColorCode = "";

    /**
     * 车牌种类
     */
    private String CarKindCode = "";

    /**
     * 港澳车标志
     */
    private String HKFlag = "";

    /**
     * 港澳车牌号
     */
    private String HKLicenseNo = "";

    /**
     * 发动机号
     */
    private String EngineNo = "";

    /**
     * VIN码
     */
    private String VINNo = "";

    /**
     * 车架号
     */
    private String FrameNo = "";

    /**
     * 行驶区域代码
     */
    private String RunAreaCode = "";

    /**
     * 行驶区域
     */
    private String RunAreaName = "";

    /**
     * 行驶公里数
     */
    private String RunMiles = "";

    /**
     * 初次登记日期
     */
    private String EnrollDate = "";

    /**
     * 已使用年数
     */
    private String UseYears = "";

    /**
     * 车型
     */
    private String ModelCode = "";

    /**
     * 厂牌名称
     */
    private String BrandName = "";

    /**
     * 国产/进口
     */
    private String CountryNature = "";

    /**
     * 国别
     */
    private String CountryCode = "";

    /**
     * 使用性质
     */
    private String UseNatureCode = "";

    /**
     * 业务类别
     */
    private String BusinessClassCode = "";

    /**
     * 座位数
     */
    private String SeatCount = "";

    /**
     * 吨位数
     */
    private String TonCount = "";

    /**
     * 排气量
     */
    private String ExhaustScale = "";

    /**
     * 颜色代码
     */
    private String ColorCode = "";

    /**
     * 防盗装置
     */
    private String SafeDevice = "";

    /**
     * 停放地点
     */
    private String ParkSite = "";

    /**
     * 车主地址
     */
    private String OwnerAddress = "";

    /**
     * 车辆特征描述
     */
    private String OtherNature = "";

    /**
     * 费率编码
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
     * 新车购置价币别
     */
    private String Currency = "";

    /**
     * 新车购置价
     */
    private String PurchasePrice = "";

    /**
     * 实际价值
     */
    private String ActualValue = "";

    /**
     * 发票号码
     */
    private String InvoiceNo = "";

    /**
     * 是否贷款车
     */
    private String CarLoanFlag = "";

    /**
     * 上年投保公司代码
     */
    private String InsurerCode = "";

    /**
     * 上年投保公司
     */
    private String LastInsurer = "";

    /**
     * 验车状态
     */
    private String CarCheckStatus = "";

    /**
     * 验车人
     */
    private String CarChecker = "";

    /**
     * 验车日期
     */
    private String CarCheckTime = "";

    /**
     * 特别约定
     */
    private String SpecialTreat = "";

    /**
     * 限赔区域
     */
    private String RelievingAreaCode = "";

    /**
     * 增减人员座位数
     */
    private String AddonCount = "";

    /**
     * 车商代码
     */
    private String CarDealerCode = "";

    /**
     * 车商名称
     */
    private String CarDealerName = "";

    /**
     * 备注
     */
    private String Remark = "";

    /**
     * 标志
     */
    private String Flag = "";

    /**
     * 验车原因
     */
    private String CarCheckReason = "";

    /**
     * 严重交通违章次数
     */
    private String LViolatedTimes = "";

    /**
     * 轻微交通违章次数
     */
    private String SViolatedTimes = "";

    /**
     * 准驾车型对应编码
     */
    private String LicenseKindCode = "";

    /**
     * 多险种费率
     */
    private String MultiRiskRate = "";

    /**
     * 车型表查询记录号
     */
    private String CarmodelRecord = "";

    /**
     * 区域系数
     */
    private String TerritoryQuotiety = "";

    /**
     * 累计行驶里程系数
     */
    private String DriveMileageQuotiety = "";

    /**
     * 停驶期标志
     */
    private String StopFlag = "";

    /**
     * 牵引类型
     */
    private String TractorType = "";

    /**
     * 特殊用车标志
     */
    private String SpecialCarFlag = "";

    /**
     * 投保签章方式
     */
    private String InsuranceSignType = "";

    /**
     * 投保签章号码
     */
    private String InsuranceSignNo = "";

    /**
     * 车主性质
     */
    private String VehicleOwnerNature = "";

    /**
     * 车主证件类型代码
     */
    private String OwnerCredentialCode = "";

    /**
     * 车主证件号码
     */
    private String OwnerCredentialNo = "";

    /**
     * 新车标志
     */
    private String NewVehicleFlag = "";

    /**
     * 变更车主标记
     */
    private String ChgOwnerFlag = "";

    /**
     * 车辆转移日期
     */
    private String TransferDate = "";

    /**
     * 是否融资车辆标志
     */
    private String LoanVehicleFlag = "";

    /**
     * 是否正确车架号
     */
    private String IsRightFrameNo = "";

    /**
     * Leaves every field at its empty-string initializer and checks nothing, so setters may be
     * called in any order or not at all. A getter called on a fresh instance returns Str.rightTrim
     * applied to that initial value.
     */
    public PrpGJBHitemCarSchema() {
    }

    /**
     * 批单号
     */
    public void setEndorseNo(String EndorseNo) {
        // Trims on the way in, so the field already holds the rightTrim result. The getter trims
        // again on the way out, which also covers values that reach a field without passing
        // through a setter, as in setSchema.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * 批单号
     */
    public String getEndorseNo() {
        // Returns the field through Str.rightTrim rather than directly. setSchema depends on this:
        // it reads every source value through these getters and stores the results without calling
        // the setters.
        return Str.rightTrim(EndorseNo);
    }

    /**
     * 保单号
     */
    public void setPolicyNo(String PolicyNo) {
        // Stored independently of EndorseNo, RiskCode and ItemNo. Nothing in this class checks
        // that these values belong together, so a caller that uses them as a combined key must set
        // each one itself.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 分项号码
     */
    public void setItemNo(String ItemNo) {
        // Kept as text even though the field holds a number. No parsing happens here, so leading
        // zeros or non-digit characters are stored exactly as Str.rightTrim returns them.
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    /**
     * 分项号码
     */
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    /**
     * 投保人类别
     */
    public void setInsuredTypeCode(String InsuredTypeCode) {
        this.InsuredTypeCode = Str.rightTrim(InsuredTypeCode);
    }

    /**
     * 投保人类别
     */
    public String getInsuredTypeCode() {
        return Str.rightTrim(InsuredTypeCode);
    }

    /**
     * 车与投保人关系
     */
    public void setCarInsuredRelation(String CarInsuredRelation) {
        this.CarInsuredRelation = Str.rightTrim(CarInsuredRelation);
    }

    /**
     * 车与投保人关系
     */
    public String getCarInsuredRelation() {
        return Str.rightTrim(CarInsuredRelation);
    }

    /**
     * 车主
     */
    public void setCarOwner(String CarOwner) {
        this.CarOwner = Str.rightTrim(CarOwner);
    }

    /**
     * 车主
     */
    public String getCarOwner() {
        return Str.rightTrim(CarOwner);
    }

    /**
     * 条款类型
     */
    public void setClauseType(String ClauseType) {
        this.ClauseType = Str.rightTrim(ClauseType);
    }

    /**
     * 条款类型
     */
    public String getClauseType() {
        return Str.rightTrim(ClauseType);
    }

    /**
     * 是否约定行驶
     */
    public void setAgreeDriverFlag(String AgreeDriverFlag) {
        // The setter accepts any string for this flag and imposes no set of allowed codes. The
        // same holds for every other flag field in the class.
        this.AgreeDriverFlag = Str.rightTrim(AgreeDriverFlag);
    }

    /**
     * 是否约定行驶
     */
    public String getAgreeDriverFlag() {
        return Str.rightTrim(AgreeDriverFlag);
    }

    /**
     * 新增设备条款
     */
    public void setNewDeviceFlag(String NewDeviceFlag) {
        this.NewDeviceFlag = Str.rightTrim(NewDeviceFlag);
    }

    /**
     * 新增设备条款
     */
    public String getNewDeviceFlag() {
        return Str.rightTrim(NewDeviceFlag);
    }

    /**
     * 车辆保单号
     */
    public void setCarPolicyno(String CarPolicyno) {
        // Stored separately from PolicyNo with no comparison between the two, so setting one never
        // changes the other.
        this.CarPolicyno = Str.rightTrim(CarPolicyno);
    }

    /**
     * 车辆保单号
     */
    public String getCarPolicyno() {
        return Str.rightTrim(CarPolicyno);
    }

    /**
     * 车牌号码
     */
    public void setLicenseNo(String LicenseNo) {
        // The plate number is stored as given, after rightTrim. It is not combined with
        // LicenseColorCode or CarKindCode, and those fields are not checked against it.
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    /**
     * 车牌号码
     */
    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    /**
     * 车牌底色
     */
    public void setLicenseColorCode(String LicenseColorCode) {
        this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
    }

    /**
     * 车牌底色
     */
    public String getLicenseColorCode() {
        return Str.rightTrim(LicenseColorCode);
    }

    /**
     * 车牌种类
     */
    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    /**
     * 车牌种类
     */
    public String getCarKindCode() {
        return Str.rightTrim(CarKindCode);
    }

    /**
     * 港澳车标志
     */
    public void setHKFlag(String HKFlag) {
        // Setting or clearing this flag leaves HKLicenseNo as it was. The class never ties the two
        // fields together.
        this.HKFlag = Str.rightTrim(HKFlag);
    }

    /**
     * 港澳车标志
     */
    public String getHKFlag() {
        return Str.rightTrim(HKFlag);
    }

    /**
     * 港澳车牌号
     */
    public void setHKLicenseNo(String HKLicenseNo) {
        // Stored whatever the value of HKFlag, so a number set earlier survives a later change of
        // the flag.
        this.HKLicenseNo = Str.rightTrim(HKLicenseNo);
    }

    /**
     * 港澳车牌号
     */
    public String getHKLicenseNo() {
        return Str.rightTrim(HKLicenseNo);
    }

    /**
     * 发动机号
     */
    public void setEngineNo(String EngineNo) {
        this.EngineNo = Str.rightTrim(EngineNo);
    }

    /**
     * 发动机号
     */
    public String getEngineNo() {
        return Str.rightTrim(EngineNo);
    }

    /**
     * VIN码
     */
    public void setVINNo(String VINNo) {
        // VINNo, FrameNo and EngineNo are three independent fields. No setter copies, compares or
        // checks the format of any of them.
        this.VINNo = Str.rightTrim(VINNo);
    }

    /**
     * VIN码
     */
    public String getVINNo() {
        return Str.rightTrim(VINNo);
    }

    /**
     * 车架号
     */
    public void setFrameNo(String FrameNo) {
        // Setting FrameNo does not update IsRightFrameNo. That flag only changes through its own
        // setter or through setSchema.
        this.FrameNo = Str.rightTrim(FrameNo);
    }

    /**
     * 车架号
     */
    public String getFrameNo() {
        return Str.rightTrim(FrameNo);
    }

    /**
     * 行驶区域代码
     */
    public void setRunAreaCode(String RunAreaCode) {
        this.RunAreaCode = Str.rightTrim(RunAreaCode);
    }

    /**
     * 行驶区域代码
     */
    public String getRunAreaCode() {
        return Str.rightTrim(RunAreaCode);
    }

    /**
     * 行驶区域
     */
    public void setRunAreaName(String RunAreaName) {
        this.RunAreaName = Str.rightTrim(RunAreaName);
    }

    /**
     * 行驶区域
     */
    public String getRunAreaName() {
        return Str.rightTrim(RunAreaName);
    }

    /**
     * 行驶公里数
     */
    public void setRunMiles(String RunMiles) {
        // Mileage is kept as a string, so no numeric range or unit check applies. Arithmetic on it
        // needs parsing outside this class.
        this.RunMiles = Str.rightTrim(RunMiles);
    }

    /**
     * 行驶公里数
     */
    public String getRunMiles() {
        return Str.rightTrim(RunMiles);
    }

    /**
     * 初次登记日期
     */
    public void setEnrollDate(String arg) {
        // Creates a new ChgDate on each call and uses it only to run toFormat on the argument. The
        // result replaces arg before any of the checks below run.
        ChgDate chgDate = new ChgDate();
        arg = chgDate.toFormat(arg);
        // A null or zero-length result from toFormat clears the field to the empty string, so the
        // substring below only runs on non-empty input.
        if (arg == null || arg.length() == 0) {
            this.EnrollDate = "";
        } else {
            // Keeps characters 0 through 9 of the trimmed formatted value. For example, a
            // 19-character result keeps its first ten characters and drops the last nine. The
            // trimmed value must have at least ten characters: substring(0, 10) throws
            // StringIndexOutOfBoundsException on anything shorter, including a non-empty value
            // made only of whitespace. Str.rightTrim is not applied here; the getter applies it on
            // read.
            this.EnrollDate = arg.trim().substring(0, 10);
        }
    }

    /**
     * 初次登记日期
     */
    public String getEnrollDate() {
        // Applies Str.rightTrim to the ten-character value stored by setEnrollDate, or to the
        // empty string when that setter cleared the field.
        return Str.rightTrim(EnrollDate);
    }

    /**
     * 已使用年数
     */
    public void setUseYears(String UseYears) {
        // Stored as plain text and never derived from EnrollDate, so the two can disagree unless
        // the caller keeps them in step.
        this.UseYears = Str.rightTrim(UseYears);
    }

    /**
     * 已使用年数
     */
    public String getUseYears() {
        return Str.rightTrim(UseYears);
    }

    /**
     * 车型
     */
    public void setModelCode(String ModelCode) {
        this.ModelCode = Str.rightTrim(ModelCode);
    }

    /**
     * 车型
     */
    public String getModelCode() {
        return Str.rightTrim(ModelCode);
    }

    /**
     * 厂牌名称
     */
    public void setBrandName(String BrandName) {
        this.BrandName = Str.rightTrim(BrandName);
    }

    /**
     * 厂牌名称
     */
    public String getBrandName() {
        return Str.rightTrim(BrandName);
    }

    /**
     * 国产/进口
     */
    public void setCountryNature(String CountryNature) {
        this.CountryNature = Str.rightTrim(CountryNature);
    }

    /**
     * 国产/进口
     */
    public String getCountryNature() {
        return Str.rightTrim(CountryNature);
    }

    /**
     * 国别
     */
    public void setCountryCode(String CountryCode) {
        this.CountryCode = Str.rightTrim(CountryCode);
    }

    /**
     * 国别
     */
    public String getCountryCode() {
        return Str.rightTrim(CountryCode);
    }

    /**
     * 使用性质
     */
    public void setUseNatureCode(String UseNatureCode) {
        this.UseNatureCode = Str.rightTrim(UseNatureCode);
    }

    /**
     * 使用性质
     */
    public String getUseNatureCode() {
        return Str.rightTrim(UseNatureCode);
    }

    /**
     * 业务类别
     */
    public void setBusinessClassCode(String BusinessClassCode) {
        this.BusinessClassCode = Str.rightTrim(BusinessClassCode);
    }

    /**
     * 业务类别
     */
    public String getBusinessClassCode() {
        return Str.rightTrim(BusinessClassCode);
    }

    /**
     * 座位数
     */
    public void setSeatCount(String SeatCount) {
        // Seat count, tonnage and exhaust scale are strings with no parsing or range check. A
        // value such as a decimal tonnage is kept as text.
        this.SeatCount = Str.rightTrim(SeatCount);
    }

    /**
     * 座位数
     */
    public String getSeatCount() {
        return Str.rightTrim(SeatCount);
    }

    /**
     * 吨位数
     */
    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    /**
     * 吨位数
     */
    public String getTonCount() {
        return Str.rightTrim(TonCount);
    }

    /**
     * 排气量
     */
    public void setExhaustScale(String ExhaustScale) {
        this.ExhaustScale = Str.rightTrim(ExhaustScale);
    }

    /**
     * 排气量
     */
    public String getExhaustScale() {
        return Str.rightTrim(ExhaustScale);
    }

    /**
     * 颜色代码
     */
    public void setColorCode(String ColorCode) {
        this.ColorCode = Str.rightTrim(ColorCode);
    }

    /**
     * 颜色代码
     */
    public String getColorCode() {
        return Str.rightTrim(ColorCode);
    }

    /**
     * 防盗装置
     */
    public void setSafeDevice(String SafeDevice) {
        // Free-text fields such as this one, ParkSite and OwnerAddress go only through rightTrim,
        // with no length limit applied by this class.
        this.SafeDevice = Str.rightTrim(SafeDevice);
    }

    /**
     * 防盗装置
     */
    public String getSafeDevice() {
        return Str.rightTrim(SafeDevice);
    }

    /**
     * 停放地点
     */
    public void setParkSite(String ParkSite) {
        this.ParkSite = Str.rightTrim(ParkSite);
    }

    /**
     * 停放地点
     */
    public String getParkSite() {
        return Str.rightTrim(ParkSite);
    }

    /**
     * 车主地址
     */
    public void setOwnerAddress(String OwnerAddress) {
        this.OwnerAddress = Str.rightTrim(OwnerAddress);
    }

    /**
     * 车主地址
     */
    public String getOwnerAddress() {
        return Str.rightTrim(OwnerAddress);
    }

    /**
     * 车辆特征描述
     */
    public void setOtherNature(String OtherNature) {
        this.OtherNature = Str.rightTrim(OtherNature);
    }

    /**
     * 车辆特征描述
     */
    public String getOtherNature() {
        return Str.rightTrim(OtherNature);
    }

    /**
     * 费率编码
     */
    public void setRateCode(String RateCode) {
        this.RateCode = Str.rightTrim(RateCode);
    }

    /**
     * 费率编码
     */
    public String getRateCode() {
        return Str.rightTrim(RateCode);
    }

    /**
     * 制造日期
     */
    public void setMakeDate(String arg) {
        // Follows the same steps as setEnrollDate: format with a new ChgDate, clear the field on a
        // null or empty result, and otherwise cut the trimmed value to its first ten characters.
        ChgDate chgDate = new ChgDate();
        arg = chgDate.toFormat(arg);
        if (arg == null || arg.length() == 0) {
            this.MakeDate = "";
        } else {
            // Throws StringIndexOutOfBoundsException when the trimmed formatted value is shorter
            // than ten characters. In that case the field keeps whatever it held before the call.
            this.MakeDate = arg.trim().substring(0, 10);
        }
    }

    /**
     * 制造日期
     */
    public String getMakeDate() {
        // Returns the stored ten-character value, or the cleared empty value, through
        // Str.rightTrim, the same way every other getter does.
        return Str.rightTrim(MakeDate);
    }

    /**
     * 车辆用途
     */
    public void setCarUsage(String CarUsage) {
        this.CarUsage = Str.rightTrim(CarUsage);
    }

    /**
     * 车辆用途
     */
    public String getCarUsage() {
        return Str.rightTrim(CarUsage);
    }

    /**
     * 新车购置价币别
     */
    public void setCurrency(String Currency) {
        // The currency code is stored apart from PurchasePrice and ActualValue. Nothing links it
        // to either amount or checks it against them.
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 新车购置价币别
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * 新车购置价
     */
    public void setPurchasePrice(String PurchasePrice) {
        // Amounts are kept as strings, and the class performs no arithmetic on them. In
        // particular, it never compares ActualValue with PurchasePrice.
        this.PurchasePrice = Str.rightTrim(PurchasePrice);
    }

    /**
     * 新车购置价
     */
    public String getPurchasePrice() {
        return Str.rightTrim(PurchasePrice);
    }

    /**
     * 实际价值
     */
    public void setActualValue(String ActualValue) {
        this.ActualValue = Str.rightTrim(ActualValue);
    }

    /**
     * 实际价值
     */
    public String getActualValue() {
        return Str.rightTrim(ActualValue);
    }

    /**
     * 发票号码
     */
    public void setInvoiceNo(String InvoiceNo) {
        this.InvoiceNo = Str.rightTrim(InvoiceNo);
    }

    /**
     * 发票号码
     */
    public String getInvoiceNo() {
        return Str.rightTrim(InvoiceNo);
    }

    /**
     * 是否贷款车
     */
    public void setCarLoanFlag(String CarLoanFlag) {
        // Independent of LoanVehicleFlag. The two loan-related flags sit in separate fields, and
        // neither setter updates the other.
        this.CarLoanFlag = Str.rightTrim(CarLoanFlag);
    }

    /**
     * 是否贷款车
     */
    public String getCarLoanFlag() {
        return Str.rightTrim(CarLoanFlag);
    }

    /**
     * 上年投保公司代码
     */
    public void setInsurerCode(String InsurerCode) {
        // The insurer code and LastInsurer are stored separately with no lookup between them, so
        // setting the code does not fill in the name.
        this.InsurerCode = Str.rightTrim(InsurerCode);
    }

    /**
     * 上年投保公司代码
     */
    public String getInsurerCode() {
        return Str.rightTrim(InsurerCode);
    }

    /**
     * 上年投保公司
     */
    public void setLastInsurer(String LastInsurer) {
        this.LastInsurer = Str.rightTrim(LastInsurer);
    }

    /**
     * 上年投保公司
     */
    public String getLastInsurer() {
        return Str.rightTrim(LastInsurer);
    }

    /**
     * 验车状态
     */
    public void setCarCheckStatus(String CarCheckStatus) {
        this.CarCheckStatus = Str.rightTrim(CarCheckStatus);
    }

    /**
     * 验车状态
     */
    public String getCarCheckStatus() {
        return Str.rightTrim(CarCheckStatus);
    }

    /**
     * 验车人
     */
    public void setCarChecker(String CarChecker) {
        this.CarChecker = Str.rightTrim(CarChecker);
    }

    /**
     * 验车人
     */
    public String getCarChecker() {
        return Str.rightTrim(CarChecker);
    }

    /**
     * 验车日期
     */
    public void setCarCheckTime(String CarCheckTime) {
        // Unlike EnrollDate, MakeDate and TransferDate, this date-like value is not passed through
        // ChgDate or cut to ten characters. It keeps whatever length rightTrim leaves.
        this.CarCheckTime = Str.rightTrim(CarCheckTime);
    }

    /**
     * 验车日期
     */
    public String getCarCheckTime() {
        return Str.rightTrim(CarCheckTime);
    }

    /**
     * 特别约定
     */
    public void setSpecialTreat(String SpecialTreat) {
        this.SpecialTreat = Str.rightTrim(SpecialTreat);
    }

    /**
     * 特别约定
     */
    public String getSpecialTreat() {
        return Str.rightTrim(SpecialTreat);
    }

    /**
     * 限赔区域
     */
    public void setRelievingAreaCode(String RelievingAreaCode) {
        // Stored as text with no check against RunAreaCode or RunAreaName. The three area fields
        // are set independently.
        this.RelievingAreaCode = Str.rightTrim(RelievingAreaCode);
    }

    /**
     * 限赔区域
     */
    public String getRelievingAreaCode() {
        return Str.rightTrim(RelievingAreaCode);
    }

    /**
     * 增减人员座位数
     */
    public void setAddonCount(String AddonCount) {
        this.AddonCount = Str.rightTrim(AddonCount);
    }

    /**
     * 增减人员座位数
     */
    public String getAddonCount() {
        return Str.rightTrim(AddonCount);
    }

    /**
     * 车商代码
     */
    public void setCarDealerCode(String CarDealerCode) {
        // Dealer code and dealer name are separate fields. Neither setter derives or validates the
        // other.
        this.CarDealerCode = Str.rightTrim(CarDealerCode);
    }

    /**
     * 车商代码
     */
    public String getCarDealerCode() {
        return Str.rightTrim(CarDealerCode);
    }

    /**
     * 车商名称
     */
    public void setCarDealerName(String CarDealerName) {
        this.CarDealerName = Str.rightTrim(CarDealerName);
    }

    /**
     * 车商名称
     */
    public String getCarDealerName() {
        return Str.rightTrim(CarDealerName);
    }

    /**
     * 备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * 备注
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * 标志
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 标志
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 验车原因
     */
    public void setCarCheckReason(String CarCheckReason) {
        this.CarCheckReason = Str.rightTrim(CarCheckReason);
    }

    /**
     * 验车原因
     */
    public String getCarCheckReason() {
        return Str.rightTrim(CarCheckReason);
    }

    /**
     * 严重交通违章次数
     */
    public void setLViolatedTimes(String LViolatedTimes) {
        // Violation counts are strings, so the serious and minor counts are stored without
        // conversion. Any totalling must parse them elsewhere.
        this.LViolatedTimes = Str.rightTrim(LViolatedTimes);
    }

    /**
     * 严重交通违章次数
     */
    public String getLViolatedTimes() {
        return Str.rightTrim(LViolatedTimes);
    }

    /**
     * 轻微交通违章次数
     */
    public void setSViolatedTimes(String SViolatedTimes) {
        this.SViolatedTimes = Str.rightTrim(SViolatedTimes);
    }

    /**
     * 轻微交通违章次数
     */
    public String getSViolatedTimes() {
        return Str.rightTrim(SViolatedTimes);
    }

    /**
     * 准驾车型对应编码
     */
    public void setLicenseKindCode(String LicenseKindCode) {
        this.LicenseKindCode = Str.rightTrim(LicenseKindCode);
    }

    /**
     * 准驾车型对应编码
     */
    public String getLicenseKindCode() {
        return Str.rightTrim(LicenseKindCode);
    }

    /**
     * 多险种费率
     */
    public void setMultiRiskRate(String MultiRiskRate) {
        // Rate and coefficient fields such as this one, TerritoryQuotiety and DriveMileageQuotiety
        // are held as text. No rounding or numeric format is applied here.
        this.MultiRiskRate = Str.rightTrim(MultiRiskRate);
    }

    /**
     * 多险种费率
     */
    public String getMultiRiskRate() {
        return Str.rightTrim(MultiRiskRate);
    }

    /**
     * 车型表查询记录号
     */
    public void setCarmodelRecord(String CarmodelRecord) {
        this.CarmodelRecord = Str.rightTrim(CarmodelRecord);
    }

    /**
     * 车型表查询记录号
     */
    public String getCarmodelRecord() {
        return Str.rightTrim(CarmodelRecord);
    }

    /**
     * 区域系数
     */
    public void setTerritoryQuotiety(String TerritoryQuotiety) {
        this.TerritoryQuotiety = Str.rightTrim(TerritoryQuotiety);
    }

    /**
     * 区域系数
     */
    public String getTerritoryQuotiety() {
        return Str.rightTrim(TerritoryQuotiety);
    }

    /**
     * 累计行驶里程系数
     */
    public void setDriveMileageQuotiety(String DriveMileageQuotiety) {
        // Like TerritoryQuotiety, this coefficient is never computed from RunMiles or any other
        // field. Only this setter or setSchema changes it.
        this.DriveMileageQuotiety = Str.rightTrim(DriveMileageQuotiety);
    }

    /**
     * 累计行驶里程系数
     */
    public String getDriveMileageQuotiety() {
        return Str.rightTrim(DriveMileageQuotiety);
    }

    /**
     * 停驶期标志
     */
    public void setStopFlag(String StopFlag) {
        this.StopFlag = Str.rightTrim(StopFlag);
    }

    /**
     * 停驶期标志
     */
    public String getStopFlag() {
        return Str.rightTrim(StopFlag);
    }

    /**
     * 牵引类型
     */
    public void setTractorType(String TractorType) {
        this.TractorType = Str.rightTrim(TractorType);
    }

    /**
     * 牵引类型
     */
    public String getTractorType() {
        return Str.rightTrim(TractorType);
    }

    /**
     * 特殊用车标志
     */
    public void setSpecialCarFlag(String SpecialCarFlag) {
        this.SpecialCarFlag = Str.rightTrim(SpecialCarFlag);
    }

    /**
     * 特殊用车标志
     */
    public String getSpecialCarFlag() {
        return Str.rightTrim(SpecialCarFlag);
    }

    /**
     * 投保签章方式
     */
    public void setInsuranceSignType(String InsuranceSignType) {
        this.InsuranceSignType = Str.rightTrim(InsuranceSignType);
    }

    /**
     * 投保签章方式
     */
    public String getInsuranceSignType() {
        return Str.rightTrim(InsuranceSignType);
    }

    /**
     * 投保签章号码
     */
    public void setInsuranceSignNo(String InsuranceSignNo) {
        this.InsuranceSignNo = Str.rightTrim(InsuranceSignNo);
    }

    /**
     * 投保签章号码
     */
    public String getInsuranceSignNo() {
        return Str.rightTrim(InsuranceSignNo);
    }

    /**
     * 车主性质
     */
    public void setVehicleOwnerNature(String VehicleOwnerNature) {
        this.VehicleOwnerNature = Str.rightTrim(VehicleOwnerNature);
    }

    /**
     * 车主性质
     */
    public String getVehicleOwnerNature() {
        return Str.rightTrim(VehicleOwnerNature);
    }

    /**
     * 车主证件类型代码
     */
    public void setOwnerCredentialCode(String OwnerCredentialCode) {
        // The credential type code and OwnerCredentialNo are stored independently. The number is
        // not checked against the type.
        this.OwnerCredentialCode = Str.rightTrim(OwnerCredentialCode);
    }

    /**
     * 车主证件类型代码
     */
    public String getOwnerCredentialCode() {
        return Str.rightTrim(OwnerCredentialCode);
    }

    /**
     * 车主证件号码
     */
    public void setOwnerCredentialNo(String OwnerCredentialNo) {
        this.OwnerCredentialNo = Str.rightTrim(OwnerCredentialNo);
    }

    /**
     * 车主证件号码
     */
    public String getOwnerCredentialNo() {
        return Str.rightTrim(OwnerCredentialNo);
    }

    /**
     * 新车标志
     */
    public void setNewVehicleFlag(String NewVehicleFlag) {
        this.NewVehicleFlag = Str.rightTrim(NewVehicleFlag);
    }

    /**
     * 新车标志
     */
    public String getNewVehicleFlag() {
        return Str.rightTrim(NewVehicleFlag);
    }

    /**
     * 变更车主标记
     */
    public void setChgOwnerFlag(String ChgOwnerFlag) {
        // Setting this flag does not touch TransferDate, which changes only through
        // setTransferDate or setSchema.
        this.ChgOwnerFlag = Str.rightTrim(ChgOwnerFlag);
    }

    /**
     * 变更车主标记
     */
    public String getChgOwnerFlag() {
        return Str.rightTrim(ChgOwnerFlag);
    }

    /**
     * 车辆转移日期
     */
    public void setTransferDate(String arg) {
        // Normalises the argument through a fresh ChgDate, the same way setEnrollDate and
        // setMakeDate do, before deciding between clearing the field and cutting the value.
        ChgDate chgDate = new ChgDate();
        arg = chgDate.toFormat(arg);
        if (arg == null || arg.length() == 0) {
            this.TransferDate = "";
        } else {
            // Requires at least ten characters after trimming, or substring throws. A longer
            // formatted value keeps only its first ten characters.
            this.TransferDate = arg.trim().substring(0, 10);
        }
    }

    /**
     * 车辆转移日期
     */
    public String getTransferDate() {
        return Str.rightTrim(TransferDate);
    }

    /**
     * 是否融资车辆标志
     */
    public void setLoanVehicleFlag(String LoanVehicleFlag) {
        // Stored apart from CarLoanFlag, so the two flags can hold different values.
        this.LoanVehicleFlag = Str.rightTrim(LoanVehicleFlag);
    }

    /**
     * 是否融资车辆标志
     */
    public String getLoanVehicleFlag() {
        return Str.rightTrim(LoanVehicleFlag);
    }

    /**
     * 是否正确车架号
     */
    public void setIsRightFrameNo(String IsRightFrameNo) {
        // Never computed from FrameNo or VINNo. It holds only what a caller or setSchema assigns.
        this.IsRightFrameNo = Str.rightTrim(IsRightFrameNo);
    }

    /**
     * 是否正确车架号
     */
    public String getIsRightFrameNo() {
        return Str.rightTrim(IsRightFrameNo);
    }

    /**
     * 使用另外一个 PrpGJBHitemCarSchema 对象给 Schema 赋值
     */
    public void setSchema(PrpGJBHitemCarSchema iSchema) {
        // iSchema must not be null: the first getter call here would throw NullPointerException
        // before any field of this object changes. Later statements run one by one, so an
        // exception thrown by a getter partway through would leave earlier fields already copied.
        this.EndorseNo = iSchema.getEndorseNo();
        // Each statement assigns the getter result straight to the field and bypasses the setter,
        // so every copied value is the source's rightTrim output. Passing this object as iSchema
        // just reassigns each field its own trimmed value. Because String is immutable, sharing
        // these String values between the two objects means a later setter call on either one
        // leaves the other unchanged.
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
        // Date fields are copied as stored strings through their getters, not through
        // setEnrollDate, setMakeDate or setTransferDate. As a result, ChgDate formatting and the
        // ten-character cut are not applied again during a copy.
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
        // CarCheckTime is copied like an ordinary text field, since its setter never applied date
        // formatting in the first place.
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
        // TransferDate is copied without reformatting. A source value that was stored through
        // setTransferDate arrives here already ten characters long.
        this.TransferDate = iSchema.getTransferDate();
        this.LoanVehicleFlag = iSchema.getLoanVehicleFlag();
        // Every field is listed explicitly. A field added to the class is not copied until a
        // matching assignment is added to this method.
        this.IsRightFrameNo = iSchema.getIsRightFrameNo();
    }
}
