/*
 * Holds the head section of an insure-demand request: a sequence number, a request type and user
 * credentials, all as strings. Each setter stores the StringUtils.rightTrim result of its
 * argument, and each getter returns the stored field unchanged.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureDemandReq_HeadDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	private String uuid = "";
	/**通讯凭证号*/
	private String query_Sequence_No = "";
	/**请求类型*/
	private String request_Type = "";
	/**用户名*/
	private String userCode = "";
	/**用户密码*/
	private String passwordCode = "";
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}
	public String getUuid() {
		return this.uuid;
	}
	public void setQuery_Sequence_No(String query_Sequence_No) {
		this.query_Sequence_No = StringUtils.rightTrim(query_Sequence_No);
	}
	public String getQuery_Sequence_No() {
		return this.query_Sequence_No;
	}
	public void setRequest_Type(String request_Type) {
		this.request_Type = StringUtils.rightTrim(request_Type);
	}
	public String getRequest_Type() {
		return this.request_Type;
	}
	public void setUserCode(String userCode) {
		this.userCode = StringUtils.rightTrim(userCode);
	}
	public String getUserCode() {
		return this.userCode;
	}
	/**
	 * The password sits in a plain String field and goes through the same rightTrim call as the
	 * user code.
	 */
	public void setPasswordCode(String passwordCode) {
		this.passwordCode = StringUtils.rightTrim(passwordCode);
	}
	public String getPasswordCode() {
		return this.passwordCode;
	}
}
