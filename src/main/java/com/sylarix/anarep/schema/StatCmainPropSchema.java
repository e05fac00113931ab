/*
 * Holds one property record as string fields, with no date handling. Every setter stores its
 * argument through Str.rightTrim, and every getter returns the field through Str.rightTrim again.
 * The constructor starts each field as an empty string. setSchema fills this object from another
 * one by reading each value from the source's getters, so copying relies on the getters and
 * bypasses the setters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatCmainPropSchema implements Serializable {
	// @Field
	// 保单号码
	private String CertiNo;

	// 证件类型
	private String CertiType;

	// 保险单号码
	private String PolicyNo;

	// 险种
	private String RiskCode;

	// 占有性质
	private String PossessNature;

	// 业务来源
	private String BusinessSource;

	// 业务类别
	private String BusinessSort;

	// 业务代码
	private String BusinessCode;

	// 业务详细
	private String BusinessDetail;

	// 坐落位置
	private String BusinessSite;

	/**
	 * Unlike its neighbours it has no descriptive note, but it is handled like every other field:
	 * it starts as "", is set and read through Str.rightTrim, and is copied by setSchema.
	 */
	private String InsureArea;

	// 建筑物结构
	private String Structure;

	// 建筑面积
	private String BuildArea;

	// 产权证编号
	private String HouseCertificate;

	// 险类
	private String RiskKind;

	// 地震保险标志
	private String QuakeFlag;

	// 附注
	private String Remark;
	
	// 有效标志位 
	private String Flag;

	/**
	 * Every field starts as an empty string rather than null, so a getter called before any setter
	 * passes "" to Str.rightTrim.
	 */
	public StatCmainPropSchema() {
		CertiNo = "";
		CertiType = "";
		PolicyNo = "";
		RiskCode = "";
		PossessNature = "";
		BusinessSource = "";
		BusinessSort = "";
		BusinessCode = "";
		BusinessDetail = "";
		BusinessSite = "";
		InsureArea = "";
		Structure = "";
		BuildArea = "";
		HouseCertificate = "";
		RiskKind = "";
		QuakeFlag = "";
		Remark = "";
		Flag = "";
	}

	/**
	 * This setter shows the pattern every setter in this class uses: Str.rightTrim on the way in,
	 * and again in the getter on the way out.
	 */
	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(CertiType);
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

	/**
	 * The area stays as text; nothing here parses it or checks that it is numeric.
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
	 * The flag is stored as free text; no value is checked against a fixed set.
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
	 * Replaces every field with the source's getter results. A null iSchema throws
	 * NullPointerException before any field changes. Passing this object itself is harmless, since
	 * each field is reassigned from its own getter.
	 */
	public void setSchema(StatCmainPropSchema iSchema) {
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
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
		// Flag is copied last. A new field needs its own line here, or copies keep their previous
		// value for it.
		this.Flag = iSchema.getFlag();
	}

}
