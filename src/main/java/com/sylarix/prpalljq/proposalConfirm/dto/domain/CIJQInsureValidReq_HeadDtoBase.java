/*
 * Carries the header of a validation request: the user identity, the query and confirm batch
 * numbers, the request type and login credentials. Each setter stores its argument after
 * StringUtils.rightTrim, and each getter returns the stored value. The fields are independent, so
 * no call order is required.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureValidReq_HeadDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty string, as the other fields do, so an unset value reads back as "".
	 */
	private String uuid = "";		//用户代码
	private String query_Sequence_No = "";		//核保查询批次号
	private String confirm_Sequence_No = "";		//核保确认批次号
	private String request_Type = "";		//数据请求类型
	/**
	 * Separate from uuid even though both carry the same label, so setting one leaves the other
	 * unchanged.
	 */
	private String userCode = "";		//用户代码
	private String passwordCode = "";		//用户密码
	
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
	public void setConfirm_Sequence_No(String confirm_Sequence_No) {
		this.confirm_Sequence_No = StringUtils.rightTrim(confirm_Sequence_No);
	}
	public String getConfirm_Sequence_No() {
		return this.confirm_Sequence_No;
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
	 * Goes through the same StringUtils.rightTrim step as every other setter before it is stored.
	 */
	public void setPasswordCode(String passwordCode) {
		this.passwordCode = StringUtils.rightTrim(passwordCode);
	}
	public String getPasswordCode() {
		return this.passwordCode;
	}
}
