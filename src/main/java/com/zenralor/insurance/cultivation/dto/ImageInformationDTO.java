package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;

/**
 * This type is sent in serialized form to and from the rule engine, so its class name and package
 * must match on both sides.
 */
public class ImageInformationDTO implements Serializable{
	
	/**
	 * Both ends must keep this value equal, or deserialization fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 5960865503767869824L;

	// 图片代码
	private String imageCode = "";
	// 图片名称
	private String ImageName = "";
	// 图片说明
	private String describe = "";
	// 扩展字段一
	private String attributeA = "";
	// 扩展字段二
	private String attributeB = "";
	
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
		// A null argument is ignored, so the field keeps its previous value and is never null.
		if(imageCode != null) {
			this.imageCode = imageCode;
		}
	}
	/**
	 * @return the imageName
	 */
	public String getImageName() {
		return ImageName;
	}
	/**
	 * @param imageName the imageName to set
	 */
	public void setImageName(String imageName) {
		if(imageName != null) {
			// The field is named ImageName with a capital letter. That name is part of the
			// serialized form, so renaming it drops the value on the other side.
			ImageName = imageName;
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
		if(describe != null) {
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
		if(attributeA != null) {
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
		if(attributeB != null) {
			this.attributeB = attributeB;
		}
	}

}
