/*
 * Holds one record of twenty-four private String fields, each starting as an empty string. Most
 * setters store the Str.rightTrim form of their argument. setAcceptLicenseDate instead runs the
 * value through ChgDate.toFormat, trims it and keeps its first ten characters. Getters right-trim
 * the stored value again. setSchema copies all twenty-four fields from another instance through
 * its getters, so the date arrives already formatted and is not reformatted. Numeric-looking
 * values such as age, driving years and accident count stay as text with no parsing.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable, with the twenty-four String fields as its entire state.
 */
public class PrpPcarDriverSchema implements Serializable
{
  //@Field
  /* 批改号/批单号 */
  private String EndorseNo = "";

  /* 保单号 */
  private String PolicyNo = "";

  /* 险种代碼 */
  private String RiskCode = "";

  /* 标的序号 */
  private String ItemNo = "";

  /* 序号 */
  private String SerialNo = "";

  /* 驾驶证号码 */
  private String DrivingLicenseNo = "";

  /* 不能更改标识 */
  private String ChangelessFlag = "";

  /* 驾驶人姓名 */
  private String DriverName = "";

  /* 身份证号码 */
  private String IdentifyNumber = "";

  /* 性别 */
  private String Sex = "";

  /* 年龄 */
  private String Age = "";

  /* 婚姻状况 */
  private String Marriage = "";

  /* 居住地址 */
  private String DriverAddress = "";

  /* 驾驶证领取状态 */
  private String PossessNature = "";

  /* 业务来源 */
  private String BusinessSource = "";

  /* 违章情况 */
  private String Peccancy = "";

  /* 初次取得驾驶证日期 */
  private String AcceptLicenseDate = "";

  /* 领证年度 */
  private String ReceiveLicenseYear = "";

  /* 驾龄 */
  private String DrivingYears = "";

  /* 肇事次数 */
  private String CauseTroubleTimes = "";

  /* 驾驶证核发单位 */
  private String AwardLicenseOrgan = "";

  /* 准驾车型 */
  private String DrivingCarType = "";

  /* 申请档次的年度 */
  private String AppliYearType = "";

  /* 标志 */
  private String Flag = "";

  //@Constructor
  public PrpPcarDriverSchema()
  {
  }

  public void setEndorseNo(String EndorseNo)
  {
      // The argument is reassigned to its right-trimmed form and then stored; all setters here
      // except setAcceptLicenseDate use this pattern.
      EndorseNo = Str.rightTrim(EndorseNo);
      this.EndorseNo = EndorseNo;
  }

  public String getEndorseNo()
  {
      // Trims on read as well, covering values left at the initializer or copied in by setSchema
      // without passing through a setter.
      return Str.rightTrim(this.EndorseNo);
  }

  public void setPolicyNo(String PolicyNo)
  {
      PolicyNo = Str.rightTrim(PolicyNo);
      this.PolicyNo = PolicyNo;
  }

  public String getPolicyNo()
  {
      return Str.rightTrim(this.PolicyNo);
  }

  public void setRiskCode(String RiskCode)
  {
      RiskCode = Str.rightTrim(RiskCode);
      this.RiskCode = RiskCode;
  }

  public String getRiskCode()
  {
      return Str.rightTrim(this.RiskCode);
  }

  public void setItemNo(String ItemNo)
  {
      ItemNo = Str.rightTrim(ItemNo);
      this.ItemNo = ItemNo;
  }

  public String getItemNo()
  {
      return Str.rightTrim(this.ItemNo);
  }

  public void setSerialNo(String SerialNo)
  {
      SerialNo = Str.rightTrim(SerialNo);
      this.SerialNo = SerialNo;
  }

  public String getSerialNo()
  {
      return Str.rightTrim(this.SerialNo);
  }

  public void setDrivingLicenseNo(String DrivingLicenseNo)
  {
      DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
      this.DrivingLicenseNo = DrivingLicenseNo;
  }

  public String getDrivingLicenseNo()
  {
      return Str.rightTrim(this.DrivingLicenseNo);
  }

  public void setChangelessFlag(String ChangelessFlag)
  {
      // Stored as trimmed text only; nothing in this class reads this flag or refuses later setter
      // calls when it is set.
      ChangelessFlag = Str.rightTrim(ChangelessFlag);
      this.ChangelessFlag = ChangelessFlag;
  }

  public String getChangelessFlag()
  {
      return Str.rightTrim(this.ChangelessFlag);
  }

  public void setDriverName(String DriverName)
  {
      DriverName = Str.rightTrim(DriverName);
      this.DriverName = DriverName;
  }

  public String getDriverName()
  {
      return Str.rightTrim(this.DriverName);
  }

  public void setIdentifyNumber(String IdentifyNumber)
  {
      IdentifyNumber = Str.rightTrim(IdentifyNumber);
      this.IdentifyNumber = IdentifyNumber;
  }

  public String getIdentifyNumber()
  {
      return Str.rightTrim(this.IdentifyNumber);
  }

  public void setSex(String Sex)
  {
      Sex = Str.rightTrim(Sex);
      this.Sex = Sex;
  }

  public String getSex()
  {
      return Str.rightTrim(this.Sex);
  }

  public void setAge(String Age)
  {
      // Age is kept as text; no range or numeric check happens, so any trimmed string is accepted.
      Age = Str.rightTrim(Age);
      this.Age = Age;
  }

  public String getAge()
  {
      return Str.rightTrim(this.Age);
  }

  public void setMarriage(String Marriage)
  {
      Marriage = Str.rightTrim(Marriage);
      this.Marriage = Marriage;
  }

  public String getMarriage()
  {
      return Str.rightTrim(this.Marriage);
  }

