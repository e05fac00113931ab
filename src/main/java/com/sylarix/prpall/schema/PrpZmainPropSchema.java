/*
 * Holds one staged record as seventeen String fields, each starting as an empty string. Every
 * field is private here and each has its own accessor pair in this class, so values written
 * through these methods live in this class's fields rather than in any same-named state of
 * PrpTmainPropSchema. Setters store the result of Str.rightTrim, and getters pass the stored value
 * through Str.rightTrim again, so a value is normalized when written and again when read.
 * setSchema fills a whole record from another instance by reading its getters field by field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * 描述: 暂存主表-企财险
 * </p>
 */
public class PrpZmainPropSchema extends PrpTmainPropSchema implements
        Serializable {
	/** 报案暂存号 */
	private String ProvisonalNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 业务性质 */
	private String PossessNature = "";

	/** 业务来源 */
	private String BusinessSource = "";

	/** 业务种类 */
	private String BusinessSort = "";

	/** 保险商品代码 */
	private String BusinessCode = "";

	/** 保险商品名称 */
	private String BusinessDetail = "";

	/** 业务场所 */
	private String BusinessSite = "";

	/** 承保区域 */
	private String InsureArea = "";

	/** 建筑结构 */
	private String Structure = "";

	/** 建筑面积 */
	private String BuildArea = "";

	/** 房屋权证类型 */
	private String HouseCertificate = "";

	/** 险种 */
	private String RiskKind = "";

	/** 是否涉及地震 */
	private String QuakeFlag = "";

	/** 建筑等级 */
	private String BuildGrade = "";

	/** 备注 */
	private String Remark = "";

	/** 标志 */
	private String Flag = "";

	public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
	}

	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	@Override
	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}

	@Override
	public String getPossessNature() {
		return Str.rightTrim(this.PossessNature);
	}

	@Override
	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}

	@Override
	public String getBusinessSource() {
		return Str.rightTrim(this.BusinessSource);
	}

	@Override
	public void setBusinessSort(String BusinessSort) {
		this.BusinessSort = Str.rightTrim(BusinessSort);
	}

	@Override
	public String getBusinessSort() {
		return Str.rightTrim(this.BusinessSort);
	}

	@Override
	public void setBusinessCode(String BusinessCode) {
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}

	@Override
	public String getBusinessCode() {
		return Str.rightTrim(this.BusinessCode);
	}

	@Override
	public void setBusinessDetail(String BusinessDetail) {
		this.BusinessDetail = Str.rightTrim(BusinessDetail);
	}

	@Override
	public String getBusinessDetail() {
		return Str.rightTrim(this.BusinessDetail);
	}

	@Override
	public void setBusinessSite(String BusinessSite) {
		this.BusinessSite = Str.rightTrim(BusinessSite);
	}

	@Override
	public String getBusinessSite() {
		return Str.rightTrim(this.BusinessSite);
	}

	@Override
	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}

	@Override
	public String getInsureArea() {
		return Str.rightTrim(this.InsureArea);
	}

	@Override
	public void setStructure(String Structure) {
		this.Structure = Str.rightTrim(Structure);
	}

	@Override
	public String getStructure() {
		return Str.rightTrim(this.Structure);
	}

	@Override
	public void setBuildArea(String BuildArea) {
		this.BuildArea = Str.rightTrim(BuildArea);
	}

	@Override
	public String getBuildArea() {
		return Str.rightTrim(this.BuildArea);
	}

	@Override
	public void setHouseCertificate(String HouseCertificate) {
		this.HouseCertificate = Str.rightTrim(HouseCertificate);
	}

	@Override
	public String getHouseCertificate() {
		return Str.rightTrim(this.HouseCertificate);
	}

	@Override
	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	@Override
	public String getRiskKind() {
		return Str.rightTrim(this.RiskKind);
	}

	@Override
	public void setQuakeFlag(String QuakeFlag) {
		this.QuakeFlag = Str.rightTrim(QuakeFlag);
	}

	@Override
	public String getQuakeFlag() {
		return Str.rightTrim(this.QuakeFlag);
	}

	@Override
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Copies all seventeen fields from iSchema by reading its getters, so each value arrives
	 * already passed through Str.rightTrim. The fields are assigned directly rather than through
	 * this class's setters. A null iSchema throws NullPointerException at the first getter call,
	 * before any field is changed. A subclass instance may also be passed, and its own getters are
	 * then used.
	 */
	public void setSchema(PrpZmainPropSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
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
		// BuildGrade is copied last even though its field is declared before Remark and Flag. Each
		// assignment is independent, so the order has no effect on the result.
		this.BuildGrade = iSchema.getBuildGrade();
	}

	@Override
	public String getBuildGrade() {
		return Str.rightTrim(this.BuildGrade);
	}

	/**
	 * The parameter is lowercase, so the bare name BuildGrade on the next line refers to this
	 * class's private field, not to the parameter.
	 */
	@Override
	public void setBuildGrade(String buildGrade) {
		BuildGrade = Str.rightTrim(buildGrade);
	}

}
