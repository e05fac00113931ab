/*
 * Holds one rule's code, name, result type, description and argument text as a serializable value
 * object. Every field is a string that starts empty. Every setter keeps the old value when given
 * null, so the getters return either the empty string or the last non-null value.
 */
package com.zenralor.insurance.accident.dto;

import java.io.Serializable;

/**
 * 
 * FileName：RuleInfoDTO.java 
 * 功能摘要：规则信息
 *
 */
public class RuleInfoDTO implements Serializable {
	/**
	 * This is a fixed serialization version. A different value makes earlier serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 2899514165766846491L;
	//结果判断类型
	private	String resultType = "";
	//规则代码
	private	String rulecode = "";
	//规则名称
	private	String ruleName = "";
	//描述信息
	private	String	description = "";
	//方法参数
	private	String	argument = "";
	//预留字段A
	private	String	attributeA = "";
	//预留字段B
	private	String	attributeB = "";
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
	 * The lowercase c in rulecode carries into the accessor names, so bean tools see a property
	 * named rulecode.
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
	/**
	 * The argument is kept as one unparsed string. Nothing in this class splits it into separate
	 * values.
	 */
	public void setArgument(String argument) {
		if(argument!=null){
			this.argument = argument;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
}
