/*
 * Holds one record of sixteen text fields, each passed through Str.rightTrim both when it is set
 * and when it is read. Every field starts as an empty string, so a fresh instance can be read
 * before any setter is called. Callers fill the record through the individual setters, or copy a
 * whole record from another instance with setSchema. No setter depends on another, so the order of
 * calls does not matter. Implementing Serializable lets instances be written out with standard
 * Java serialization.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRmainPropSchema implements Serializable {

    /**
     * Initialised to an empty string rather than null, as are all fields here, so a getter called
     * before its setter hands "" to Str.rightTrim.
     */
    private String ReNewalNo="";

  private String RiskCode="";

  private String PossessNature="";

  private String BusinessSource="";

  private String BusinessSort="";

  private String BusinessCode="";

  private String BusinessDetail="";

  private String BusinessSite="";

  private String InsureArea="";

  private String Structure="";

  private String BuildArea="";

  private String HouseCertificate="";

  private String RiskKind="";

  private String QuakeFlag="";

  private String Remark="";

  private String Flag="";

    public PrpRmainPropSchema() {
    }

    /**
     * Each setter stores the Str.rightTrim form of its argument, and each getter applies
     * Str.rightTrim again on the way out, so a value assigned straight to a field, as setSchema
     * does, is still passed through it when read.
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
      public void setPossessNature(String PossessNature) {
            this.PossessNature = Str.rightTrim(PossessNature);
    }
    public String getPossessNature() {
        return Str.rightTrim(PossessNature);
    }
      public void setBusinessSource(String BusinessSource) {
            this.BusinessSource = Str.rightTrim(BusinessSource);
    }
    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }
      public void setBusinessSort(String BusinessSort) {
            this.BusinessSort = Str.rightTrim(BusinessSort);
    }
    public String getBusinessSort() {
        return Str.rightTrim(BusinessSort);
    }
      public void setBusinessCode(String BusinessCode) {
            this.BusinessCode = Str.rightTrim(BusinessCode);
    }
    public String getBusinessCode() {
        return Str.rightTrim(BusinessCode);
    }
      public void setBusinessDetail(String BusinessDetail) {
            this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }
    public String getBusinessDetail() {
        return Str.rightTrim(BusinessDetail);
    }
      public void setBusinessSite(String BusinessSite) {
            this.BusinessSite = Str.rightTrim(BusinessSite);
    }
    public String getBusinessSite() {
        return Str.rightTrim(BusinessSite);
    }
      public void setInsureArea(String InsureArea) {
            this.InsureArea = Str.rightTrim(InsureArea);
    }
    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }
      public void setStructure(String Structure) {
            this.Structure = Str.rightTrim(Structure);
    }
    public String getStructure() {
        return Str.rightTrim(Structure);
    }
      /**
       * BuildArea is kept as text like every other field, and nothing here parses or checks it, so
       * any numeric meaning is left to callers.
       */
      public void setBuildArea(String BuildArea) {
            this.BuildArea = Str.rightTrim(BuildArea);
    }
    public String getBuildArea() {
        return Str.rightTrim(BuildArea);
    }
      public void setHouseCertificate(String HouseCertificate) {
            this.HouseCertificate = Str.rightTrim(HouseCertificate);
    }
    public String getHouseCertificate() {
        return Str.rightTrim(HouseCertificate);
    }
      public void setRiskKind(String RiskKind) {
            this.RiskKind = Str.rightTrim(RiskKind);
    }
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }
      public void setQuakeFlag(String QuakeFlag) {
            this.QuakeFlag = Str.rightTrim(QuakeFlag);
    }
    public String getQuakeFlag() {
        return Str.rightTrim(QuakeFlag);
    }
      public void setRemark(String Remark) {
            this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(Remark);
    }
      public void setFlag(String Flag) {
            this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies every field from iSchema by calling its getters, so the values arrive already passed
     * through Str.rightTrim while this object's setters are bypassed. A null iSchema throws
     * NullPointerException at the first getter call, before any field changes. String is
     * immutable, so sharing the returned values between the two instances needs no separate copy.
     */
    public void setSchema(PrpRmainPropSchema iSchema) {

    ReNewalNo = iSchema.getReNewalNo();
    RiskCode = iSchema.getRiskCode();
    PossessNature = iSchema.getPossessNature();
    BusinessSource = iSchema.getBusinessSource();
    BusinessSort = iSchema.getBusinessSort();
    BusinessCode = iSchema.getBusinessCode();
    BusinessDetail = iSchema.getBusinessDetail();
    BusinessSite = iSchema.getBusinessSite();
    InsureArea = iSchema.getInsureArea();
    Structure = iSchema.getStructure();
    BuildArea = iSchema.getBuildArea();
    HouseCertificate = iSchema.getHouseCertificate();
    RiskKind = iSchema.getRiskKind();
    QuakeFlag = iSchema.getQuakeFlag();
    Remark = iSchema.getRemark();
    // Flag is copied last; a field added to the class must also be added to this list, or
    // setSchema will leave it at its old value.
    Flag = iSchema.getFlag();
}
}
