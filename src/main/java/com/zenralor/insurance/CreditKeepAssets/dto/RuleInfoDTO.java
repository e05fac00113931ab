package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;

/**
 * 规则信息类
 */
public class RuleInfoDTO implements Serializable {
	/**
	 * All fields default to empty strings and their setters ignore null, so getters never return
	 * null.
	 */
	private static final long serialVersionUID = 1663092456861276546L;
	/**
	 * 结果类型
	 */
	private String resultType = "";
	/**
	 * 规则编号
	 */
	private String rulecode = "";
	/**
	 * 规则名称（中文）
	 */
	private String ruleName = "";
	/**
	 * 结果说明（中文）
	 */
	private String description = "";
	/**
	 * 规则配置信息
	 */
	private String argument = "";

	/**
	 * 获取结果类型
	 * 
	 * @return resultType
	 */
	public String getResultType() {
		return resultType;
	}

	/**
	 * 设置结果类型
	 * 
	 * @param resultType
	 *            结果类型
	 */
	public void setResultType(String resultType) {
		if (resultType != null) {
			this.resultType = resultType;
		}
	}

	/**
	 * 获取规则编号
	 * 
	 * @return rulecode
	 */
	public String getRulecode() {
		return rulecode;
	}

	/**
	 * 设置规则编号
	 * 
	 * @param rulecode
	 *            规则编号
	 */
	public void setRulecode(String rulecode) {
		// The getter and setter spell the name rulecode with a lowercase c. Name-based mapping
		// follows that spelling.
		if (rulecode != null) {
			this.rulecode = rulecode;
		}
	}

	/**
	 * 获取规则名称
	 * 
	 * @return ruleName
	 */
	public String getRuleName() {
		return ruleName;
	}

	/**
	 * 设置规则名称
	 * 
	 * @param ruleName
	 *            规则名称
	 */
	public void setRuleName(String ruleName) {
		if (ruleName != null) {
			this.ruleName = ruleName;
		}
	}

	/**
	 * 获取结果说明
	 * 
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 设置结果说明
	 * 
	 * @param description
	 *            结果说明
	 */
	public void setDescription(String description) {
		if (description != null) {
			this.description = description;
		}
	}

	/**
	 * 获取规则配置信息
	 * 
	 * @return argument
	 */
	public String getArgument() {
		return argument;
	}

	/**
	 * 设置规则配置信息
	 * 
	 * @param argument
	 *            规则配置信息
	 */
	public void setArgument(String argument) {
		// argument is kept as an opaque String. Its contents are not parsed or validated here.
		if (argument != null) {
			this.argument = argument;
		}
	}
}
