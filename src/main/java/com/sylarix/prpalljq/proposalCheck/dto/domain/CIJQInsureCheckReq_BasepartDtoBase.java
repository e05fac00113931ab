/*
 * Holds the request base part as four strings, each starting as the empty string, so getters never
 * return null before a setter runs. The uuid and sequence-number setters pass their input through
 * StringUtils.rightTrim, while the check-code and answer setters store the value exactly as given.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 投保交强险后获取保单及投保人信息基本部分实体传输对象
 */

public class CIJQInsureCheckReq_BasepartDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String uuid = "";//关联主键

	private String query_Sequence_No = "";//查询流水号

	private String check_Code = "";//校验码
	
	private String answer = "";//应答码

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

	public String getCheck_Code() {
		return check_Code;
	}

	/**
	 * Stores the value untrimmed, unlike setUuid and setQuery_Sequence_No, so trailing characters
	 * reach getCheck_Code unchanged.
	 */
	public void setCheck_Code(String check_Code) {
		this.check_Code = check_Code;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

}
