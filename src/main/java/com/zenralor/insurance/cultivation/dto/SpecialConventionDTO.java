/*
 * Carries one special agreement attached to a policy, as a code, a name and free-text content,
 * plus two reserved strings. Every field starts empty and every setter discards null, so callers
 * can use the getters' results without null checks.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;

/**
 * 特殊约定信息
 */
public class SpecialConventionDTO implements Serializable {

	/**
	 * Keep this id stable; a different value makes older serialized forms unreadable.
	 */
	private static final long serialVersionUID = -8456317238159406374L;

	/* 特别约定代码 */
	private String specialTermCode = "";
	/* 特别约定名称 */
	private String specialTermName = "";
	/* 特别约定内容 */
	private String specialTermContent = "";
	/* 预留属性 */
	private String attributeA = "";
	/* 预留属性 */
	private String attributeB = "";
	
	public String getSpecialTermCode() {
		return specialTermCode;
	}
	public void setSpecialTermCode(String specialTermCode) {
		if(specialTermCode!=null) this.specialTermCode = specialTermCode;
	}
	public String getSpecialTermName() {
		return specialTermName;
	}
	public void setSpecialTermName(String specialTermName) {
		if(specialTermName!=null) this.specialTermName = specialTermName;
	}
	public String getSpecialTermContent() {
		return specialTermContent;
	}
	public void setSpecialTermContent(String specialTermContent) {
		// The content is stored as given, with no length limit or trimming.
		if(specialTermContent!=null) this.specialTermContent = specialTermContent;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null) this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null) this.attributeB = attributeB;
	}
	
}
