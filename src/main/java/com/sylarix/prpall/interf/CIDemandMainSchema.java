/*
 * Holds the data of one motor-insurance request as a serializable bean: vehicle details, coverage,
 * and vehicle-and-vessel tax fields, each filled through a setter and read back through a getter.
 * No method calls another, and no call order is required. Each getter returns what its setter
 * stored, or else the field's initial value. One group of String accessors passes values through
 * Str.rightTrim both when storing and when returning, while the others store and return the
 * argument unchanged. setEnrollDate instead reformats through ChgDate and keeps the first ten
 * characters; fields without an initializer read as null, or 0 for the two numeric ones, until
 * set.
 */
package com.sylarix.prpall.interf;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车险请求方信息
 */
public class CIDemandMainSchema implements Serializable {



    /**
     * 请求类型(1电子投保2电子保单3保单打印 4续保核对5理赔上报)
     */
    private String RequestType;
    /**
     * 用户代码(由监管平台分配给各地区项目组的接口用户代码)
     */
    private String User;
    /**
     * 密码代码(为相应用户代码分配的密码)
     */
    private String Password;
    /**
     * 请求流水号(CAR+机构代码+请求类型（1-4）+机构系统当前日期和时间（格式：年年年年月月日日时时分分秒秒3位毫秒） 。例如：机构代码11010002的机构于2008年3月27日10点59分在1-电子投保界面上提交的第一笔请求的请求流水号为：CAR11010002120080327105900000001)
     */
    private String QuerySequenceNo;
    /**
     * 区域编码
     */
    private String DistrictCode;
    /**
     * 车牌号类型
     */
    private String CarMark;
    /**
     * 号牌种类
     */
    private String VehicleType;
    /**
     * 号牌颜色
     */
    private String VehicleCategory;
    /**
     * 使用性质
     */
    private String UseType;
    /**
     * 发动机号
     */
    private String EngineNo;
    /**
     * 车架号
     */
    private String RackNo;
    /**
     * 车辆已使用年限
     */
    private String UseAges;
    /**
     * 行驶里程
     */
    private String Mileages;
    /**
     * 新车/旧车
     */
    private String NewVehicleFlag;
    /**
     * 外地车
     */
    private String EcdemicVehicleFlag;
    /**
     * 厂牌/厂商代码
     */
    private String MadeFactory;
    /**
     * 品牌
     */
    private String VehicleBrand;
    /**
     * 厂牌/厂商车辆型号
     */
    private String VehicleModel;
    /**
     * 投保驾驶人员人数
     */
    private String DriverNum;
    /**
     * 险种
     */
    private String CoverageType;
    /**
     * 险种代码
     */
    private String CoverageCode;
    /**
     * 责任限额
     */
    private String LimitAmount;

    /**
     * 起期
     */
    private String StartDate;

    /**
     * 终期
     */
    private String EndDate;

    /**
     * 车船税减免税标记位
     */
    private String TaxRelifFlag;

    /**
     * 报文说明:1 家用汽车;2 非营业用中、轻型客车;3非营业用大型客车;4营业用出租汽车;5营业用城市公共汽车;6营业用其他客车;7营业用货车;8摩托车; 9非营业用货车;B非营业用 三轮汽车 ;C低速载货车(三轮汽车除外);D非营业用低速载货车;E非营业用摩托车;F非营业用三轮汽车;G非营业用低速载货车;W其他车辆
     */
    private String CarKindCode;
    /**
     * 使用性质编码
     */
    private String UseNatureCode;
    /**
     * 号牌种类编码
     */
    private String LicenseKindCode;
    /**
     * 号牌号码编码
     */
    private String LicenseNo;
    /**
     * 车架编码
     */
    private String FrameNo;
    /**
     * 新车标记
     */
    private String NewCar;
    /**
     * 是否外地车(Y/N)
     */
    private String EcdemicCar;
    /**
     * 座位数
     */
    private int seatCount = 0;
    /**
     * 载/吨位
     */
    private double tonCount = 0;
    /**
     * 车辆初始登记日期YYYY-MM-DD hh:mm:ss
     */
    private String EnrollDate;
    /**
     * 保险终止日
     */
    private String ValidDate;
    /**
     * 排气量
     */
    private String ExhaustScale;

