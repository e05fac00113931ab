/*
 * Holds an eleven-field record whose text values pass through Str.rightTrim on set and get.
 * PlanDate and PlanStartDate are instead reformatted with ChgDate.toFormat and cut to ten
 * characters when set. Fields start as empty strings, and setSchema copies a record from another
 * instance through its getters without running the date formatting again.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRplanSchema implements Serializable {

    private String ReNewalNo="";

  private String EndorseNo="";

  private String SerialNo="";

  private String PayNo="";

  private String PayReason="";

  private String PlanDate="";

  private String Currency="";

  /**
   * PlanFee and DelinquentFee are kept as text and are not parsed or checked here, so any
   * arithmetic on them is done by the caller.
   */
  private String PlanFee="";

  private String DelinquentFee="";

  private String Flag="";

  private String PlanStartDate="";

    public PrpRplanSchema() {
    }

    public void setReNewalNo(String ReNewalNo) {
            this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }
    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }
      public void setEndorseNo(String EndorseNo) {
            this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }
      public void setSerialNo(String SerialNo) {
            this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }
      public void setPayNo(String PayNo) {
            this.PayNo = Str.rightTrim(PayNo);
    }
    public String getPayNo() {
        return Str.rightTrim(PayNo);
    }
      public void setPayReason(String PayReason) {
            this.PayReason = Str.rightTrim(PayReason);
    }
    public String getPayReason() {
        return Str.rightTrim(PayReason);
    }
      /**
       * A new ChgDate is created on each call, and its toFormat result replaces the argument. A
       * null or empty result clears the field to "". Otherwise the trimmed text keeps its first
       * ten characters, and a trimmed value shorter than ten makes substring throw
       * StringIndexOutOfBoundsException.
       */
      public void setPlanDate(String PlanDate) {
            ChgDate chgDate = new ChgDate();
            PlanDate = chgDate.toFormat(PlanDate);
            if (PlanDate == null || PlanDate.length() == 0d) {
              this.PlanDate = "";
            } else {
              this.PlanDate = PlanDate.trim().substring(0, 10);
            }
    }
    public String getPlanDate() {
        return Str.rightTrim(PlanDate);
    }
      public void setCurrency(String Currency) {
            this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }
      public void setPlanFee(String PlanFee) {
            this.PlanFee = Str.rightTrim(PlanFee);
    }
    public String getPlanFee() {
        return Str.rightTrim(PlanFee);
    }
      public void setDelinquentFee(String DelinquentFee) {
            this.DelinquentFee = Str.rightTrim(DelinquentFee);
    }
    public String getDelinquentFee() {
        return Str.rightTrim(DelinquentFee);
    }
      public void setFlag(String Flag) {
            this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
      /**
       * Uses the same format, clear and ten-character cut as setPlanDate, so both plan dates are
       * stored in the same shape.
       */
      public void setPlanStartDate(String PlanStartDate) {
            ChgDate chgDate = new ChgDate();
            PlanStartDate = chgDate.toFormat(PlanStartDate);
            if (PlanStartDate == null || PlanStartDate.length() == 0d) {
              this.PlanStartDate = "";
            } else {
              this.PlanStartDate = PlanStartDate.trim().substring(0, 10);
            }
    }
    public String getPlanStartDate() {
        return Str.rightTrim(PlanStartDate);
    }

    /**
     * Copies all eleven fields through iSchema's getters and assigns them directly, so the two
     * date fields take the stored form as is. A null iSchema throws NullPointerException.
     */
    public void setSchema(PrpRplanSchema iSchema) {

    ReNewalNo = iSchema.getReNewalNo();
    EndorseNo = iSchema.getEndorseNo();
    SerialNo = iSchema.getSerialNo();
    PayNo = iSchema.getPayNo();
    PayReason = iSchema.getPayReason();
    PlanDate = iSchema.getPlanDate();
    Currency = iSchema.getCurrency();
    PlanFee = iSchema.getPlanFee();
    DelinquentFee = iSchema.getDelinquentFee();
    Flag = iSchema.getFlag();
    PlanStartDate = iSchema.getPlanStartDate();
}
}
