/*
 * A serializable holder for one image entry with name, description, code and two spare attributes.
 * Every field starts as "" and each setter ignores null, so no getter returns null.
 */
package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;

public class ImageInformationDTO implements Serializable {

	/**
	 * 影像信息
	 * 
	 */
	private static final long serialVersionUID = 5960865503767869824L;
	private String imageCode="";
	private String ImageName="";
	private String describe="";
	private String attributeA="";  //预留字段A
	private String attributeB="";  //预留字段B
	
	public String getImageCode() {
		return imageCode;
	}
	public void setImageCode(String imageCode) {
		// Passing null keeps the previous value instead of clearing it; pass "" to clear.
		if(imageCode != null){
			this.imageCode = imageCode;
		}
	}
	public String getImageName() {
		return ImageName;
	}
	public void setImageName(String imageName) {
		if(imageName != null){
			// The field is named ImageName with a capital I, so the plain assignment works without
			// this.
			ImageName = imageName;
		}
	}
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		if(describe != null){
			this.describe = describe;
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