    /**
     * 车主名称
     */
    private String CarOwner;
    /**
     * 完税人证件类型
     */
    private String IdentifyTypeAll;
    /**
     * 完税人证件号码
     */
    private String IdentifyNumber;
    /**
     * 实际行驶公里数
     */
    private String strRunMiles;
    /**
     * 实际使用年限
     */
    private String strUseYears;
    /**
     * 纳税人证件类型
     */
    private String PayerCertiType;
    /**
     * 纳税人身份证件号码
     */
    private String PayerIdentifyNumber;
    /**
     * 税务机关名称
     */
    private String TaxComName;
    /**
     * 纳税人识别号
     */
    private String TaxpayerIdentifier;
    /**
     * 应纳税额
     */
    private String TaxDue;
    /**
     * 上一年度欠款金额
     */
    private String PreviousPay;
    /**
     * 车辆所有权归属的变更形式
     */
    private String OwnerChgType;
    /**
     * 车辆识别代码是否确认正确
     */
    private String IsRightFrameNo;
    /**
     * 免税原因1,外籍工作人员自用车辆;2,在中国留学外籍人员自用车辆;3,使馆、领馆及其人员自用车辆;4,香港、澳门驻军车辆;5,军队车辆;6,临时入境车辆;7,博览会参展汽车;8,证明文件变更
     */
    private String RelifReason;
    /**
     * 完税证明基准排气量
     */
    private String CompleteExHaustScale;
    /**
     * 完税证明基准座位
     */
    private String CompleteSeatCount;
    /**
     * 燃油类型
     */
    private String FuelUse;
    /**
     * Stored and returned exactly as passed to setBShape, with no Str.rightTrim, so it stays null
     * until that setter is called.
     */
    private String BShape;
    /**
     * Handled like BShape: setBGrade assigns its argument directly and getBGrade returns it
     * untouched, null before any set.
     */
    private String BGrade;
    /**
     * 滞纳金
     */
    private String LateFee;
    /**
     * 免税标志(车船免税征收标准)
     */
    private String SpecialCarFlag;
    /**
     * 完税人纳税识别号
     */
    private String TaxRegistryNumber;
    /**
     * 纳税人姓名
     */
    private String TaxpayerName;
    /**
     * 完税证明税务机构代码
     */
    private String TaxComCode;
    /**
     * 减免税类型
     */
    private String DeductionDueType;
    /**
     * 减免比例
     */
    private String DeductionDueProportion;

    /**
     * 减免税额
     */
    private String TaxRelief;
    /**
     * 车船税税目代码
     */
    private String TaxItemCode;
    /**
     * 车船税税目名称
     */
    private String TaxItemName;
    /**
     * 车船税税目明细代码
     */
    private String TaxItemDetailCode;
    /**
     * 车船税税目明细名称
     */
    private String TaxItemDetailName;
    /**
     * 车船税计量单位
     */
    private String TaxUnit;
    /**
     * 应申报的历史欠税金额
     */
    private String PayLastYear;
    /**
     * 历史保单终止日期
     */
    private String HisPolicyEndDate;

    /**
     * 本次申报的实际缴纳税款
     */
    private String TaxActual;
    /**
     * 应申报税款
     */
    private String SumPayTax;

    /**
     *完税证明基准整备重量
     */
    private String CompleteKerbMass;

    /**
     * 免税证明编号（WTS开头）
     */
    private String FreeNo;

    /**
     * 是否缴纳车船税
     */
    private String PaidFreeCertificate;

    /**
     * 申报及状态标志位（业务管控）
     */
    private String Declare_Status_IA;

    /**
     * 是否计算车船税标志位（业务管控）
     */
    private String Calc_Tax_Flag;

    /**
     * 应税车辆是否已申报（业务管控）
     */
    private String TaxAmount_Flag = "";

    /**
     * 完税人类型
     */
    private String TaxTermTypeCode = "08";

    /**
     * 特殊情况说明"1","车船购置单证不实"
     */
    private String TaxConditionCode = "";

    /**
     * 车辆燃料类型代码
     */
    private String FUEL_TYPE = "";

    /**
     * 车型/车类型
     */
    private String vehicleStyle = "";

    /**
     * 车辆品牌
     */
    private String BrandName = "";


    /**
     * Unlike most of the tax fields around it, this accessor returns the raw stored value without
     * Str.rightTrim, so callers get exactly what setSpecialCarFlag received.
     */
    public String getSpecialCarFlag() {
        return SpecialCarFlag;
    }

