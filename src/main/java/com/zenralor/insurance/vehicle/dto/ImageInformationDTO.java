/*
 * Describes one image entry by code, name and description, plus two free string slots; every
 * setter ignores null, so each getter returns a non-null String that stays empty until it is set.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

public class ImageInformationDTO  implements Serializable {
	private static final long serialVersionUID = 7031315875817991056L;
   private String imageCode = "";	//影像编号
   private String imageName = "";	//影像名称
   private String describe = "";	//描述
   private String attributeA = "";	//自定义
   private String attributeB = "";	//自定义
public String getImageCode() {
	return imageCode;
}
public void setImageCode(String imageCode) {
	 // Only null is skipped; an empty string still replaces the current code.
	 if(imageCode != null)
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
	 if(describe !=null)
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
