/*
 * Holds one special policy term as code, name and content strings, plus two extension attributes.
 * Every field defaults to "", and each setter keeps the old value when given null.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;

public class SpecialConventionDTO implements Serializable {
	
	private static final long serialVersionUID = -6248047653806995403L;
	
	/**
	 * Code, name and content are independent; nothing checks that the name or content matches the
	 * code.
	 */
	private String specialTermCode = "";//特约条款代码
	private String specialTermName = "";//特约条款名称
	private String specialTermContent = "";//特约条款内容
	/**
	 * Free extension slots with no meaning assigned in this class.
	 */
	private String attributeA = "";// 扩展属性A
	private String attributeB = "";// 扩展属性B
	
	public String getSpecialTermCode() {
		return specialTermCode;
	}
	public void setSpecialTermCode(String specialTermCode) {
		if(specialTermCode!=null)
		this.specialTermCode = specialTermCode;
	}
	public String getSpecialTermName() {
		return specialTermName;
	}
	public void setSpecialTermName(String specialTermName) {
		if(specialTermName!=null)
		this.specialTermName = specialTermName;
	}
	public String getSpecialTermContent() {
		return specialTermContent;
	}
	public void setSpecialTermContent(String specialTermContent) {
		if(specialTermContent!=null)
		this.specialTermContent = specialTermContent;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null)
		this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null)
		this.attributeB = attributeB;
	}
	
	

}
