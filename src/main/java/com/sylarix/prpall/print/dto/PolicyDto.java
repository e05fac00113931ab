/*
 * Holds one motor policy's print data as private fields exposed through getter and setter pairs,
 * matching Policy0599Dto field for field. A caller populates it through the setters and a print
 * step reads it back. No method derives one field from another, so totals, dates and amounts must
 * already agree with each other when they are set. String fields begin null, and the three raw
 * lists begin as empty ArrayLists that the getters hand out by reference.
 */
package com.sylarix.prpall.print.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A pure state holder over BaseDto. Every accessor either returns its field or assigns it, with no
 * side effect on any other field.
 */
public class PolicyDto extends BaseDto {
    /**
     * A fixed constant, so serialized instances read back in a different JVM run or on another
     * node.
     */
    private static final long serialVersionUID = 1L;

    // 被保险人信息
    private String strInsuredName = null; // 被保险人
    /**
     * Identity and owner text start at null and are never defaulted, so each one stays null until
     * its setter is called with a value.
     */
    private String strIdentifyNumber = null; // 被保险人证件号码
    private String strCarOwer = null; // 车主
    // 车辆信息
    private String strPolicyNo = null; // 保单号码
    /**
     * Vehicle descriptors are stored as free text. Nothing checks, for instance, that the licence
     * number or the frame number has a particular length.
     */
    private String strLicenseNo = null; // 车牌号码
    private String strBrandName = null; // 厂牌型号
    private String strEngineNo = null; // 发动机号
    private String strFrameNo = null; // 车架号
    private String strUseNature = null; // 使用性质
    private String strEnrollDate = null; // 初次登记
    private String strCarKind = null; // 车辆类型
    private String strRunAreaName = null; // 行驶区域
    private String strSeatTonCount = null; // 核定载客数
    private String strSafeDevice = null; // 安全装置
    private String strParkSite = null; // 停放地点
    /**
     * The two deductible-name fields are independent, and setting one never touches the other.
     */
    private String deductibleNameA = null; // 第三者责任险无赔款优待
    private String strCarGoodsType = null; // 车辆种类
    private String deductibleNameB = null; // 车损险无赔款优待
    // 附加险
    private String driverName = null; // 驾驶员姓名
    /**
     * The driver data is flattened into three fixed slots. An unused slot keeps its name and
     * licence number at null, so readers should test each slot before printing it.
     */
    private String drivingLicenseNo = null; // 驾驶证号码
    private String acceptLicenseDate = null; // 领证日期
    private String drivingCarType = null; // 准驾车型
    private String strSex = null; // 性别
    private String driverName1 = null; // 驾驶员姓名1
    private String drivingLicenseNo1 = null; // 驾驶证号码1
    private String driverName2 = null; // 驾驶员姓名2
    private String drivingLicenseNo2 = null; // 驾驶证号码2
    // 保险金额
    private String strPurchasePrice = null; // 新车购置价
    /**
     * Every money and rate value is held as text. Arithmetic therefore needs parsing first, and an
     * unset field is null, which a parse such as Double.parseDouble would reject with an
     * exception.
     */
    private String amountOfA = null; // 第三者责任险 保险金额
    private String deductible = null; // 车辆损失险 免赔率
    private String premiumOfA = null; // 第三者责任险 保费
    private String amountOfB = null; // 车辆损失险 保险金额
    private String premiumOfB = null; // 车辆损失险 保费
    private String amountOfB1 = null; // 车辆盗抢损失险 保险金额
    private String premiumOfB1 = null; // 车辆盗抢损失险 保费
    /**
     * Three raw lists start empty rather than null, so a reader can iterate them without a null
     * check unless a setter has replaced one with null. Index alignment between them is not
     * enforced here.
     */
    private List kindNameList = new ArrayList();// 附加险
    private List kindBaoeList = new ArrayList();
    private List kindBaofList = new ArrayList();

