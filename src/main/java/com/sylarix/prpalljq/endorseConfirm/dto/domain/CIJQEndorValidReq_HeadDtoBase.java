/*
 * Holds the head of an endorsement request: a uuid, a query sequence number, a request type, and
 * the user code and password code sent with it. Each field starts as an empty string, and every
 * setter stores its value through StringUtils.rightTrim.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorValidReq_HeadDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/** uuid **/
	private String uuid = "";

	/** 查询序列号 **/
	private String query_Sequence_No = "";

	/** 请求类型 **/
	private String request_Type = "";

	/** 用户名 **/
	private String userCode = "";

	/** 密码 **/
	private String passWordCode = "";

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
	 * The password code is a plain String field and goes through the same rightTrim step as every
	 * other value in this class.
	 */
	public void setPassWordCode(String passWordCode) {
		this.passWordCode = StringUtils.rightTrim(passWordCode);
	}

	public String getPassWordCode() {
		return this.passWordCode;
	}
}
