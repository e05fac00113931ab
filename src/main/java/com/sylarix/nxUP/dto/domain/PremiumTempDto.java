package com.sylarix.nxUP.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: dto PremiumTempDto (保费 copy of the data sent to the agricultural platform)</p>
 */
public class PremiumTempDto extends PremiumTempDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 保单号 of the policy the row belongs to. */
	private String policyNo = "";

	/**
	 * PolicyNo lives in this subclass, not the base dto. It starts as "" when never set.
	 */
	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
}
