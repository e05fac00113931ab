/*
 * Describes one rule outcome: result type, code, name, description and argument, held as
 * serializable strings that start empty. Every setter ignores null, so the last non-null value
 * stays. UnderwriteResultDTO keeps a list of these.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;

public class RuleInfoDTO implements Serializable {

	/**
	 * Changing this value makes older serialized instances fail to load.
	 */
	private static final long serialVersionUID = -4738100056577618185L;
	
	/**
	 * 规则结果类型
	 */
	private String resultType = "";
	/**
	 * 规则代码
	 */
	private String rulecode ="";
	/**
	 * 规则名称
	 */
	private String ruleName ="";
	/**
	 * 规则描述
	 */
	private String description ="";
	/**
	 * 规则参数
	 */
	private String argument = "";
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		
		if(resultType!=null){
			 this.resultType =resultType;
		}
		
		
	}
	public String getRulecode() {
		return rulecode;
	}
	public void setRulecode(String rulecode) {
		
		if(rulecode!=null){
			 this.rulecode =rulecode;
		}
		
	}
	public String getRuleName() {
		return ruleName;
	}
	public void setRuleName(String ruleName) {
		
		if(ruleName!=null){
			 this.ruleName =ruleName;
		}
		
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		
		if(description!=null){
			 this.description =description;
		}
		
		
	}
	public String getArgument() {
		return argument;
	}
	/**
	 * The argument is kept as a single opaque string; nothing here parses or splits it.
	 */
	public void setArgument(String argument) {
		
		if(argument!=null){
			 this.argument =argument;
		}
		
		
	}

}
