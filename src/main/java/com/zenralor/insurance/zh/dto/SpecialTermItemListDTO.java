package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

/**
 * Every String field starts as "" and its setter ignores null, so the String getters never return
 * null. serialNo is a primitive and defaults to 0 when never set.
 */
public class SpecialTermItemListDTO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = 7675974826426191508L;

	private String specialTermCode ="";
	private String specialTermName ="";
	private String specialTermText ="";
	private long serialNo;
	private String attributeA ="";
	private String attributeB ="";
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
		// A null argument is dropped rather than stored, so the field keeps its previous value;
		// there is no way to clear a field back to null.
		if(specialTermCode == null){
			return ;
		}
		this.specialTermCode = specialTermCode;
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
		if(specialTermName == null){
			return ;
		}
		this.specialTermName = specialTermName;
	}
	/**
	 * @return the specialTermText
	 */
	public String getSpecialTermText() {
		return specialTermText;
	}
	/**
	 * @param specialTermText the specialTermText to set
	 */
	public void setSpecialTermText(String specialTermText) {
		if(specialTermText == null){
			return ;
		}
		this.specialTermText = specialTermText;
	}
	/**
	 * @return the serialNo
	 */
	public long getSerialNo() {
		return serialNo;
	}
	/**
	 * @param serialNo the serialNo to set
	 */
	public void setSerialNo(long serialNo) {
		this.serialNo = serialNo;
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
		if(attributeA == null){
			return ;
		}
		this.attributeA = attributeA;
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
		if(attributeB == null){
			return ;
		}
		this.attributeB = attributeB;
	}
	
}
