package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

/**
 * One image record. Strings default to "" and setters ignore null, so getters never return null.
 */
public class ImageInformationDTO implements Serializable{

	private static final long serialVersionUID = 7031315875817991056L;
	/**
	 * dealImageInformation fills only imageName and describe, so imageCode, attributeA and
	 * attributeB stay "" there.
	 */
	private String imageCode="";//影像资料代码  VARCHAR2(3)  Y  
	/**
	 * dealImageInformation puts the material file name here.
	 */
	private String imageName="";//IMAGETYPE 影像资料名称 VARCHAR2(6) Y
	private String describe="";//DESCRIPTION 影像资料描述 VARCHAR2(45) Y
	private String attributeA="";//备用字段A VARCHAR2(100) Y
	private String attributeB="";//备用字段B VARCHAR2(100) Y
	
	/**
	 * @return the imageCode
	 */
	public String getImageCode() {
		return imageCode;
	}
	/**
	 * @param imageCode the imageCode to set
	 */
	public void setImageCode(String imageCode) {
		if(imageCode!=null){
			this.imageCode = imageCode;
		}
	}
	/**
	 * @return the imageName
	 */
	public String getImageName() {
		return imageName;
	}
	/**
	 * @param imageName the imageName to set
	 */
	public void setImageName(String imageName) {
		if(imageName!=null){
			this.imageName = imageName;
		}
	}
	/**
	 * @return the describe
	 */
	public String getDescribe() {
		return describe;
	}
	/**
	 * @param describe the describe to set
	 */
	public void setDescribe(String describe) {
		if(describe!=null){
			this.describe = describe;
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
		if(attributeA!=null){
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
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	
}
