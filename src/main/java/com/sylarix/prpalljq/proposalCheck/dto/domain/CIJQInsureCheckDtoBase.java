/*
 * Holds one CIJQInsureCheck row as nine text properties with no checks or derived values: each
 * getter returns its field as stored. A value read back is either the initial empty string or the
 * rightTrim result of what was last set, so callers comparing values such as proposalNo or
 * licenseNo need not strip trailing blanks themselves.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 交强险投保查询 (table CIJQInsureCheck): the insure check of a proposal on the compulsory insurance
 * platform.
 * Fields start as "" and their setters right-trim.
 */
public class CIJQInsureCheckDtoBase implements Serializable {
	/**
	 * A fixed value lets copies serialized before a field was added still load. Such a missing
	 * field then reads null, not "", because field initializers do not run on deserialization.
	 */
	private static final long serialVersionUID = 1L;

	private String uuid = "";
	private String demandNo = "";
	private String proposalNo = "";
	private String policyNo = "";
	private String licenseNo = "";
	private String licenseType = "";
	private String engineNo = "";
	private String frameNo = "";
	private String validstatus = "";

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		// For example "A123  " is stored as "A123"; trimming happens only in the setters, never in
		// the getters.
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getDemandNo() {
		return demandNo;
	}

	public void setDemandNo(String demandNo) {
		this.demandNo = StringUtils.rightTrim(demandNo);
	}

	public String getProposalNo() {
		return proposalNo;
	}

	public void setProposalNo(String proposalNo) {
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = StringUtils.rightTrim(licenseNo);
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = StringUtils.rightTrim(licenseType);
	}

	public String getEngineNo() {
		return engineNo;
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = StringUtils.rightTrim(engineNo);
	}

	public String getFrameNo() {
		return frameNo;
	}

	public void setFrameNo(String frameNo) {
		this.frameNo = StringUtils.rightTrim(frameNo);
	}

	public String getValidstatus() {
		return validstatus;
	}

	public void setValidstatus(String validstatus) {
		this.validstatus = StringUtils.rightTrim(validstatus);
	}
}
