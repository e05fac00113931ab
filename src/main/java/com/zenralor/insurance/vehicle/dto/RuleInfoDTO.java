/*
 * Holds one rule result as five Strings in a serializable bean: result type, rule code, rule name,
 * description and an argument.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

public class RuleInfoDTO implements Serializable {
	
	private static final long serialVersionUID = 272764524233L;
	/**
	*   结果类型
	*/
	private String resultType = "";
	/**
	*   规则代码
	*/
	private String rulecode = "";
	/**
	*   规则名称
	*/
	private String ruleName = "";
	/**
	*   描述
	*/
	private String description = "";
	/**
	*   参数
	*/
	private String argument = "";


	public String getResultType() {
		return resultType;
	}

	/**
	 * Every setter in this class ignores null, so after construction each getter returns an empty
	 * string rather than null for a field never set.
	 */
	public void setResultType(String resultType) {
		if (resultType != null) {
			this.resultType = resultType;
		}
	}

	public String getRulecode() {
		return rulecode;
	}

	public void setRulecode(String rulecode) {
		if (rulecode != null) {
			this.rulecode = rulecode;
		}
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		if (ruleName != null) {
			this.ruleName = ruleName;
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		if (description != null) {
			this.description = description;
		}
	}

	public String getArgument() {
		return argument;
	}

	/**
	 * The argument is kept as one opaque String; nothing here parses or splits it.
	 */
	public void setArgument(String argument) {
		if (argument != null) {
			this.argument = argument;
		}
	}
}
