package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车型补录驾驶人信息表
 */
public class PrpTcarDriverSchema implements Serializable {
    /**
     * @Constructor
     */
    public PrpTcarDriverSchema() {
    }

    // @Field
    private String ProposalNo = ""; // 投保单号码
    /**
     * As in the other schema classes, every field starts as an empty string and is stored as text,
     * numbers and dates included.
     */
    private String RiskCode = ""; // 险种代码
    private String ItemNo = ""; // 险目号
    private String SerialNo = ""; // SerialNo
    private String DrivingLicenseNo = ""; // 驾驶证号
    /**
     * The codes 1 and 0 are recorded only in this comment. The setter stores whatever text it
     * receives and does not restrict the value.
     */
    private String ChangelessFlag = ""; // 精确驾驶员标识 （1表示不变更，0表示变更bbbbb）
    private String DriverName = ""; // 姓名
    private String IdentifyNumber = ""; // 身份证号
    private String Sex = ""; // 性别
    /**
     * Age, driving years and the count fields are strings, so callers must parse them and treat an
     * empty string as no value.
     */
    private String Age = ""; // 年龄
    private String Marriage = ""; // 婚姻
    private String DriverAddress = ""; // 驾驶员住址
    private String PossessNature = ""; // 业主性质
    private String BusinessSource = ""; // 业务来源
    private String Peccancy = ""; // 年违章次数
    /**
     * Unlike the other fields, this date is normalized through ChgDate in its setter instead of
     * being right-trimmed.
     */
    private String AcceptLicenseDate = ""; // 初次领证日期
    private String ReceiveLicenseYear = ""; // 领证年数
    private String DrivingYears = ""; // 驾龄
    private String CauseTroubleTimes = ""; // 事故次数
    private String AwardLicenseOrgan = ""; // 驾驶证核发机关
    private String DrivingCarType = ""; // 准驾车型
    private String AppliYearType = ""; // 车辆等级，含义为？
    private String Flag = ""; // 保留字段

