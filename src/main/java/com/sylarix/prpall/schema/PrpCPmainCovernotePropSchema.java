/*
 * A serializable holder for the main-risk details of a policy. It keeps sixteen String fields,
 * each with its own setter and getter, and every setter and getter passes the value through
 * Str.rightTrim. setSchema copies one instance into another by reading the source through its
 * getters, so copied values have gone through Str.rightTrim as well. The class runs no checks,
 * does no parsing and holds no state beyond these fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 主险特有信息
 */
public class PrpCPmainCovernotePropSchema implements Serializable {
    /**
     * Every field starts as an empty string rather than null. A getter called before its setter
     * therefore passes "" to Str.rightTrim.
     */
    private String PolicyNo = "";//保单号

    private String RiskCode = "";//险种代码

    private String PossessNature = "";//占有性质

    private String BusinessSource = "";//业务来源

    private String BusinessSort = "";//业务种类

    private String BusinessCode = "";//业务代码

    private String BusinessDetail = "";//业务细目

    private String BusinessSite = "";//坐落

    private String InsureArea = "";//承保区域

    private String Structure = "";//结构

    private String BuildArea = "";//建筑面积

    private String HouseCertificate = "";//房屋所有权证号码

    private String RiskKind = "";//险别

    private String QuakeFlag = "";//地震标志

    private String Remark = "";//备注

    private String Flag = "";//标志

    /**
     * Leaves all sixteen fields at their empty defaults. Callers fill them one by one through the
     * setters or all at once with setSchema.
     */
    public PrpCPmainCovernotePropSchema() {
    }

    /**
     * Each setter stores the result of Str.rightTrim rather than the raw argument. The same
     * pattern repeats for every field below.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * The getter applies Str.rightTrim again on read. A value written straight into the field, as
     * setSchema does, still passes through it when it is returned.
     */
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

    /**
     * Building area is kept as text. Nothing parses it or checks its range, so any string is
     * accepted.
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

    /**
     * The earthquake flag, like Flag further down, is a free string. No set of allowed values is
     * enforced here.
     */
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
     * Copies each field from iSchema by assigning the result of its getter directly, without going
     * through this object's setters. A null iSchema throws NullPointerException on the first read,
     * before any field has changed.
     */
    public void setSchema(PrpCPmainCovernotePropSchema iSchema) {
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
        this.BuildArea = iSchema.getBuildArea();
        this.HouseCertificate = iSchema.getHouseCertificate();
        this.RiskKind = iSchema.getRiskKind();
        this.QuakeFlag = iSchema.getQuakeFlag();
        this.Remark = iSchema.getRemark();
        // Flag is the last field copied. A field added to the class is not copied unless it is
        // also added to this list.
        this.Flag = iSchema.getFlag();
    }


}
