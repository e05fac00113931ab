/*
 * Keeps sixteen text values of a property record in private fields, layered over
 * PrpTmainPropSchema. Every setter stores its argument after Str.rightTrim, and every getter
 * passes the stored value through Str.rightTrim again before returning it. setSchema fills an
 * instance by calling another instance's getters, so an object can be built either field by field
 * or copied in one step from one that is already filled.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCmainPropSchema extends PrpTmainPropSchema implements Serializable {

	/**
	 * Each field starts as the empty string, and only the setters and setSchema below write to it.
	 */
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

	private String BuildArea = "";

	private String HouseCertificate = "";

	private String RiskKind = "";

	private String QuakeFlag = "";

	private String Remark = "";

	private String Flag = "";

	/**
	 * Trimming on both write and read means a value assigned directly by setSchema still goes
	 * through Str.rightTrim when it is read back.
	 */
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

	/**
	 * The build area is kept as text like every other value here; nothing parses or checks it as a
	 * number.
	 */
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
	 * Assigns all sixteen fields from iSchema's getters, so the copy holds the trimmed values. A
	 * null iSchema throws NullPointerException at the first getter call, before any field changes,
	 * and fields of the parent class are left as they were.
	 */
	public void setSchema(PrpCmainPropSchema iSchema) {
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
		this.Flag = iSchema.getFlag();
	}

}
