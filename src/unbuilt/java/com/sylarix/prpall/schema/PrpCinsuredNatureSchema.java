/*
 * Holds one insured person's descriptive record, keyed by policy number and serial number, as a
 * bean of string fields that extends PrpTinsuredNatureSchema. The constructor starts every field
 * at an empty string. The plain setters and getters both pass values through Str.rightTrim. The
 * two date setters instead run their input through ChgDate.toFormat and keep a fixed ten-character
 * prefix. setSchema copies another instance field by field through its getters, so no method needs
 * another to be called first.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so instances serialize through Serializable with no custom handling.
 * Values that look numeric, such as age, income, stature and weight, are stored as text, and
 * nothing in this class parses or range-checks them.
 */
public class PrpCinsuredNatureSchema extends PrpTinsuredNatureSchema implements Serializable {
    /* 保单号 */
    private String PolicyNo;

    /* 顺序号 */
    private String SerialNo;

    /* 被保险人标记 */
    private String InsuredFlag;

    /* 性别 */
    private String Sex;

    /* 年龄 */
    private String Age;

    /* 出生日期 */
    private String Birthday;

    /* 健康状态 */
    private String Health;

    /* 职称 */
    private String JobTitle;

    /* 工作年限 */
    private String LoacalWorkYears;

    /* 学历 */
    private String Education;

    /* 累计工龄 */
    private String TotalWorkYears;

    /* 工作单位 */
    private String Unit;

    /* 单位电话 */
    private String UnitPhoneNumber;

    /* 单位地址 */
    private String UnitAddress;

    /* 单位邮政编码 */
    private String UnitPostCode;

    /* 单位性质 */
    private String UnitType;

    /* 职务级别 */
    private String DutyLevel;

    /* 职业级别 */
    private String DutyType;

    /* 职业 */
    private String OccupationCode;

    /* 住宅属性 */
    private String HouseProperty;

    /* 归属地公安分局 */
    private String LocalPoliceStation;

    /* 住宅地址 */
    private String RoomAddress;

    /* 住宅邮政编码 */
    private String RoomPostCode;

    /* 个人月收入 */
    private String SelfMonthIncome;

    /* 家庭月收入 */
    private String FamilyMonthIncome;

    /* 收入来源 */
    private String IncomeSource;

    /* 家庭电话 */
    private String RoomPhone;

    /* 移动电话 */
    private String Mobile;

    /* 家庭成员数 */
    private String FamilySumQuantity;

    /* 婚否 */
    private String Marriage;

    /* 配偶姓名 */
    private String SpouseName;

    /* 配偶出生年月 */
    private String SpouseBornDate;

    /* 配偶身份证号码 */
    private String SpouseID;

    /* 配偶工作单位 */
    private String SpouseUnit;

    /* 配偶职称 */
    private String SpouseJobTitle;

    /* 配偶单位电话 */
    private String SpouseUnitPhone;

    /* 标志 */
    private String Flag;

    /* 身高 */
    private String Stature;

    /* 体重 */
    private String Weight;

    /**
     * Starting each field at an empty string rather than null means a getter called before any
     * setter hands Str.rightTrim an empty string. The date fields start out exactly as the date
     * setters leave them for blank input.
     */
    public PrpCinsuredNatureSchema() {
        PolicyNo = "";
        SerialNo = "";
        InsuredFlag = "";
        Sex = "";
        Age = "";
        Birthday = "";
        Health = "";
        JobTitle = "";
        LoacalWorkYears = "";
        Education = "";
        TotalWorkYears = "";
        Unit = "";
        UnitPhoneNumber = "";
        UnitAddress = "";
        UnitPostCode = "";
        UnitType = "";
        DutyLevel = "";
        DutyType = "";
        OccupationCode = "";
        HouseProperty = "";
        LocalPoliceStation = "";
        RoomAddress = "";
        RoomPostCode = "";
        SelfMonthIncome = "";
        FamilyMonthIncome = "";
        IncomeSource = "";
        RoomPhone = "";
        Mobile = "";
        FamilySumQuantity = "";
        Marriage = "";
        SpouseName = "";
        SpouseBornDate = "";
        SpouseID = "";
        SpouseUnit = "";
        SpouseJobTitle = "";
        SpouseUnitPhone = "";
        Flag = "";
        Stature = "";
        Weight = "";
    }

