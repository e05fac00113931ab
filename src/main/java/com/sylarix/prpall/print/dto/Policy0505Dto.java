/*
 * Holds the text of one vehicle policy printout as plain bean properties. These cover the insured
 * party and vehicle, up to three drivers, amounts and premiums, coverage rows in three parallel
 * lists, the start and end of the period, and the insurer's name and address. Every value is a
 * String except the three lists, and nothing is computed, parsed or checked. Callers fill it
 * through the setters and read it back through the getters. Its property names are the same ones
 * DataSource0599PolicySingleCar reads from Policy0599Dto.
 */
package com.sylarix.prpall.print.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializable through BaseDto, so the list contents must also be serializable for the whole
 * object to serialize.
 */
public class Policy0505Dto extends BaseDto {
    /**
     * Keeping this at 1L while fields change lets older serialized copies still deserialize, with
     * any field missing from them left null, the lists included.
     */
    private static final long serialVersionUID = 1L;

    /** 被保险人名称 */
    private String strInsuredName = null;

    /**
     * Like every String field here, this starts null and stays null until its setter is called; no
     * field has a non-null text default.
     */
    private String strIdentifyNumber = null;

    /**
     * The property name is strCarOwer as spelled, and its accessors use the same spelling, so any
     * name-based lookup must match it exactly.
     */
    private String strCarOwer = null;

    /** 保单号码 */
    private String strPolicyNo = null;

    /** 车牌照号码 */
    private String strLicenseNo = null;

    /** 厂牌型号 */
    private String strBrandName = null;

    /** 发动机号 */
    private String strEngineNo = null;

    /** 车架号 */
    private String strFrameNo = null;

    /** 车辆性质 */
    private String strUseNature = null;

    /** 注册日期 */
    private String strEnrollDate = null;

    /** 车辆种类 */
    private String strCarKind = null;

    /** 行驶区域 */
    private String strRunAreaName = null;

    /** 座位/功率/吨位 */
    private String strSeatTonCount = null;

    /** 商业险安全装置及其他 */
    private String strSafeDevice = null;

    /** 停放地点 */
    private String strParkSite = null;

    /** 投保不计免赔 */
    private String deductibleNameA = null;

    /** 车上货物 */
    private String strCarGoodsType = null;

    /** 投保不计免赔2 */
    private String deductibleNameB = null;

    /** 第一被保险人 */
    private String driverName = null;

    /** 驾驶证号码 */
    private String drivingLicenseNo = null;

    /** 初次领取驾驶证日期 */
    private String acceptLicenseDate = null;

    /** 准驾车型 */
    private String drivingCarType = null;

    /** 性别 */
    private String strSex = null;

    /** 第二被保险人 */
    private String driverName1 = null;

    /**
     * The numeric suffix ties this to driverName1 only by name; nothing in the class links the two
     * values.
     */
    private String drivingLicenseNo1 = null;

    /** 三-指定驾驶人姓名 */
    private String driverName2 = null;

    /**
     * Linked to driverName2 only by its suffix, as above.
     */
    private String drivingLicenseNo2 = null;

    /** 新车购置价 */
    private String strPurchasePrice = null;

    /** 责任限额保险金额A */
    private String amountOfA = null;

    /** 每次事故免赔额/免赔率 */
    private String deductible = null;

    /** 基本保费 */
    private String premiumOfA = null;

    /** 责任限额保险金额B */
    private String amountOfB = null;

    /** 保费 */
    private String premiumOfB = null;

    /** 责任限额保险金额B */
    private String amountOfB1 = null;

    /** 保费 */
    private String premiumOfB1 = null;

    /**
     * The three kind lists start as empty ArrayLists, so their getters return an empty list rather
     * than null until a setter replaces them. They are raw Lists, and nothing keeps their lengths
     * equal.
     */
    private List kindNameList = new ArrayList();

    /** 保额列表 */
    private List kindBaoeList = new ArrayList();

    /** 保费列表 */
    private List kindBaofList = new ArrayList();

    /** 交强险合计 */
    private String strCSumPremium = null;

    /** 商业险合计 */
    private String strSumPremium = null;
    
