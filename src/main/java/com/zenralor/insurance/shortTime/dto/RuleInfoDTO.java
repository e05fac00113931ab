/*
 * Describes one rule as five String properties that start empty; each setter ignores null, so
 * getters return the empty default or the last non-null value.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**
 *规则信息参数 
 */
public class RuleInfoDTO implements Serializable{

	/**
	 * Version stamp for Java serialization; a stream with a different value cannot be read back
	 * into this class.
	 */
	private static final long serialVersionUID = 272764524233L;
	/**结果类型*/
	private String resultType = "";
	/**规则代码*/
	private String rulecode = "";
	/**规则名称*/
	private String ruleName = "";
	/**规则描述*/
	private String description = "";
	/**参数表达式*/
	private String argument = "";
	
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		if(resultType!=null){
			this.resultType = resultType;
		}
	}
	public String getRulecode() {
		return rulecode;
	}
	public void setRulecode(String rulecode) {
		if(rulecode!=null){
			this.rulecode = rulecode;
		}
	}
	public String getRuleName() {
		return ruleName;
	}
	public void setRuleName(String ruleName) {
		if(ruleName!=null){
			this.ruleName = ruleName;
		}
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		if(description!=null){
			this.description = description;
		}
	}
	public String getArgument() {
		return argument;
	}
	/**
	 * The argument text is stored as given; this class neither parses it nor checks it against
	 * rulecode or resultType.
	 */
	public void setArgument(String argument) {
		if(argument!=null){
			this.argument = argument;
		}
	}

}
