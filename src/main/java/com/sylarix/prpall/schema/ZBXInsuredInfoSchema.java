/*
 * Pairs an insured name with its risk container. Both start non-null, as an empty string and a
 * fresh ZBXRiskInfoSchema, so the nested list can be filled without a null check.
 */
package com.sylarix.prpall.schema;

public class ZBXInsuredInfoSchema {

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public ZBXRiskInfoSchema getRiskList() {
		return riskList;
	}

	public void setRiskList(ZBXRiskInfoSchema riskList) {
		this.riskList = riskList;
	}

	// 构造函数
	public ZBXInsuredInfoSchema() {
	}

	private java.lang.String insuredName = "";

	private ZBXRiskInfoSchema riskList = new ZBXRiskInfoSchema();
}
