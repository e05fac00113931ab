/*
 * Holds one row for a named person on a policy as serializable Strings: employee identity, job,
 * coverage kind and item, wage and limit, and a period whose hours are kept apart from its dates.
 * It extends PrpTnameSchema but declares its own private fields, so the accessors shown here read
 * and write only these copies. Setters store right-trimmed values and getters trim them again.
 * StartDate and EndDate instead go through ChgDate and are cut to ten characters. setSchema fills
 * this object from another PrpCPnameSchema through that object's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPnameSchema extends PrpTnameSchema
  implements Serializable
{
  /**
   * Each field starts as the empty string, not null, so its getter has a non-null value before any
   * setter has run.
   */
  private String PolicyNo = "";

  private String RiskCode = "";
  private String SerialNo = "";

  private String EmployeeCode = "";
  private String EmployeeName = "";
  private String Sex = "";
  /**
   * Age, MonthWage and SumLimit are kept as text, so callers must parse them before comparing or
   * adding.
   */
  private String Age = "";
  private String Health = "";
  private String KindCode = "";
  private String KindName = "";
  private String ItemCode = "";
  private String ItemDetailName = "";
  private String JobCode = "";
  private String JobName = "";
  /**
   * IdentifyNumber is stored after right-trimming only; its format is not checked against
   * IdentifyType here.
   */
  private String IdentifyNumber = "";
  private String JobUnit = "";
  private String Currency = "";
  private String MonthWage = "";
  private String Currency1 = "";
  private String SumLimit = "";
  private String StartDate = "";
  private String StartHour = "";
  private String EndDate = "";
  private String EndHour = "";
  private String Flag = "";
  private String IdentifyType = "";
  private String BusinessChannel = "";
  private String BusinessAgentType = "";
  private String UniteAgentChannel = "";
  private String BusinessKind = "";
  private String InvoiceMan = "";

  public void setPolicyNo(String PolicyNo)
  {
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

  public String getPolicyNo() {
    return Str.rightTrim(this.PolicyNo);
  }

  public void setRiskCode(String RiskCode)
  {
    this.RiskCode = Str.rightTrim(RiskCode);
  }

  public String getRiskCode() {
    return Str.rightTrim(this.RiskCode);
  }

  public void setSerialNo(String SerialNo)
  {
    this.SerialNo = Str.rightTrim(SerialNo);
  }

  public String getSerialNo() {
    return Str.rightTrim(this.SerialNo);
  }

  public void setEmployeeCode(String EmployeeCode)
  {
    this.EmployeeCode = Str.rightTrim(EmployeeCode);
  }

  public String getEmployeeCode() {
    return Str.rightTrim(this.EmployeeCode);
  }

  public void setEmployeeName(String EmployeeName)
  {
    this.EmployeeName = Str.rightTrim(EmployeeName);
  }

  public String getEmployeeName() {
    return Str.rightTrim(this.EmployeeName);
  }

  public void setSex(String Sex)
  {
    this.Sex = Str.rightTrim(Sex);
  }

  public String getSex() {
    return Str.rightTrim(this.Sex);
  }

  public void setAge(String Age)
  {
    this.Age = Str.rightTrim(Age);
  }

  public String getAge() {
    return Str.rightTrim(this.Age);
  }

  public void setHealth(String Health)
  {
    this.Health = Str.rightTrim(Health);
  }

  public String getHealth() {
    return Str.rightTrim(this.Health);
  }

  public void setKindCode(String KindCode)
  {
    this.KindCode = Str.rightTrim(KindCode);
  }

  public String getKindCode() {
    return Str.rightTrim(this.KindCode);
  }

  public void setKindName(String KindName)
  {
    this.KindName = Str.rightTrim(KindName);
  }

  public String getKindName() {
    return Str.rightTrim(this.KindName);
  }

  public void setItemCode(String ItemCode)
  {
    this.ItemCode = Str.rightTrim(ItemCode);
  }

  public String getItemCode() {
    return Str.rightTrim(this.ItemCode);
  }

  public void setItemDetailName(String ItemDetailName)
  {
    this.ItemDetailName = Str.rightTrim(ItemDetailName);
  }

  public String getItemDetailName() {
    return Str.rightTrim(this.ItemDetailName);
  }

  public void setJobCode(String JobCode)
  {
    this.JobCode = Str.rightTrim(JobCode);
  }

  public String getJobCode() {
    return Str.rightTrim(this.JobCode);
  }

  public void setJobName(String JobName)
  {
    this.JobName = Str.rightTrim(JobName);
  }

  public String getJobName() {
    return Str.rightTrim(this.JobName);
  }

  public void setIdentifyNumber(String IdentifyNumber)
  {
    this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
  }

  public String getIdentifyNumber() {
    return Str.rightTrim(this.IdentifyNumber);
  }

  public void setJobUnit(String JobUnit)
  {
    this.JobUnit = Str.rightTrim(JobUnit);
  }

  public String getJobUnit() {
    return Str.rightTrim(this.JobUnit);
  }

  public void setCurrency(String Currency)
  {
    this.Currency = Str.rightTrim(Currency);
  }

  public String getCurrency() {
    return Str.rightTrim(this.Currency);
  }

  public void setMonthWage(String MonthWage)
  {
    this.MonthWage = Str.rightTrim(MonthWage);
  }

  public String getMonthWage() {
    return Str.rightTrim(this.MonthWage);
  }

  public void setCurrency1(String Currency1)
  {
    this.Currency1 = Str.rightTrim(Currency1);
  }

  public String getCurrency1() {
    return Str.rightTrim(this.Currency1);
  }

  public void setSumLimit(String SumLimit)
  {
    this.SumLimit = Str.rightTrim(SumLimit);
  }

  public String getSumLimit() {
    return Str.rightTrim(this.SumLimit);
  }

  public void setStartDate(String StartDate)
  {
    // The argument is first reformatted through ChgDate, and it is the reformatted value that is
    // tested and cut.
    ChgDate chgDate = new ChgDate();
    StartDate = chgDate.toFormat(StartDate);
    // A null or empty formatted value leaves the field as the empty string instead of null.
    if ((StartDate == null) || (StartDate.length() == 0))
      this.StartDate = "";
    else {
      // Keeps the first ten characters of the trimmed value, so a 19-character date-and-time text
      // keeps only its first 10. A trimmed result shorter than ten characters throws
      // StringIndexOutOfBoundsException.
      this.StartDate = StartDate.trim().substring(0, 10);
    }
  }

  public String getStartDate() {
    return Str.rightTrim(this.StartDate);
  }

  public void setStartHour(String StartHour)
  {
    // The hour is a separate field and is never taken from the StartDate input. Any time part
    // passed to setStartDate is lost at the ten-character cut, so an hour has to be set here.
    this.StartHour = Str.rightTrim(StartHour);
  }

  public String getStartHour() {
    return Str.rightTrim(this.StartHour);
  }

  public void setEndDate(String EndDate)
  {
    // Follows the same steps as setStartDate, so the start and end dates end up in one format with
    // the same ten-character limit.
    ChgDate chgDate = new ChgDate();
    EndDate = chgDate.toFormat(EndDate);
    if ((EndDate == null) || (EndDate.length() == 0))
      this.EndDate = "";
    else {
      this.EndDate = EndDate.trim().substring(0, 10);
    }
  }

  public String getEndDate() {
    return Str.rightTrim(this.EndDate);
  }

  public void setEndHour(String EndHour)
  {
    this.EndHour = Str.rightTrim(EndHour);
  }

  public String getEndHour() {
    return Str.rightTrim(this.EndHour);
  }

  public void setFlag(String Flag)
  {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag() {
    return Str.rightTrim(this.Flag); }

  /**
   * The getter comes before the setter here, but it behaves like the others and trims the stored
   * value on read.
   */
  public String getIdentifyType() {
    return Str.rightTrim(this.IdentifyType);
  }

  public void setIdentifyType(String IdentifyType)
  {
    this.IdentifyType = Str.rightTrim(IdentifyType);
  }

  /**
   * Copies fields from iSchema through its getters, so the values arrive right-trimmed. A null
   * argument throws NullPointerException at the first call. The fields are assigned directly, so
   * the dates are not passed through ChgDate again.
   */
  public void setSchema(PrpCPnameSchema iSchema) {
    this.PolicyNo = iSchema.getPolicyNo();
    this.RiskCode = iSchema.getRiskCode();
    this.SerialNo = iSchema.getSerialNo();
    this.EmployeeCode = iSchema.getEmployeeCode();
    this.EmployeeName = iSchema.getEmployeeName();
    this.Sex = iSchema.getSex();
    this.Age = iSchema.getAge();
    this.Health = iSchema.getHealth();
    this.KindCode = iSchema.getKindCode();
    this.KindName = iSchema.getKindName();
    this.ItemCode = iSchema.getItemCode();
    this.ItemDetailName = iSchema.getItemDetailName();
    this.JobCode = iSchema.getJobCode();
    this.JobName = iSchema.getJobName();
    this.IdentifyNumber = iSchema.getIdentifyNumber();
    this.JobUnit = iSchema.getJobUnit();
    this.Currency = iSchema.getCurrency();
    this.MonthWage = iSchema.getMonthWage();
    this.Currency1 = iSchema.getCurrency1();
    this.SumLimit = iSchema.getSumLimit();
    this.StartDate = iSchema.getStartDate();
    this.StartHour = iSchema.getStartHour();
    this.EndDate = iSchema.getEndDate();
    this.EndHour = iSchema.getEndHour();
    this.Flag = iSchema.getFlag();
    // A field added to the copied set must also get a line here; otherwise setSchema keeps this
    // object's previous value for it.
    this.IdentifyType = iSchema.getIdentifyType();
  }
}
