/*
 * Holds one record for a policy number and risk code. The record also carries possession nature,
 * business source, sort, code, detail and site, insured area, structure, building area, house
 * certificate, risk kind, quake flag, remark and flag, all as Strings. Unlike the two schema
 * classes beside it, this one extends no superclass and implements only Serializable. Each of its
 * sixteen setters and getters passes the value through Str.rightTrim. setSchema fills this object
 * by reading all sixteen fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * With no superclass of its own, everything it stores is in the sixteen private fields below, and
 * these make up its serialized state.
 */
public class PrpCmainCovernotePropSchema implements Serializable {
    
    /**
     * Fields start as empty strings, so a fresh instance's getters work on an empty value rather
     * than on null.
     */
    private  String	PolicyNo =  "";
    private  String	RiskCode =  "";
    private  String	PossessNature =  "";
    private  String	BusinessSource =  "";
    private  String	BusinessSort =  "";
    private  String	BusinessCode =  "";
    private  String	BusinessDetail =  "";
    private  String	BusinessSite =  "";
    private  String	InsureArea =  "";
    private  String	Structure =  "";
    private  String	BuildArea =  "";
    private  String	HouseCertificate =  "";
    private  String	RiskKind =  "";
    private  String	QuakeFlag =  "";
    private  String	Remark =  "";
    private  String	Flag =  "";

    
    //PolicyNo
    public void setPolicyNo(String PolicyNo) {
        // Stores the Str.rightTrim result, and its getter applies Str.rightTrim again on read;
        // every other field pair here works the same way. BuildArea is also kept as a String and
        // is never parsed as a number in this class.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    //RiskCode
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    //PossessNature
    public void setPossessNature(String PossessNature) {
        this.PossessNature = Str.rightTrim(PossessNature);
    }
    public String getPossessNature() {
        return Str.rightTrim(PossessNature);
    }

    //BusinessSource
    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }
    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }

    //BusinessSort
    public void setBusinessSort(String BusinessSort) {
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }
    public String getBusinessSort() {
        return Str.rightTrim(BusinessSort);
    }

    //BusinessCode
    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = Str.rightTrim(BusinessCode);
    }
    public String getBusinessCode() {
        return Str.rightTrim(BusinessCode);
    }

    //BusinessDetail
    public void setBusinessDetail(String BusinessDetail) {
        this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }
    public String getBusinessDetail() {
        return Str.rightTrim(BusinessDetail);
    }

    //BusinessSite
    public void setBusinessSite(String BusinessSite) {
        this.BusinessSite = Str.rightTrim(BusinessSite);
    }
    public String getBusinessSite() {
        return Str.rightTrim(BusinessSite);
    }

    //InsureArea
    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }
    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    //Structure
    public void setStructure(String Structure) {
        this.Structure = Str.rightTrim(Structure);
    }
    public String getStructure() {
        return Str.rightTrim(Structure);
    }

    //BuildArea
    public void setBuildArea(String BuildArea) {
        this.BuildArea = Str.rightTrim(BuildArea);
    }
    public String getBuildArea() {
        return Str.rightTrim(BuildArea);
    }

    //HouseCertificate
    public void setHouseCertificate(String HouseCertificate) {
        this.HouseCertificate = Str.rightTrim(HouseCertificate);
    }
    public String getHouseCertificate() {
        return Str.rightTrim(HouseCertificate);
    }

    //RiskKind
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    //QuakeFlag
    public void setQuakeFlag(String QuakeFlag) {
        this.QuakeFlag = Str.rightTrim(QuakeFlag);
    }
    public String getQuakeFlag() {
        return Str.rightTrim(QuakeFlag);
    }

    //Remark
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    //Flag
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    


    /**
     * Reads each value through the source's getters, so the copies have passed through
     * Str.rightTrim. A null iSchema throws NullPointerException on the first assignment, before
     * any field changes. If a source getter throws partway through, the fields assigned before it
     * are already overwritten.
     */
    public void setSchema(PrpCmainCovernotePropSchema iSchema) {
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
		// After the call the two objects share only the copied String references. Strings cannot
		// be changed, so a later setter call on either object leaves the other alone.
		this.Flag = iSchema.getFlag();

    }

    
}
