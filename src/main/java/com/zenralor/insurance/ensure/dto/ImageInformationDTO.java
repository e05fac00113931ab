/*
 * Describes one image attachment with a code, a name, a description and two spare strings. All
 * fields start as "" and every setter ignores null, so the getters return non-null strings.
 * ILogEnsureGParPre fills only the name and the description.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;

public class ImageInformationDTO implements Serializable {

	/**
	 * Fixed serialization id. Changing it stops already serialized entries from being read back.
	 */
	private static final long	serialVersionUID	= -1927928219678814790L;
	
	//影像代码
	private String imageCode;
	//影像名称
	private String imageName;
	//影像描述
	private String describe;
	//备用1
	private String attributeA;
	//备用2
	private String attributeB;
	
	public ImageInformationDTO(){
		this.imageCode = "";
		this.imageName = "";
		this.describe = "";
		this.attributeA = "";
		this.attributeB = "";
	}

	public String getImageCode() {
		return imageCode;
	}
	public void setImageCode(String imageCode) {
		// Null keeps the existing code; pass "" to clear it. The other setters here use the same
		// rule.
		if (imageCode != null){
			this.imageCode = imageCode;
		}
	}
	public String getImageName() {
		return imageName;
	}
	public void setImageName(String imageName) {
		// A null file name from a material record leaves the name as "".
		if (imageName != null){
			this.imageName = imageName;
		}
	}
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		// A null description likewise leaves "" in place.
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
