/*
 * Holds a flat record of 39 string fields, among them renewal and serial numbers, two date fields
 * and many descriptive values, and copies whole records between instances. Most setters store
 * Str.rightTrim of their argument, and every getter trims again when reading. That way a value
 * reaching a field through setSchema or deserialization is returned in the same trimmed form. The
 * two date setters, setBirthday and setSpouseBornDate, instead reformat the input with
 * ChgDate.toFormat and keep its first ten characters after a full trim. The constructor empties
 * every field, and setSchema overwrites all of them from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every property, numeric-looking ones such as Age, Weight and Stature included, is held as a
 * String. No setter parses or range-checks its value, so "abc" is accepted for Age as readily as
 * "35".
 */
public class PrpRinsuredNatureSchema implements Serializable {
    /** 续保单号 */
    private String ReNewalNo;
    /** 序列号 */
    private String SerialNo;
    /** 投保人标记 */
    private String InsuredFlag;
    /** 性别 */
    private String Sex;
    /** 年龄 */
    private String Age;
    /** 出生日期 */
    private String Birthday;
    /** 健康状况 */
    private String Health;
    /** 职业 */
    private String JobTitle;
    /** 本地工作年限 */
    private String LoacalWorkYears;
    /** 文化程度 */
    private String Education;
    /** 累计工作年限 */
    private String TotalWorkYears;
    /** 工作单位 */
    private String Unit;
    /** 联系电话 */
    private String UnitPhoneNumber;
    /** 单位地址 */
    private String UnitAddress;
    /** 邮编 */
    private String UnitPostCode;
    /** 单位性质 */
    private String UnitType;
    /** 职务级别 */
    private String DutyLevel;
    /** 岗位性质 */
    private String DutyType;
    /** 职业类别 */
    private String OccupationCode;
    /** 住宅性质 */
    private String HouseProperty;
    /** 户籍所在地派出所名称 */
    private String LocalPoliceStation;
    /** 通讯地址 */
    private String RoomAddress;
    /** 邮编 */
    private String RoomPostCode;
    /** 个人月收入 */
    private String SelfMonthInCome;
    /** 家庭月收入 */
    private String FamilyMonthIncome;
    /** 收入来源 */
    private String IncomeSource;
    /** 住宅电话 */
    private String RoomPhone;
    /** 手机号码 */
    private String Mobile;
    /** 家庭成员总人数 */
    private String FamilySumQuantity;
    /** 婚姻状况 */
    private String Marriage;
    /** 配偶姓名 */
    private String SpouseName;
    /** 配偶出生日期 */
    private String SpouseBornDate;
    /** 配偶身份证号 */
    private String SpouseID;
    /** 配偶工作单位名称 */
    private String SpouseUnit;
    /** 配偶的职业 */
    private String SpouseJobTitle;
    /** 配偶的单位电话 */
    private String SpouseUnitPhone;
    /** Flag */
    private String Flag;
    /** 体重 */
    private String Weight;
    /** 身高 */
    private String Stature;

    /**
     * Each of the 39 fields starts as "", so a getter on an untouched property returns an empty
     * string and setSchema copies empty strings for properties the source never set.
     */
    public PrpRinsuredNatureSchema() {
        ReNewalNo = "";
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
        SelfMonthInCome = "";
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
        Weight = "";
        Stature = "";
    }

    /**
     * Plain properties here follow one rule: the setter stores the right-trimmed argument and the
     * getter trims once more. Leading spaces are kept, so " 01 " is stored and returned as " 01".
     */
    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setInsuredFlag(String InsuredFlag) {
        this.InsuredFlag = Str.rightTrim(InsuredFlag);
    }

    public String getInsuredFlag() {
        return Str.rightTrim(InsuredFlag);
    }

    public void setSex(String Sex) {
        this.Sex = Str.rightTrim(Sex);
    }

    public String getSex() {
        return Str.rightTrim(Sex);
    }

    /**
     * Age is stored apart from Birthday; setting one does not update or check the other.
     */
    public void setAge(String Age) {
        this.Age = Str.rightTrim(Age);
    }

    public String getAge() {
        return Str.rightTrim(Age);
    }

    /**
     * A new ChgDate is built on every call, and the argument is replaced by its formatted form
     * before any check. Unlike the plain setters, this one does not call Str.rightTrim.
     */
    public void setBirthday(String aBirthday) {
        ChgDate cd = new ChgDate();
        aBirthday = cd.toFormat(aBirthday);
        // The null test covers a null result from toFormat as well as a null argument. Either
        // case, or a zero-length result, clears Birthday to "" instead of leaving the previous
        // date in place.
        if (aBirthday == null || aBirthday.length() == 0) {
            Birthday = "";
        } else {
            // After trimming both ends, the first ten characters are kept, so a formatted value of
            // "1985-07-12 08:30:00" is stored as "1985-07-12". The trimmed text must be at least
            // ten characters long. A shorter or whitespace-only result makes substring throw
            // StringIndexOutOfBoundsException, and Birthday keeps its old value.
            Birthday = aBirthday.trim().substring(0, 10);
        }
    }