    /**
     * Assigns the argument as given, so a null argument leaves the field null.
     */
    public void setSpecialCarFlag(String specialCarFlag) {
        this.SpecialCarFlag = specialCarFlag;
    }

    /**
     * 请求类型(1电子投保2电子保单3保单打印 4续保核对5理赔上报)
     *
     */
    public void setRequestType(String RequestType) {
        // The value goes through Str.rightTrim before it is stored, and getRequestType applies it
        // again when reading; every trimmed field in this class follows the same setter-and-getter
        // pattern.
        this.RequestType = Str.rightTrim(RequestType);
    }

    /**
     * 请求类型(1电子投保2电子保单3保单打印 4续保核对5理赔上报)
     *
     */
    public String getRequestType() {
        // Returns Str.rightTrim of the field rather than the field itself, so the result comes
        // from that helper even when the field was never set.
        return Str.rightTrim(RequestType);
    }

    /**
     * 用户代码(由监管平台分配给各地区项目组的接口用户代码)
     *
     */
    public void setUser(String User) {
        // The parameter has the same name as the field and shadows it, which is why the assignment
        // needs this.
        this.User = Str.rightTrim(User);
    }

    /**
     * 用户代码(由监管平台分配给各地区项目组的接口用户代码)
     *
     */
    public String getUser() {
        // Reads go through the same trimming as the write in setUser, so both directions agree on
        // one form of the value.
        return Str.rightTrim(User);
    }

    /**
     * 密码代码(为相应用户代码分配的密码)
     *
     */
    public void setPassword(String Password) {
        // The password gets the same Str.rightTrim treatment as the other fields in this group, so
        // what is stored is that helper's result, not the raw argument.
        this.Password = Str.rightTrim(Password);
    }

    /**
     * 密码代码(为相应用户代码分配的密码)
     *
     */
    public String getPassword() {
        // Returned through Str.rightTrim in the same way as getUser, so the two values come back
        // in matching form.
        return Str.rightTrim(Password);
    }

    /**
     * 请求流水号(CAR+机构代码+请求类型（1-4）+机构系统当前日期和时间（格式：年年年年月月日日时时分分秒秒3位毫秒） 。例如：机构代码11010002的机构于2008年3月27日10点59分在1-电子投保界面上提交的第一笔请求的请求流水号为：CAR11010002120080327105900000001)
     *
     */
    public void setQuerySequenceNo(String QuerySequenceNo) {
        // The sequence number is taken as supplied and only trimmed; nothing in this class builds
        // or checks the layout described above, so the caller must assemble it.
        this.QuerySequenceNo = Str.rightTrim(QuerySequenceNo);
    }

    /**
     * 请求流水号(CAR+机构代码+请求类型（1-4）+机构系统当前日期和时间（格式：年年年年月月日日时时分分秒秒3位毫秒） 。例如：机构代码11010002的机构于2008年3月27日10点59分在1-电子投保界面上提交的第一笔请求的请求流水号为：CAR11010002120080327105900000001)
     *
     */
    public String getQuerySequenceNo() {
        return Str.rightTrim(QuerySequenceNo);
    }

    /**
     * 区域编码
     *
     */
    public void setDistrictCode(String DistrictCode) {
        // Only trimmed; the code is not checked against any list here.
        this.DistrictCode = Str.rightTrim(DistrictCode);
    }

    /**
     * 区域编码
     *
     */
    public String getDistrictCode() {
        return Str.rightTrim(DistrictCode);
    }

    /**
     * 车牌号类型
     *
     */
    public void setCarMark(String CarMark) {
        this.CarMark = Str.rightTrim(CarMark);
    }

    /**
     * 车牌号类型
     *
     */
    public String getCarMark() {
        return Str.rightTrim(CarMark);
    }

    /**
     * 号牌种类
     *
     */
    public void setVehicleType(String VehicleType) {
        this.VehicleType = Str.rightTrim(VehicleType);
    }

    /**
     * 号牌种类
     *
     */
    public String getVehicleType() {
        return Str.rightTrim(VehicleType);
    }

    /**
     * 号牌颜色
     *
     */
    public void setVehicleCategory(String VehicleCategory) {
        this.VehicleCategory = Str.rightTrim(VehicleCategory);
    }

    /**
     * 号牌颜色
     *
     */
    public String getVehicleCategory() {
        return Str.rightTrim(VehicleCategory);
    }

