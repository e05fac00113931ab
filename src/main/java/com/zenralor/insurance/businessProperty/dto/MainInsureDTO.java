/*
 * Holds the values of one insured item, the values of an add-on coverage, and Chinese display
 * labels for several coded fields, so that all of them can be passed around or serialized as one
 * object. It holds state only. No method computes, converts or cross-checks a value, so amounts,
 * rates and premiums must arrive already worked out. Every String field starts as "" and its
 * setter ignores null, so for an object built by the constructor a String getter returns either a
 * value that was set or the empty default. Numeric setters store any double without checks. The
 * machine detail date starts as the moment the object was constructed. No setter depends on
 * another, so they can be called in any order.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * description:主险信息
 *
 */
public class MainInsureDTO implements Serializable {
    /**
     * Fixed stream identifier: objects serialized earlier can be read back only while this value
     * stays the same. Deserialization does not run the field initializers, so a field that is
     * missing from an older stream comes back as null or 0 instead of the "" default.
     */
    private static final long serialVersionUID=2684512047067810799L;
    /**
     * 标的序列号
     */
    private String signSerialNumber = "";
    /**
     * 保险计划名称
     */
    private String provisionMainName = "";
    /**
     * 方案
     */
    private String scheme = "";
    /**
     * 项目名称类型
     */
    private String signNameAndType = "";
    /**
     * 出厂类型
     */
    private String machineType = "";
    /**
     * 主险项目名称
     */
    private String machineName = "";
    /**
     * 机器明细描述
     */
    private String machineParticular = "";
    /**
     * 主险保额
     */
    private double mainInsured = 0;
    /**
     * 主险保费
     */
    private double mainPremium =0;
    /**
     * 免赔率
     */
    private double avoidPayRate =0;
    /**
     * 免赔额
     */
    private double avoidPayNumber =0;
    /**
     * 投保方式
     */
    private String insuredType = "";
    /**
     * 年费率
     */
    private double yearPremiumRate = 0;
    /**
     * 电梯数量
     */
    private double  gross =0;
    /**
     * 员工人数/年薪
     */
    private double  wages = 0;
    /**
     * 固定保费
     */
    private double fixedPremium = 0;
    /**
     * 计价币种
     */
    private String coinType = "";
    /**
     * 短期费率类型
     */
    private String shortTermPremiumRateType = "";
    /**
     * 短期费率
     */
    private double shortTermRatio = 0;
    /**
     * 按人头投保的人身赔偿限额
     */
    private double singleInsured = 0;
    /**
     * 按人头投保的人数
     */
    private double peopleNumber = 0;
    /**
     * 职业工伤保额
     */
    private double insured = 0;
    /**
     * 职业工伤费率
     */
    private double premiumRate = 0;
    /**
     * 保费折扣率
     */
    private double  privilegeRatio = 0;
    /**
     * 保费
     */
    private double premium = 0;
    /**
     * 免赔说明
     */
    private String avoidPayExplain = "";
    /**
     * 标的种类
     */
    private String signType = "";
    /**
     * 标的标识
     */
    private String signItem = "";
    /**
     * 地址序列号
     */
    private String addresSerialNumber = "";
    /**
     * 险种类型
     */
    private String insuranceName = "";
    /**
     * 保险类型代码
     */
    private String insuranceTypeDuty = "";
    /**
     * 现存量或在建数量
     */
    private String inventoryNumber = "";
    /*----------附加险信息--------*/
    /**
     * 标的序列号 在建工程标准
     */
    private String appendSignSerialNumber = "";
    /**
     * 保险计划代码 附加险
     */
    private String appendProvisionCode = "";
    /**
     * 附加险保险计划名称
     */
    private String appendProvisionName = "";
    /**
     * 计价币种 附加险
     */
    private String appendCoinType = "";
    /**
     * 保险额或免赔次数
     */
    private double appendInsuredOrPayLimit = 0;
    /**
     * 年费率
     */
    private double appendYearPremiumRate  = 0;
    /***
     * 免赔率
     */
    private double appendAvoidPayRate = 0;
    /**
     * 免赔额
     */
    private double appendAvoidPayNumber = 0;
    /**
     * 短期费率类型 附加险
     */
    private String appendShortTermPremiumRateType = "";
    /**
     * 短期费率 附加险
     */
    private double appendShortTermRatio = 0;
    /**
     * 累计限额
     */
    private double appendSummationPayLimt = 0;
    /**
     * 每次事故赔偿限额
     */
    private double appendOneTimeAccidentPayLimt = 0;
    /**
     * 每次事故免赔限额
     */
    private double appendOneTimeAccidentAvoidPayLimt = 0;
    /**
     * 保额(在建工程专用)
     */
    private double appendInsured = 0;
    /**
     * 费率(在建工程专用)
     */
    private double appendPremiumRate = 0;
    /**
     * 保费(在建工程专用)
     */
    private double appendPremium = 0;
    /**
     * 计划内容
     */
    private String appendProvisionContent = "";
    /**
     * 免赔说明
     */
    private String appendAvoidPayExplain = "";
    /**
     * 险种类型
     */
    private String appendInsuranceName = "";
    /**
     * 汇总项目所属保险名称
     */
    private String appendInsuranceTypeDuty = "";
    /**
     * 预留项
     */
    private String attributeA = "";
    /**
     * 预留项
     */
    private String attributeB = "";
    /*主险中文*/
    /**
     * 出场类型中文
     */
    private String machineTypeCN = "";
    /**
     * 短期费率类型
     */
    private String shortTermPremiumRateTypeCN = "";
    /**
     * 投保方式中文
     */
    private String insuredTypeCN = "";
    /**
     * 计价币种
     */
    private String coinTypeCN = "";
    /**
     * 标的种类
     */
    private String signTypeCN = "";
    /**
     * 险种类型
     */
    private String insuranceTypeDutyCN = "";


