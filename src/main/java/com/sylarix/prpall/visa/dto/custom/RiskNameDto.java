package com.sylarix.prpall.visa.dto.custom;

/**
 * Unlike CertiNoDto, the getter returns the stored name untrimmed.
 */
public class RiskNameDto {
	/** 险种名称*/
	private String RiskName;
	/**
	 * @return the riskName
	 */
	public String getRiskName() {
		return RiskName;
	}

	/**
	 * @param riskName the riskName to set
	 */
	public void setRiskName(String riskName) {
		RiskName = riskName;
	}
}
