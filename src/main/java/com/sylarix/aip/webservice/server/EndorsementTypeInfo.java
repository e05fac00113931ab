/*
 * Pairs an endorsement number with one endorsement type; an endorsement with several types takes
 * one instance per type in EndorsementInfo's list.
 */
package com.sylarix.aip.webservice.server;

/**
 * 批改类型 of an endorsement sent to the agricultural insurance platform (AIP).
 */
public class EndorsementTypeInfo implements java.io.Serializable {
	private String endorsementNumber;
	private String endorsementType;

	public String getEndorsementNumber() {
		return endorsementNumber;
	}

	public void setEndorsementNumber(String endorsementNumber) {
		this.endorsementNumber = endorsementNumber;
	}

	public String getEndorsementType() {
		return endorsementType;
	}

	public void setEndorsementType(String endorsementType) {
		this.endorsementType = endorsementType;
	}
}
