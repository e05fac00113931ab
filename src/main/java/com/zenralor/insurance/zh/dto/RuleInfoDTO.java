/*
 * A serializable bean of five Strings: result type, rule code, rule name, description and
 * argument. Each field starts as the empty string and its setter ignores null, so every getter
 * returns non-null.
 */
package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

public class RuleInfoDTO implements Serializable{
	/**
	 * A fixed serial version keeps earlier serialized instances readable. Changing it breaks them.
	 */
	private static final long serialVersionUID = 272764524233L;
	
	private String resultType = "";

    private String rulecode = "";

    private String ruleName = "";

    private String description = "";

    private String argument = "";

	/**
	 * @return  the resultType
	 */
	public String getResultType() {
		return resultType;
	}

	/**
	 * @param resultType the resultType to set
	 */
	public void setResultType(String resultType) {
		if (null != resultType) {
			this.resultType = resultType;
		}
	}

	public String getRulecode() {
		return rulecode;
	}

	/**
	 * The property is named rulecode with a lower-case c, matching this getter and setter pair.
	 * Bean mapping must use that spelling.
	 */
	public void setRulecode(String rulecode) {
		if (null != rulecode) {
			this.rulecode = rulecode;
		}
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		if (null != ruleName) {
			this.ruleName = ruleName;
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		if (null != description) {
			this.description = description;
		}
	}

	public String getArgument() {
		return argument;
	}

	/**
	 * A null argument leaves the previous value. Pass an empty string to blank it.
	 */
	public void setArgument(String argument) {
		if (null != argument) {
			this.argument = argument;
		}
	}
	
}
