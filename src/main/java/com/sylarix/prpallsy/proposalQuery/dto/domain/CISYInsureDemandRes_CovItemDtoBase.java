/*
 * Holds a text coverageCode and an int serialno, plus uuid, as a serializable bean. Text fields
 * start empty and have their setters store StringUtils.rightTrim of the input. serialno starts at
 * 0.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

public class CISYInsureDemandRes_CovItemDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private java.lang.String uuid = "";

	private java.lang.String coverageCode = "";

	/**
	 * serialno has no range check, and 0 is both its default and a value the setter can store.
	 */
	private int serialno = 0;

	public CISYInsureDemandRes_CovItemDtoBase() {
		super();
	}

	public void setUuid(java.lang.String inUuid) {
		this.uuid = StringUtils.rightTrim(inUuid);
	}

	public java.lang.String getUuid() {
		return this.uuid;
	}

	public void setCoverageCode(java.lang.String inCoverageCode) {
		this.coverageCode = StringUtils.rightTrim(inCoverageCode);
	}

	public java.lang.String getCoverageCode() {
		return this.coverageCode;
	}

	public void setSerialno(int inSerialno) {
		this.serialno = inSerialno;
	}

	public int getSerialno() {
		return this.serialno;
	}

}
