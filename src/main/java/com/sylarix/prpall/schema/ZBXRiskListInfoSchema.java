/*
 * Describes one risk line with a code, a name, a type and two double amounts, amnt and coPrem.
 * Strings default to empty and amounts to 0.0, so an entry that is never filled reads as blank
 * text with zero values.
 */
package com.sylarix.prpall.schema;

public class ZBXRiskListInfoSchema {
	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public String getRiskName() {
		return riskName;
	}

	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}

	public double getAmnt() {
		return amnt;
	}

	public void setAmnt(double amnt) {
		this.amnt = amnt;
	}

	public double getCoPrem() {
		return coPrem;
	}

	public void setCoPrem(double coPrem) {
		this.coPrem = coPrem;
	}

	public String getRiskType() {
		return riskType;
	}

	public void setRiskType(String riskType) {
		this.riskType = riskType;
	}

	private String riskCode = "";
	private String riskName = "";
	private double amnt = 0.0;
	private double coPrem = 0.0;
	private String riskType = "";
}
