package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;

/**
 * Serializable special term record. Fields start as empty strings and null arguments to setters
 * are ignored, keeping the old value.
 */
public class SpecialResponsibilityDTO implements Serializable {
	private static final long serialVersionUID = 3684301412654727467L;
	private String specialTermCode = "";//特别条款编号
	private String specialTermName = "";//特别条款名称
	private String specialTermContent = "";//特别条款内容
	/**
	 * Generic spare fields; this class gives them no fixed meaning.
	 */
	private String attributeA = "";//属性A
	private String attributeB = "";//属性B
	/**
	 * @return the specialTermCode
	 */
	public String getSpecialTermCode() {
		return specialTermCode;
	}
	/**
	 * @param specialTermCode the specialTermCode to set
	 */
	public void setSpecialTermCode(String specialTermCode) {
		if(specialTermCode != null) {
			this.specialTermCode = specialTermCode;
		}
	}
	/**
	 * @return the specialTermName
	 */
	public String getSpecialTermName() {
		return specialTermName;
	}
	/**
	 * @param specialTermName the specialTermName to set
	 */
	public void setSpecialTermName(String specialTermName) {
		if(specialTermName != null) {
			this.specialTermName = specialTermName;
		}
	}
	/**
	 * @return the specialTermContent
	 */
	public String getSpecialTermContent() {
		return specialTermContent;
	}
	/**
	 * @param specialTermContent the specialTermContent to set
	 */
	public void setSpecialTermContent(String specialTermContent) {
		if(specialTermContent != null) {
			this.specialTermContent = specialTermContent;
		}
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA != null) {
			this.attributeA = attributeA;
		}
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB != null) {
			this.attributeB = attributeB;
		}
	}
}
