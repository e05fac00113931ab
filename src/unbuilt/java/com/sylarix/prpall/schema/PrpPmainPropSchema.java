/*
 * Holds one record of property-related policy data as seventeen string fields with paired setters
 * and getters, and lets one instance be filled from another through setSchema. Each setter stores
 * its argument after Str.rightTrim, and each getter applies Str.rightTrim again on read, so every
 * value is normalized both ways. There are no date fields and no formatting step, so every field
 * follows the same rule.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpPmainPropSchema </p>
 * <p>Description: PrpPmainPropSchema类文件 </p>
 */
public class PrpPmainPropSchema  implements Serializable {

    /**
     * All fields start as empty strings instead of null, and a new instance keeps them that way
     * until a setter or setSchema assigns them.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String PossessNature = "";
    private String BusinessSource = "";
    private String BusinessSort = "";
    private String BusinessCode = "";
    private String BusinessDetail = "";
    private String BusinessSite = "";
    private String InsureArea = "";
    private String Structure = "";
    /**
     * BuildArea is held as text; nothing here parses it or checks its range.
     */
    private String BuildArea = "";
    private String HouseCertificate = "";
    private String RiskKind = "";
    /**
     * QuakeFlag, like Flag below, accepts any string, and no set of allowed values is enforced in
     * this class.
     */
    private String QuakeFlag = "";
    private String Remark = "";
    private String Flag = "";

    /**
     * Creates a record with every field empty; it needs no setup before the setters are used.
     */
    public PrpPmainPropSchema() {
    }

    /**
     * Stores the argument after Str.rightTrim; every setter in this class has this same shape.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    /**
     * Applies Str.rightTrim again on read, which also covers values assigned directly in
     * setSchema.
     */
    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }
    public void setPossessNature(String PossessNature) {
        this.PossessNature = Str.rightTrim(PossessNature);
    }
    public String getPossessNature() {
        return Str.rightTrim(this.PossessNature);
    }
    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }
    public String getBusinessSource() {
        return Str.rightTrim(this.BusinessSource);
    }
    public void setBusinessSort(String BusinessSort) {
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }
    public String getBusinessSort() {
        return Str.rightTrim(this.BusinessSort);
    }
    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }
    public String getBusinessCode() {
        return Str.rightTrim(this.BusinessCode);
    }
    public void setBusinessDetail(String BusinessDetail) {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }
    public String getBusinessDetail() {
        return Str.rightTrim(this.BusinessDetail);
    }
    public void setBusinessSite(String BusinessSite) {
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }
    public String getBusinessSite() {
        return Str.rightTrim(this.BusinessSite);
    }
    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }
    public String getInsureArea() {
        return Str.rightTrim(this.InsureArea);
    }
    public void setStructure(String Structure) {
        this.Structure = Str.rightTrim(Structure);
    }
    public String getStructure() {
        return Str.rightTrim(this.Structure);
    }
    public void setBuildArea(String BuildArea) {
        this.BuildArea = Str.rightTrim(BuildArea);
    }
    public String getBuildArea() {
        return Str.rightTrim(this.BuildArea);
    }
    public void setHouseCertificate(String HouseCertificate) {
        this.HouseCertificate = Str.rightTrim(HouseCertificate);
    }
    public String getHouseCertificate() {
        return Str.rightTrim(this.HouseCertificate);
    }
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }
    public String getRiskKind() {
        return Str.rightTrim(this.RiskKind);
    }
    public void setQuakeFlag(String QuakeFlag) {
        this.QuakeFlag = Str.rightTrim(QuakeFlag);
    }
    public String getQuakeFlag() {
        return Str.rightTrim(this.QuakeFlag);
    }
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 使用另外一个 PrpPmainPropSchema 对象给 Schema 赋值
     * @param aPrpPmainPropSchema
     */
    public void setSchema(PrpPmainPropSchema aPrpPmainPropSchema) {
        // Copies each value through the source's getter and assigns the field directly, skipping
        // this object's setters. A null argument fails with a NullPointerException here, before
        // any field changes.
        this.EndorseNo = aPrpPmainPropSchema.getEndorseNo();
        this.PolicyNo = aPrpPmainPropSchema.getPolicyNo();
        this.RiskCode = aPrpPmainPropSchema.getRiskCode();
        this.PossessNature = aPrpPmainPropSchema.getPossessNature();
        this.BusinessSource = aPrpPmainPropSchema.getBusinessSource();
        this.BusinessSort = aPrpPmainPropSchema.getBusinessSort();
        this.BusinessCode = aPrpPmainPropSchema.getBusinessCode();
        this.BusinessDetail = aPrpPmainPropSchema.getBusinessDetail();
        this.BusinessSite = aPrpPmainPropSchema.getBusinessSite();
        this.InsureArea = aPrpPmainPropSchema.getInsureArea();
        this.Structure = aPrpPmainPropSchema.getStructure();
        this.BuildArea = aPrpPmainPropSchema.getBuildArea();
        this.HouseCertificate = aPrpPmainPropSchema.getHouseCertificate();
        this.RiskKind = aPrpPmainPropSchema.getRiskKind();
        this.QuakeFlag = aPrpPmainPropSchema.getQuakeFlag();
        this.Remark = aPrpPmainPropSchema.getRemark();
        // Flag is the final field copied. Any field added to the class needs its own line here, or
        // setSchema leaves it untouched.
        this.Flag = aPrpPmainPropSchema.getFlag();
    }

}
