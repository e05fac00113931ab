/*
 * Describes one underwriting rule that fired: its outcome, code, name, description and the
 * argument value that triggered it. All five fields are strings that default to empty, and each
 * setter skips null, so a field can be overwritten but never cleared to null.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;

/**
 * 核保结果代码列表
 */
public class RuleInfoDTO implements Serializable {
	
	/**
	 * Changing this id breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = -1398344201062998931L;
	
	/* 规则结果 */
	private String resultType = "";
	/* 规则编码 */
	private String rulecode = "";
	/* 规则名称 */
	private String ruleName = "";
	/* 规则信息描述 */
	private String description = "";
	/* 当触发某条规则时的参数值 */
	private String argument = "";
	
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		if(resultType!=null) this.resultType = resultType;
	}
	public String getRulecode() {
		return rulecode;
	}
	public void setRulecode(String rulecode) {
		if(rulecode!=null) this.rulecode = rulecode;
	}
	public String getRuleName() {
		return ruleName;
	}
	public void setRuleName(String ruleName) {
		if(ruleName!=null) this.ruleName = ruleName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		if(description!=null) this.description = description;
	}
	public String getArgument() {
		return argument;
	}
	public void setArgument(String argument) {
		if(argument!=null) this.argument = argument;
	}

}
