/*
 * Holds one special term as a code, a name and a content string, plus two spare attributes. All
 * five start as empty strings, and every setter skips null, so an earlier value survives a null
 * argument.
 */
package com.zenralor.insurance.plant.dto;

import java.io.Serializable;

public class SpecialConventionDTO implements Serializable {
    
	private static final long serialVersionUID = -6248047653806995403L;
	
	private String specialTermCode = "";//特约代码
	private String specialTermName = "";//特约名称
	private String specialTermContent = "";//特约内容
	private String attributeA = "";//备用字段A
	private String attributeB = "";//备用字段B
	
	/**
	 * 特约代码
	 * @return
	 */
	public String getSpecialTermCode() {
		return specialTermCode;
	}
	
	/**
	 * 特约代码
	 * @param specialTermCode
	 */
	public void setSpecialTermCode(String specialTermCode) {
		// Code and name are stored independently; nothing checks that they match or that the code
		// is non-empty.
		if(specialTermCode != null){
			this.specialTermCode = specialTermCode;
		}
	}
	
	/**
	 * 特约名称
	 * @return
	 */
	public String getSpecialTermName() {
		return specialTermName;
	}
	
	/**
	 * 特约名称
	 * @param specialTermName
	 */
	public void setSpecialTermName(String specialTermName) {
		if(specialTermName != null){
			this.specialTermName = specialTermName;
		}
	}
	
	/**
	 * 特约内容
	 * @return
	 */
	public String getSpecialTermContent() {
		return specialTermContent;
	}
	
	/**
	 * 特约内容
	 * @param specialTermContent
	 */
	public void setSpecialTermContent(String specialTermContent) {
		// Content is kept exactly as passed, with no trimming and no length limit.
		if(specialTermContent != null){
			this.specialTermContent = specialTermContent;
		}
	}
	
	/**
	 * 备用字段A
	 * @return
	 */
	public String getAttributeA() {
		return attributeA;
	}
	
	/**
	 * 备用字段A
	 * @param attributeA
	 */
	public void setAttributeA(String attributeA) {
		// The spare fields follow the same null-skipping rule as the named fields.
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}
	
	/**
	 * 备用字段B
	 * @return
	 */
	public String getAttributeB() {
		return attributeB;
	}
	
	/**
	 * 备用字段B
	 * @param attributeB
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}
}