    // 保费信息
    private String strCSumPremium = null;
    /**
     * The premium totals are kept as supplied. No method recomputes them from the per-cover
     * premiums above.
     */
    private String strSumPremium = null;
    private String dblSumTotalProfit = null;
    // 保险期间
    private String strStartYear = null;
    /**
     * Along with strStartYear, the dates are split into year, month and day strings. Joining them
     * and checking that start comes before end is left to the reader.
     */
    private String strStartMonth = null;
    private String strStartDay = null;
    private String strEndYear = null;
    private String strEndMonth = null;
    private String strEndDay = null;
    // 保单内容
    private String strClauses = null;
    // 争议处理
    private String strArgueSolution = null;
    // 公司地址
    private String strComCName = null;
    /**
     * Address and post code are set separately from the company name, so any of the three can stay
     * null on its own.
     */
    private String strAddressCName = null;
    private String strPostCode = null;
    // 打印日期
    private String strOperateDate = null;
    // 核保人
    private String strUnderwriteName = null;
    // 操作员编码
    private String strOperatorCode = null;
    // 经办人
    private String strHandlerCode = null;

    /**
     * Although it is declared after the fields, this constructor runs after their initializers, so
     * a new instance already has null strings and three empty lists when this empty body executes.
     */
    public PolicyDto() {
    }

    /**
     * @return the acceptLicenseDate
     */
    public String getAcceptLicenseDate() {
        return acceptLicenseDate;
    }

    /**
     * @param acceptLicenseDate
     *            the acceptLicenseDate to set
     */
    public void setAcceptLicenseDate(String acceptLicenseDate) {
        this.acceptLicenseDate = acceptLicenseDate;
    }

    /**
     * Like every getter in this class, this returns the field unchanged, including null when the
     * field was never set.
     */
    public String getAmountOfA() {
        return amountOfA;
    }

    /**
     * Like every setter here, this stores the argument as given, so the last call before printing
     * wins.
     */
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

    /**
     * @return the drivingCarType
     */
    public String getDrivingCarType() {
        return drivingCarType;
    }

    /**
     * @param drivingCarType
     *            the drivingCarType to set
     */
    public void setDrivingCarType(String drivingCarType) {
        this.drivingCarType = drivingCarType;
    }

    /**
     * @return the drivingLicenseNo
     */
    public String getDrivingLicenseNo() {
        return drivingLicenseNo;
    }

    /**
     * @param drivingLicenseNo
     *            the drivingLicenseNo to set
     */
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
     * Returns the list held by the field itself. Adding to or clearing the result changes this
     * object's state directly.
     */
    public List getKindBaoeList() {
        return kindBaoeList;
    }

    /**
     * Keeps the caller's reference rather than a copy, so the caller and this object share the
     * list from here on. A null argument makes the getter return null instead of an empty list.
     */
    public void setKindBaoeList(List kindBaoeList) {
        this.kindBaoeList = kindBaoeList;
    }

    /**
     * The same shared-reference behaviour applies here: callers mutate this object's list, not a
     * snapshot.
     */
    public List getKindBaofList() {
        return kindBaofList;
    }

    public void setKindBaofList(List kindBaofList) {
        this.kindBaofList = kindBaofList;
    }

    /**
     * Elements are untyped Objects because the list is raw, so readers must cast each entry.
     */
    public List getKindNameList() {
        return kindNameList;
    }

    /**
     * Swaps in a new list reference; anything added to the previous list no longer appears here.
     */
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

    public String getStrCSumPremium() {
        return strCSumPremium;
    }

    public void setStrCSumPremium(String strCSumPremium) {
        this.strCSumPremium = strCSumPremium;
    }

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
     * Returns text, not a number, so a caller that needs the value numerically must parse it and
     * handle null.
     */
    public String getDblSumTotalProfit() {
        return dblSumTotalProfit;
    }

    /**
     * Accepts any string, null included, with no check that it holds a number.
     */
    public void setDblSumTotalProfit(String dblSumTotalProfit) {
        this.dblSumTotalProfit = dblSumTotalProfit;
    }

}
