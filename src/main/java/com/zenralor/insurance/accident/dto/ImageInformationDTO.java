/*
 * Holds five text attributes of one attachment as a serializable value object with no logic beyond
 * getters and setters. Every field starts as an empty string and every setter ignores null, so the
 * getters return either the empty string or the last non-null value set.
 */
package com.zenralor.insurance.accident.dto;

import java.io.Serializable;

/**
 * 
 * FileName：ImageInformationDTO.java 
 * 功能摘要：附件信息
 *
 */
public class ImageInformationDTO implements Serializable {
	
	/**
	 * This is a fixed serialization version. Changing it makes instances serialized under the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = 1921491547339565869L;
	
	 //附件代码
	 private  String  imageCode = "";
	 //附件名字
	 private  String  imageName = "";
	 //附件描述
	 private  String  describe = "";
	 //预留字段A
	 private  String  attributeA = "";
	 //预留字段B
	 private  String  attributeB = "";
	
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
