/*
 * Holds an image's code, name and description as serializable strings; each field starts as an
 * empty string, and its setter ignores null, so a getter returns either that default or the last
 * non-null value set.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;

public class ImageInformationDTO implements Serializable{

	private static final long serialVersionUID = -7055107560708669511L;
	/**
	 * 影像编码
	 */
	private String imageCode="";
	/**
	 * 影像名称
	 */
	private String imageName="";
	/**
	 * 影像描述
	 */
	private String describe="";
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
	
}
