/*
 * Holds sixteen values as a serializable JavaBean: fifteen strings defaulting to "" and one double
 * area defaulting to 0. Each string setter stores StringUtils.rightTrim's result, and each getter
 * returns its own field. No method reads any other field, so calls can come in any order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCmainPropDtoBase implements Serializable {

	/**
	 * Fixed at 1, so adding a field keeps older serialized forms readable; fields missing from
	 * such a stream deserialize as null or 0, because the initializers are not rerun.
	 */
	private static final long serialVersionUID = 1L;

		private String policyNo = ""; //保单号
		private String riskCode = ""; //险种代码
		private String possessNature = ""; //占有性质
		private String businessSource = ""; //业务来源
		private String businessSort = ""; //业务种类
		private String businessCode = ""; //特殊业务代码
		private String businessDetail = ""; //特殊业务明细
		private String businessSite = ""; //业务地点
		private String insureArea = ""; //投保区域
		private String structure = ""; //建筑结构
		/**
		 * The area is a bare double; no unit is recorded, and neither negative values nor NaN are
		 * rejected.
		 */
		private double buildArea = 0; //建筑面积
		private String houseCertificate = ""; //是否有产权证
		private String riskKind = ""; //风险情况
		private String quakeFlag = ""; //地震标志
		private String remark = ""; //备注
		private String flag = ""; //保单状态

	/**
	 * The stored value is whatever rightTrim returns, so reading it back may not equal the
	 * argument; PrpCmainPropDto inherits this behaviour unchanged.
	 */
	public void setPolicyNo(String policyNo){
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo(){
		return this.policyNo;
	}
	public void setRiskCode(String riskCode){
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode(){
		return this.riskCode;
	}
	public void setPossessNature(String possessNature){
		this.possessNature = StringUtils.rightTrim(possessNature);
	}

	public String getPossessNature(){
		return this.possessNature;
	}
	public void setBusinessSource(String businessSource){
		this.businessSource = StringUtils.rightTrim(businessSource);
	}

	public String getBusinessSource(){
		return this.businessSource;
	}
	public void setBusinessSort(String businessSort){
		this.businessSort = StringUtils.rightTrim(businessSort);
	}

	public String getBusinessSort(){
		return this.businessSort;
	}
	public void setBusinessCode(String businessCode){
		this.businessCode = StringUtils.rightTrim(businessCode);
	}

	public String getBusinessCode(){
		return this.businessCode;
	}
	public void setBusinessDetail(String businessDetail){
		this.businessDetail = StringUtils.rightTrim(businessDetail);
	}

	public String getBusinessDetail(){
		return this.businessDetail;
	}
	public void setBusinessSite(String businessSite){
		this.businessSite = StringUtils.rightTrim(businessSite);
	}

	public String getBusinessSite(){
		return this.businessSite;
	}
	public void setInsureArea(String insureArea){
		this.insureArea = StringUtils.rightTrim(insureArea);
	}

	public String getInsureArea(){
		return this.insureArea;
	}
	public void setStructure(String structure){
		this.structure = StringUtils.rightTrim(structure);
	}

	public String getStructure(){
		return this.structure;
	}
	/**
	 * Stored exactly as passed, unlike the string setters around it, which all go through
	 * rightTrim.
	 */
	public void setBuildArea(double buildArea){
		this.buildArea = buildArea;
	}

	public double getBuildArea(){
		return this.buildArea;
	}
	public void setHouseCertificate(String houseCertificate){
		this.houseCertificate = StringUtils.rightTrim(houseCertificate);
	}

	public String getHouseCertificate(){
		return this.houseCertificate;
	}
	public void setRiskKind(String riskKind){
		this.riskKind = StringUtils.rightTrim(riskKind);
	}

	public String getRiskKind(){
		return this.riskKind;
	}
	public void setQuakeFlag(String quakeFlag){
		this.quakeFlag = StringUtils.rightTrim(quakeFlag);
	}

	public String getQuakeFlag(){
		return this.quakeFlag;
	}
	public void setRemark(String remark){
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark(){
		return this.remark;
	}
	/**
	 * The status text is trimmed but not checked against any list of allowed codes.
	 */
	public void setFlag(String flag){
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag(){
		return this.flag;
	}
}
