/*
 * Carries the response head: key, request type, response code, error code and error message. Every
 * field starts as an empty string, and every setter stores its argument after
 * StringUtils.rightTrim. A head that was never filled in therefore reads back as empty strings
 * rather than null.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYProposalCfRes_HeadDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	private String uuid = "";// 主键

	private String requestType = "";// 请求类型

	/**
	 * Set independently of the error fields below; nothing here ties a response code to an error
	 * code or message.
	 */
	private String responseCode = "";// 应答信息代码

	private String errorCode = "";// 错误代码

	private String errorMessage = "";// 错误信息

	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}

	public void setRequestType(String requestType) {
		this.requestType = StringUtils.rightTrim(requestType);
	}

	public String getRequestType() {
		return requestType;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = StringUtils.rightTrim(responseCode);
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = StringUtils.rightTrim(errorCode);
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = StringUtils.rightTrim(errorMessage);
	}

	public String getErrorMessage() {
		return errorMessage;
	}

}
