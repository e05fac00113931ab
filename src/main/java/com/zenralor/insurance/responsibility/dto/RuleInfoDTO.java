package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;

/**
 * Serializable rule record; all fields default to empty strings and setters skip null, so no
 * getter returns null.
 */
public class RuleInfoDTO implements Serializable {
	
	private static final long serialVersionUID = 125629536204111189L;
	
	/**
	 * Free text with no check against any fixed set of values; empty means not set.
	 */
	private String resultType = "";//结果类型
	private String rulecode = "";//规则代码
	private String ruleName = "";//规则名称
	private String description = "";//规则描述
	private String argument = "";//参数
	/**
	 * @return the resultType
	 */
	public String getResultType() {
		return resultType;
	}
	/**
	 * @param resultType the resultType to set
	 */
	public void setResultType(String resultType) {
		if(resultType != null) {
			this.resultType = resultType;
		}
	}
	/**
	 * @return the rulecode
	 */
	public String getRulecode() {
		return rulecode;
	}
	/**
	 * @param rulecode the rulecode to set
	 */
	public void setRulecode(String rulecode) {
		if(rulecode != null) {
			this.rulecode = rulecode;
		}
	}
	/**
	 * @return the ruleName
	 */
	public String getRuleName() {
		return ruleName;
	}
	/**
	 * @param ruleName the ruleName to set
	 */
	public void setRuleName(String ruleName) {
		if(ruleName != null) {
			this.ruleName = ruleName;
		}
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		if(description != null) {
			this.description = description;
		}
	}
	/**
	 * @return the argument
	 */
	public String getArgument() {
		return argument;
	}
	/**
	 * @param argument the argument to set
	 */
	public void setArgument(String argument) {
		if(argument != null) {
			this.argument = argument;
		}
	}
}
