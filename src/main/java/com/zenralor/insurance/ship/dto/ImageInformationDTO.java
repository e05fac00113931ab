/*
 * Serializable holder for one image's code, name and description plus two reserved text fields,
 * filled by ILogShipGParPre from material records.
 */
package com.zenralor.insurance.ship.dto;

import java.io.Serializable;

public class ImageInformationDTO implements Serializable{
	/**
	 * Kept fixed so that serialized instances stay readable; changing it makes reading older
	 * streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 5960865503767869824L;
	private String imageCode = "";//链接影像编码
	private String ImageName = "";//影像名称
	private String describe = "";//影像描述
	
	private String attributeA = "";//预留字段A
	private String attributeB = "";//预留字段B
	
	
	public String getImageCode() {
		return imageCode;
	}

	public void setImageCode(String imageCode) {
		// Null is ignored and the previous value kept, so a field set only through setters never
		// returns null; every setter below follows the same rule.
		if(null != imageCode){
			this.imageCode = imageCode;
		}
	}
	
	public String getImageName() {
		return ImageName;
	}

	public void setImageName(String imageName) {
		if(null != imageName){
			ImageName = imageName;
		}
	}
	
	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		if(null != describe){
			this.describe = describe;
		}
	}
	
	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if(null != attributeA){
			this.attributeA = attributeA;
		}
	}
	
	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(null != attributeB){
			this.attributeB = attributeB;
		}
	}

}
