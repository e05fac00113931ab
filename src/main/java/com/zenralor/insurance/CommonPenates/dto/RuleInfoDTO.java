/*
 * Describes one rule outcome as five text fields: result type, rule code, name, description and
 * the argument the rule ran with. Each setter skips null, so while values come only through these
 * setters every getter returns the empty string or the last non-null value set.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;

public class RuleInfoDTO implements Serializable{
	private static final long serialVersionUID = 272764524233L;
//	此参数用于描述出结果是Pass[0],Refund[1]
	private String resultType = "";			
//	规则代码
	private String rulecode = "";			
//	规则名称
	private String ruleName = "";			
//	规则描述
	private String description = "";			
//	规则执行的变量
	private String argument = "";			



	/**
	 * resultType is stored as given; no check limits it to the codes named in its field comment.
	 */
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		if(resultType != null){
			this.resultType = resultType;
		}
	}
	public String getRulecode() {
		return rulecode;
	}
	public void setRulecode(String rulecode) {
		if(rulecode != null){
			this.rulecode = rulecode;
		}
	}
	public String getRuleName() {
		return ruleName;
	}
	public void setRuleName(String ruleName) {
		if(ruleName != null){
			this.ruleName = ruleName;
		}
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		if(description != null){
			this.description = description;
		}
	}
	public String getArgument() {
		return argument;
	}
	public void setArgument(String argument) {
		if(argument != null){
			this.argument = argument;
		}
	}
	
}
