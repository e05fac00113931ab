/*
 * Holds one record of sixteen String fields, including EndorseNo, PolicyNo and RiskCode, each
 * starting as an empty string. Every setter and every getter passes its value through
 * Str.rightTrim, and no field gets date formatting or numeric conversion. setSchema copies another
 * instance field by field through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPmainCovernotePropSchema implements Serializable {

    /**
     * Starting each field as an empty string keeps it non-null until a setter is called.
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
    private String HouseCertificate = "";
    private String RiskKind = "";
    private String QuakeFlag = "";
    private String Remark = "";
    private String Flag = "";


    public PrpPmainCovernotePropSchema() {
    }

    /**
     * Each setter stores the Str.rightTrim result, and each getter applies Str.rightTrim again, so
     * the same normalisation also covers values that setSchema assigns directly.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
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
     * Overwrites all sixteen fields from iSchema, reading each one through its getter so it passes
     * through Str.rightTrim. A null iSchema throws NullPointerException on the first getter call,
     * before any field changes.
     */
    public void setSchema(PrpPmainCovernotePropSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.PossessNature = iSchema.getPossessNature();
        this.BusinessSource = iSchema.getBusinessSource();
        this.BusinessSort = iSchema.getBusinessSort();
        this.BusinessCode = iSchema.getBusinessCode();
        this.BusinessDetail = iSchema.getBusinessDetail();
        this.BusinessSite = iSchema.getBusinessSite();
        this.InsureArea = iSchema.getInsureArea();
        this.Structure = iSchema.getStructure();
        this.HouseCertificate = iSchema.getHouseCertificate();
        this.RiskKind = iSchema.getRiskKind();
        this.QuakeFlag = iSchema.getQuakeFlag();
        this.Remark = iSchema.getRemark();
        // This is the last assignment, and no field of this class is left out of the copy.
        this.Flag = iSchema.getFlag();
    }

}
