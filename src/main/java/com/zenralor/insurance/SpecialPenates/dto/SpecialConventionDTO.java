/*
 * Holds one special term (its number, code, name and content) plus two spare attributes, all as
 * serializable strings. Each starts empty and each setter ignores null, so a getter returns the
 * empty default or the last non-null value.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;

public class SpecialConventionDTO implements Serializable {

	private static final long serialVersionUID = 7939738341915899061L;
	/**
	 * 特约序号
	 */
	private String specialTermNumber = "";
	/**
	 * 特约代码
	 */
	private String specialTermCode = "";
	/**
	 * 特约名称
	 */
	private String specialTermName = "";
	/**
	 * 特约内容
	 */
	private String specialTermContent = "";
	/**
	 * 预留字段A
	 */
	private String attributeA = "";
	/**
	 * 预留字段B
	 */
	private String attributeB = "";
	
	/**
	 * Keeps every field at its empty default.
	 */
	public SpecialConventionDTO() {
	}

	public String getSpecialTermNumber() {
		return specialTermNumber;
	}

	/**
	 * The number is text, so "01" and "1" are stored as distinct values.
	 */
	public void setSpecialTermNumber(String specialTermNumber) {
		
		if(specialTermNumber!=null){
			this.specialTermNumber = specialTermNumber;
		}
		
	}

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

	/**
	 * Content may be long free text; no length limit is applied here.
	 */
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

	/**
	 * Null is dropped; pass an empty string to clear the value.
	 */
	public void setAttributeB(String attributeB) {
		
		
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
		
	}
	
	

}
