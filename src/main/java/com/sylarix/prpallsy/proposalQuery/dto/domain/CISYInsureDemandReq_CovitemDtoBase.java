/*
 * Serializable holder for one coverage item in a request: a uuid, two coverage codes, a sum
 * insured and a serial number. The three strings pass through StringUtils.rightTrim and default to
 * "". The two numbers default to 0 and are stored without checks.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureDemandReq_CovitemDtoBase implements
		Serializable {
	private static final long serialVersionUID = 1L;

	// class member variables

	private String uuid = ""; // UUID

	private String coverageClassCode = ""; // 险种编码

	private String coveragecode = ""; // 险别编码

	private double sumLimit = 0D; // 保险金额

	/**
	 * 0 is also the default, so an item whose number was never set cannot be told apart from one
	 * numbered 0.
	 */
	private int serialno = 0; // 特约序号

	// constractor

	public CISYInsureDemandReq_CovitemDtoBase() {
	}

	// setter methods

	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public void setCoverageClassCode(String coverageClassCode) {
		this.coverageClassCode = StringUtils.rightTrim(coverageClassCode);
	}

	public void setCoveragecode(String coveragecode) {
		this.coveragecode = StringUtils.rightTrim(coveragecode);
	}

	public void setSumLimit(double sumLimit) {
		this.sumLimit = sumLimit;
	}

	public void setSerialno(int serialno) {
		this.serialno = serialno;
	}

	// getter methods

	public String getUuid() {
		return uuid;
	}

	public String getCoverageClassCode() {
		return coverageClassCode;
	}

	public String getCoveragecode() {
		return coveragecode;
	}

	public double getSumLimit() {
		return sumLimit;
	}

	public int getSerialno() {
		return serialno;
	}

}
