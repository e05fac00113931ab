/*
 * Holds a twenty-six-field record in which most values pass through Str.rightTrim on both set and
 * get. StartDate and EndDate are handled differently: they are first reformatted with
 * ChgDate.toFormat and then cut to their first ten characters. Every field starts as an empty
 * string, so a getter called before its setter hands "" to Str.rightTrim. setSchema copies a
 * record from another instance through its getters, which lets the two date fields be copied
 * without running ChgDate again. Setters are independent of each other and can be called in any
 * order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRnameSchema implements Serializable {

    private String ReNewalNo="";

  private String RiskCode="";

  private String SerialNo="";

  private String EmployeeCode="";

  private String EmployeeName="";

  private String Sex="";

  /**
   * Age, MonthWage and SumLimit are held as text like the other fields; nothing here parses or
   * range-checks them, so conversion and validation fall to the caller.
   */
  private String Age="";

  private String Health="";

  private String KindCode="";

  private String KindName="";

  private String ItemCode="";

  private String ItemDetailName="";

  private String JobCode="";

  private String JobName="";

  private String IdentifyNumber="";

  private String JobUnit="";

  /**
   * Currency and Currency1 are separate fields with their own setters, and setting one never
   * changes the other.
   */
  private String Currency="";

  private String MonthWage="";

  private String Currency1="";

  private String SumLimit="";

  private String StartDate="";

  private String StartHour="";

  private String EndDate="";

  private String EndHour="";

  private String Flag="";

  private String IdentifyType="";

    public PrpRnameSchema() {
    }

    public void setReNewalNo(String ReNewalNo) {
            this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }
    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }
      public void setRiskCode(String RiskCode) {
            this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }
      public void setSerialNo(String SerialNo) {
            this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }
      public void setEmployeeCode(String EmployeeCode) {
            this.EmployeeCode = Str.rightTrim(EmployeeCode);
    }
    public String getEmployeeCode() {
        return Str.rightTrim(EmployeeCode);
    }
      public void setEmployeeName(String EmployeeName) {
            this.EmployeeName = Str.rightTrim(EmployeeName);
    }
    public String getEmployeeName() {
        return Str.rightTrim(EmployeeName);
    }
      public void setSex(String Sex) {
            this.Sex = Str.rightTrim(Sex);
    }
    public String getSex() {
        return Str.rightTrim(Sex);
    }
      public void setAge(String Age) {
            this.Age = Str.rightTrim(Age);
    }
    public String getAge() {
        return Str.rightTrim(Age);
    }
      public void setHealth(String Health) {
            this.Health = Str.rightTrim(Health);
    }
    public String getHealth() {
        return Str.rightTrim(Health);
    }
      public void setKindCode(String KindCode) {
            this.KindCode = Str.rightTrim(KindCode);
    }
    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }
      public void setKindName(String KindName) {
            this.KindName = Str.rightTrim(KindName);
    }
    public String getKindName() {
        return Str.rightTrim(KindName);
    }
      public void setItemCode(String ItemCode) {
            this.ItemCode = Str.rightTrim(ItemCode);
    }
    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }
      public void setItemDetailName(String ItemDetailName) {
            this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }
    public String getItemDetailName() {
        return Str.rightTrim(ItemDetailName);
    }
      public void setJobCode(String JobCode) {
            this.JobCode = Str.rightTrim(JobCode);
    }
    public String getJobCode() {
        return Str.rightTrim(JobCode);
    }
      public void setJobName(String JobName) {
            this.JobName = Str.rightTrim(JobName);
    }
    public String getJobName() {
        return Str.rightTrim(JobName);
    }
      public void setIdentifyNumber(String IdentifyNumber) {
            this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }
    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }
      public void setJobUnit(String JobUnit) {
            this.JobUnit = Str.rightTrim(JobUnit);
    }
    public String getJobUnit() {
        return Str.rightTrim(JobUnit);
    }
      public void setCurrency(String Currency) {
            this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }
      public void setMonthWage(String MonthWage) {
            this.MonthWage = Str.rightTrim(MonthWage);
    }
    public String getMonthWage() {
        return Str.rightTrim(MonthWage);
    }
      public void setCurrency1(String Currency1) {
            this.Currency1 = Str.rightTrim(Currency1);
    }
    public String getCurrency1() {
        return Str.rightTrim(Currency1);
    }
      public void setSumLimit(String SumLimit) {
            this.SumLimit = Str.rightTrim(SumLimit);
    }
    public String getSumLimit() {
        return Str.rightTrim(SumLimit);
    }
      /**
       * The argument is reassigned to the result of ChgDate.toFormat, so the raw input is not
       * stored anywhere; only the formatted text can reach the field.
       */
      public void setStartDate(String StartDate) {
            ChgDate chgDate = new ChgDate();
            StartDate = chgDate.toFormat(StartDate);
            // A null or empty formatted value clears the field to "" instead of storing null,
            // keeping the empty-string default the getters rely on.
            if (StartDate == null || StartDate.length() == 0d) {
              this.StartDate = "";
            } else {
              // Whitespace is trimmed before characters 0 to 9 are kept, so a formatted
              // 19-character value with a time part after the first ten is stored as its first
              // ten. A trimmed value shorter than ten characters makes substring throw
              // StringIndexOutOfBoundsException.
              this.StartDate = StartDate.trim().substring(0, 10);
            }
    }
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }
      public void setStartHour(String StartHour) {
            this.StartHour = Str.rightTrim(StartHour);
    }
    public String getStartHour() {
        return Str.rightTrim(StartHour);
    }
      /**
       * Follows the same steps as setStartDate: format through a new ChgDate, clear to "" on null
       * or empty, otherwise keep the first ten characters of the trimmed text.
       */
      public void setEndDate(String EndDate) {
            ChgDate chgDate = new ChgDate();
            EndDate = chgDate.toFormat(EndDate);
            if (EndDate == null || EndDate.length() == 0d) {
              this.EndDate = "";
            } else {
              // The same ten-character precondition applies here, so after a call to this setter
              // EndDate holds either "" or exactly ten characters.
              this.EndDate = EndDate.trim().substring(0, 10);
            }
    }
    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }
      public void setEndHour(String EndHour) {
            this.EndHour = Str.rightTrim(EndHour);
    }
    public String getEndHour() {
        return Str.rightTrim(EndHour);
    }
      public void setFlag(String Flag) {
            this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
      public void setIdentifyType(String IdentifyType) {
            this.IdentifyType = Str.rightTrim(IdentifyType);
    }
    public String getIdentifyType() {
        return Str.rightTrim(IdentifyType);
    }

    /**
     * Copies all twenty-six fields through iSchema's getters. The date values come from
     * getStartDate and getEndDate, which return the stored form through Str.rightTrim, so
     * ChgDate.toFormat is not applied a second time. A null iSchema throws NullPointerException on
     * the first getter call.
     */
    public void setSchema(PrpRnameSchema iSchema) {

    ReNewalNo = iSchema.getReNewalNo();
    RiskCode = iSchema.getRiskCode();
    SerialNo = iSchema.getSerialNo();
    EmployeeCode = iSchema.getEmployeeCode();
    EmployeeName = iSchema.getEmployeeName();
    Sex = iSchema.getSex();
    Age = iSchema.getAge();
    Health = iSchema.getHealth();
    KindCode = iSchema.getKindCode();
    KindName = iSchema.getKindName();
    ItemCode = iSchema.getItemCode();
    ItemDetailName = iSchema.getItemDetailName();
    JobCode = iSchema.getJobCode();
    JobName = iSchema.getJobName();
    IdentifyNumber = iSchema.getIdentifyNumber();
    JobUnit = iSchema.getJobUnit();
    Currency = iSchema.getCurrency();
    MonthWage = iSchema.getMonthWage();
    Currency1 = iSchema.getCurrency1();
    SumLimit = iSchema.getSumLimit();
    // Assigning the field directly rather than calling setStartDate skips the format and substring
    // steps, so a copied date of "" stays "" and is not reformatted.
    StartDate = iSchema.getStartDate();
    StartHour = iSchema.getStartHour();
    EndDate = iSchema.getEndDate();
    EndHour = iSchema.getEndHour();
    Flag = iSchema.getFlag();
    IdentifyType = iSchema.getIdentifyType();
}
}
