/*
 * Carries the vehicle details of one insured item on a proposal as a serializable bean, with a
 * getter and setter per field. String fields start as empty strings, numbers as 0 and the two
 * dates as newly constructed DateTime objects, so a getter read before its setter returns a value
 * rather than null. Most string setters pass their argument through StringUtils.rightTrim before
 * storing it. The setters for CarLossTypeFlag, registModelCode and visaCode instead store the
 * argument exactly as given. No method validates a field or relates one field to another.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpTitemCarDtoBase implements Serializable {
    /**
     * String.hashCode of the fully qualified class name, widened from int to long, so it always
     * lies in int range. It stays stable only while the class keeps its name and package, and a
     * change stops earlier serialized instances from reading back.
     */
    private static final long serialVersionUID = PrpTitemCarDtoBase.class.getName().hashCode();

    /*
    * 投保单号码
    * */
    private String proposalNo = "";
    /**
     * 险种代码
     */
    private String riskCode = "";
    /**
     * 标的序号
     */
    private long itemNo = 0;
    /**
     * 被保险人类别
     */
    private String insuredTypeCode = "";
    /**
     * 被保险人与车主关系
     */
    private String carInsuredRelation = "";
    /**
     * 车主
     */
    private String carOwner = "";
    /**
     * 条款类别
     */
    private String clauseType = "";
    /**
     * 约定驾驶员标志
     */
    private String agreeDriverFlag = "";
    /**
     * 新增设备标志
     */
    private String newDeviceFlag = "";
    /**
     * 车险保单号
     */
    private String carPolicyno = "";
    /**
     * 车牌照号码
     */
    private String licenseNo = "";
    /**
     * 车牌照颜色
     */
    private String licenseColorCode = "";
    /**
     * 车辆种类
     */
    private String carKindCode = "";
    /**
     * 港澳车标志
     */
    private String hKFlag = "";
    /**
     * 港澳车牌照号码
     */
    private String hKLicenseNo = "";
    /**
     * 发动机号
     */
    private String engineNo = "";
    /**
     * VIN码
     */
    private String vINNo = "";
    /**
     * 车架号
     */
    private String frameNo = "";
    /**
     * 行驶区域
     */
    private String runAreaCode = "";
    /**
     * 行驶区域说明
     */
    private String runAreaName = "";
    /**
     * 行驶里程
     */
    private double runMiles = 0;
    /**
     * 初次登记日期
     */
    private DateTime enrollDate = new DateTime();
    /**
     * 使用年数
     */
    private long useYears = 0;
    /**
     * 厂牌型号
     */
    private String modelCode = "";
    /**
     * 车型名称
     */
    private String brandName = "";
    /**
     * 国产进口标志
     */
    private String countryNature = "";
    /**
     * 国别
     */
    private String countryCode = "";
    /**
     * 使用性质
     */
    private String useNatureCode = "";
    /**
     * 业务分类代码
     */
    private String businessClassCode = "";
    /**
     * 核定载客
     */
    private long seatCount = 0;
    /**
     * 核定载重量
     */
    private double tonCount = 0;
    /**
     * 排气量
     */
    private double exhaustScale = 0;
    /**
     * 车身颜色
     */
    private String colorCode = "";
    /**
     * 安全设备
     */
    private String safeDevice = "";
    /**
     * 停放地点
     */
    private String parkSite = "";
    /**
     * 车主地址
     */
    private String ownerAddress = "";
    /**
     * 其它性质
     */
    private String otherNature = "";
    /**
     * 费率号
     */
    private String rateCode = "";
    /**
     * 制造日期
     */
    private DateTime makeDate = new DateTime();
    /**
     * 车辆用途
     */
    private String carUsage = "";
    /**
     * 币别
     */
    private String currency = "";
    /**
     * 新车购置价格
     */
    private double purchasePrice = 0;
    /**
     * 实际价值
     */
    private double actualValue = 0;
    /**
     * 购车发票号码
     */
    private String invoiceNo = "";
    /**
     * 贷款车标志
     */
    private String carLoanFlag = "";
    /**
     * 原保险公司代码
     */
    private String insurerCode = "";
    /**
     * 上一年度保险公司名称
     */
    private String lastInsurer = "";
    /**
     * 验车状态
     */
    private String carCheckStatus = "";
    /**
     * 验车人
     */
    private String carChecker = "";
    /**
     * 验车时间
     */
    private String carCheckTime = "";
    /**
     * 特殊处理
     */
    private double specialTreat = 0;
    /**
     * 减免区域代码
     */
    private String relievingAreaCode = "";
    /**
     * 附加险个数
     */
    private long addonCount = 0;
    /**
     * 车商代码
     */
    private String carDealerCode = "";
    /**
     * 车商名称
     */
    private String carDealerName = "";
    /**
     * 备注
     */
    private String remark = "";
    /**
     * 标志
     */
    private String flag = "";
    /**
     * 登记厂牌车型代码
     */
    private String registModelCode = "";
    /**
     * Has no description here; its setter stores the argument without StringUtils.rightTrim, so
     * whatever is passed, null included, is kept as is.
     */
    private String visaCode = "";


    /**
     * 车损险投保类型代码
     */
    private String CarLossTypeFlag = "";

    /**
     * The field name starts with a capital letter, unlike the others; by JavaBeans naming this
     * getter still exposes a property called carLossTypeFlag.
     */
    public String getCarLossTypeFlag() {
        return CarLossTypeFlag;
    }

    public void setCarLossTypeFlag(String carLossTypeFlag) {
        // Works without this. only because the parameter differs from the field in the case of its
        // first letter. Renaming the parameter to CarLossTypeFlag would shadow the field and make
        // this a self-assignment that leaves the field unchanged. The value is stored without
        // StringUtils.rightTrim.
        CarLossTypeFlag = carLossTypeFlag;
    }

    /**
     * This is the first of the trimming setters: each String setter from here to setFlag stores
     * the result of StringUtils.rightTrim(argument), not the argument itself, so a getter can
     * return a different string from the one passed in.
     */
    public void setProposalNo(String proposalNo) {
        this.proposalNo = StringUtils.rightTrim(proposalNo);
    }

    public String getProposalNo() {
        return this.proposalNo;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    /**
     * Long fields such as itemNo, useYears, seatCount and addonCount accept any value, zero and
     * negatives included. Because 0 is also the default, a stored 0 cannot be told apart from a
     * field that was never set.
     */
    public void setItemNo(long itemNo) {
        this.itemNo = itemNo;
    }

    public long getItemNo() {
        return this.itemNo;
    }

    public void setInsuredTypeCode(String insuredTypeCode) {
        this.insuredTypeCode = StringUtils.rightTrim(insuredTypeCode);
    }

    public String getInsuredTypeCode() {
        return this.insuredTypeCode;
    }

    public void setCarInsuredRelation(String carInsuredRelation) {
        this.carInsuredRelation = StringUtils.rightTrim(carInsuredRelation);
    }

    public String getCarInsuredRelation() {
        return this.carInsuredRelation;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = StringUtils.rightTrim(carOwner);
    }

    public String getCarOwner() {
        return this.carOwner;
    }

    public void setClauseType(String clauseType) {
        this.clauseType = StringUtils.rightTrim(clauseType);
    }

    public String getClauseType() {
        return this.clauseType;
    }

    public void setAgreeDriverFlag(String agreeDriverFlag) {
        this.agreeDriverFlag = StringUtils.rightTrim(agreeDriverFlag);
    }

    public String getAgreeDriverFlag() {
        return this.agreeDriverFlag;
    }

    public void setNewDeviceFlag(String newDeviceFlag) {
        this.newDeviceFlag = StringUtils.rightTrim(newDeviceFlag);
    }

    public String getNewDeviceFlag() {
        return this.newDeviceFlag;
    }

    public void setCarPolicyno(String carPolicyno) {
        this.carPolicyno = StringUtils.rightTrim(carPolicyno);
    }

    public String getCarPolicyno() {
        return this.carPolicyno;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = StringUtils.rightTrim(licenseNo);
    }

    public String getLicenseNo() {
        return this.licenseNo;
    }

    public void setLicenseColorCode(String licenseColorCode) {
        this.licenseColorCode = StringUtils.rightTrim(licenseColorCode);
    }

    public String getLicenseColorCode() {
        return this.licenseColorCode;
    }

    public void setCarKindCode(String carKindCode) {
        this.carKindCode = StringUtils.rightTrim(carKindCode);
    }

    public String getCarKindCode() {
        return this.carKindCode;
    }

    /**
     * Because the field is named hKFlag, the accessors are getHKFlag and setHKFlag. JavaBeans
     * naming keeps a leading pair of capitals, so tools that map properties through it see HKFlag,
     * not hKFlag.
     */
    public void setHKFlag(String hKFlag) {
        this.hKFlag = StringUtils.rightTrim(hKFlag);
    }

    public String getHKFlag() {
        return this.hKFlag;
    }

    /**
     * Same naming effect as HKFlag: the bean property is seen as HKLicenseNo.
     */
    public void setHKLicenseNo(String hKLicenseNo) {
        this.hKLicenseNo = StringUtils.rightTrim(hKLicenseNo);
    }

    public String getHKLicenseNo() {
        return this.hKLicenseNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = StringUtils.rightTrim(engineNo);
    }

    public String getEngineNo() {
        return this.engineNo;
    }

    /**
     * The field vINNo surfaces through these accessors as the bean property VINNo, because
     * JavaBeans naming keeps the leading capitals.
     */
    public void setVINNo(String vINNo) {
        this.vINNo = StringUtils.rightTrim(vINNo);
    }

    public String getVINNo() {
        return this.vINNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = StringUtils.rightTrim(frameNo);
    }

    public String getFrameNo() {
        return this.frameNo;
    }

    public void setRunAreaCode(String runAreaCode) {
        this.runAreaCode = StringUtils.rightTrim(runAreaCode);
    }

    public String getRunAreaCode() {
        return this.runAreaCode;
    }

    public void setRunAreaName(String runAreaName) {
        this.runAreaName = StringUtils.rightTrim(runAreaName);
    }

    public String getRunAreaName() {
        return this.runAreaName;
    }

    /**
     * Doubles such as runMiles, tonCount, exhaustScale, purchasePrice, actualValue and
     * specialTreat are stored unchanged with no range check. Since 0 doubles as the unset default,
     * a real zero looks the same as no value.
     */
    public void setRunMiles(double runMiles) {
        this.runMiles = runMiles;
    }

    public double getRunMiles() {
        return this.runMiles;
    }

    /**
     * Keeps the reference it is given without copying it, so the caller and this DTO hold the same
     * DateTime object afterwards. Passing null replaces the default object with null, and later
     * getEnrollDate calls then return null.
     */
    public void setEnrollDate(DateTime enrollDate) {
        this.enrollDate = enrollDate;
    }

    /**
     * Returns the held reference itself, not a copy, so the object seen here is the one set last
     * or the default created with the instance.
     */
    public DateTime getEnrollDate() {
        return this.enrollDate;
    }

    /**
     * Stored as given; nothing here derives it from enrollDate or makeDate, so a caller that
     * changes either date must update it itself.
     */
    public void setUseYears(long useYears) {
        this.useYears = useYears;
    }

    public long getUseYears() {
        return this.useYears;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = StringUtils.rightTrim(modelCode);
    }

    public String getModelCode() {
        return this.modelCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = StringUtils.rightTrim(brandName);
    }

    public String getBrandName() {
        return this.brandName;
    }

    public void setCountryNature(String countryNature) {
        this.countryNature = StringUtils.rightTrim(countryNature);
    }

    public String getCountryNature() {
        return this.countryNature;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = StringUtils.rightTrim(countryCode);
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setUseNatureCode(String useNatureCode) {
        this.useNatureCode = StringUtils.rightTrim(useNatureCode);
    }

    public String getUseNatureCode() {
        return this.useNatureCode;
    }

    public void setBusinessClassCode(String businessClassCode) {
        this.businessClassCode = StringUtils.rightTrim(businessClassCode);
    }

    public String getBusinessClassCode() {
        return this.businessClassCode;
    }

    public void setSeatCount(long seatCount) {
        this.seatCount = seatCount;
    }

    public long getSeatCount() {
        return this.seatCount;
    }

    public void setTonCount(double tonCount) {
        this.tonCount = tonCount;
    }

    public double getTonCount() {
        return this.tonCount;
    }

    public void setExhaustScale(double exhaustScale) {
        this.exhaustScale = exhaustScale;
    }

    public double getExhaustScale() {
        return this.exhaustScale;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = StringUtils.rightTrim(colorCode);
    }

    public String getColorCode() {
        return this.colorCode;
    }

    public void setSafeDevice(String safeDevice) {
        this.safeDevice = StringUtils.rightTrim(safeDevice);
    }

    public String getSafeDevice() {
        return this.safeDevice;
    }

    public void setParkSite(String parkSite) {
        this.parkSite = StringUtils.rightTrim(parkSite);
    }

    public String getParkSite() {
        return this.parkSite;
    }

    public void setOwnerAddress(String ownerAddress) {
        this.ownerAddress = StringUtils.rightTrim(ownerAddress);
    }

    public String getOwnerAddress() {
        return this.ownerAddress;
    }

    public void setOtherNature(String otherNature) {
        this.otherNature = StringUtils.rightTrim(otherNature);
    }

    public String getOtherNature() {
        return this.otherNature;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = StringUtils.rightTrim(rateCode);
    }

    public String getRateCode() {
        return this.rateCode;
    }

    /**
     * Same reference handling as setEnrollDate: the object passed in is held as is, and null is
     * stored as null.
     */
    public void setMakeDate(DateTime makeDate) {
        this.makeDate = makeDate;
    }

    public DateTime getMakeDate() {
        return this.makeDate;
    }

    public void setCarUsage(String carUsage) {
        this.carUsage = StringUtils.rightTrim(carUsage);
    }

    public String getCarUsage() {
        return this.carUsage;
    }

    public void setCurrency(String currency) {
        this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public double getPurchasePrice() {
        return this.purchasePrice;
    }

    public void setActualValue(double actualValue) {
        this.actualValue = actualValue;
    }

    public double getActualValue() {
        return this.actualValue;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = StringUtils.rightTrim(invoiceNo);
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public void setCarLoanFlag(String carLoanFlag) {
        this.carLoanFlag = StringUtils.rightTrim(carLoanFlag);
    }

    public String getCarLoanFlag() {
        return this.carLoanFlag;
    }

    public void setInsurerCode(String insurerCode) {
        this.insurerCode = StringUtils.rightTrim(insurerCode);
    }

    public String getInsurerCode() {
        return this.insurerCode;
    }

    public void setLastInsurer(String lastInsurer) {
        this.lastInsurer = StringUtils.rightTrim(lastInsurer);
    }

    public String getLastInsurer() {
        return this.lastInsurer;
    }

    public void setCarCheckStatus(String carCheckStatus) {
        this.carCheckStatus = StringUtils.rightTrim(carCheckStatus);
    }

    public String getCarCheckStatus() {
        return this.carCheckStatus;
    }

    public void setCarChecker(String carChecker) {
        this.carChecker = StringUtils.rightTrim(carChecker);
    }

    public String getCarChecker() {
        return this.carChecker;
    }

    /**
     * Unlike enrollDate and makeDate, this time is kept as a trimmed String, so no date type
     * checks its form.
     */
    public void setCarCheckTime(String carCheckTime) {
        this.carCheckTime = StringUtils.rightTrim(carCheckTime);
    }

    public String getCarCheckTime() {
        return this.carCheckTime;
    }

    public void setSpecialTreat(double specialTreat) {
        this.specialTreat = specialTreat;
    }

    public double getSpecialTreat() {
        return this.specialTreat;
    }

    public void setRelievingAreaCode(String relievingAreaCode) {
        this.relievingAreaCode = StringUtils.rightTrim(relievingAreaCode);
    }

    public String getRelievingAreaCode() {
        return this.relievingAreaCode;
    }

    /**
     * Set independently; nothing in this class counts add-on records to keep this number in step
     * with them.
     */
    public void setAddonCount(long addonCount) {
        this.addonCount = addonCount;
    }

    public long getAddonCount() {
        return this.addonCount;
    }

    public void setCarDealerCode(String carDealerCode) {
        this.carDealerCode = StringUtils.rightTrim(carDealerCode);
    }

    public String getCarDealerCode() {
        return this.carDealerCode;
    }

    public void setCarDealerName(String carDealerName) {
        this.carDealerName = StringUtils.rightTrim(carDealerName);
    }

    public String getCarDealerName() {
        return this.carDealerName;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Last of the trimming setters; the accessor pairs that follow store raw values.
     */
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

    public String getRegistModelCode() {
        return registModelCode;
    }

    /**
     * Like setVisaCode and setCarLossTypeFlag, this setter assigns the argument directly without
     * StringUtils.rightTrim, so trailing content and null are kept.
     */
    public void setRegistModelCode(String registModelCode) {
        this.registModelCode = registModelCode;
    }

    public String getVisaCode() {
        return visaCode;
    }

    /**
     * Stores the raw argument, so a getVisaCode caller can receive null, unlike fields whose
     * setters go through StringUtils.rightTrim.
     */
    public void setVisaCode(String visaCode) {
        this.visaCode = visaCode;
    }


}
