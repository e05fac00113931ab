/*
 * Carries the response base part: the uuid, query sequence number, renewal flag, check code and an
 * error description. Every field starts as the empty string, and every setter passes its argument
 * through StringUtils.rightTrim before storing it, so the getters return the trimmed form. Unlike
 * the request base part, the check code here is trimmed too.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 投保交强险后获取保单及投保人信息基本部分实体传输对象
 */

public class CIJQInsureCheckRes_BasepartDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String uuid = "";//关联主键

	private String query_Sequence_No = "";//查询流水号

	private String renewal_Flag = "";//续转类别

	private String check_Code = "";//代码验证码

	private String queStion = "";//错误描述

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

	public void setRenewal_Flag(String renewal_Flag) {
		this.renewal_Flag = StringUtils.rightTrim(renewal_Flag);
	}

	public String getRenewal_Flag() {
		return renewal_Flag;
	}

	public void setCheck_Code(String check_Code) {
		this.check_Code = StringUtils.rightTrim(check_Code);
	}

	public String getCheck_Code() {
		return check_Code;
	}

	public void setQueStion(String queStion) {
		this.queStion = StringUtils.rightTrim(queStion);
	}

	public String getQueStion() {
		return queStion;
	}

}