    /**
     * 使用性质
     *
     */
    public void setUseType(String UseType) {
        this.UseType = Str.rightTrim(UseType);
    }

    /**
     * 使用性质
     *
     */
    public String getUseType() {
        return Str.rightTrim(UseType);
    }

    /**
     * 发动机号
     *
     */
    public void setEngineNo(String EngineNo) {
        this.EngineNo = Str.rightTrim(EngineNo);
    }

    /**
     * 发动机号
     *
     */
    public String getEngineNo() {
        return Str.rightTrim(EngineNo);
    }

    /**
     * 车架号
     *
     */
    public void setRackNo(String RackNo) {
        // RackNo is trimmed here, while FrameNo is held separately and stored raw by setFrameNo;
        // the two fields are independent, and setting one never updates the other.
        this.RackNo = Str.rightTrim(RackNo);
    }

    /**
     * 车架号
     *
     */
    public String getRackNo() {
        return Str.rightTrim(RackNo);
    }

    /**
     * 车辆已使用年限
     *
     */
    public void setUseAges(String UseAges) {
        // UseAges and strUseYears are separate fields with separate accessors; this one is trimmed
        // and the other is not, so keep them in step yourself if both are sent.
        this.UseAges = Str.rightTrim(UseAges);
    }

    /**
     * 车辆已使用年限
     *
     */
    public String getUseAges() {
        return Str.rightTrim(UseAges);
    }

    /**
     * 行驶里程
     *
     */
    public void setMileages(String Mileages) {
        // Mileages is trimmed and kept apart from strRunMiles, which setStrRunMiles stores raw.
        this.Mileages = Str.rightTrim(Mileages);
    }

    /**
     * 行驶里程
     *
     */
    public String getMileages() {
        return Str.rightTrim(Mileages);
    }

    /**
     * 新车/旧车
     *
     */
    public void setNewVehicleFlag(String NewVehicleFlag) {
        // NewVehicleFlag and NewCar are unrelated fields; only this one goes through
        // Str.rightTrim.
        this.NewVehicleFlag = Str.rightTrim(NewVehicleFlag);
    }

    /**
     * 新车/旧车
     *
     */
    public String getNewVehicleFlag() {
        return Str.rightTrim(NewVehicleFlag);
    }

    /**
     * 厂牌/厂商代码
     *
     */
    public void setMadeFactory(String MadeFactory) {
        this.MadeFactory = Str.rightTrim(MadeFactory);
    }

    /**
     * 厂牌/厂商代码
     *
     */
    public String getMadeFactory() {
        return Str.rightTrim(MadeFactory);
    }

    /**
     * 品牌
     *
     */
    public void setVehicleBrand(String VehicleBrand) {
        // VehicleBrand and BrandName are both trimmed but held independently; setting one leaves
        // the other as it was (BrandName starts as "").
        this.VehicleBrand = Str.rightTrim(VehicleBrand);
    }

    /**
     * 品牌
     *
     */
    public String getVehicleBrand() {
        return Str.rightTrim(VehicleBrand);
    }

    /**
     * 厂牌/厂商车辆型号
     *
     */
    public void setVehicleModel(String VehicleModel) {
        this.VehicleModel = Str.rightTrim(VehicleModel);
    }

    /**
     * 厂牌/厂商车辆型号
     *
     */
    public String getVehicleModel() {
        return Str.rightTrim(VehicleModel);
    }

    /**
     * 投保驾驶人员人数
     *
     */
    public void setDriverNum(String DriverNum) {
        // The driver count stays text; any numeric parsing or range check is left to the caller.
        this.DriverNum = Str.rightTrim(DriverNum);
    }

    /**
     * 投保驾驶人员人数
     *
     */
    public String getDriverNum() {
        return Str.rightTrim(DriverNum);
    }

    /**
     * 险种
     *
     */
    public void setCoverageType(String CoverageType) {
        this.CoverageType = Str.rightTrim(CoverageType);
    }

    /**
     * 险种
     *
     */
    public String getCoverageType() {
        return Str.rightTrim(CoverageType);
    }

    /**
     * 险种代码
     *
     */
    public void setCoverageCode(String CoverageCode) {
        this.CoverageCode = Str.rightTrim(CoverageCode);
    }

    /**
     * 险种代码
     *
     */
    public String getCoverageCode() {
        return Str.rightTrim(CoverageCode);
    }

