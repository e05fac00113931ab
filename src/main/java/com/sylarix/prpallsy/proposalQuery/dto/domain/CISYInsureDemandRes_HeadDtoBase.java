/*
 * Holds five response header text values as a serializable bean. Each value starts as an empty
 * string, and each setter stores StringUtils.rightTrim of its input. responseCode, errorCode and
 * errorMessage are separate fields, and nothing here keeps them consistent with each other, so
 * each must be set on its own.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

public class CISYInsureDemandRes_HeadDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private java.lang.String uuid = "";

	private java.lang.String requestType = "";

	private java.lang.String responseCode = "";

	/**
	 * An empty errorCode is also the initial value, so "" cannot distinguish "never set" from "set
	 * to empty".
	 */
	private java.lang.String errorCode = "";

	private java.lang.String errorMessage = "";

	public CISYInsureDemandRes_HeadDtoBase() {
		super();
	}

	public void setUuid(java.lang.String inUuid) {
		this.uuid = StringUtils.rightTrim(inUuid);
	}

	public java.lang.String getUuid() {
		return this.uuid;
	}

	public void setRequestType(java.lang.String inRequestType) {
		this.requestType = StringUtils.rightTrim(inRequestType);
	}

	public java.lang.String getRequestType() {
		return this.requestType;
	}

	public void setResponseCode(java.lang.String inResponseCode) {
		this.responseCode = StringUtils.rightTrim(inResponseCode);
	}

	public java.lang.String getResponseCode() {
		return this.responseCode;
	}

	public void setErrorCode(java.lang.String inErrorCode) {
		this.errorCode = StringUtils.rightTrim(inErrorCode);
	}

	public java.lang.String getErrorCode() {
		return this.errorCode;
	}

	public void setErrorMessage(java.lang.String inErrorMessage) {
		this.errorMessage = StringUtils.rightTrim(inErrorMessage);
	}

	public java.lang.String getErrorMessage() {
		return this.errorMessage;
	}

}