    /**
     * Each plain setter trims on the way in and its getter trims again on the way out. A value
     * written straight into a field, as setSchema and the constructor do, still comes back through
     * Str.rightTrim when read. What a null argument becomes is decided by Str.rightTrim.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Every other getter except the date ones follows this same pattern: it returns the stored
     * value after passing it through Str.rightTrim once more.
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setInsuredFlag(String InsuredFlag) {
        this.InsuredFlag = Str.rightTrim(InsuredFlag);
    }

    public String getInsuredFlag() {
        return Str.rightTrim(this.InsuredFlag);
    }

    /**
     * Any code string is accepted here; the class keeps no list of allowed values for this or any
     * other coded field.
     */
    public void setSex(String Sex) {
        this.Sex = Str.rightTrim(Sex);
    }

    public String getSex() {
        return Str.rightTrim(this.Sex);
    }

    public void setAge(String Age) {
        this.Age = Str.rightTrim(Age);
    }

    public String getAge() {
        return Str.rightTrim(this.Age);
    }

    /**
     * Unlike the plain setters, the birthday is normalised by ChgDate.toFormat and then cut to a
     * fixed ten-character prefix, so the stored value never holds more than ten characters.
     */
    public void setBirthday(String Birthday) {
        // A fresh ChgDate is built on each call; no formatter instance is shared between the two
        // date setters.
        ChgDate chgDate = new ChgDate();

        // The parameter is reassigned to the formatted value, so the caller's raw argument is not
        // consulted again. The null and length checks below test toFormat's result, not the input.
        Birthday = chgDate.toFormat(Birthday);

        // A null or zero-length formatted result stores an empty string, matching the constructor
        // default, so a cleared birthday cannot be told apart from one that was never set.
        if (Birthday != null && Birthday.length() != 0) {
            // The value is trimmed at both ends before cutting, so leading spaces do not shift the
            // window; a 19-character formatted result, for example, keeps its first 10 characters.
            // The trimmed result must hold at least ten characters, because substring(0, 10)
            // throws StringIndexOutOfBoundsException on anything shorter, including a result made
            // only of spaces.
            this.Birthday = Birthday.trim().substring(0, 10);
        } else {
            this.Birthday = "";
        }

    }

    /**
     * The stored birthday is already empty or ten characters from setBirthday. The getter still
     * trims, like the other fields.
     */
    public String getBirthday() {
        return Str.rightTrim(this.Birthday);
    }

    public void setHealth(String Health) {
        this.Health = Str.rightTrim(Health);
    }

    public String getHealth() {
        return Str.rightTrim(this.Health);
    }

    public void setJobTitle(String JobTitle) {
        this.JobTitle = Str.rightTrim(JobTitle);
    }

    public String getJobTitle() {
        return Str.rightTrim(this.JobTitle);
    }

    /**
     * The accessor names keep the field's spelling LoacalWorkYears, so callers must use exactly
     * that spelling.
     */
    public void setLoacalWorkYears(String LoacalWorkYears) {
        this.LoacalWorkYears = Str.rightTrim(LoacalWorkYears);
    }

    public String getLoacalWorkYears() {
        return Str.rightTrim(this.LoacalWorkYears);
    }

    public void setEducation(String Education) {
        this.Education = Str.rightTrim(Education);
    }

    public String getEducation() {
        return Str.rightTrim(this.Education);
    }

    public void setTotalWorkYears(String TotalWorkYears) {
        this.TotalWorkYears = Str.rightTrim(TotalWorkYears);
    }

    public String getTotalWorkYears() {
        return Str.rightTrim(this.TotalWorkYears);
    }

    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    public String getUnit() {
        return Str.rightTrim(this.Unit);
    }

    public void setUnitPhoneNumber(String UnitPhoneNumber) {
        this.UnitPhoneNumber = Str.rightTrim(UnitPhoneNumber);
    }

    public String getUnitPhoneNumber() {
        return Str.rightTrim(this.UnitPhoneNumber);
    }

    public void setUnitAddress(String UnitAddress) {
        this.UnitAddress = Str.rightTrim(UnitAddress);
    }

    public String getUnitAddress() {
        return Str.rightTrim(this.UnitAddress);
    }

    public void setUnitPostCode(String UnitPostCode) {
        this.UnitPostCode = Str.rightTrim(UnitPostCode);
    }

    public String getUnitPostCode() {
        return Str.rightTrim(this.UnitPostCode);
    }

    public void setUnitType(String UnitType) {
        this.UnitType = Str.rightTrim(UnitType);
    }

    public String getUnitType() {
        return Str.rightTrim(this.UnitType);
    }

