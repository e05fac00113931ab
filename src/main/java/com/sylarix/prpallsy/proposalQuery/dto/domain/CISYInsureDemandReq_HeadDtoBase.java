/*
 * Holds four request header text values as a serializable bean. Each value starts as an empty
 * string. Every setter stores the result of StringUtils.rightTrim on its input, and setters are
 * independent, so the order of calls does not matter.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

public class CISYInsureDemandReq_HeadDtoBase implements
		java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private java.lang.String uuid = "";

	/**
	 * The same requestType field and accessor pair is declared on CISYInsureDemandRes_HeadDtoBase.
	 */
	private java.lang.String requestType = "";

	private java.lang.String userCode = "";

	/**
	 * Like the other fields, this value is included in default serialization and is returned by
	 * its getter exactly as stored.
	 */
	private java.lang.String passWordCode = "";

	public CISYInsureDemandReq_HeadDtoBase() {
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

	public void setUserCode(java.lang.String inUserCode) {
		this.userCode = StringUtils.rightTrim(inUserCode);
	}

	public java.lang.String getUserCode() {
		return this.userCode;
	}

	public void setPassWordCode(java.lang.String inPassWordCode) {
		this.passWordCode = StringUtils.rightTrim(inPassWordCode);
	}

	public java.lang.String getPassWordCode() {
		return this.passWordCode;
	}

}