    /**
     * The stored date is already cut to ten characters, so rightTrim here only matters for a value
     * placed by setSchema or deserialization.
     */
    public String getBirthday() {
        return Str.rightTrim(Birthday);
    }

    public void setHealth(String Health) {
        this.Health = Str.rightTrim(Health);
    }

    public String getHealth() {
        return Str.rightTrim(Health);
    }

    public void setJobTitle(String JobTitle) {
        this.JobTitle = Str.rightTrim(JobTitle);
    }

    public String getJobTitle() {
        return Str.rightTrim(JobTitle);
    }

    /**
     * The property name is spelled LoacalWorkYears in both accessors and in setSchema, and callers
     * must use that exact spelling.
     */
    public void setLoacalWorkYears(String LoacalWorkYears) {
        this.LoacalWorkYears = Str.rightTrim(LoacalWorkYears);
    }

    public String getLoacalWorkYears() {
        return Str.rightTrim(LoacalWorkYears);
    }

    public void setEducation(String Education) {
        this.Education = Str.rightTrim(Education);
    }

    public String getEducation() {
        return Str.rightTrim(Education);
    }

    public void setTotalWorkYears(String TotalWorkYears) {
        this.TotalWorkYears = Str.rightTrim(TotalWorkYears);
    }

    public String getTotalWorkYears() {
        return Str.rightTrim(TotalWorkYears);
    }

    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    public String getUnit() {
        return Str.rightTrim(Unit);
    }

    public void setUnitPhoneNumber(String UnitPhoneNumber) {
        this.UnitPhoneNumber = Str.rightTrim(UnitPhoneNumber);
    }

    public String getUnitPhoneNumber() {
        return Str.rightTrim(UnitPhoneNumber);
    }

    public void setUnitAddress(String UnitAddress) {
        this.UnitAddress = Str.rightTrim(UnitAddress);
    }

    public String getUnitAddress() {
        return Str.rightTrim(UnitAddress);
    }

    public void setUnitPostCode(String UnitPostCode) {
        this.UnitPostCode = Str.rightTrim(UnitPostCode);
    }

    public String getUnitPostCode() {
        return Str.rightTrim(UnitPostCode);
    }

    public void setUnitType(String UnitType) {
        this.UnitType = Str.rightTrim(UnitType);
    }

    public String getUnitType() {
        return Str.rightTrim(UnitType);
    }

    public void setDutyLevel(String DutyLevel) {
        this.DutyLevel = Str.rightTrim(DutyLevel);
    }

    public String getDutyLevel() {
        return Str.rightTrim(DutyLevel);
    }

    public void setDutyType(String DutyType) {
        this.DutyType = Str.rightTrim(DutyType);
    }

    public String getDutyType() {
        return Str.rightTrim(DutyType);
    }

    public void setOccupationCode(String OccupationCode) {
        this.OccupationCode = Str.rightTrim(OccupationCode);
    }

    public String getOccupationCode() {
        return Str.rightTrim(OccupationCode);
    }

    public void setHouseProperty(String HouseProperty) {
        this.HouseProperty = Str.rightTrim(HouseProperty);
    }

    public String getHouseProperty() {
        return Str.rightTrim(HouseProperty);
    }

    public void setLocalPoliceStation(String LocalPoliceStation) {
        this.LocalPoliceStation = Str.rightTrim(LocalPoliceStation);
    }

    public String getLocalPoliceStation() {
        return Str.rightTrim(LocalPoliceStation);
    }

    public void setRoomAddress(String RoomAddress) {
        this.RoomAddress = Str.rightTrim(RoomAddress);
    }

    public String getRoomAddress() {
        return Str.rightTrim(RoomAddress);
    }

    public void setRoomPostCode(String RoomPostCode) {
        this.RoomPostCode = Str.rightTrim(RoomPostCode);
    }

    public String getRoomPostCode() {
        return Str.rightTrim(RoomPostCode);
    }

    /**
     * Income values are kept as text exactly as given, apart from trailing blanks; no currency or
     * number format is applied.
     */
    public void setSelfMonthInCome(String SelfMonthInCome) {
        this.SelfMonthInCome = Str.rightTrim(SelfMonthInCome);
    }

    public String getSelfMonthInCome() {
        return Str.rightTrim(SelfMonthInCome);
    }

    public void setFamilyMonthIncome(String FamilyMonthIncome) {
        this.FamilyMonthIncome = Str.rightTrim(FamilyMonthIncome);
    }

    public String getFamilyMonthIncome() {
        return Str.rightTrim(FamilyMonthIncome);
    }

    public void setIncomeSource(String IncomeSource) {
        this.IncomeSource = Str.rightTrim(IncomeSource);
    }

    public String getIncomeSource() {
        return Str.rightTrim(IncomeSource);
    }

    public void setRoomPhone(String RoomPhone) {
        this.RoomPhone = Str.rightTrim(RoomPhone);
    }

    public String getRoomPhone() {
        return Str.rightTrim(RoomPhone);
    }

    public void setMobile(String Mobile) {
        this.Mobile = Str.rightTrim(Mobile);
    }