    public void setDutyLevel(String DutyLevel) {
        this.DutyLevel = Str.rightTrim(DutyLevel);
    }

    public String getDutyLevel() {
        return Str.rightTrim(this.DutyLevel);
    }

    public void setDutyType(String DutyType) {
        this.DutyType = Str.rightTrim(DutyType);
    }

    public String getDutyType() {
        return Str.rightTrim(this.DutyType);
    }

    public void setOccupationCode(String OccupationCode) {
        this.OccupationCode = Str.rightTrim(OccupationCode);
    }

    public String getOccupationCode() {
        return Str.rightTrim(this.OccupationCode);
    }

    public void setHouseProperty(String HouseProperty) {
        this.HouseProperty = Str.rightTrim(HouseProperty);
    }

    public String getHouseProperty() {
        return Str.rightTrim(this.HouseProperty);
    }

    public void setLocalPoliceStation(String LocalPoliceStation) {
        this.LocalPoliceStation = Str.rightTrim(LocalPoliceStation);
    }

    public String getLocalPoliceStation() {
        return Str.rightTrim(this.LocalPoliceStation);
    }

    public void setRoomAddress(String RoomAddress) {
        this.RoomAddress = Str.rightTrim(RoomAddress);
    }

    public String getRoomAddress() {
        return Str.rightTrim(this.RoomAddress);
    }

    public void setRoomPostCode(String RoomPostCode) {
        this.RoomPostCode = Str.rightTrim(RoomPostCode);
    }

    public String getRoomPostCode() {
        return Str.rightTrim(this.RoomPostCode);
    }

    /**
     * Income is kept as the caller's text after trimming; nothing here checks that it is numeric
     * or non-negative.
     */
    public void setSelfMonthIncome(String SelfMonthIncome) {
        this.SelfMonthIncome = Str.rightTrim(SelfMonthIncome);
    }

    public String getSelfMonthIncome() {
        return Str.rightTrim(this.SelfMonthIncome);
    }

    public void setFamilyMonthIncome(String FamilyMonthIncome) {
        this.FamilyMonthIncome = Str.rightTrim(FamilyMonthIncome);
    }

    public String getFamilyMonthIncome() {
        return Str.rightTrim(this.FamilyMonthIncome);
    }

    public void setIncomeSource(String IncomeSource) {
        this.IncomeSource = Str.rightTrim(IncomeSource);
    }

    public String getIncomeSource() {
        return Str.rightTrim(this.IncomeSource);
    }

    public void setRoomPhone(String RoomPhone) {
        this.RoomPhone = Str.rightTrim(RoomPhone);
    }

    public String getRoomPhone() {
        return Str.rightTrim(this.RoomPhone);
    }

    public void setMobile(String Mobile) {
        this.Mobile = Str.rightTrim(Mobile);
    }

    public String getMobile() {
        return Str.rightTrim(this.Mobile);
    }

    /**
     * The family member count is stored as text, so "3" and "03" are kept as different values.
     */
    public void setFamilySumQuantity(String FamilySumQuantity) {
        this.FamilySumQuantity = Str.rightTrim(FamilySumQuantity);
    }

    public String getFamilySumQuantity() {
        return Str.rightTrim(this.FamilySumQuantity);
    }

    public void setMarriage(String Marriage) {
        this.Marriage = Str.rightTrim(Marriage);
    }

    public String getMarriage() {
        return Str.rightTrim(this.Marriage);
    }

    public void setSpouseName(String SpouseName) {
        this.SpouseName = Str.rightTrim(SpouseName);
    }

    public String getSpouseName() {
        return Str.rightTrim(this.SpouseName);
    }

    /**
     * This setter normalises the date the same way as setBirthday. It applies ChgDate.toFormat,
     * turns a null or empty result into "", and otherwise keeps the first ten characters of the
     * trimmed value, with the same ten-character minimum.
     */
    public void setSpouseBornDate(String SpouseBornDate) {
        ChgDate chgDate = new ChgDate();

        SpouseBornDate = chgDate.toFormat(SpouseBornDate);

        if (SpouseBornDate != null && SpouseBornDate.length() != 0) {
            this.SpouseBornDate = SpouseBornDate.trim().substring(0, 10);
        } else {
            this.SpouseBornDate = "";
        }

    }

    /**
     * The returned value is empty or at most ten characters, as left by setSpouseBornDate or by
     * the constructor.
     */
    public String getSpouseBornDate() {
        return Str.rightTrim(this.SpouseBornDate);
    }

