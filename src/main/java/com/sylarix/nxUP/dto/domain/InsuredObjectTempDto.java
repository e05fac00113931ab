package com.sylarix.nxUP.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: dto InsuredObjectTempDto (保险标的 copy of the data sent to the agricultural platform)</p>
 */
public class InsuredObjectTempDto extends InsuredObjectTempDtoBase implements Serializable {
	/**
	 * Fixed at 1. A stream from a class without policyNo still reads, but the field then comes
	 * back null: deserialization skips the "" initializer.
	 */
	private static final long serialVersionUID = 1L;

	/** 保单号 of the policy the row belongs to. */
	private String policyNo = "";

	/**
	 * PolicyNo lives here, not in the base dto; DBInsuredObjectTempBase binds and reads it as
	 * column 5.
	 */
	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
}