    public String getMobile() {
        return Str.rightTrim(Mobile);
    }

    /**
     * FamilySumQuantity is free text like the rest; nothing ties it to how many other family
     * fields are filled in.
     */
    public void setFamilySumQuantity(String FamilySumQuantity) {
        this.FamilySumQuantity = Str.rightTrim(FamilySumQuantity);
    }

    public String getFamilySumQuantity() {
        return Str.rightTrim(FamilySumQuantity);
    }

    public void setMarriage(String Marriage) {
        this.Marriage = Str.rightTrim(Marriage);
    }

    public String getMarriage() {
        return Str.rightTrim(Marriage);
    }

    public void setSpouseName(String SpouseName) {
        this.SpouseName = Str.rightTrim(SpouseName);
    }

    public String getSpouseName() {
        return Str.rightTrim(SpouseName);
    }

    /**
     * This setter works like setBirthday: a fresh ChgDate reformats the input before the empty
     * check, and the result is not passed through Str.rightTrim.
     */
    public void setSpouseBornDate(String aSpouseBornDate) {
        ChgDate cd = new ChgDate();
        aSpouseBornDate = cd.toFormat(aSpouseBornDate);
        // A null or empty formatted value resets SpouseBornDate to "", so passing null is the way
        // to clear a stored date.
        if (aSpouseBornDate == null || aSpouseBornDate.length() == 0) {
            SpouseBornDate = "";
        } else {
            // The same ten-character cut applies, so "1987-03-02 00:00:00" becomes "1987-03-02".
            // Formatted text shorter than ten characters after trimming throws
            // StringIndexOutOfBoundsException and leaves the field unchanged.
            SpouseBornDate = aSpouseBornDate.trim().substring(0, 10);
        }
    }

    /**
     * Reads back the ten-character date held by the field, right-trimmed like every other getter.
     */
    public String getSpouseBornDate() {
        return Str.rightTrim(SpouseBornDate);
    }

    public void setSpouseID(String SpouseID) {
        this.SpouseID = Str.rightTrim(SpouseID);
    }

    public String getSpouseID() {
        return Str.rightTrim(SpouseID);
    }

    public void setSpouseUnit(String SpouseUnit) {
        this.SpouseUnit = Str.rightTrim(SpouseUnit);
    }

    public String getSpouseUnit() {
        return Str.rightTrim(SpouseUnit);
    }

    public void setSpouseJobTitle(String SpouseJobTitle) {
        this.SpouseJobTitle = Str.rightTrim(SpouseJobTitle);
    }

    public String getSpouseJobTitle() {
        return Str.rightTrim(SpouseJobTitle);
    }

    public void setSpouseUnitPhone(String SpouseUnitPhone) {
        this.SpouseUnitPhone = Str.rightTrim(SpouseUnitPhone);
    }

    public String getSpouseUnitPhone() {
        return Str.rightTrim(SpouseUnitPhone);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Weight and Stature use the plain trim-on-set, trim-on-get rule, with no unit or numeric
     * check.
     */
    public void setWeight(String Weight) {
        this.Weight = Str.rightTrim(Weight);
    }

    public String getWeight() {
        return Str.rightTrim(Weight);
    }

    public void setStature(String Stature) {
        this.Stature = Str.rightTrim(Stature);
    }

    public String getStature() {
        return Str.rightTrim(Stature);
    }

    /**
     * iSchema must be non-null, or the first getter throws NullPointerException before any field
     * is changed. The fields are assigned directly instead of through this object's setters, so
     * the two date fields skip ChgDate formatting. They receive whatever the source's getters
     * return.
     */
    public void setSchema(PrpRinsuredNatureSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.InsuredFlag = iSchema.getInsuredFlag();
        this.Sex = iSchema.getSex();
        this.Age = iSchema.getAge();
        // Birthday is copied as the source's right-trimmed stored text. It is not re-parsed or
        // re-cut, so an empty source date empties this one too.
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
        this.SelfMonthInCome = iSchema.getSelfMonthInCome();
        this.FamilyMonthIncome = iSchema.getFamilyMonthIncome();
        this.IncomeSource = iSchema.getIncomeSource();
        this.RoomPhone = iSchema.getRoomPhone();
        this.Mobile = iSchema.getMobile();
        this.FamilySumQuantity = iSchema.getFamilySumQuantity();
        this.Marriage = iSchema.getMarriage();
        this.SpouseName = iSchema.getSpouseName();
        // SpouseBornDate also bypasses setSpouseBornDate here, so no
        // StringIndexOutOfBoundsException can arise during a copy.
        this.SpouseBornDate = iSchema.getSpouseBornDate();
        this.SpouseID = iSchema.getSpouseID();
        this.SpouseUnit = iSchema.getSpouseUnit();
        this.SpouseJobTitle = iSchema.getSpouseJobTitle();
        this.SpouseUnitPhone = iSchema.getSpouseUnitPhone();
        this.Flag = iSchema.getFlag();
        this.Weight = iSchema.getWeight();
        this.Stature = iSchema.getStature();
    }
}
