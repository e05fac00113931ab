/*
 * Serializable holder for one electronic image's code, name, description and two spare attributes;
 * every field starts as "" and each setter ignores null, so the getters never return null.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;

// 电子影像信息
public class ImageInformationDTO implements Serializable {

	private static final long serialVersionUID = 7031315875817991056L;

	// 影像编码
	private String imageCode = "";

	// 影像名称
	private String imageName = "";

	// 影像描述
	private String describe = "";

	// 备用A
	private String attributeA = "";

	// 备用B
	private String attributeB = "";

	public String getImageCode() {
		return imageCode;
	}

	public void setImageCode(String imageCode) {
		// A null argument keeps the current value, so setImageCode(null) after setImageCode("A1")
		// leaves "A1"; the other four setters follow the same rule.
		if (imageCode != null) {
			this.imageCode = imageCode;
		}
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		if (imageName != null) {
			this.imageName = imageName;
		}
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		if (describe != null) {
			this.describe = describe;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}

}
