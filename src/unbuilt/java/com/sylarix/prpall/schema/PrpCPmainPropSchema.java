/*
 * Holds a property record as string fields, extending PrpTmainPropSchema and marked Serializable.
 * Each setter stores Str.rightTrim of its argument in a single statement, and each getter returns
 * Str.rightTrim of the stored value. setSchema copies another instance through those getters, so
 * copied values pass through rightTrim again. No field gets date or numeric handling, so all
 * members follow the same trim-in, trim-out pattern.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainPropSchema extends PrpTmainPropSchema implements Serializable{
	
	/**
	 * Each of the 16 fields starts as "" rather than null. All values, including BuildArea and
	 * InsureArea, are held as text with no numeric check.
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
	 * Stores the rightTrim result directly without reassigning the parameter; every setter in this
	 * class does the same.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	
	/**
	 * The value is trimmed again on read, so fields filled by setSchema also pass through
	 * rightTrim on the way out.
	 */
	public String getPolicyNo(){
		return Str.rightTrim(this.PolicyNo);
	}
	
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	
	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}
	
	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}
	
	public String getPossessNature(){
		return Str.rightTrim(this.PossessNature);
	}
	
	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}
	
	public String getBusinessSource(){
		return Str.rightTrim(this.BusinessSource);
	}
	
	public void setBusinessSort(String BusinessSort) {
		this.BusinessSort = Str.rightTrim(BusinessSort);
	}
	
	public String getBusinessSort(){
		return Str.rightTrim(this.BusinessSort);
	}
	
	public void setBusinessCode(String BusinessCode) {
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}
	
	public String getBusinessCode(){
		return Str.rightTrim(this.BusinessCode);
	}
	
	public void setBusinessDetail(String BusinessDetail) {
		this.BusinessDetail = Str.rightTrim(BusinessDetail);
	}
	
	public String getBusinessDetail(){
		return Str.rightTrim(this.BusinessDetail);
	}
	
	public void setBusinessSite(String BusinessSite) {
		this.BusinessSite = Str.rightTrim(BusinessSite);
	}
	
	public String getBusinessSite(){
		return Str.rightTrim(this.BusinessSite);
	}
	
	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}
	
	public String getInsureArea(){
		return Str.rightTrim(this.InsureArea);
	}
	
	public void setStructure(String Structure) {
		this.Structure = Str.rightTrim(Structure);
	}
	
	public String getStructure(){
		return Str.rightTrim(this.Structure);
	}
	
	public void setBuildArea(String BuildArea) {
		this.BuildArea = Str.rightTrim(BuildArea);
	}
	
	public String getBuildArea(){
		return Str.rightTrim(this.BuildArea);
	}
	
	public void setHouseCertificate(String HouseCertificate) {
		this.HouseCertificate = Str.rightTrim(HouseCertificate);
	}
	
	public String getHouseCertificate(){
		return Str.rightTrim(this.HouseCertificate);
	}
	
	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}
	
	public String getRiskKind(){
		return Str.rightTrim(this.RiskKind);
	}
	
	/**
	 * No set of allowed values is enforced for QuakeFlag or Flag; any string is kept after
	 * trimming.
	 */
	public void setQuakeFlag(String QuakeFlag) {
		this.QuakeFlag = Str.rightTrim(QuakeFlag);
	}
	
	public String getQuakeFlag(){
		return Str.rightTrim(this.QuakeFlag);
	}
	
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}
	
	public String getRemark(){
		return Str.rightTrim(this.Remark);
	}
	
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}
	
	/**
	 * Copies the 16 fields of iSchema through its getters, overwriting every local field in
	 * declaration order. A null iSchema throws NullPointerException on the first getter call.
	 * Fields of the parent class are not assigned by this method.
	 */
	public void setSchema(PrpCPmainPropSchema iSchema) {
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
