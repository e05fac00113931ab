/*
 * Carries one rule entry as five serializable strings: type, code, name, description and argument.
 * These entries are what UnderwriteResultDTO collects in its rule list. Each field starts empty
 * and each setter drops null.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit public no-arg constructor creates instances with all
 * five fields empty.
 */
public class RuleInfoDTO implements Serializable {

	/**
	 *	规则信息
	 */
	private static final long serialVersionUID = 272764524233L;
	private String resultType = "";// M规则信息类型 
	private String rulecode = "";//规则编码 
	private String ruleName = "";//规则名称
	private String description = "";// 规则说明
	private String argument = "";// 规则参数

	public String getResultType() {
		return resultType;
	}

	public void setResultType(String resultType) {
		if(resultType != null)
			this.resultType = resultType;
	}

	public String getRulecode() {
		return rulecode;
	}

	public void setRulecode(String rulecode) {
		if(rulecode != null)
			this.rulecode = rulecode;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		if(ruleName != null)
			this.ruleName = ruleName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		if(description != null)
			this.description = description;
	}

	public String getArgument() {
		return argument;
	}

	public void setArgument(String argument) {
		// The argument is kept as raw text. Nothing here parses or checks it against rulecode.
		if(argument != null)
			this.argument = argument;
	}
	
}
