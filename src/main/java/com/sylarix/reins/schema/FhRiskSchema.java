/*
 * Links one treaty number to one risk code as two text fields; null or empty input is stored as
 * "", so neither getter returns null.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * 涉及险种表
 */
public class FhRiskSchema implements Serializable {
	/** 合约编号 */
	private String TreatyNo;
	/** 险种代码 */
	private String RiskCode;

	public FhRiskSchema() {
		TreatyNo = "";
		RiskCode = "";
	}

	public void setTreatyNo(String aTreatyNo) {
		if (aTreatyNo == null || aTreatyNo.length() == 0) {
			TreatyNo = "";
		} else {
			TreatyNo = aTreatyNo;
		}
	}

	public String getTreatyNo() {
		return TreatyNo;
	}

	public void setRiskCode(String aRiskCode) {
		if (aRiskCode == null || aRiskCode.length() == 0) {
			RiskCode = "";
		} else {
			RiskCode = aRiskCode;
		}
	}

	public String getRiskCode() {
		return RiskCode;
	}

	/**
	 * Replaces both fields with the source's values; a null iSchema throws NullPointerException.
	 */
	public void setSchema(FhRiskSchema iSchema) {
		this.TreatyNo = iSchema.getTreatyNo();
		this.RiskCode = iSchema.getRiskCode();
	}
}