    public void setSpouseID(String SpouseID) {
        this.SpouseID = Str.rightTrim(SpouseID);
    }

    public String getSpouseID() {
        return Str.rightTrim(this.SpouseID);
    }

    public void setSpouseUnit(String SpouseUnit) {
        this.SpouseUnit = Str.rightTrim(SpouseUnit);
    }

    public String getSpouseUnit() {
        return Str.rightTrim(this.SpouseUnit);
    }

    public void setSpouseJobTitle(String SpouseJobTitle) {
        this.SpouseJobTitle = Str.rightTrim(SpouseJobTitle);
    }

    public String getSpouseJobTitle() {
        return Str.rightTrim(this.SpouseJobTitle);
    }

    public void setSpouseUnitPhone(String SpouseUnitPhone) {
        this.SpouseUnitPhone = Str.rightTrim(SpouseUnitPhone);
    }

    public String getSpouseUnitPhone() {
        return Str.rightTrim(this.SpouseUnitPhone);
    }

    /**
     * Flag has no meaning inside this class; it is stored and returned after trimming like any
     * other field.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Stature and weight carry no unit or numeric check here; whatever text is passed is kept.
     */
    public void setStature(String Stature) {
        this.Stature = Str.rightTrim(Stature);
    }

    public String getStature() {
        return Str.rightTrim(this.Stature);
    }

    public void setWeight(String Weight) {
        this.Weight = Str.rightTrim(Weight);
    }

    public String getWeight() {
        return Str.rightTrim(this.Weight);
    }

    /**
     * The method copies only the fields declared in this class; anything held by
     * PrpTinsuredNatureSchema is left as it was. Values come from the source's getters and are
     * assigned straight to the fields, bypassing this object's setters, so ChgDate is not run
     * again on the date fields. A null iSchema throws NullPointerException at the first getter
     * call, before any field changes.
     */
    public void setSchema(PrpCinsuredNatureSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.InsuredFlag = iSchema.getInsuredFlag();
        this.Sex = iSchema.getSex();
        this.Age = iSchema.getAge();
        // The source's birthday is already empty or cut to ten characters by its own setter, so
        // copying it directly keeps that shape without reformatting.
        this.Birthday = iSchema.getBirthday();
        this.Health = iSchema.getHealth();
        this.JobTitle = iSchema.getJobTitle();
        this.LoacalWorkYears = iSchema.getLoacalWorkYears();
        this.Education = iSchema.getEducation();
        this.TotalWorkYears = iSchema.getTotalWorkYears();
        this.Unit = iSchema.getUnit();
        this.UnitPhoneNumber = iSchema.getUnitPhoneNumber();
        this.UnitAddress = iSchema.getUnitAddress();
        this.UnitPostCode = iSchema.getUnitPostCode();
        this.UnitType = iSchema.getUnitType();
        this.DutyLevel = iSchema.getDutyLevel();
        this.DutyType = iSchema.getDutyType();
        this.OccupationCode = iSchema.getOccupationCode();
        this.HouseProperty = iSchema.getHouseProperty();
        this.LocalPoliceStation = iSchema.getLocalPoliceStation();
        this.RoomAddress = iSchema.getRoomAddress();
        this.RoomPostCode = iSchema.getRoomPostCode();
        this.SelfMonthIncome = iSchema.getSelfMonthIncome();
        this.FamilyMonthIncome = iSchema.getFamilyMonthIncome();
        this.IncomeSource = iSchema.getIncomeSource();
        this.RoomPhone = iSchema.getRoomPhone();
        this.Mobile = iSchema.getMobile();
        this.FamilySumQuantity = iSchema.getFamilySumQuantity();
        this.Marriage = iSchema.getMarriage();
        this.SpouseName = iSchema.getSpouseName();
        // The spouse birth date is copied directly, like Birthday, because the source's setter or
        // constructor has already fixed its form.
        this.SpouseBornDate = iSchema.getSpouseBornDate();
        this.SpouseID = iSchema.getSpouseID();
        this.SpouseUnit = iSchema.getSpouseUnit();
        this.SpouseJobTitle = iSchema.getSpouseJobTitle();
        this.SpouseUnitPhone = iSchema.getSpouseUnitPhone();
        this.Flag = iSchema.getFlag();
        this.Stature = iSchema.getStature();
        // The assignments run in declaration order with no rollback. An exception from a source
        // getter partway through leaves the earlier fields already overwritten and the later ones
        // unchanged.
        this.Weight = iSchema.getWeight();
    }
}
