/*
 * Carries the content, name and description of one insurance material file, plus two spare
 * attributes. Every field starts as an empty string and every setter ignores null, so no getter
 * ever returns null.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

/**
 * 投保资料与文件
 *
 */
public class ImageInformationDTO implements Serializable{
	
	private static final long serialVersionUID = 7031315875817991056L;
	/**
	 * dealImageInformation fills only the name and the description, so the content and both
	 * attributes stay empty on the objects it builds.
	 */
	private String imageCode="";//文件流
	private String imageName="";//文件名
	private String describe="";//文件描述
	private String attributeA="";
	private String attributeB="";
	
	public String getImageCode() {
		return imageCode;
	}
	public void setImageCode(String imageCode) {
		if(imageCode!=null)
			this.imageCode = imageCode;
	}
	public String getImageName() {
		return imageName;
	}
	public void setImageName(String imageName) {
		if(imageName!=null)
			this.imageName = imageName;
	}
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		if(describe!=null)
			this.describe = describe;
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