  public void setDriverAddress(String DriverAddress)
  {
      DriverAddress = Str.rightTrim(DriverAddress);
      this.DriverAddress = DriverAddress;
  }

  public String getDriverAddress()
  {
      return Str.rightTrim(this.DriverAddress);
  }

  public void setPossessNature(String PossessNature)
  {
      PossessNature = Str.rightTrim(PossessNature);
      this.PossessNature = PossessNature;
  }

  public String getPossessNature()
  {
      return Str.rightTrim(this.PossessNature);
  }

  public void setBusinessSource(String BusinessSource)
  {
      BusinessSource = Str.rightTrim(BusinessSource);
      this.BusinessSource = BusinessSource;
  }

  public String getBusinessSource()
  {
      return Str.rightTrim(this.BusinessSource);
  }

  public void setPeccancy(String Peccancy)
  {
      Peccancy = Str.rightTrim(Peccancy);
      this.Peccancy = Peccancy;
  }

  public String getPeccancy()
  {
      return Str.rightTrim(this.Peccancy);
  }

  public void setAcceptLicenseDate(String AcceptLicenseDate)
  {
      // A new ChgDate is created on every call; the argument is replaced by toFormat's result, and
      // only that result decides what is stored.
      ChgDate t = new ChgDate();
      AcceptLicenseDate = t.toFormat(AcceptLicenseDate);
      // A null or empty formatted value sets the field to "", which clears any earlier date.
      // Otherwise String.trim removes blanks at both ends, unlike the Str.rightTrim used
      // elsewhere, and substring(0, 10) keeps the first ten characters. The trimmed value must
      // therefore be at least ten characters long, or StringIndexOutOfBoundsException is thrown.
      if ((AcceptLicenseDate == null) || (AcceptLicenseDate.length() == 0))
        this.AcceptLicenseDate = "";
      else
        this.AcceptLicenseDate = AcceptLicenseDate.trim().substring(0, 10);
  }

  /**
   * Returns the stored form right-trimmed; when the value came through the setter, anything past
   * the tenth character was already dropped there.
   */
  public String getAcceptLicenseDate()
  {
      return Str.rightTrim(this.AcceptLicenseDate);
  }

  public void setReceiveLicenseYear(String ReceiveLicenseYear)
  {
      ReceiveLicenseYear = Str.rightTrim(ReceiveLicenseYear);
      this.ReceiveLicenseYear = ReceiveLicenseYear;
  }

  public String getReceiveLicenseYear()
  {
      return Str.rightTrim(this.ReceiveLicenseYear);
  }

  public void setDrivingYears(String DrivingYears)
  {
      // DrivingYears is stored independently of AcceptLicenseDate and ReceiveLicenseYear; no code
      // here derives one from the others, so callers keep them consistent.
      DrivingYears = Str.rightTrim(DrivingYears);
      this.DrivingYears = DrivingYears;
  }

  public String getDrivingYears()
  {
      return Str.rightTrim(this.DrivingYears);
  }

  public void setCauseTroubleTimes(String CauseTroubleTimes)
  {
      CauseTroubleTimes = Str.rightTrim(CauseTroubleTimes);
      this.CauseTroubleTimes = CauseTroubleTimes;
  }

  public String getCauseTroubleTimes()
  {
      return Str.rightTrim(this.CauseTroubleTimes);
  }

  public void setAwardLicenseOrgan(String AwardLicenseOrgan)
  {
      AwardLicenseOrgan = Str.rightTrim(AwardLicenseOrgan);
      this.AwardLicenseOrgan = AwardLicenseOrgan;
  }

  public String getAwardLicenseOrgan()
  {
      return Str.rightTrim(this.AwardLicenseOrgan);
  }

  public void setDrivingCarType(String DrivingCarType)
  {
      DrivingCarType = Str.rightTrim(DrivingCarType);
      this.DrivingCarType = DrivingCarType;
  }

  public void setAppliYearType(String AppliYearType)
  {
      AppliYearType = Str.rightTrim(AppliYearType);
      this.AppliYearType = AppliYearType;
  }

  public String getAppliYearType()
  {
      return Str.rightTrim(this.AppliYearType);
  }

  public String getDrivingCarType()
  {
      return Str.rightTrim(this.DrivingCarType);
  }

  public void setFlag(String Flag)
  {
      Flag = Str.rightTrim(Flag);
      this.Flag = Flag;
  }

  public String getFlag()
  {
      return Str.rightTrim(this.Flag);
  }

  /**
   * 将 schema 的内容赋值给该 schema
   */
  public void setSchema(PrpPcarDriverSchema iSchema)
  {
      // Every value is read through the source's getter, so the copies are right-trimmed; a null
      // iSchema throws NullPointerException here, before any field changes.
      this.EndorseNo = iSchema.getEndorseNo();
      this.PolicyNo = iSchema.getPolicyNo();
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
      // The date is copied through getAcceptLicenseDate rather than setAcceptLicenseDate, so
      // neither toFormat nor the ten-character cut runs again; the source's stored form is taken
      // over with only a right-trim.
      this.AcceptLicenseDate = iSchema.getAcceptLicenseDate();
      this.ReceiveLicenseYear = iSchema.getReceiveLicenseYear();
      this.DrivingYears = iSchema.getDrivingYears();
      this.CauseTroubleTimes = iSchema.getCauseTroubleTimes();
      this.AwardLicenseOrgan = iSchema.getAwardLicenseOrgan();
      this.DrivingCarType = iSchema.getDrivingCarType();
      this.AppliYearType = iSchema.getAppliYearType();
      // A field added to the class must be copied here as well, or setSchema leaves it at this
      // instance's earlier value.
      this.Flag = iSchema.getFlag();
  }

}
