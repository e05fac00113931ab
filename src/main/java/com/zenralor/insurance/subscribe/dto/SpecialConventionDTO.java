/*
 * Holds one special term of a policy, with its code, name, content and two spare attributes, as
 * text for serialized transfer. Every field starts as an empty string and every setter skips null,
 * so a null argument leaves the field unchanged.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;

public class SpecialConventionDTO implements Serializable {
	private static final long serialVersionUID = -6091141097574137725L;
	private String specialTermCode = "";
	private String specialTermName = "";
	/**
	 * The content is stored whole, with no length limit or trimming applied here.
	 */
	private String specialTermContent = "";
	/**
	 * The spare attributes have no meaning inside this class.
	 */
	private String attributeA = "";
	private String attributeB = "";
	public String getSpecialTermCode() {
		return specialTermCode;
	}
	public void setSpecialTermCode(String specialTermCode) {
		if(specialTermCode!=null){
			this.specialTermCode = specialTermCode;
		}
	}
	public String getSpecialTermName() {
		return specialTermName;
	}
	public void setSpecialTermName(String specialTermName) {
		if(specialTermName!=null){
			this.specialTermName = specialTermName;
		}
	}
	public String getSpecialTermContent() {
		return specialTermContent;
	}
	public void setSpecialTermContent(String specialTermContent) {
		if(specialTermContent!=null){
			this.specialTermContent = specialTermContent;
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
