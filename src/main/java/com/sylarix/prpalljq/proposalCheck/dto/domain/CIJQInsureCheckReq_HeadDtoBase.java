/*
 * Carries a request header as five strings: the uuid, query sequence number, request type, user
 * code and password code. Each field starts as the empty string. Every setter stores its argument
 * after passing it through StringUtils.rightTrim, so the getters return the trimmed form rather
 * than the raw input. Beyond these accessors there is no logic, no shared state and no call order
 * to respect.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 投保交强险后获取保单及投保人信息头部信息部分实体传输对象
 */

public class CIJQInsureCheckReq_HeadDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String uuid = "";//关联主键

	private String query_Sequence_No = "";//查询流水号

	private String request_Type = "";//请求类型

	private String userCode = "";//交易系统代码

	private String passwordCode = "";//代码验证码

	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}

	public void setQuery_Sequence_No(String query_Sequence_No) {
		this.query_Sequence_No = StringUtils.rightTrim(query_Sequence_No);
	}

	public String getQuery_Sequence_No() {
		return query_Sequence_No;
	}

	public void setRequest_Type(String request_Type) {
		this.request_Type = StringUtils.rightTrim(request_Type);
	}

	public String getRequest_Type() {
		return request_Type;
	}

	public void setUserCode(String userCode) {
		this.userCode = StringUtils.rightTrim(userCode);
	}

	public String getUserCode() {
		return userCode;
	}

	public void setPasswordCode(String passwordCode) {
		this.passwordCode = StringUtils.rightTrim(passwordCode);
	}

	public String getPasswordCode() {
		return passwordCode;
	}

}