    /**
     * 责任限额
     *
     */
    public void setLimitAmount(String LimitAmount) {
        // The limit amount is kept as a String, so formatting and decimal handling depend entirely
        // on what the caller passes.
        this.LimitAmount = Str.rightTrim(LimitAmount);
    }

    /**
     * 责任限额
     *
     */
    public String getLimitAmount() {
        return Str.rightTrim(LimitAmount);
    }

    /**
     * 起期
     *
     */
    public void setStartDate(String StartDate) {
        // Start and end dates are only trimmed, not reformatted, unlike setEnrollDate, which runs
        // its input through ChgDate.
        this.StartDate = Str.rightTrim(StartDate);
    }

    /**
     * 起期
     *
     */
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * 外地车
     *
     */
    public void setEcdemicVehicleFlag(String EcdemicVehicleFlag) {
        // EcdemicVehicleFlag and EcdemicCar are independent; this one is trimmed and setEcdemicCar
        // stores its argument raw.
        this.EcdemicVehicleFlag = Str.rightTrim(EcdemicVehicleFlag);
    }

    /**
     * 外地车
     *
     */
    public String getEcdemicVehicleFlag() {
        return Str.rightTrim(EcdemicVehicleFlag);
    }

    /**
     * 终期
     *
     */
    public void setEndDate(String EndDate) {
        // EndDate is trimmed, while ValidDate is stored raw by setValidDate; neither setter
        // touches the other field.
        this.EndDate = Str.rightTrim(EndDate);
    }

    /**
     * 终期
     *
     */
    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    /**
     * These accessors have no Javadoc but trim on both sides, the same as the documented fields
     * above.
     */
    public String getCarKindCode() {
        return Str.rightTrim(CarKindCode);
    }

    public void setCarKindCode(String carKindCode) {
        // The parameter differs from the field in case, so this. is optional here, and the value
        // is still trimmed.
        this.CarKindCode = Str.rightTrim(carKindCode);
    }

    public String getCompleteKerbMass() {
        return Str.rightTrim(CompleteKerbMass);
    }

    /**
     * CompleteKerbMass is trimmed, while CompleteExHaustScale and CompleteSeatCount are stored
     * raw.
     */
    public void setCompleteKerbMass(String completeKerbMass) {
        this.CompleteKerbMass = Str.rightTrim(completeKerbMass);
    }

    public String getFreeNo() {
        return Str.rightTrim(FreeNo);
    }

    public void setFreeNo(String freeNo) {
        // The setter only trims; it does not check the prefix noted on the field.
        this.FreeNo = Str.rightTrim(freeNo);
    }

    public String getPaidFreeCertificate() {
        return Str.rightTrim(PaidFreeCertificate);
    }

    public void setPaidFreeCertificate(String paidFreeCertificate) {
        this.PaidFreeCertificate = Str.rightTrim(paidFreeCertificate);
    }

    public String getTaxComName() {
        return Str.rightTrim(TaxComName);
    }

    public void setTaxComName(String taxComName) {
        // TaxComName is trimmed, while TaxComCode is stored raw by setTaxComCode.
        this.TaxComName = Str.rightTrim(taxComName);
    }

    /**
     * 车船税减免税标记位
     *
     */
    public String getTaxRelifFlag() {
        return Str.rightTrim(TaxRelifFlag);
    }

    /**
     * 车船税减免税标记位
     *
     */
    public void setTaxRelifFlag(String taxRelifFlag) {
        // TaxRelifFlag is trimmed and independent of TaxRelief, which setTaxRelief stores raw.
        this.TaxRelifFlag = Str.rightTrim(taxRelifFlag);
    }

    /**
     * 纳税人证件类型
     *
     */
    public String getPayerCertiType() {
        return Str.rightTrim(PayerCertiType);
    }

    /**
     * 纳税人证件类型
     *
     */
    public void setPayerCertiType(String payerCertiType) {
        // PayerCertiType is trimmed, while IdentifyTypeAll is stored raw; the two fields are
        // filled separately.
        this.PayerCertiType = Str.rightTrim(payerCertiType);
    }

    /**
     * 纳税人身份证件号码
     *
     */
    public String getPayerIdentifyNumber() {
        return Str.rightTrim(PayerIdentifyNumber);
    }