    /**
     * Typed String despite the dbl prefix; this class never converts it to a number.
     */
    private String dblSumTotalProfit = null;
    /** 保险期限开始时间 年 */
    private String strStartYear = null;

    /** 保险期限开始时间 月 */
    private String strStartMonth = null;

    /** 保险期限开始时间 日 */
    private String strStartDay = null;

    /** 保险期限结束时间 年 */
    private String strEndYear = null;

    /** 保险期限结束时间 月 */
    private String strEndMonth = null;

    /** 保险期限结束时间 日 */
    private String strEndDay = null;

    /** 条款 */
    private String strClauses = null;

    /** 争议解决方式 */
    private String strArgueSolution = null;

    /** 保险公司名称 */
    private String strComCName = null;

    /** 保险公司地址 */
    private String strAddressCName = null;

    /** 邮证编码 */
    private String strPostCode = null;

    /** 开单日期 */
    private String strOperateDate = null;

    /** 核保人 */
    private String strUnderwriteName = null;

    /** 经办人 */
    private String strOperatorCode = null;

    /** 复核人 */
    private String strHandlerCode = null;

    /**
     * Leaves every field at its declared default: null text and three empty lists.
     */
    public Policy0505Dto() {
    }

    /**
     * Accessors run in alphabetical property order, except the dblSumTotalProfit pair at the end.
     * Each getter returns the stored value, and each setter stores its argument as given, null and
     * empty included.
     */
    public String getAcceptLicenseDate() {
        return acceptLicenseDate;
    }

    public void setAcceptLicenseDate(String acceptLicenseDate) {
        this.acceptLicenseDate = acceptLicenseDate;
    }

    /**
     * amountOfA, amountOfB and amountOfB1 are each stored as text with no arithmetic, so no total
     * is ever summed here.
     */
    public String getAmountOfA() {
        return amountOfA;
    }

    public void setAmountOfA(String amountOfA) {
        this.amountOfA = amountOfA;
    }

    public String getAmountOfB() {
        return amountOfB;
    }

    public void setAmountOfB(String amountOfB) {
        this.amountOfB = amountOfB;
    }

    public String getAmountOfB1() {
        return amountOfB1;
    }

    public void setAmountOfB1(String amountOfB1) {
        this.amountOfB1 = amountOfB1;
    }

    /**
     * deductible is a separate field from deductibleNameA and deductibleNameB; setting one leaves
     * the others untouched.
     */
    public String getDeductible() {
        return deductible;
    }

    public void setDeductible(String deductible) {
        this.deductible = deductible;
    }

    public String getDeductibleNameA() {
        return deductibleNameA;
    }

    public void setDeductibleNameA(String deductibleNameA) {
        this.deductibleNameA = deductibleNameA;
    }

    public String getDeductibleNameB() {
        return deductibleNameB;
    }

    public void setDeductibleNameB(String deductibleNameB) {
        this.deductibleNameB = deductibleNameB;
    }

    /**
     * driverName, driverName1 and driverName2 are three independent slots; a later one can be set
     * without the earlier ones.
     */
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverName1() {
        return driverName1;
    }

    public void setDriverName1(String driverName1) {
        this.driverName1 = driverName1;
    }

    public String getDriverName2() {
        return driverName2;
    }

    public void setDriverName2(String driverName2) {
        this.driverName2 = driverName2;
    }

    public String getDrivingCarType() {
        return drivingCarType;
    }

    public void setDrivingCarType(String drivingCarType) {
        this.drivingCarType = drivingCarType;
    }

    public String getDrivingLicenseNo() {
        return drivingLicenseNo;
    }

    public void setDrivingLicenseNo(String drivingLicenseNo) {
        this.drivingLicenseNo = drivingLicenseNo;
    }

    public String getDrivingLicenseNo1() {
        return drivingLicenseNo1;
    }

    public void setDrivingLicenseNo1(String drivingLicenseNo1) {
        this.drivingLicenseNo1 = drivingLicenseNo1;
    }

    public String getDrivingLicenseNo2() {
        return drivingLicenseNo2;
    }

