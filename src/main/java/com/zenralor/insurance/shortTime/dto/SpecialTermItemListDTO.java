/*
 * Serializable holder for one special-term entry: code, name, text, a numeric rule serial number
 * and two spare attributes. Every String field starts as an empty string and its setter ignores
 * null, so getters never return null for those fields, while serialNo is a primitive that defaults
 * to 0.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**
 *   1、特别约定信息
 */
public class SpecialTermItemListDTO implements Serializable{
	
	
	private static final long serialVersionUID = 7675974826426191508L;
	
	/**
	 * 特别约定编码
	 */
	private String specialTermCode = "" ;
	/**
	 *特别约定名称
	 */
	private String specialTermName = "";
	/**
	 *特别约定内容
	 */
	private String specialTermText = "";
	/**
	 * 特别约定规则ID
	 */
	private long serialNo ;
	
	/**
	 * Spare attributes with no fixed meaning here; like the other strings they start empty and
	 * keep their value when the setter gets null.
	 */
	private String attributeA = "";
	private String attributeB = "";
	
	public String getSpecialTermCode() {
		return specialTermCode;
	}
	public void setSpecialTermCode(String specialTermCode) {
		// A null argument leaves the previous value in place instead of clearing it, so a caller
		// cannot reset this field to null.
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
	public String getSpecialTermText() {
		return specialTermText;
	}
	public void setSpecialTermText(String specialTermText) {
		if(specialTermText!=null){
			this.specialTermText = specialTermText;
		}
	}
	public long getSerialNo() {
		return serialNo;
	}
	public void setSerialNo(long serialNo) {
		this.serialNo = serialNo;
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
