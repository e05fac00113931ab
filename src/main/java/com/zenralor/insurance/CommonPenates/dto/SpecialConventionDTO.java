/*
 * Carries one special clause as a serializable value object: its number, code, name, full text and
 * two spare attributes, all strings. Each field starts as the empty string and each setter ignores
 * null, so a null argument leaves the current value in place.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;

public class SpecialConventionDTO  implements Serializable {
	/**
	 * Stream version id compared on deserialization; a different value makes earlier serialized
	 * instances fail to load.
	 */
	private static final long serialVersionUID = -2922085008987834128L;
	//特殊条款编号	 
	private String specialTermNumber = "";
	//特殊条款代码
	private String specialTermCode = "";
	//特殊条款名称	
	private String specialTermName = "";
	//特殊条款内容
	private String specialTermContent = "";
	//扩展字段A
	private String attributeA = "";
	//扩展字段B
	private String attributeB = "";
	public String getSpecialTermNumber() {
		return specialTermNumber;
	}
	public void setSpecialTermNumber(String specialTermNumber) {
		if(specialTermNumber != null){
			this.specialTermNumber = specialTermNumber;
		}
	}
	public String getSpecialTermCode() {
		return specialTermCode;
	}
	public void setSpecialTermCode(String specialTermCode) {
		if(specialTermCode != null){
			this.specialTermCode = specialTermCode;
		}
	}
	public String getSpecialTermName() {
		return specialTermName;
	}
	public void setSpecialTermName(String specialTermName) {
		if(specialTermName != null){
			this.specialTermName = specialTermName;
		}
	}
	public String getSpecialTermContent() {
		return specialTermContent;
	}
	/**
	 * The content is kept exactly as passed, with no trimming or length limit, so long clause text
	 * is stored whole.
	 */
	public void setSpecialTermContent(String specialTermContent) {
		if(specialTermContent != null){
			this.specialTermContent = specialTermContent;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}
}