    /**
     * <p><b>Title: </b>Field setter 方法：setProposalNo</p>
     * <p>
     * <b>Description: </b>投保单号码
     *
     * @param ProposalNo 投保单号码
     */
    public void setProposalNo(String ProposalNo) {
        // Plain setters right-trim their input and leave leading blanks in place.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getProposalNo</p>
     * <p>
     * <b>Description: </b>投保单号码
     *
     * @return 投保单号码
     */
    public String getProposalNo() {
        // Getters right-trim the stored value again, so every read returns a value without
        // trailing blanks.
        return Str.rightTrim(ProposalNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setRiskCode</p>
     * <p>
     * <b>Description: </b>险种代码
     *
     * @param RiskCode 险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getRiskCode</p>
     * <p>
     * <b>Description: </b>险种代码
     *
     * @return 险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setItemNo</p>
     * <p>
     * <b>Description: </b>险目号
     *
     * @param ItemNo 险目号
     */
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getItemNo</p>
     * <p>
     * <b>Description: </b>险目号
     *
     * @return 险目号
     */
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setSerialNo</p>
     * <p>
     * <b>Description: </b>SerialNo
     *
     * @param SerialNo SerialNo
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getSerialNo</p>
     * <p>
     * <b>Description: </b>SerialNo
     *
     * @return SerialNo
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setDrivingLicenseNo</p>
     * <p>
     * <b>Description: </b>驾驶证号
     *
     * @param DrivingLicenseNo 驾驶证号
     */
    public void setDrivingLicenseNo(String DrivingLicenseNo) {
        this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getDrivingLicenseNo</p>
     * <p>
     * <b>Description: </b>驾驶证号
     *
     * @return 驾驶证号
     */
    public String getDrivingLicenseNo() {
        return Str.rightTrim(DrivingLicenseNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setChangelessFlag</p>
     * <p>
     * <b>Description: </b>精确驾驶员标识 （1表示不变更，0表示变更bbbbb）
     *
     * @param ChangelessFlag 精确驾驶员标识 （1表示不变更，0表示变更bbbbb）
     */
    public void setChangelessFlag(String ChangelessFlag) {
        this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getChangelessFlag</p>
     * <p>
     * <b>Description: </b>精确驾驶员标识 （1表示不变更，0表示变更bbbbb）
     *
     * @return 精确驾驶员标识 （1表示不变更，0表示变更bbbbb）
     */
    public String getChangelessFlag() {
        return Str.rightTrim(ChangelessFlag);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setDriverName</p>
     * <p>
     * <b>Description: </b>姓名
     *
     * @param DriverName 姓名
     */
    public void setDriverName(String DriverName) {
        this.DriverName = Str.rightTrim(DriverName);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getDriverName</p>
     * <p>
     * <b>Description: </b>姓名
     *
     * @return 姓名
     */
    public String getDriverName() {
        return Str.rightTrim(DriverName);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setIdentifyNumber</p>
     * <p>
     * <b>Description: </b>身份证号
     *
     * @param IdentifyNumber 身份证号
     */
    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getIdentifyNumber</p>
     * <p>
     * <b>Description: </b>身份证号
     *
     * @return 身份证号
     */
    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setSex</p>
     * <p>
     * <b>Description: </b>性别
     *
     * @param Sex 性别
     */
    public void setSex(String Sex) {
        this.Sex = Str.rightTrim(Sex);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getSex</p>
     * <p>
     * <b>Description: </b>性别
     *
     * @return 性别
     */
    public String getSex() {
        return Str.rightTrim(Sex);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setAge</p>
     * <p>
     * <b>Description: </b>年龄
     *
     * @param Age 年龄
     */
    public void setAge(String Age) {
        this.Age = Str.rightTrim(Age);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getAge</p>
     * <p>
     * <b>Description: </b>年龄
     *
     * @return 年龄
     */
    public String getAge() {
        return Str.rightTrim(Age);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setMarriage</p>
     * <p>
     * <b>Description: </b>婚姻
     *
     * @param Marriage 婚姻
     */
    public void setMarriage(String Marriage) {
        this.Marriage = Str.rightTrim(Marriage);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getMarriage</p>
     * <p>
     * <b>Description: </b>婚姻
     *
     * @return 婚姻
     */
    public String getMarriage() {
        return Str.rightTrim(Marriage);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setDriverAddress</p>
     * <p>
     * <b>Description: </b>驾驶员住址
     *
     * @param DriverAddress 驾驶员住址
     */
    public void setDriverAddress(String DriverAddress) {
        this.DriverAddress = Str.rightTrim(DriverAddress);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getDriverAddress</p>
     * <p>
     * <b>Description: </b>驾驶员住址
     *
     * @return 驾驶员住址
     */
    public String getDriverAddress() {
        return Str.rightTrim(DriverAddress);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setPossessNature</p>
     * <p>
     * <b>Description: </b>业主性质
     *
     * @param PossessNature 业主性质
     */
    public void setPossessNature(String PossessNature) {
        this.PossessNature = Str.rightTrim(PossessNature);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getPossessNature</p>
     * <p>
     * <b>Description: </b>业主性质
     *
     * @return 业主性质
     */
    public String getPossessNature() {
        return Str.rightTrim(PossessNature);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setBusinessSource</p>
     * <p>
     * <b>Description: </b>业务来源
     *
     * @param BusinessSource 业务来源
     */
    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getBusinessSource</p>
     * <p>
     * <b>Description: </b>业务来源
     *
     * @return 业务来源
     */
    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setPeccancy</p>
     * <p>
     * <b>Description: </b>年违章次数
     *
     * @param Peccancy 年违章次数
     */
    public void setPeccancy(String Peccancy) {
        this.Peccancy = Str.rightTrim(Peccancy);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getPeccancy</p>
     * <p>
     * <b>Description: </b>年违章次数
     *
     * @return 年违章次数
     */
    public String getPeccancy() {
        return Str.rightTrim(Peccancy);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setAcceptLicenseDate</p>
     * <p>
     * <b>Description: </b>初次领证日期
     *
     * @param AcceptLicenseDate 初次领证日期
     */
    public void setAcceptLicenseDate(String AcceptLicenseDate) {
        // A new ChgDate is built on every call, so no formatter state is kept between setter
        // calls.
        ChgDate chgDate = new ChgDate();
        // The input is first rewritten by ChgDate.toFormat. The checks that follow apply to that
        // result, not to the raw argument.
        AcceptLicenseDate = chgDate.toFormat(AcceptLicenseDate);
        // A null or empty formatted result stores an empty string, which keeps the field
        // consistent with its empty-string default.
        if (AcceptLicenseDate == null || AcceptLicenseDate.length() == 0) {
            this.AcceptLicenseDate = "";
        } else {
            // The value is trimmed and cut to its first 10 characters, for example "2010-05-01
            // 00:00:00" becomes "2010-05-01". A non-empty result shorter than 10 characters after
            // trimming makes substring throw StringIndexOutOfBoundsException.
            this.AcceptLicenseDate = AcceptLicenseDate.trim().substring(0, 10);
        }
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getAcceptLicenseDate</p>
     * <p>
     * <b>Description: </b>初次领证日期
     *
     * @return 初次领证日期
     */
    public String getAcceptLicenseDate() {
        // The getter returns the stored 10-character date without passing it through ChgDate
        // again.
        return Str.rightTrim(AcceptLicenseDate);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setReceiveLicenseYear</p>
     * <p>
     * <b>Description: </b>领证年数
     *
     * @param ReceiveLicenseYear 领证年数
     */
    public void setReceiveLicenseYear(String ReceiveLicenseYear) {
        this.ReceiveLicenseYear = Str.rightTrim(ReceiveLicenseYear);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getReceiveLicenseYear</p>
     * <p>
     * <b>Description: </b>领证年数
     *
     * @return 领证年数
     */
    public String getReceiveLicenseYear() {
        return Str.rightTrim(ReceiveLicenseYear);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setDrivingYears</p>
     * <p>
     * <b>Description: </b>驾龄
     *
     * @param DrivingYears 驾龄
     */
    public void setDrivingYears(String DrivingYears) {
        this.DrivingYears = Str.rightTrim(DrivingYears);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getDrivingYears</p>
     * <p>
     * <b>Description: </b>驾龄
     *
     * @return 驾龄
     */
    public String getDrivingYears() {
        return Str.rightTrim(DrivingYears);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setCauseTroubleTimes</p>
     * <p>
     * <b>Description: </b>事故次数
     *
     * @param CauseTroubleTimes 事故次数
     */
    public void setCauseTroubleTimes(String CauseTroubleTimes) {
        this.CauseTroubleTimes = Str.rightTrim(CauseTroubleTimes);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getCauseTroubleTimes</p>
     * <p>
     * <b>Description: </b>事故次数
     *
     * @return 事故次数
     */
    public String getCauseTroubleTimes() {
        return Str.rightTrim(CauseTroubleTimes);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setAwardLicenseOrgan</p>
     * <p>
     * <b>Description: </b>驾驶证核发机关
     *
     * @param AwardLicenseOrgan 驾驶证核发机关
     */
    public void setAwardLicenseOrgan(String AwardLicenseOrgan) {
        this.AwardLicenseOrgan = Str.rightTrim(AwardLicenseOrgan);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getAwardLicenseOrgan</p>
     * <p>
     * <b>Description: </b>驾驶证核发机关
     *
     * @return 驾驶证核发机关
     */
    public String getAwardLicenseOrgan() {
        return Str.rightTrim(AwardLicenseOrgan);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setDrivingCarType</p>
     * <p>
     * <b>Description: </b>准驾车型
     *
     * @param DrivingCarType 准驾车型
     */
    public void setDrivingCarType(String DrivingCarType) {
        this.DrivingCarType = Str.rightTrim(DrivingCarType);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getDrivingCarType</p>
     * <p>
     * <b>Description: </b>准驾车型
     *
     * @return 准驾车型
     */
    public String getDrivingCarType() {
        return Str.rightTrim(DrivingCarType);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setAppliYearType</p>
     * <p>
     * <b>Description: </b>车辆等级，含义为？
     *
     * @param AppliYearType 车辆等级，含义为？
     */
    public void setAppliYearType(String AppliYearType) {
        this.AppliYearType = Str.rightTrim(AppliYearType);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getAppliYearType</p>
     * <p>
     * <b>Description: </b>车辆等级，含义为？
     *
     * @return 车辆等级，含义为？
     */
    public String getAppliYearType() {
        return Str.rightTrim(AppliYearType);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setFlag</p>
     * <p>
     * <b>Description: </b>保留字段
     *
     * @param Flag 保留字段
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getFlag</p>
     * <p>
     * <b>Description: </b>保留字段
     *
     * @return 保留字段
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 用一个车型补录驾驶人信息表对象给变量赋值
     *
     * @param iSchema 车型补录驾驶人信息表对象
     */
    public void setSchema(PrpTcarDriverSchema iSchema) {
        // The copy reads through the source's getters, so every value arrives right-trimmed. A
        // null source throws on this line.
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.SerialNo = iSchema.getSerialNo();
        this.DrivingLicenseNo = iSchema.getDrivingLicenseNo();
        this.ChangelessFlag = iSchema.getChangelessFlag();
        this.DriverName = iSchema.getDriverName();
        this.IdentifyNumber = iSchema.getIdentifyNumber();
        this.Sex = iSchema.getSex();
        this.Age = iSchema.getAge();
        this.Marriage = iSchema.getMarriage();
        this.DriverAddress = iSchema.getDriverAddress();
        this.PossessNature = iSchema.getPossessNature();
        this.BusinessSource = iSchema.getBusinessSource();
        this.Peccancy = iSchema.getPeccancy();
        // The date is assigned directly from the getter, not through setAcceptLicenseDate, so the
        // ChgDate conversion and the 10-character cut are not applied again during the copy.
        this.AcceptLicenseDate = iSchema.getAcceptLicenseDate();
        this.ReceiveLicenseYear = iSchema.getReceiveLicenseYear();
        this.DrivingYears = iSchema.getDrivingYears();
        this.CauseTroubleTimes = iSchema.getCauseTroubleTimes();
        this.AwardLicenseOrgan = iSchema.getAwardLicenseOrgan();
        this.DrivingCarType = iSchema.getDrivingCarType();
        this.AppliYearType = iSchema.getAppliYearType();
        this.Flag = iSchema.getFlag();
    }
}
