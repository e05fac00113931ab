/*
 * Carries one coverage premium item as plain string fields, including a pure risk premium and its
 * flag, with no numeric parsing. Every value passes through Str.rightTrim both when it is stored
 * and when it is read. setSchema copies another instance field by field through its getters.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CICoveragePremiumItemSchema implements Serializable {
	/**
	 * Fixed value, so serialized forms stay readable while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String demandNo;

	private String serialNo;

	private String certiType;

	private String modelCode;

	private String coverageCode;

	/**
	 * Held as text, and no setter parses or validates it as a number.
	 */
	private String pureRiskPremium;

	private String pureRiskPremiumFlag;

	/**
	 * Overwrites every field of this instance with iSchema's values, reading them through the
	 * getters so they are right-trimmed again; a null iSchema raises NullPointerException.
	 */
	public void setSchema(CICoveragePremiumItemSchema iSchema) {
		this.demandNo = iSchema.getDemandNo();
		this.serialNo = iSchema.getSerialNo();
		this.certiType = iSchema.getCertiType();
		this.modelCode = iSchema.getModelCode();
		this.coverageCode = iSchema.getCoverageCode();
		this.pureRiskPremium = iSchema.getPureRiskPremium();
		this.pureRiskPremiumFlag = iSchema.getPureRiskPremiumFlag();
	}

	public String getDemandNo() {
		// Trims on read as well as on write, so values placed by setSchema or any setter come out
		// the same way.
		return Str.rightTrim(this.demandNo);
	}

	public void setDemandNo(String demandNo) {
		this.demandNo = Str.rightTrim(demandNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.serialNo);
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = Str.rightTrim(serialNo);
	}

	public String getCertiType() {
		return Str.rightTrim(this.certiType);
	}

	public void setCertiType(String certiType) {
		this.certiType = Str.rightTrim(certiType);
	}

	public String getModelCode() {
		return Str.rightTrim(this.modelCode);
	}

	public void setModelCode(String modelCode) {
		this.modelCode = Str.rightTrim(modelCode);
	}

	public String getCoverageCode() {
		return Str.rightTrim(this.coverageCode);
	}

	public void setCoverageCode(String coverageCode) {
		this.coverageCode = Str.rightTrim(coverageCode);
	}

	public String getPureRiskPremium() {
		return Str.rightTrim(this.pureRiskPremium);
	}

	public void setPureRiskPremium(String pureRiskPremium) {
		this.pureRiskPremium = Str.rightTrim(pureRiskPremium);
	}

	public String getPureRiskPremiumFlag() {
		return Str.rightTrim(this.pureRiskPremiumFlag);
	}

	public void setPureRiskPremiumFlag(String pureRiskPremiumFlag) {
		this.pureRiskPremiumFlag = Str.rightTrim(pureRiskPremiumFlag);
	}
}