    /**
     * 机器明细类型
     */
    private String machineParticularType="";
    /**
     * 机器明细数量
     */
    private double machineParticularNum=0;
    /**
     * 机器明细出场日期
     */
    private Date machineParticularDate=new Date();
    /**
     * 标的序列号
     */
    public String getSignSerialNumber() {
        // Returns the stored reference. For an object built normally this is never null, because
        // the field starts as "" and the setter refuses null.
        return signSerialNumber;
    }
    /**
     * Null-tolerant setter. For example, setSignSerialNumber("S1") followed by
     * setSignSerialNumber(null) leaves the getter returning "S1", so null cannot clear the value;
     * pass "" to reset it.
     */
    public void setSignSerialNumber(String signSerialNumber) {
        // Without this guard a null argument would be stored, and the getter could then return
        // null to callers that use the result directly.
        if(null != signSerialNumber){
            this.signSerialNumber = signSerialNumber;
        }
    }
    /**
     * 机器明细类型
     */
    public String getMachineParticularType() {
        // Returns "" until a non-null type has been set.
        return machineParticularType;
    }
    /**
     * The type, count and date of the machine detail are three independent fields; nothing checks
     * that they describe the same entry.
     */
    public void setMachineParticularType(String machineParticularType) {
        if(null != machineParticularType){
            this.machineParticularType = machineParticularType;
        }
    }
    /**
     * 机器明细数量
     */
    public double getMachineParticularNum() {
        return machineParticularNum;
    }
    /**
     * The parameter is primitive, so there is no null case; any double, including 0 or a negative
     * value, is stored as given.
     */
    public void setMachineParticularNum(double machineParticularNum) {
        this.machineParticularNum = machineParticularNum;
    }
    /**
     * 机器明细出场日期
     */
    public Date getMachineParticularDate() {
        // Returns the held Date itself, not a copy, so calling setTime on the result also changes
        // the date inside this object.
        return machineParticularDate;
    }
    /**
     * Stores the caller's Date reference, so later changes the caller makes to that Date object
     * show through the getter.
     */
    public void setMachineParticularDate(Date machineParticularDate) {
        // Null is ignored and the earlier value stays. For a fresh object that value is the time
        // the object was created, not an empty date.
        if(null != machineParticularDate){
            this.machineParticularDate = machineParticularDate;
        }
    }
    /**
     * 保险计划名称
     */
    public String getProvisionMainName() {
        return provisionMainName;
    }
    /**
     * Beyond the null check, nothing is validated, so an empty or blank plan name is accepted.
     */
    public void setProvisionMainName(String provisionMainName) {
        if(null != provisionMainName){
            this.provisionMainName = provisionMainName;
        }
    }
    /**
     * 方案
     */
    public String getScheme() {
        return scheme;
    }
    /**
     * Free text: no list of allowed schemes is checked here.
     */
    public void setScheme(String scheme) {
        if(null != scheme){
            this.scheme = scheme;
        }
    }
    /**
     * 项目名称类型
     */
    public String getSignNameAndType() {
        return signNameAndType;
    }
    public void setSignNameAndType(String signNameAndType) {
        if(null != signNameAndType){
            this.signNameAndType = signNameAndType;
        }
    }
    /**
     * 机器出场类型
     */
    public String getMachineType() {
        return machineType;
    }
    /**
     * The Chinese label in machineTypeCN is a separate field. Setting this one does not update it,
     * so both must be set for them to agree.
     */
    public void setMachineType(String machineType) {
        if(null != machineType){
            this.machineType = machineType;
        }
    }
    /**
     * 主险项目名称
     */
    public String getMachineName() {
        return machineName;
    }
    public void setMachineName(String machineName) {
        if(null != machineName){
            this.machineName = machineName;
        }
    }
    /**
     * 机器明细描述
     */
    public String getMachineParticular() {
        return machineParticular;
    }
    /**
     * Holds only the free-text description; the structured type, count and date of the detail are
     * set through their own setters.
     */
    public void setMachineParticular(String machineParticular) {
        if(null != machineParticular){
            this.machineParticular = machineParticular;
        }
    }
    /**
     * 主险保额
     */
    public double getMainInsured() {
        return mainInsured;
    }
    /**
     * Stored as a binary double with no rounding, so a decimal amount such as 0.1 is not held
     * exactly.
     */
    public void setMainInsured(double mainInsured) {
        this.mainInsured = mainInsured;
    }
    /**
     * 主险保费
     */
    public double getMainPremium() {
        return mainPremium;
    }
    /**
     * Not derived from mainInsured and yearPremiumRate. The value the caller computed is kept, and
     * it is 0 if never set.
     */
    public void setMainPremium(double mainPremium) {
        this.mainPremium = mainPremium;
    }
    /**
     * 免赔率
     */
    public double getAvoidPayRate() {
        return avoidPayRate;
    }
    /**
     * No range check: a rate given as 0.05 or as 5 is kept unchanged, so the scale depends on
     * whoever fills the object.
     */
    public void setAvoidPayRate(double avoidPayRate) {
        this.avoidPayRate = avoidPayRate;
    }
    /**
     * 免赔额
     */
    public double getAvoidPayNumber() {
        return avoidPayNumber;
    }
    /**
     * The deductible amount and the deductible rate are independent; this class does not decide
     * which one applies.
     */
    public void setAvoidPayNumber(double avoidPayNumber) {
        this.avoidPayNumber = avoidPayNumber;
    }
    /**
     * 投保类型
     */
    public String getInsuredType() {
        return insuredType;
    }
    /**
     * insuredTypeCN holds the display label separately and is not filled by this setter.
     */
    public void setInsuredType(String insuredType) {
        if(null != insuredType){
            this.insuredType = insuredType;
        }
    }
    /**
     * 年费率
     */
    public double getYearPremiumRate() {
        return yearPremiumRate;
    }
    /**
     * A zero rate reads the same whether it was set explicitly or never set, so the two cases
     * cannot be told apart here.
     */
    public void setYearPremiumRate(double yearPremiumRate) {
        this.yearPremiumRate = yearPremiumRate;
    }
    /**
     * 电梯数量
     */
    public double getGross() {
        return gross;
    }
    /**
     * Stored as a double with no rounding or sign check, so a value of 2 reads back as 2.0.
     */
    public void setGross(double gross) {
        this.gross = gross;
    }
    /**
     * 员工人数/年薪
     */
    public double getWages() {
        return wages;
    }
    /**
     * One field holds either a head count or annual wages, as the field comment says; nothing here
     * records which meaning a value has.
     */
    public void setWages(double wages) {
        this.wages = wages;
    }
    /**
     * 固定保费
     */
    public double getFixedPremium() {
        return fixedPremium;
    }
    /**
     * Kept independently of premium and mainPremium; nothing in this class chooses between a fixed
     * premium and a computed one.
     */
    public void setFixedPremium(double fixedPremium) {
        this.fixedPremium = fixedPremium;
    }
    /**
     * 计价币种类型
     */
    public String getCoinType() {
        return coinType;
    }
    /**
     * coinTypeCN and appendCoinType are separate fields and are not synchronised with this one.
     */
    public void setCoinType(String coinType) {
        if(null != coinType){
            this.coinType = coinType;
        }
    }
    /**
     * 短期费率类型
     */
    public String getShortTermPremiumRateType() {
        return shortTermPremiumRateType;
    }
    /**
     * Holds only the type; the ratio is set through setShortTermRatio and is not looked up from
     * this value.
     */
    public void setShortTermPremiumRateType(String shortTermPremiumRateType) {
        if(null != shortTermPremiumRateType){
            this.shortTermPremiumRateType = shortTermPremiumRateType;
        }
    }
    /**
     * 短期费率
     */
    public double getShortTermRatio() {
        return shortTermRatio;
    }
    /**
     * A ratio of 0.5 stays 0.5 and is not applied to any premium in this class.
     */
    public void setShortTermRatio(double shortTermRatio) {
        this.shortTermRatio = shortTermRatio;
    }
    /**
     * 按人头投保的人身赔偿限额
     */
    public double getSingleInsured() {
        return singleInsured;
    }
    /**
     * singleInsured and peopleNumber are stored separately. Their product is not computed here, so
     * any total must come from the caller.
     */
    public void setSingleInsured(double singleInsured) {
        this.singleInsured = singleInsured;
    }
    /**
     * 按人头投保的人数
     */
    public double getPeopleNumber() {
        return peopleNumber;
    }
    /**
     * Stored as a double, so a head count of 3 reads back as 3.0.
     */
    public void setPeopleNumber(double peopleNumber) {
        this.peopleNumber = peopleNumber;
    }
    /**
     * 职业工伤保额
     */
    public double getInsured() {
        return insured;
    }
    public void setInsured(double insured) {
        this.insured = insured;
    }
    /**
     * 职业工伤费率
     */
    public double getPremiumRate() {
        return premiumRate;
    }
    public void setPremiumRate(double premiumRate) {
        this.premiumRate = premiumRate;
    }
    /**
     * 保费折扣率
     */
    public double getPrivilegeRatio() {
        return privilegeRatio;
    }
    /**
     * The discount ratio is only stored; premium is not reduced by it inside this class.
     */
    public void setPrivilegeRatio(double privilegeRatio) {
        this.privilegeRatio = privilegeRatio;
    }
    /**
     * 保费
     */
    public double getPremium() {
        return premium;
    }
    /**
     * Any double is accepted, including negative values and 0.
     */
    public void setPremium(double premium) {
        this.premium = premium;
    }
    /**
     * 免赔说明
     */
    public String getAvoidPayExplain() {
        return avoidPayExplain;
    }
    public void setAvoidPayExplain(String avoidPayExplain) {
        if(null != avoidPayExplain){
            this.avoidPayExplain = avoidPayExplain;
        }
    }
    /**
     * 标的种类
     */
    public String getSignType() {
        return signType;
    }
    /**
     * signTypeCN is the separate label field for this value and must be set on its own.
     */
    public void setSignType(String signType) {
        if(null != signType){
            this.signType = signType;
        }
    }
    /**
     * 标的标识
     */
    public String getSignItem() {
        return signItem;
    }
    public void setSignItem(String signItem) {
        if(null != signItem){
            this.signItem = signItem;
        }
    }
    /**
     * 地址编号
     */
    public String getAddresSerialNumber() {
        return addresSerialNumber;
    }
    public void setAddresSerialNumber(String addresSerialNumber) {
        if(null != addresSerialNumber){
            this.addresSerialNumber = addresSerialNumber;
        }
    }
    /**
     * 险种类型
     */
    public String getInsuranceName() {
        return insuranceName;
    }
    public void setInsuranceName(String insuranceName) {
        if(null != insuranceName){
            this.insuranceName = insuranceName;
        }
    }
    /**
     * 保险类型
     */
    public String getInsuranceTypeDuty() {
        return insuranceTypeDuty;
    }
    /**
     * insuranceTypeDutyCN is independent of this field and is not updated when this one changes.
     */
    public void setInsuranceTypeDuty(String insuranceTypeDuty) {
        if(null != insuranceTypeDuty){
            this.insuranceTypeDuty = insuranceTypeDuty;
        }
    }
    /**
     * 现存量或在建数量
     */
    public String getInventoryNumber() {
        return inventoryNumber;
    }
    /**
     * Kept as a String, so no numeric parsing or validation happens; non-numeric text is stored as
     * given.
     */
    public void setInventoryNumber(String inventoryNumber) {
        if(null != inventoryNumber){
            this.inventoryNumber = inventoryNumber;
        }
    }
    /*-------------------附加信息--------------*/
    /**
     * 标的序列号 在建工程标准
     */
    public String getAppendSignSerialNumber() {
        return appendSignSerialNumber;
    }
    /**
     * The add-on accessors start here. They mirror the main ones but share no storage with them;
     * for example, setCoinType does not fill appendCoinType.
     */
    public void setAppendSignSerialNumber(String appendSignSerialNumber) {
        if(null != appendSignSerialNumber){
            this.appendSignSerialNumber = appendSignSerialNumber;
        }
    }
    /**
     * 保险计划代码 附加险
     */
    public String getAppendProvisionCode() {
        return appendProvisionCode;
    }
    public void setAppendProvisionCode(String appendProvisionCode) {
        if(null != appendProvisionCode){
            this.appendProvisionCode = appendProvisionCode;
        }
    }
    /**
     * 附加险 保险计划名称
     */
    public String getAppendProvisionName() {
        return appendProvisionName;
    }
    public void setAppendProvisionName(String appendProvisionName) {
        if(null != appendProvisionName){
            this.appendProvisionName = appendProvisionName;
        }
    }
    /**
     * 计价币种 附加险
     */
    public String getAppendCoinType() {
        return appendCoinType;
    }
    public void setAppendCoinType(String appendCoinType) {
        if(null != appendCoinType){
            this.appendCoinType = appendCoinType;
        }
    }
    /**
     * 保险额
     */
    public double getAppendInsuredOrPayLimit() {
        return appendInsuredOrPayLimit;
    }
    /**
     * One double serves as either an amount or a count of deductible occurrences, as the field
     * comment says; nothing records which meaning applies.
     */
    public void setAppendInsuredOrPayLimit(double appendInsuredOrPayLimit) {
        this.appendInsuredOrPayLimit = appendInsuredOrPayLimit;
    }
    /**
     * 年费率
     */
    public double getAppendYearPremiumRate() {
        return appendYearPremiumRate;
    }
    public void setAppendYearPremiumRate(double appendYearPremiumRate) {
        this.appendYearPremiumRate = appendYearPremiumRate;
    }
    /**
     * 免赔率
     */
    public double getAppendAvoidPayRate() {
        return appendAvoidPayRate;
    }
    public void setAppendAvoidPayRate(double appendAvoidPayRate) {
        this.appendAvoidPayRate = appendAvoidPayRate;
    }
    /**
     * 免赔额
     */
    public double getAppendAvoidPayNumber() {
        return appendAvoidPayNumber;
    }
    public void setAppendAvoidPayNumber(double appendAvoidPayNumber) {
        this.appendAvoidPayNumber = appendAvoidPayNumber;
    }
    /**
     * 短期费率类型 附加险
     */
    public String getAppendShortTermPremiumRateType() {
        return appendShortTermPremiumRateType;
    }
    /**
     * Null is ignored, the same as in the main shortTermPremiumRateType setter.
     */
    public void setAppendShortTermPremiumRateType(String appendShortTermPremiumRateType) {
        if(null != appendShortTermPremiumRateType){
            this.appendShortTermPremiumRateType = appendShortTermPremiumRateType;
        }
    }
    /**
     * 短期费率 附加险
     */
    public double getAppendShortTermRatio() {
        return appendShortTermRatio;
    }
    public void setAppendShortTermRatio(double appendShortTermRatio) {
        this.appendShortTermRatio = appendShortTermRatio;
    }
    /**
     * 累计限额
     */
    public double getAppendSummationPayLimt() {
        return appendSummationPayLimt;
    }
    /**
     * No ordering is enforced between the cumulative limit and the per-accident limits; a
     * per-accident limit larger than the cumulative one is stored as given.
     */
    public void setAppendSummationPayLimt(double appendSummationPayLimt) {
        this.appendSummationPayLimt = appendSummationPayLimt;
    }
    /**
     * 每次事故赔偿限额
     */
    public double getAppendOneTimeAccidentPayLimt() {
        return appendOneTimeAccidentPayLimt;
    }
    public void setAppendOneTimeAccidentPayLimt(double appendOneTimeAccidentPayLimt) {
        this.appendOneTimeAccidentPayLimt = appendOneTimeAccidentPayLimt;
    }
    /**
     * 每次事故免赔限额
     */
    public double getAppendOneTimeAccidentAvoidPayLimt() {
        return appendOneTimeAccidentAvoidPayLimt;
    }
    /**
     * Defaults to 0 like the other limits, so an unset limit reads as 0.
     */
    public void setAppendOneTimeAccidentAvoidPayLimt(double appendOneTimeAccidentAvoidPayLimt) {
        this.appendOneTimeAccidentAvoidPayLimt = appendOneTimeAccidentAvoidPayLimt;
    }
    /**
     * 保额(在建工程专用)
     */
    public double getAppendInsured() {
        return appendInsured;
    }
    /**
     * appendInsured, appendPremiumRate and appendPremium are filled separately; appendPremium is
     * not computed from the other two.
     */
    public void setAppendInsured(double appendInsured) {
        this.appendInsured = appendInsured;
    }
    /**
     * 费率(在建工程专用)
     */
    public double getAppendPremiumRate() {
        return appendPremiumRate;
    }
    public void setAppendPremiumRate(double appendPremiumRate) {
        this.appendPremiumRate = appendPremiumRate;
    }
    /**
     * 保费(在建工程专用)
     */
    public double getAppendPremium() {
        return appendPremium;
    }
    public void setAppendPremium(double appendPremium) {
        this.appendPremium = appendPremium;
    }
    /**
     * 计划内容
     */
    public String getAppendProvisionContent() {
        return appendProvisionContent;
    }
    /**
     * The plan content is stored as one string, with no length limit or formatting applied here.
     */
    public void setAppendProvisionContent(String appendProvisionContent) {
        if(null != appendProvisionContent){
            this.appendProvisionContent = appendProvisionContent;
        }
    }
    /**
     * 免赔说明
     */
    public String getAppendAvoidPayExplain() {
        return appendAvoidPayExplain;
    }
    public void setAppendAvoidPayExplain(String appendAvoidPayExplain) {
        if(null != appendAvoidPayExplain){
            this.appendAvoidPayExplain = appendAvoidPayExplain;
        }
    }
    /**
     * 险种类型
     */
    public String getAppendInsuranceName() {
        return appendInsuranceName;
    }
    public void setAppendInsuranceName(String appendInsuranceName) {
        if(null != appendInsuranceName){
            this.appendInsuranceName = appendInsuranceName;
        }
    }
    /**
     * 所属保险名称
     */
    public String getAppendInsuranceTypeDuty() {
        return appendInsuranceTypeDuty;
    }
    public void setAppendInsuranceTypeDuty(String appendInsuranceTypeDuty) {
        if(null != appendInsuranceTypeDuty){
            this.appendInsuranceTypeDuty = appendInsuranceTypeDuty;
        }
    }
    /**
     * Reserved slots with no meaning assigned in this class; each is "" until it is set.
     */
    public String getAttributeA() {
        return attributeA;
    }
    /**
     * Null keeps the current value, as in the other String setters.
     */
    public void setAttributeA(String attributeA) {
        if(null != attributeA){
            this.attributeA = attributeA;
        }
    }
    public String getAttributeB() {
        return attributeB;
    }
    public void setAttributeB(String attributeB) {
        if(null != attributeB){
            this.attributeB = attributeB;
        }
    }

