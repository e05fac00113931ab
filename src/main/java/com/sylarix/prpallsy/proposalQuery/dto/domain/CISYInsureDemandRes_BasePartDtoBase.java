/*
 * Holds six response text values as a serializable bean, each starting as an empty string. Every
 * setter except setQueryPastDate stores StringUtils.rightTrim of its input, and setQueryPastDate
 * stores its argument unchanged. Each accessor touches only its own field, so values can be set
 * and read in any order.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

public class CISYInsureDemandRes_BasePartDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private java.lang.String uuid = "";

	private java.lang.String querySequenceNo = "";

	private java.lang.String queryPastDate = "";

	private java.lang.String renewalFlag = "";

	private java.lang.String checkCode = "";

	private java.lang.String question = "";

	public CISYInsureDemandRes_BasePartDtoBase() {
		super();
	}

	public void setUuid(java.lang.String inUuid) {
		this.uuid = StringUtils.rightTrim(inUuid);
	}

	public java.lang.String getUuid() {
		return this.uuid;
	}

	public void setQuerySequenceNo(java.lang.String inQuerySequenceNo) {
		this.querySequenceNo = StringUtils.rightTrim(inQuerySequenceNo);
	}

	public java.lang.String getQuerySequenceNo() {
		return this.querySequenceNo;
	}

	/**
	 * Unlike the other setters here, this one applies no rightTrim, so a null argument is stored
	 * and later returned by getQueryPastDate.
	 */
	public void setQueryPastDate(java.lang.String inQueryPastDate) {
		this.queryPastDate = inQueryPastDate;
	}

	public java.lang.String getQueryPastDate() {
		return this.queryPastDate;
	}

	public void setRenewalFlag(java.lang.String inRenewalFlag) {
		this.renewalFlag = StringUtils.rightTrim(inRenewalFlag);
	}

	public java.lang.String getRenewalFlag() {
		return this.renewalFlag;
	}

	public void setCheckCode(java.lang.String inCheckCode) {
		this.checkCode = StringUtils.rightTrim(inCheckCode);
	}

	public java.lang.String getCheckCode() {
		return this.checkCode;
	}

	public void setQuestion(java.lang.String inQuestion) {
		this.question = StringUtils.rightTrim(inQuestion);
	}

	public java.lang.String getQuestion() {
		return this.question;
	}

}