    /**
     * 纳税人身份证件号码
     *
     */
    public void setPayerIdentifyNumber(String payerIdentifyNumber) {
        // PayerIdentifyNumber is trimmed here, while IdentifyNumber has its own raw accessors.
        this.PayerIdentifyNumber = Str.rightTrim(payerIdentifyNumber);
    }

    /**
     * 滞纳金
     *
     */
    public String getLateFee() {
        return Str.rightTrim(LateFee);
    }

    /**
     * 滞纳金
     *
     */
    public void setLateFee(String lateFee) {
        // Amounts such as the late fee stay Strings; no arithmetic or rounding happens in this
        // class.
        this.LateFee = Str.rightTrim(lateFee);
    }

    /**
     * 上一年度欠款金额
     *
     */
    public String getPreviousPay() {
        return Str.rightTrim(PreviousPay);
    }

    /**
     * 上一年度欠款金额
     *
     */
    public void setPreviousPay(String previousPay) {
        // PreviousPay and PayLastYear are separate fields, and only this one is trimmed.
        this.PreviousPay = Str.rightTrim(previousPay);
    }

    /**
     * 应纳税额
     *
     */
    public String getTaxDue() {
        return Str.rightTrim(TaxDue);
    }

    /**
     * 应纳税额
     *
     */
    public void setTaxDue(String taxDue) {
        // TaxDue is trimmed, while TaxActual and SumPayTax are stored raw by their own setters.
        this.TaxDue = Str.rightTrim(taxDue);
    }

    /**
     * 纳税人识别号
     *
     */
    public String getTaxpayerIdentifier() {
        return Str.rightTrim(TaxpayerIdentifier);
    }

    /**
     * 纳税人识别号
     *
     */
    public void setTaxpayerIdentifier(String taxpayerIdentifier) {
        // TaxpayerIdentifier is trimmed, while TaxRegistryNumber is stored raw; setting one does
        // not fill the other.
        this.TaxpayerIdentifier = Str.rightTrim(taxpayerIdentifier);
    }


    /**
     * From here on most accessors store and return the argument untouched; only setEnrollDate and
     * the BrandName pair convert their values.
     */
    public String getUseNatureCode() {
        return UseNatureCode;
    }

    public void setUseNatureCode(String useNatureCode) {
        // No this. is needed because Java names are case-sensitive: UseNatureCode, the field, and
        // useNatureCode, the parameter, are different identifiers.
        UseNatureCode = useNatureCode;
    }


    public String getLicenseKindCode() {
        return LicenseKindCode;
    }

    public void setLicenseKindCode(String licenseKindCode) {
        LicenseKindCode = licenseKindCode;
    }

    public String getLicenseNo() {
        return LicenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        LicenseNo = licenseNo;
    }


    public String getFrameNo() {
        return FrameNo;
    }

    public void setFrameNo(String frameNo) {
        // Stored raw, with no trimming, unlike RackNo.
        FrameNo = frameNo;
    }

    public String getNewCar() {
        return NewCar;
    }

    public void setNewCar(String newCar) {
        NewCar = newCar;
    }


    public String getEcdemicCar() {
        return EcdemicCar;
    }

    public void setEcdemicCar(String ecdemicCar) {
        EcdemicCar = ecdemicCar;
    }

    /**
     * Returns 0 both when the value was never set and when it was set to 0, since the field starts
     * at 0; a caller cannot tell those two cases apart.
     */
    public int getSeatCount() {
        return seatCount;
    }

    /**
     * Takes an int, so a seat count held as text must be parsed by the caller; negative values are
     * stored as given.
     */
    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public double getTonCount() {
        return tonCount;
    }

    /**
     * The tonnage is a double starting at 0, with the same ambiguity between unset and zero as
     * seatCount.
     */
    public void setTonCount(double tonCount) {
        this.tonCount = tonCount;
    }

    public String getEnrollDate() {
        // Returns null if setEnrollDate was never called; after a call that returns normally, it
        // is either "" or a ten-character string.
        return EnrollDate;
    }

    public void setEnrollDate(String enrollDate) {
        // A new ChgDate is created on each call; no formatter is kept between calls.
        ChgDate chgDate = new ChgDate();
        // The result of toFormat replaces the field at once, so the raw argument is never stored.
        EnrollDate = chgDate.toFormat(enrollDate);
        // Null and empty results both become "", so once this setter returns normally the field is
        // never null.
        if (EnrollDate == null || EnrollDate.length() == 0) {
            EnrollDate = "";
        } else {
            // Keeps the first ten characters after trimming, the date part of a value shaped like
            // YYYY-MM-DD hh:mm:ss, which becomes YYYY-MM-DD. A trimmed value shorter than ten
            // characters makes substring throw StringIndexOutOfBoundsException, and the field then
            // keeps the untrimmed toFormat result assigned above.
            EnrollDate = EnrollDate.trim().substring(0, 10);
        }
    }