    /*中文*/
    public String getMachineTypeCN() {
        // The Chinese label fields follow. Each one pairs with a coded field but is set on its
        // own; for example, setMachineType("X") leaves getMachineTypeCN() at its previous value.
        return machineTypeCN;
    }
    public void setMachineTypeCN(String machineTypeCN) {
        if(null != machineTypeCN){
            this.machineTypeCN = machineTypeCN;
        }
    }
    public String getShortTermPremiumRateTypeCN() {
        return shortTermPremiumRateTypeCN;
    }
    /**
     * Independent of shortTermPremiumRateType; setting the type does not fill this label.
     */
    public void setShortTermPremiumRateTypeCN(String shortTermPremiumRateTypeCN) {
        if(null != shortTermPremiumRateTypeCN){
            this.shortTermPremiumRateTypeCN = shortTermPremiumRateTypeCN;
        }
    }
    public String getInsuredTypeCN() {
        return insuredTypeCN;
    }
    /**
     * Independent of insuredType and is not derived from it.
     */
    public void setInsuredTypeCN(String insuredTypeCN) {
        if(null != insuredTypeCN){
            this.insuredTypeCN = insuredTypeCN;
        }
    }
    public String getCoinTypeCN() {
        return coinTypeCN;
    }
    /**
     * Independent of coinType; the two can hold unrelated values.
     */
    public void setCoinTypeCN(String coinTypeCN) {
        if(null != coinTypeCN){
            this.coinTypeCN = coinTypeCN;
        }
    }
    public String getSignTypeCN() {
        return signTypeCN;
    }
    /**
     * Independent of signType and is not filled from it.
     */
    public void setSignTypeCN(String signTypeCN) {
        if(null != signTypeCN){
            this.signTypeCN = signTypeCN;
        }
    }
    public String getInsuranceTypeDutyCN() {
        return insuranceTypeDutyCN;
    }
    /**
     * Like the other label setters, this one drops null without notice, so a missing label stays
     * "".
     */
    public void setInsuranceTypeDutyCN(String insuranceTypeDutyCN) {
        if(null != insuranceTypeDutyCN){
            this.insuranceTypeDutyCN = insuranceTypeDutyCN;
        }
    }

}
