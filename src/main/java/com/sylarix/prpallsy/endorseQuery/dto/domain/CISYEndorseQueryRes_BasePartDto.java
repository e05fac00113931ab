package com.sylarix.prpallsy.endorseQuery.dto.domain;

import java.io.Serializable;

/**
 * 批改查询基本信息 (base part of an endorsement query reply of the commercial insurance platform): the
 * endorsement query number, which the platform page keeps in CIEndorValid.
 */
public class CISYEndorseQueryRes_BasePartDto implements Serializable {
	private static final long serialVersionUID = 1L;

	private String amendQueryNo = "";

	public String getAmendQueryNo() {
		return amendQueryNo;
	}

	public void setAmendQueryNo(String amendQueryNo) {
		// Stored as given: unlike the CIJQ dtos there is no right-trim, and a null is kept.
		this.amendQueryNo = amendQueryNo;
	}
}
