/*
 * Holds one rule entry carried in an underwriting result's rule list: result type, code, name,
 * description and argument. All are strings that default to "", and their setters ignore null.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;

public class RuleInfoDTO implements Serializable {

	/**
	 * Serialization id; changing it breaks reading instances serialized under the old id.
	 */
	private static final long serialVersionUID = 272764524233L;

	private String resultType = "";//结果类型
	/**
	 * The field is rulecode in lower case, so its accessors are getRulecode and setRulecode, not
	 * getRuleCode.
	 */
	private String rulecode = "";//规则号
	private String ruleName = "";//规则名 
	private String description = "";//规则说明 
	private String argument = "";//参数
	
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		if(resultType!=null)
		this.resultType = resultType;
	}
	public String getRulecode() {
		return rulecode;
	}
	public void setRulecode(String rulecode) {
		if(rulecode!=null)
		this.rulecode = rulecode;
	}
	public String getRuleName() {
		return ruleName;
	}
	public void setRuleName(String ruleName) {
		if(ruleName!=null)
		this.ruleName = ruleName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		if(description!=null)
		this.description = description;
	}
	public String getArgument() {
		return argument;
	}
	public void setArgument(String argument) {
		if(argument!=null)
		this.argument = argument;
	}
	
	
}
