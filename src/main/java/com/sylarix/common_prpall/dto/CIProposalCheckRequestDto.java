/*
 * Holds the strings for one check request: provider and risk codes, a query sequence number, a
 * check code and the reply to a check question. Each field starts as "", so the getters return
 * non-null until a setter stores null.
 */
package com.sylarix.common_prpall.dto;

public class CIProposalCheckRequestDto {
	private String centerCode="";//	交强险提供商
	private String riskCode="";//	险种代码
	private String query_Sequence_No="";//	征信的唯一编码
	private String check_Code="";//	核保信息校验代码
	private String answer="";//	核保校验问题的回复

	public String getCenterCode() {
		return centerCode;
	}
	public void setCenterCode(String centerCode) {
		this.centerCode = centerCode;
	}
	public String getRiskCode() {
		return riskCode;
	}
	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}
	public String getQuery_Sequence_No() {
		return query_Sequence_No;
	}
	public void setQuery_Sequence_No(String query_Sequence_No) {
		this.query_Sequence_No = query_Sequence_No;
	}
	public String getCheck_Code() {
		return check_Code;
	}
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
