/*
 * Holds the risk entries for one insured in riskLevel, which starts as an empty ArrayList. The
 * setter keeps the caller's list rather than a copy.
 */
package com.sylarix.prpall.schema;

import java.util.ArrayList;

public class ZBXRiskInfoSchema {

	public ArrayList<ZBXRiskListInfoSchema> getRiskLevel() {
		return riskLevel;
	}

	public void setRiskLevel(ArrayList<ZBXRiskListInfoSchema> riskLevel) {
		this.riskLevel = riskLevel;
	}

	// 构造函数
	public ZBXRiskInfoSchema() {
	}

	private java.util.ArrayList<ZBXRiskListInfoSchema> riskLevel = new ArrayList<ZBXRiskListInfoSchema>();
}
