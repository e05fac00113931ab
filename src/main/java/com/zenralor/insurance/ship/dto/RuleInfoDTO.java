/*
 * Holds one rule's result type, code, name, description and argument as strings. Each field starts
 * as an empty string and each setter ignores null, so the getters never return null.
 */
package com.zenralor.insurance.ship.dto;

import java.io.Serializable;

/**
 * <b>概述：</b> 规则信息类
 * 
 */
public class RuleInfoDTO implements Serializable {
	/**
	 * A fixed serial version id; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 125629536204111189L;
	/*结果类型*/
	private String resultType="";
	/*规则代码*/
	private String rulecode="";
	/*规则名*/
	private String ruleName="";
	/*描述*/
	private String description="";
	/*变量*/
	private String argument="";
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
	/**
	 * The field and its accessors spell the name rulecode in lower case, so any lookup of the
	 * property by name must use that spelling.
	 */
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
	public void setArgument(String argument) {
		if(argument!=null){
			this.argument = argument;
		}
	}
}
