/*
 * Serializable bean for one image entry: code, name, description and two spare text fields. Fields
 * start as empty strings and each setter ignores null, so through construction and the setters a
 * field never becomes null.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;

/**
 * 功能：影像信息表
 *
 */
public class ImageInformationDTO implements Serializable{

	/**
	 * Fixed so serialized instances stay readable after recompiling; keep it unless a field change
	 * breaks compatibility.
	 */
	private static final long serialVersionUID = 7031315875817991056L;
	
	//影像代码
	private String imageCode = "";
	//影像名称
	private String imageName = "";
	//影像描述
	private String describe = "";
	//备用字段A
	private String attributeA = "";
	//备用字段B
	private String attributeB = "";
	
	
	public String getImageCode() {
		return imageCode;
	}
	public void setImageCode(String imageCode) {
		if (imageCode != null){
			this.imageCode = imageCode;
		}
	}
	public String getImageName() {
		return imageName;
	}
	public void setImageName(String imageName) {
		if (imageName != null){
			this.imageName = imageName;
		}
	}
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		if (describe != null){
			this.describe = describe;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if (attributeA != null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if (attributeB != null){
			this.attributeB = attributeB;
		}
	}

}
