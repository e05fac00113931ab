package com.zenralor.insurance.project.dto;

import java.io.Serializable;

/**
 * Every field is a String starting at "", and every setter ignores null, so getters never return
 * null while these defaults stand.
 */
public class RuleInfoDTO implements Serializable{

	
	/**序列化接口**/
	private static final long serialVersionUID = 7722657355264161703L;
	
	/**结果错误信息**/
	private String resultType  = "";   /**结果类型**/
	/**
	 * Lower-case "c" in rulecode is part of the accessor names getRulecode and setRulecode;
	 * renaming the field alone leaves them unchanged.
	 */
	private String rulecode    = "";   /**规则编码**/
	private String ruleName    = "";   /**规则名称**/
	private String description = "";   /**规则描述**/
	/**
	 * Held as free text; no parsing or format check happens here.
	 */
	private String argument    = "";   /**规则参数**/
	
	private String attributeA  = "";   /**备份字段A**/
	private String attributeB  = "";   /**备份字段B**/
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
