/*
 * Holds six string criteria for choosing a web page, each starting as an empty string. Every
 * setter ignores a null argument, so no getter ever returns null.
 */
package com.sylarix.prpall.interf;

/**
 * 网页选择条件
 */
public class PrpWebSourceDto{

	// 险类代码
	private String classCode = "";
	// 险种代码
	private String riskCode = "";
	// 单证类型
	private String certiType = "";
	// 批改类型
	private String endorType = "";
	// 网页编码
	private String pageCode = "";
	// 有效状态
	private String validStatus = "";

	public String getClassCode() {
		return classCode;
	}
	public void setClassCode(String classCode) {
		// A null argument leaves the current value unchanged. The other five setters follow the
		// same rule, so a caller can pass values straight through without checking them first.
		if(classCode!=null)this.classCode = classCode;
	}

	public String getRiskCode() {
		return riskCode;
	}
	public void setRiskCode(String riskCode) {
		if(riskCode!=null)this.riskCode = riskCode;
	}

	public String getCertiType() {
		return certiType;
	}
	public void setCertiType(String certiType) {
		if(certiType!=null)this.certiType = certiType;
	}

	public String getEndorType() {
		return endorType;
	}
	public void setEndorType(String endorType) {
		if(endorType!=null)this.endorType = endorType;
	}

	public String getPageCode() {
		return pageCode;
	}
	public void setPageCode(String pageCode) {
		if(pageCode!=null)this.pageCode = pageCode;
	}

	public String getValidStatus() {
		return validStatus;
	}
	public void setValidStatus(String validStatus) {
		if(validStatus!=null)this.validStatus = validStatus;
	}
}
