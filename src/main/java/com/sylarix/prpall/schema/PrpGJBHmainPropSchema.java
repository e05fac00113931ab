/*
 * Holds a flat, serializable record of seventeen string fields. Each field is stored through
 * Str.rightTrim when set and passed through it again when read. Unlike the loan record in the same
 * package, it has no date fields and no ChgDate formatting, so every setter and getter follows one
 * pattern. setSchema is the only method that touches more than one field: it overwrites all
 * seventeen from another instance. Setters can be called in any order, and instances share no
 * state.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJBHmainPropSchema implements Serializable {
	/**
	 * All fields start as non-null empty strings, so a fresh instance can be read or used as a
	 * setSchema source before any setter is called.
	 */
	private String Flag = "";
	private String Remark = "";
	private String QuakeFlag = "";
	private String RiskKind = "";
	private String HouseCertificate = "";
	private String BuildArea = "";
	private String Structure = "";
	private String InsureArea = "";
	private String BusinessSite = "";
	private String BusinessDetail = "";
	private String BusinessCode = "";
	private String BusinessSort = "";
	private String BusinessSource = "";
	private String PossessNature = "";
	private String RiskCode = "";
	private String PolicyNo = "";
	private String EndorseNo = "";

	/**
	 * Every setter in this class stores its argument after Str.rightTrim, and every getter applies
	 * Str.rightTrim again on read. No field is parsed or checked against a range, so
	 * numeric-looking values such as BuildArea and InsureArea are kept as text.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setQuakeFlag(String QuakeFlag) {
		this.QuakeFlag = Str.rightTrim(QuakeFlag);
	}

	public String getQuakeFlag() {
		return Str.rightTrim(this.QuakeFlag);
	}

	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	public String getRiskKind() {
		return Str.rightTrim(this.RiskKind);
	}

	public void setHouseCertificate(String HouseCertificate) {
		this.HouseCertificate = Str.rightTrim(HouseCertificate);
	}

	public String getHouseCertificate() {
		return Str.rightTrim(this.HouseCertificate);
	}

	public void setBuildArea(String BuildArea) {
		this.BuildArea = Str.rightTrim(BuildArea);
	}

	public String getBuildArea() {
		return Str.rightTrim(this.BuildArea);
	}

	public void setStructure(String Structure) {
		this.Structure = Str.rightTrim(Structure);
	}

	public String getStructure() {
		return Str.rightTrim(this.Structure);
	}

	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}

	public String getInsureArea() {
		return Str.rightTrim(this.InsureArea);
	}

	public void setBusinessSite(String BusinessSite) {
		this.BusinessSite = Str.rightTrim(BusinessSite);
	}

	public String getBusinessSite() {
		return Str.rightTrim(this.BusinessSite);
	}

	public void setBusinessDetail(String BusinessDetail) {
		this.BusinessDetail = Str.rightTrim(BusinessDetail);
	}

	public String getBusinessDetail() {
		return Str.rightTrim(this.BusinessDetail);
	}

	public void setBusinessCode(String BusinessCode) {
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}

	public String getBusinessCode() {
		return Str.rightTrim(this.BusinessCode);
	}

	public void setBusinessSort(String BusinessSort) {
		this.BusinessSort = Str.rightTrim(BusinessSort);
	}

	public String getBusinessSort() {
		return Str.rightTrim(this.BusinessSort);
	}

	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}

	public String getBusinessSource() {
		return Str.rightTrim(this.BusinessSource);
	}

	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}

	public String getPossessNature() {
		return Str.rightTrim(this.PossessNature);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	/**
	 * Copies all seventeen fields from iSchema through its getters, so each value passes through
	 * Str.rightTrim once more. A null iSchema throws NullPointerException at the first getter,
	 * before any field here changes.
	 */
	public void setSchema(PrpGJBHmainPropSchema iSchema) {
		this.Flag = iSchema.getFlag();
		this.Remark = iSchema.getRemark();
		this.QuakeFlag = iSchema.getQuakeFlag();
		this.RiskKind = iSchema.getRiskKind();
		this.HouseCertificate = iSchema.getHouseCertificate();
		this.BuildArea = iSchema.getBuildArea();
		this.Structure = iSchema.getStructure();
		this.InsureArea = iSchema.getInsureArea();
		this.BusinessSite = iSchema.getBusinessSite();
		this.BusinessDetail = iSchema.getBusinessDetail();
		this.BusinessCode = iSchema.getBusinessCode();
		this.BusinessSort = iSchema.getBusinessSort();
		this.BusinessSource = iSchema.getBusinessSource();
		this.PossessNature = iSchema.getPossessNature();
		this.RiskCode = iSchema.getRiskCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.EndorseNo = iSchema.getEndorseNo();
	}
}
