/*
 * Holds one rule's result type, code, name, description and argument as text, and is the element
 * type of the rule list in UnderwriteResultDTO. Each field starts as an empty string and each
 * setter ignores null, so passing null leaves the current text in place.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;

public class RuleInfoDTO implements Serializable {
	private static final long serialVersionUID = 516176322977563728L;
	private String resultType = ""; // 结果类型
	private String rulecode = ""; // 规则代码
	private String ruleName = ""; // 规则名称
	private String description = ""; // 规则描述
	/**
	 * The argument is a single string; any structure inside it is not split or parsed here.
	 */
	private String argument = ""; // 参数

	public String getResultType() {
		return resultType;
	}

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

	public void setArgument(String argument) {
		if (argument != null) {
			this.argument = argument;
		}
	}

}