    public void setDrivingLicenseNo2(String drivingLicenseNo2) {
        this.drivingLicenseNo2 = drivingLicenseNo2;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes what this object
     * holds.
     */
    public List getKindBaoeList() {
        return kindBaoeList;
    }

    /**
     * Replaces the reference; setKindBaoeList(null) makes the getter return null from then on.
     */
    public void setKindBaoeList(List kindBaoeList) {
        this.kindBaoeList = kindBaoeList;
    }

    public List getKindBaofList() {
        return kindBaofList;
    }

    public void setKindBaofList(List kindBaofList) {
        this.kindBaofList = kindBaofList;
    }

    /**
     * Has the same live-list behaviour as the other kind getters, so changes made through the
     * result show up here.
     */
    public List getKindNameList() {
        return kindNameList;
    }

    public void setKindNameList(List kindNameList) {
        this.kindNameList = kindNameList;
    }

    public String getPremiumOfA() {
        return premiumOfA;
    }

    public void setPremiumOfA(String premiumOfA) {
        this.premiumOfA = premiumOfA;
    }

    public String getPremiumOfB() {
        return premiumOfB;
    }

    public void setPremiumOfB(String premiumOfB) {
        this.premiumOfB = premiumOfB;
    }

    public String getPremiumOfB1() {
        return premiumOfB1;
    }

    public void setPremiumOfB1(String premiumOfB1) {
        this.premiumOfB1 = premiumOfB1;
    }

    /**
     * The insurer name, address and post code are three unrelated strings; nothing here joins or
     * formats them.
     */
    public String getStrAddressCName() {
        return strAddressCName;
    }

    public void setStrAddressCName(String strAddressCName) {
        this.strAddressCName = strAddressCName;
    }

    public String getStrArgueSolution() {
        return strArgueSolution;
    }

    public void setStrArgueSolution(String strArgueSolution) {
        this.strArgueSolution = strArgueSolution;
    }

    public String getStrBrandName() {
        return strBrandName;
    }

    public void setStrBrandName(String strBrandName) {
        this.strBrandName = strBrandName;
    }

    public String getStrCarGoodsType() {
        return strCarGoodsType;
    }

    public void setStrCarGoodsType(String strCarGoodsType) {
        this.strCarGoodsType = strCarGoodsType;
    }

    public String getStrCarKind() {
        return strCarKind;
    }

    public void setStrCarKind(String strCarKind) {
        this.strCarKind = strCarKind;
    }

    public String getStrCarOwer() {
        return strCarOwer;
    }

    public void setStrCarOwer(String strCarOwer) {
        this.strCarOwer = strCarOwer;
    }

    public String getStrClauses() {
        return strClauses;
    }

    public void setStrClauses(String strClauses) {
        this.strClauses = strClauses;
    }

    public String getStrComCName() {
        return strComCName;
    }

    public void setStrComCName(String strComCName) {
        this.strComCName = strComCName;
    }

    /**
     * strCSumPremium and strSumPremium are independent; neither is derived from the other or from
     * the premium fields.
     */
    public String getStrCSumPremium() {
        return strCSumPremium;
    }

    public void setStrCSumPremium(String strCSumPremium) {
        this.strCSumPremium = strCSumPremium;
    }

    /**
     * The end of the period is kept as three separate strings exactly as set. A month of "3" and
     * one of "03" stay distinct, and no date check is made.
     */
    public String getStrEndDay() {
        return strEndDay;
    }

    public void setStrEndDay(String strEndDay) {
        this.strEndDay = strEndDay;
    }

    public String getStrEndMonth() {
        return strEndMonth;
    }

    public void setStrEndMonth(String strEndMonth) {
        this.strEndMonth = strEndMonth;
    }

    public String getStrEndYear() {
        return strEndYear;
    }

    public void setStrEndYear(String strEndYear) {
        this.strEndYear = strEndYear;
    }

    public String getStrEngineNo() {
        return strEngineNo;
    }

    public void setStrEngineNo(String strEngineNo) {
        this.strEngineNo = strEngineNo;
    }

    public String getStrEnrollDate() {
        return strEnrollDate;
    }

    public void setStrEnrollDate(String strEnrollDate) {
        this.strEnrollDate = strEnrollDate;
    }

    public String getStrFrameNo() {
        return strFrameNo;
    }

    public void setStrFrameNo(String strFrameNo) {
        this.strFrameNo = strFrameNo;
    }

    public String getStrHandlerCode() {
        return strHandlerCode;
    }

    public void setStrHandlerCode(String strHandlerCode) {
        this.strHandlerCode = strHandlerCode;
    }

    public String getStrIdentifyNumber() {
        return strIdentifyNumber;
    }

    public void setStrIdentifyNumber(String strIdentifyNumber) {
        this.strIdentifyNumber = strIdentifyNumber;
    }

    /**
     * strInsuredName is independent of strCarOwer; the two may hold different or equal values.
     */
    public String getStrInsuredName() {
        return strInsuredName;
    }

    public void setStrInsuredName(String strInsuredName) {
        this.strInsuredName = strInsuredName;
    }

    public String getStrLicenseNo() {
        return strLicenseNo;
    }

    public void setStrLicenseNo(String strLicenseNo) {
        this.strLicenseNo = strLicenseNo;
    }

    public String getStrOperateDate() {
        return strOperateDate;
    }

    public void setStrOperateDate(String strOperateDate) {
        this.strOperateDate = strOperateDate;
    }

    public String getStrOperatorCode() {
        return strOperatorCode;
    }

    public void setStrOperatorCode(String strOperatorCode) {
        this.strOperatorCode = strOperatorCode;
    }

    public String getStrParkSite() {
        return strParkSite;
    }

    public void setStrParkSite(String strParkSite) {
        this.strParkSite = strParkSite;
    }

    /**
     * The policy number is kept as text, so leading zeros survive: "0012" stays "0012".
     */
    public String getStrPolicyNo() {
        return strPolicyNo;
    }

    public void setStrPolicyNo(String strPolicyNo) {
        this.strPolicyNo = strPolicyNo;
    }

    public String getStrPostCode() {
        return strPostCode;
    }

    public void setStrPostCode(String strPostCode) {
        this.strPostCode = strPostCode;
    }

    public String getStrPurchasePrice() {
        return strPurchasePrice;
    }

    public void setStrPurchasePrice(String strPurchasePrice) {
        this.strPurchasePrice = strPurchasePrice;
    }

    public String getStrRunAreaName() {
        return strRunAreaName;
    }

    public void setStrRunAreaName(String strRunAreaName) {
        this.strRunAreaName = strRunAreaName;
    }

    public String getStrSafeDevice() {
        return strSafeDevice;
    }

    public void setStrSafeDevice(String strSafeDevice) {
        this.strSafeDevice = strSafeDevice;
    }

    public String getStrSeatTonCount() {
        return strSeatTonCount;
    }

    public void setStrSeatTonCount(String strSeatTonCount) {
        this.strSeatTonCount = strSeatTonCount;
    }

    public String getStrSex() {
        return strSex;
    }

    public void setStrSex(String strSex) {
        this.strSex = strSex;
    }

    /**
     * The start date fields follow the same pattern as the end date ones, with year, month and day
     * set independently.
     */
    public String getStrStartDay() {
        return strStartDay;
    }

    public void setStrStartDay(String strStartDay) {
        this.strStartDay = strStartDay;
    }

    public String getStrStartMonth() {
        return strStartMonth;
    }

    public void setStrStartMonth(String strStartMonth) {
        this.strStartMonth = strStartMonth;
    }

    public String getStrStartYear() {
        return strStartYear;
    }

    public void setStrStartYear(String strStartYear) {
        this.strStartYear = strStartYear;
    }

    public String getStrSumPremium() {
        return strSumPremium;
    }

    public void setStrSumPremium(String strSumPremium) {
        this.strSumPremium = strSumPremium;
    }

    public String getStrUnderwriteName() {
        return strUnderwriteName;
    }

    public void setStrUnderwriteName(String strUnderwriteName) {
        this.strUnderwriteName = strUnderwriteName;
    }

    public String getStrUseNature() {
        return strUseNature;
    }

    public void setStrUseNature(String strUseNature) {
        this.strUseNature = strUseNature;
    }

	/**
	 * Passes the value through like the other accessors; no rounding or formatting is applied to
	 * the total.
	 */
	public String getDblSumTotalProfit() {
		return dblSumTotalProfit;
	}

	public void setDblSumTotalProfit(String dblSumTotalProfit) {
		this.dblSumTotalProfit = dblSumTotalProfit;
	}
}
