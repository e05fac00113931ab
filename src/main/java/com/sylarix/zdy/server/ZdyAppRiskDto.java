package com.sylarix.zdy.server;

/**
 * 险种信息 of the agricultural mobile app: a risk and its class. Every field starts empty ("", 0).
 */
public class ZdyAppRiskDto {
	private String riskCode = "";
	private String riskCname = "";
	private String classCode = "";
	private String className = "";

	/**
	 * Setters store null as given, so a getter can return null after it even though every field
	 * started as "".
	 */
	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public String getRiskCname() {
		return riskCname;
	}

	public void setRiskCname(String riskCname) {
		this.riskCname = riskCname;
	}

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
