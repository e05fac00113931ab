/*
 * Holds one insured party's personal, job, household and spouse details as String properties, each
 * kept in a private field of this class that starts as an empty string. Each setter stores its
 * argument after passing it through Str.rightTrim, and each getter applies Str.rightTrim again on
 * the way out, so reads are normalized even when a field was assigned without its setter. The two
 * date setters instead reformat through ChgDate and keep only the first ten characters. setSchema
 * copies every field from another instance through that instance's getters, which makes it the
 * bulk-copy path between two records.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Overrides the superclass accessors for the shared properties, so reads and writes through these
 * methods go to the private fields declared here and not to any state the superclass keeps. Every
 * field is a String, so instances can be serialized without extra handling.
 */
public class PrpCPinsuredNatureSchema extends PrpTinsuredNatureSchema implements
    Serializable {
  //保单号
  private String PolicyNo = "";
  //序号
  private String SerialNo = "";
  //被保险人
  private String InsuredFlag = "";
  //性别
  private String Sex = "";
  //年龄
  private String Age = "";
  //出生年月
  private String Birthday = "";
  //健康状况
  private String Health = "";
  //职务
  private String JobTitle = "";
  //本地工作年限
  private String LoacalWorkYears = "";
  //教育背景
  private String Education = "";
  //工龄
  private String TotalWorkYears = "";
  //工作单位
  private String Unit = "";
  //单位电话
  private String UnitPhoneNumber = "";
  //单位地址
  private String UnitAddress = "";
  //单位邮编
  private String UnitPostCode = "";
  //单位类型
  private String UnitType = "";
  //职务级别
  private String DutyLevel = "";
  //职务类型
  private String DutyType = "";
  //职业代码
  private String OccupationCode = "";
  //是否有房产
  private String HouseProperty = "";
  //所属公安机构
  private String LocalPoliceStation = "";
  //家庭地址
  private String RoomAddress = "";
  //家庭邮编
  private String RoomPostCode = "";
  //本人月收入
  private String SelfMonthIncome = "";
  //家庭月收入
  private String FamilyMonthIncome = "";
  //收入来源
  private String IncomeSource = "";
  //住宅电话
  private String RoomPhone = "";
  //移动电话
  private String Mobile = "";
  //家庭人数
  private String FamilySumQuantity = "";
  //婚姻状况
  private String Marriage = "";
  //配偶姓名
  private String SpouseName = "";
  //配偶出生年月
  private String SpouseBornDate = "";
  //配偶身份证号
  private String SpouseID = "";
  //配偶单位
  private String SpouseUnit = "";
  //配偶职位
  private String SpouseJobTitle = "";
  //配偶单位电话
  private String SpouseUnitPhone = "";
  //标志
  private String Flag = "";
  //身高
  private String Stature = "";
  //体重
  private String Weight = "";

  /**
   * Leaves every field at its empty-string default; callers fill the record through the setters or
   * through setSchema.
   */
  public PrpCPinsuredNatureSchema() {

  }

  public void setPolicyNo(String PolicyNo) {
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

  public String getPolicyNo() {
    // Trimming again on read covers values that reach the field through setSchema rather than
    // through this setter.
    return Str.rightTrim(PolicyNo);
  }

  @Override
  public void setSerialNo(String SerialNo) {
    this.SerialNo = Str.rightTrim(SerialNo);
  }

  @Override
  public String getSerialNo() {
    return Str.rightTrim(SerialNo);
  }

  @Override
  public void setInsuredFlag(String InsuredFlag) {
    this.InsuredFlag = Str.rightTrim(InsuredFlag);
  }

  @Override
  public String getInsuredFlag() {
    return Str.rightTrim(InsuredFlag);
  }

  @Override
  public void setSex(String Sex) {
    this.Sex = Str.rightTrim(Sex);
  }

  @Override
  public String getSex() {
    return Str.rightTrim(Sex);
  }

  @Override
  public void setAge(String Age) {
    // Stored as given; nothing here derives the age from Birthday or checks that the two agree.
    this.Age = Str.rightTrim(Age);
  }

  @Override
  public String getAge() {
    return Str.rightTrim(Age);
  }

  @Override
  public void setBirthday(String Birthday) {
    // A new ChgDate is built on each call, so no formatting state is shared between calls or
    // instances.
    ChgDate chgDate = new ChgDate();
    // The parameter is replaced by the formatted value, so the null and empty check below applies
    // to what toFormat returns, not to the caller's raw input.
    Birthday = chgDate.toFormat(Birthday);
    if (Birthday != null && Birthday.length() != 0) {
      // Trims both ends, unlike the other setters, then keeps characters 0 to 9. A formatted value
      // of nineteen characters loses its last nine. A trimmed value shorter than ten characters
      // makes substring throw StringIndexOutOfBoundsException, and the field keeps its previous
      // value.
      this.Birthday = Birthday.trim().substring(0, 10);
    }
    else {
      // A null or empty formatted value resets the field to the same empty string it starts with,
      // so the getter never has to handle a null here.
      this.Birthday = "";
    }
  }

  @Override
  public String getBirthday() {
    // Only rightTrim is applied on read; the ten-character cut happens in the setter and is not
    // repeated here.
    return Str.rightTrim(Birthday);
  }

  @Override
  public void setHealth(String Health) {
    this.Health = Str.rightTrim(Health);
  }

  @Override
  public String getHealth() {
    return Str.rightTrim(Health);
  }

  @Override
  public void setJobTitle(String JobTitle) {
    this.JobTitle = Str.rightTrim(JobTitle);
  }

  @Override
  public String getJobTitle() {
    return Str.rightTrim(JobTitle);
  }

  @Override
  public void setLoacalWorkYears(String LoacalWorkYears) {
    this.LoacalWorkYears = Str.rightTrim(LoacalWorkYears);
  }

  @Override
  public String getLoacalWorkYears() {
    return Str.rightTrim(LoacalWorkYears);
  }

  @Override
  public void setEducation(String Education) {
    this.Education = Str.rightTrim(Education);
  }

  @Override
  public String getEducation() {
    return Str.rightTrim(Education);
  }

  @Override
  public void setTotalWorkYears(String TotalWorkYears) {
    this.TotalWorkYears = Str.rightTrim(TotalWorkYears);
  }

  @Override
  public String getTotalWorkYears() {
    return Str.rightTrim(TotalWorkYears);
  }

  @Override
  public void setUnit(String Unit) {
    this.Unit = Str.rightTrim(Unit);
  }

  @Override
  public String getUnit() {
    return Str.rightTrim(Unit);
  }

  @Override
  public void setUnitPhoneNumber(String UnitPhoneNumber) {
    this.UnitPhoneNumber = Str.rightTrim(UnitPhoneNumber);
  }

  @Override
  public String getUnitPhoneNumber() {
    return Str.rightTrim(UnitPhoneNumber);
  }

  @Override
  public void setUnitAddress(String UnitAddress) {
    this.UnitAddress = Str.rightTrim(UnitAddress);
  }

  @Override
  public String getUnitAddress() {
    return Str.rightTrim(UnitAddress);
  }

  @Override
  public void setUnitPostCode(String UnitPostCode) {
    this.UnitPostCode = Str.rightTrim(UnitPostCode);
  }

  @Override
  public String getUnitPostCode() {
    return Str.rightTrim(UnitPostCode);
  }

  @Override
  public void setUnitType(String UnitType) {
    this.UnitType = Str.rightTrim(UnitType);
  }

  @Override
  public String getUnitType() {
    return Str.rightTrim(UnitType);
  }

  @Override
  public void setDutyLevel(String DutyLevel) {
    this.DutyLevel = Str.rightTrim(DutyLevel);
  }

  @Override
  public String getDutyLevel() {
    return Str.rightTrim(DutyLevel);
  }

  @Override
  public void setDutyType(String DutyType) {
    this.DutyType = Str.rightTrim(DutyType);
  }

  @Override
  public String getDutyType() {
    return Str.rightTrim(DutyType);
  }

  @Override
  public void setOccupationCode(String OccupationCode) {
    this.OccupationCode = Str.rightTrim(OccupationCode);
  }

  @Override
  public String getOccupationCode() {
    return Str.rightTrim(OccupationCode);
  }

  @Override
  public void setHouseProperty(String HouseProperty) {
    this.HouseProperty = Str.rightTrim(HouseProperty);
  }

  @Override
  public String getHouseProperty() {
    return Str.rightTrim(HouseProperty);
  }

  @Override
  public void setLocalPoliceStation(String LocalPoliceStation) {
    this.LocalPoliceStation = Str.rightTrim(LocalPoliceStation);
  }

  @Override
  public String getLocalPoliceStation() {
    return Str.rightTrim(LocalPoliceStation);
  }

  @Override
  public void setRoomAddress(String RoomAddress) {
    this.RoomAddress = Str.rightTrim(RoomAddress);
  }

  @Override
  public String getRoomAddress() {
    return Str.rightTrim(RoomAddress);
  }

  @Override
  public void setRoomPostCode(String RoomPostCode) {
    this.RoomPostCode = Str.rightTrim(RoomPostCode);
  }

  @Override
  public String getRoomPostCode() {
    return Str.rightTrim(RoomPostCode);
  }

  @Override
  public void setSelfMonthIncome(String SelfMonthIncome) {
    // Income values stay plain strings: no numeric parsing or range check is done, so any text the
    // caller supplies is kept after trimming.
    this.SelfMonthIncome = Str.rightTrim(SelfMonthIncome);
  }

  @Override
  public String getSelfMonthIncome() {
    return Str.rightTrim(SelfMonthIncome);
  }

  @Override
  public void setFamilyMonthIncome(String FamilyMonthIncome) {
    this.FamilyMonthIncome = Str.rightTrim(FamilyMonthIncome);
  }

  @Override
  public String getFamilyMonthIncome() {
    return Str.rightTrim(FamilyMonthIncome);
  }

  @Override
  public void setIncomeSource(String IncomeSource) {
    this.IncomeSource = Str.rightTrim(IncomeSource);
  }

  @Override
  public String getIncomeSource() {
    return Str.rightTrim(IncomeSource);
  }

  @Override
  public void setRoomPhone(String RoomPhone) {
    this.RoomPhone = Str.rightTrim(RoomPhone);
  }

  @Override
  public String getRoomPhone() {
    return Str.rightTrim(RoomPhone);
  }

  @Override
  public void setMobile(String Mobile) {
    this.Mobile = Str.rightTrim(Mobile);
  }

  @Override
  public String getMobile() {
    return Str.rightTrim(Mobile);
  }

  @Override
  public void setFamilySumQuantity(String FamilySumQuantity) {
    // Household size is likewise kept as text and is not checked against the spouse fields or
    // Marriage.
    this.FamilySumQuantity = Str.rightTrim(FamilySumQuantity);
  }

  @Override
  public String getFamilySumQuantity() {
    return Str.rightTrim(FamilySumQuantity);
  }

  @Override
  public void setMarriage(String Marriage) {
    this.Marriage = Str.rightTrim(Marriage);
  }

  @Override
  public String getMarriage() {
    return Str.rightTrim(Marriage);
  }

  @Override
  public void setSpouseName(String SpouseName) {
    this.SpouseName = Str.rightTrim(SpouseName);
  }

  @Override
  public String getSpouseName() {
    return Str.rightTrim(SpouseName);
  }

  @Override
  public void setSpouseBornDate(String SpouseBornDate) {
    ChgDate chgDate = new ChgDate();
    // Same conversion as setBirthday: ChgDate formats the value first, and the null check then
    // runs on the formatted result.
    SpouseBornDate = chgDate.toFormat(SpouseBornDate);
    if (SpouseBornDate != null && SpouseBornDate.length() != 0) {
      // Keeps the first ten characters of the trimmed, formatted value; fewer than ten characters
      // throws and leaves the old spouse date in place.
      this.SpouseBornDate = SpouseBornDate.trim().substring(0, 10);
    }
    else {
      // Clears the field to an empty string instead of storing null.
      this.SpouseBornDate = "";
    }
  }

  @Override
  public String getSpouseBornDate() {
    return Str.rightTrim(SpouseBornDate);
  }

  @Override
  public void setSpouseID(String SpouseID) {
    // Stored after trimming only; the value's format and length are not validated.
    this.SpouseID = Str.rightTrim(SpouseID);
  }

  @Override
  public String getSpouseID() {
    return Str.rightTrim(SpouseID);
  }

  @Override
  public void setSpouseUnit(String SpouseUnit) {
    this.SpouseUnit = Str.rightTrim(SpouseUnit);
  }

  @Override
  public String getSpouseUnit() {
    return Str.rightTrim(SpouseUnit);
  }

  @Override
  public void setSpouseJobTitle(String SpouseJobTitle) {
    this.SpouseJobTitle = Str.rightTrim(SpouseJobTitle);
  }

  @Override
  public String getSpouseJobTitle() {
    return Str.rightTrim(SpouseJobTitle);
  }

  @Override
  public void setSpouseUnitPhone(String SpouseUnitPhone) {
    this.SpouseUnitPhone = Str.rightTrim(SpouseUnitPhone);
  }

  @Override
  public String getSpouseUnitPhone() {
    return Str.rightTrim(SpouseUnitPhone);
  }

  @Override
  public void setFlag(String Flag) {
    // Flag is kept as free text after trimming; this class gives no meaning to its values.
    this.Flag = Str.rightTrim(Flag);
  }

  @Override
  public String getFlag() {
    return Str.rightTrim(Flag);
  }

  @Override
  public void setStature(String Stature) {
    this.Stature = Str.rightTrim(Stature);
  }

  @Override
  public String getStature() {
    return Str.rightTrim(Stature);
  }

  @Override
  public void setWeight(String Weight) {
    this.Weight = Str.rightTrim(Weight);
  }

  @Override
  public String getWeight() {
    return Str.rightTrim(Weight);
  }

  /**
   * Accepts only this class as the source, so a plain superclass instance cannot be copied in.
   * Reads each value through iSchema's getters, which means every copied string has already passed
   * Str.rightTrim. A null iSchema throws NullPointerException on the first getter call, before any
   * field of this object changes.
   */
  public void setSchema(PrpCPinsuredNatureSchema iSchema) {
    // Fields are assigned directly rather than through the setters, so copied dates skip ChgDate
    // and the ten-character cut and are taken exactly as the source's getters return them.
    PolicyNo = iSchema.getPolicyNo();
    SerialNo = iSchema.getSerialNo();
    InsuredFlag = iSchema.getInsuredFlag();
    Sex = iSchema.getSex();
    Age = iSchema.getAge();
    // Taken as the source already stored it, so a Birthday already cut to ten characters by the
    // source's setter is not formatted or cut a second time.
    Birthday = iSchema.getBirthday();
    Health = iSchema.getHealth();
    JobTitle = iSchema.getJobTitle();
    LoacalWorkYears = iSchema.getLoacalWorkYears();
    Education = iSchema.getEducation();
    TotalWorkYears = iSchema.getTotalWorkYears();
    Unit = iSchema.getUnit();
    UnitPhoneNumber = iSchema.getUnitPhoneNumber();
    UnitAddress = iSchema.getUnitAddress();
    UnitPostCode = iSchema.getUnitPostCode();
    UnitType = iSchema.getUnitType();
    DutyLevel = iSchema.getDutyLevel();
    DutyType = iSchema.getDutyType();
    OccupationCode = iSchema.getOccupationCode();
    HouseProperty = iSchema.getHouseProperty();
    LocalPoliceStation = iSchema.getLocalPoliceStation();
    RoomAddress = iSchema.getRoomAddress();
    RoomPostCode = iSchema.getRoomPostCode();
    SelfMonthIncome = iSchema.getSelfMonthIncome();
    FamilyMonthIncome = iSchema.getFamilyMonthIncome();
    IncomeSource = iSchema.getIncomeSource();
    RoomPhone = iSchema.getRoomPhone();
    Mobile = iSchema.getMobile();
    FamilySumQuantity = iSchema.getFamilySumQuantity();
    Marriage = iSchema.getMarriage();
    SpouseName = iSchema.getSpouseName();
    // Copied the same way as Birthday, without a second pass through ChgDate.
    SpouseBornDate = iSchema.getSpouseBornDate();
    SpouseID = iSchema.getSpouseID();
    SpouseUnit = iSchema.getSpouseUnit();
    SpouseJobTitle = iSchema.getSpouseJobTitle();
    SpouseUnitPhone = iSchema.getSpouseUnitPhone();
    Flag = iSchema.getFlag();
    Stature = iSchema.getStature();
    // Weight is the last of the fields copied; only fields declared in this class are assigned, so
    // any state the superclass holds is left as it was.
    Weight = iSchema.getWeight();
  }
}
