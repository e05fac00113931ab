/*
 * Holds a sixteen-field record of text values, each passed through Str.rightTrim when set and
 * again when read, with every field starting as an empty string. Callers fill it through
 * independent setters in any order, or copy an entire record from another instance with setSchema,
 * which reads through the source's getters. No field is derived from another. Condition,
 * ConditionCode, FieldValue and ProfitRate are stored exactly as Str.rightTrim returns them and
 * are never checked against each other.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRprofitDetailSchema implements Serializable {

    private String ReNewalNo="";

  private String RiskCode="";

  private String ProfitType="";

  private String ProfitPeriod="";

  private String ItemKindNo="";

  private String KindCode="";

  private String KindName="";

  private String ProfitCode="";

  private String ProfitName="";

  private String SerialNo="";

  /**
   * Condition and ConditionCode are separate fields; setting one leaves the other unchanged, so
   * callers that need them to agree must set both.
   */
  private String Condition="";

  private String FieldValue="";

  /**
   * ProfitRate is held as text, and no parsing or range check happens here, so a value such as an
   * empty string is stored as is.
   */
  private String ProfitRate="";

  private String ChooseFlag="";

  private String Flag="";

  private String ConditionCode="";

    public PrpRprofitDetailSchema() {
    }

    /**
     * Each setter normalises its argument with Str.rightTrim and each getter does so again, so the
     * value read is passed through it even when setSchema assigned the field directly.
     */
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
      public void setProfitType(String ProfitType) {
            this.ProfitType = Str.rightTrim(ProfitType);
    }
    public String getProfitType() {
        return Str.rightTrim(ProfitType);
    }
      public void setProfitPeriod(String ProfitPeriod) {
            this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
    }
    public String getProfitPeriod() {
        return Str.rightTrim(ProfitPeriod);
    }
      public void setItemKindNo(String ItemKindNo) {
            this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }
    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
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
      public void setProfitCode(String ProfitCode) {
            this.ProfitCode = Str.rightTrim(ProfitCode);
    }
    public String getProfitCode() {
        return Str.rightTrim(ProfitCode);
    }
      public void setProfitName(String ProfitName) {
            this.ProfitName = Str.rightTrim(ProfitName);
    }
    public String getProfitName() {
        return Str.rightTrim(ProfitName);
    }
      public void setSerialNo(String SerialNo) {
            this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }
      public void setCondition(String Condition) {
            this.Condition = Str.rightTrim(Condition);
    }
    public String getCondition() {
        return Str.rightTrim(Condition);
    }
      public void setFieldValue(String FieldValue) {
            this.FieldValue = Str.rightTrim(FieldValue);
    }
    public String getFieldValue() {
        return Str.rightTrim(FieldValue);
    }
      public void setProfitRate(String ProfitRate) {
            this.ProfitRate = Str.rightTrim(ProfitRate);
    }
    public String getProfitRate() {
        return Str.rightTrim(ProfitRate);
    }
      public void setChooseFlag(String ChooseFlag) {
            this.ChooseFlag = Str.rightTrim(ChooseFlag);
    }
    public String getChooseFlag() {
        return Str.rightTrim(ChooseFlag);
    }
      public void setFlag(String Flag) {
            this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
      public void setConditionCode(String ConditionCode) {
            this.ConditionCode = Str.rightTrim(ConditionCode);
    }
    public String getConditionCode() {
        return Str.rightTrim(ConditionCode);
    }

    /**
     * Copies all sixteen fields through iSchema's getters and assigns them without calling this
     * object's setters. A null iSchema throws NullPointerException before anything changes.
     */
    public void setSchema(PrpRprofitDetailSchema iSchema) {

    ReNewalNo = iSchema.getReNewalNo();
    RiskCode = iSchema.getRiskCode();
    ProfitType = iSchema.getProfitType();
    ProfitPeriod = iSchema.getProfitPeriod();
    ItemKindNo = iSchema.getItemKindNo();
    KindCode = iSchema.getKindCode();
    KindName = iSchema.getKindName();
    ProfitCode = iSchema.getProfitCode();
    ProfitName = iSchema.getProfitName();
    SerialNo = iSchema.getSerialNo();
    Condition = iSchema.getCondition();
    FieldValue = iSchema.getFieldValue();
    ProfitRate = iSchema.getProfitRate();
    ChooseFlag = iSchema.getChooseFlag();
    Flag = iSchema.getFlag();
    // ConditionCode is copied last; a new field must be added to this list too, or copying will
    // leave it holding this object's previous value.
    ConditionCode = iSchema.getConditionCode();
}
}