    public String getValidDate() {
        return ValidDate;
    }

    public void setValidDate(String validDate) {
        // Unlike EnrollDate, ValidDate is neither reformatted nor cut; it keeps whatever string is
        // passed.
        ValidDate = validDate;
    }

    public String getExhaustScale() {
        return ExhaustScale;
    }

    public void setExhaustScale(String exhaustScale) {
        // ExhaustScale and CompleteExHaustScale are independent, and both are stored raw.
        ExhaustScale = exhaustScale;
    }

    public String getCarOwner() {
        return CarOwner;
    }

    public void setCarOwner(String carOwner) {
        CarOwner = carOwner;
    }

    public String getIdentifyTypeAll() {
        return IdentifyTypeAll;
    }

    public void setIdentifyTypeAll(String identifyTypeAll) {
        IdentifyTypeAll = identifyTypeAll;
    }

    public String getIdentifyNumber() {
        return IdentifyNumber;
    }

    public void setIdentifyNumber(String identifyNumber) {
        IdentifyNumber = identifyNumber;
    }

    public String getStrRunMiles() {
        return strRunMiles;
    }

    public void setStrRunMiles(String strRunMiles) {
        // strRunMiles is stored raw and kept separate from the trimmed Mileages field.
        this.strRunMiles = strRunMiles;
    }

    public String getStrUseYears() {
        return strUseYears;
    }

    public void setStrUseYears(String strUseYears) {
        // strUseYears is stored raw and kept separate from the trimmed UseAges field.
        this.strUseYears = strUseYears;
    }

    public String getOwnerChgType() {
        return OwnerChgType;
    }

    public void setOwnerChgType(String ownerChgType) {
        OwnerChgType = ownerChgType;
    }

    public String getIsRightFrameNo() {
        return IsRightFrameNo;
    }

    public void setIsRightFrameNo(String isRightFrameNo) {
        IsRightFrameNo = isRightFrameNo;
    }

    public String getRelifReason() {
        return RelifReason;
    }

    public void setRelifReason(String relifReason) {
        // The reason code is stored as given; it is not checked against the values listed on the
        // field.
        RelifReason = relifReason;
    }

    public String getCompleteExHaustScale() {
        return CompleteExHaustScale;
    }

    public void setCompleteExHaustScale(String completeExHaustScale) {
        // Stored raw, although CompleteKerbMass in the same group is trimmed.
        CompleteExHaustScale = completeExHaustScale;
    }

    public String getCompleteSeatCount() {
        return CompleteSeatCount;
    }

    public void setCompleteSeatCount(String completeSeatCount) {
        CompleteSeatCount = completeSeatCount;
    }

    public String getFuelUse() {
        return FuelUse;
    }

    public void setFuelUse(String fuelUse) {
        // FuelUse and FUEL_TYPE are separate fields; FUEL_TYPE starts as "", while this one starts
        // as null.
        FuelUse = fuelUse;
    }

    public String getBShape() {
        return BShape;
    }

    public void setBShape(String shape) {
        // The parameter is named shape but is assigned to BShape unchanged.
        BShape = shape;
    }

    public String getBGrade() {
        return BGrade;
    }

    public void setBGrade(String grade) {
        BGrade = grade;
    }

    public String getTaxRegistryNumber() {
        return TaxRegistryNumber;
    }

    public void setTaxRegistryNumber(String taxRegistryNumber) {
        TaxRegistryNumber = taxRegistryNumber;
    }

    public String getTaxpayerName() {
        return TaxpayerName;
    }

    public void setTaxpayerName(String taxpayerName) {
        TaxpayerName = taxpayerName;
    }

    public String getTaxComCode() {
        return TaxComCode;
    }

    public void setTaxComCode(String taxComCode) {
        TaxComCode = taxComCode;
    }

    public String getDeductionDueType() {
        return DeductionDueType;
    }

    public void setDeductionDueType(String deductionDueType) {
        DeductionDueType = deductionDueType;
    }

