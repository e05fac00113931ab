/*
 * Serializable holder for one image's code, name and description. Every field starts as an empty
 * string and the setters ignore null, so the getters never return null.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;

/**
 * 数据提交过程中的影像资料
 */
public class ImageInformationDTO implements Serializable{
	private static final long serialVersionUID = -7055107560708669511L;
	private String imageCode = "";		//影像代码
	private String imageName = "";		//影像名称
	private String describe = "";		//影像描述
	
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

}
