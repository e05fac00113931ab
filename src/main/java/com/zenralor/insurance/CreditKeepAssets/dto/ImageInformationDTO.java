package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;

/**
 * 附录信息DTO (P)
 */
public class ImageInformationDTO implements Serializable {
	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = -7055107560708669511L;
	/**
	 * Fields start as empty strings so getters return "" before any set.
	 */
	private String imageCode="";							// 附录代码
	private String imageName="";							// 附录名称
	private String describe="";								// 描述
	// 获取 附录代码
	public String getImageCode() {
		return imageCode;
	}
	// 设置 附录代码
	public void setImageCode(String imageCode) {
		// Null is ignored, so the field keeps its previous value and the getter never returns
		// null.
		if(null!=imageCode) {
			this.imageCode = imageCode;
		}
	}
	// 获取 附录名称
	public String getImageName() {
		return imageName;
	}
	// 设置 附录名称
	public void setImageName(String imageName) {
		if(null!=imageName) {
			this.imageName = imageName;
		}
	}
	// 获取 描述信息
	public String getDescribe() {
		return describe;
	}
	// 设置 描述信息
	public void setDescribe(String describe) {
		if(null!=describe) {
			this.describe = describe;
		}
	}
	
}