    public String getDeductionDueProportion() {
        return DeductionDueProportion;
    }

    public void setDeductionDueProportion(String deductionDueProportion) {
        // The proportion stays a String; no numeric range is enforced here.
        DeductionDueProportion = deductionDueProportion;
    }

    public String getTaxRelief() {
        return TaxRelief;
    }

    public void setTaxRelief(String taxRelief) {
        TaxRelief = taxRelief;
    }

    public String getTaxItemCode() {
        return TaxItemCode;
    }

    public void setTaxItemCode(String taxItemCode) {
        TaxItemCode = taxItemCode;
    }

    public String getTaxItemName() {
        return TaxItemName;
    }

    public void setTaxItemName(String taxItemName) {
        TaxItemName = taxItemName;
    }

    public String getTaxItemDetailCode() {
        return TaxItemDetailCode;
    }

    public void setTaxItemDetailCode(String taxItemDetailCode) {
        TaxItemDetailCode = taxItemDetailCode;
    }

    public String getTaxItemDetailName() {
        return TaxItemDetailName;
    }

    public void setTaxItemDetailName(String taxItemDetailName) {
        TaxItemDetailName = taxItemDetailName;
    }

    public String getTaxUnit() {
        return TaxUnit;
    }

    public void setTaxUnit(String taxUnit) {
        TaxUnit = taxUnit;
    }

    public String getPayLastYear() {
        return PayLastYear;
    }

    public void setPayLastYear(String payLastYear) {
        PayLastYear = payLastYear;
    }

    public String getHisPolicyEndDate() {
        return HisPolicyEndDate;
    }

    public void setHisPolicyEndDate(String hisPolicyEndDate) {
        // Stored raw, with no date formatting, unlike EnrollDate.
        HisPolicyEndDate = hisPolicyEndDate;
    }

    public String getTaxActual() {
        return TaxActual;
    }

    public void setTaxActual(String taxActual) {
        TaxActual = taxActual;
    }

    public String getSumPayTax() {
        return SumPayTax;
    }

    public void setSumPayTax(String sumPayTax) {
        SumPayTax = sumPayTax;
    }

    public String getDeclare_Status_IA() {
        return Declare_Status_IA;
    }

    public void setDeclare_Status_IA(String declare_Status_IA) {
        // Stored as given; this class reads no flag values and makes no decisions from them.
        Declare_Status_IA = declare_Status_IA;
    }

    public String getCalc_Tax_Flag() {
        return Calc_Tax_Flag;
    }

    public void setCalc_Tax_Flag(String calc_Tax_Flag) {
        Calc_Tax_Flag = calc_Tax_Flag;
    }

    public String getTaxAmount_Flag() {
        return TaxAmount_Flag;
    }

    public void setTaxAmount_Flag(String taxAmount_Flag) {
        // TaxAmount_Flag starts as "", so the getter returns "" rather than null until a setter
        // call replaces it.
        TaxAmount_Flag = taxAmount_Flag;
    }

    public String getTaxTermTypeCode() {
        // Returns "08" until setTaxTermTypeCode is called, because that is the field's initial
        // value; passing null to the setter replaces it with null.
        return TaxTermTypeCode;
    }

    public void setTaxTermTypeCode(String taxTermTypeCode) {
        TaxTermTypeCode = taxTermTypeCode;
    }

    public String getTaxConditionCode() {
        // Starts as "", so an unset value reads as empty rather than null.
        return TaxConditionCode;
    }

    public void setTaxConditionCode(String taxConditionCode) {
        TaxConditionCode = taxConditionCode;
    }

    public String getFUEL_TYPE() {
        // Starts as "" and is stored raw by its setter.
        return FUEL_TYPE;
    }

    public void setFUEL_TYPE(String fuel_type) {
        FUEL_TYPE = fuel_type;
    }

    public String getVehicleStyle() {
        // Starts as "", like the other initialized String fields near the end of the class.
        return vehicleStyle;
    }

    public void setVehicleStyle(String vehicleStyle) {
        this.vehicleStyle = vehicleStyle;
    }

    public String getBrandName() {
        // The only accessor pair near the end that trims; even the initial "" is returned through
        // Str.rightTrim.
        return Str.rightTrim(BrandName);
    }

    public void setBrandName(String brandName) {
        // Trims on store as well, matching the getter.
        BrandName = Str.rightTrim(brandName);
    }

}
