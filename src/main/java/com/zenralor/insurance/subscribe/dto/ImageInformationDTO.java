/*
 * Holds one image's code, file name, description and two extra string attributes, all defaulting
 * to the empty string. Each setter ignores null, so a getter never returns null. A field keeps its
 * last non-null value. For example, setImageName(null) after setImageName("a.jpg") leaves "a.jpg".
 * dealImageInformation fills the name and description.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;

public class ImageInformationDTO implements Serializable{
	
	private static final long serialVersionUID = 5183779834276616315L;
	
	private String imageCode= ""; //影像代码
	private String imageName= ""; //文件名称
	private String describe= ""; //缩微号/描述
	private String attributeA= ""; //预留1
	private String attributeB= ""; //预留2
	public String getImageCode() {
		return imageCode;
	}
	public void setImageCode(String imageCode) {
		if(imageCode!=null){
			this.imageCode = imageCode;
		}
	}
	public String getImageName() {
		return imageName;
	}
	public void setImageName(String imageName) {
		if(imageName!=null){
			this.imageName = imageName;
		}
	}
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		if(describe!=null){
			this.describe = describe;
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
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	
	
	
}
