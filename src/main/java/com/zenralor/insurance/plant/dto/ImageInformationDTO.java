/*
 * Carries one image's code, name, description and two attribute strings as a serializable bean,
 * filled for example by dealImageInformation. Every field starts as "", and every setter ignores
 * null, so no getter returns null.
 */
package com.zenralor.insurance.plant.dto;

import java.io.Serializable;

/**
 * 图像信息<br>
 *
 */
public class ImageInformationDTO implements Serializable{
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible, because Java serialization
	 * compares this value.
	 */
	private static final long serialVersionUID = 7031315875817991056L;

	/**
	 * 图像代码<br>
	 */
	private String imageCode="";
	
	/**
	 * 图像名称<br>
	 */
	private String imageName="";
	
	/**
	 * 描述<br>
	 */
	private String describe="";
	
	/**
	 * 客户属性1（分级管理级别）<br>
	 */
	private String attributeA="";
	
	/**
	 * 客户属性2<br>
	 */
	private String attributeB="";

	/**
	 * 图像代码<br>
	 */
	public String getImageCode() {
		return imageCode;
	}

	/**
	 * @param _x_imageCode
	 *            图像代码<br>
	 */
	public void setImageCode(String _x_imageCode) {
		// Null is ignored, so the code can only be reset by passing "".
		if(_x_imageCode!=null){
			imageCode = _x_imageCode;
		}
	}
	
	/**
	 * 图像名称<br>
	 */
	public String getImageName() {
		return imageName;
	}

	/**
	 * @param _x_imageName
	 *            图像名称<br>
	 */
	public void setImageName(String _x_imageName) {
		// Null is ignored, so a material row without a file name leaves the name "".
		if(_x_imageName!=null){
			imageName = _x_imageName;
		}
	}
	
	/**
	 * 描述<br>
	 */
	public String getDescribe() {
		return describe;
	}

	/**
	 * @param _x_describe
	 *            描述<br>
	 */
	public void setDescribe(String _x_describe) {
		// Null is ignored, so a missing description keeps the previous value or "".
		if(_x_describe!=null){
			describe = _x_describe;
		}
	}
	
	/**
	 * 客户属性1（分级管理级别）<br>
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * @param _attributeA
	 *            客户属性1（分级管理级别）<br>
	 */
	public void setAttributeA(String _attributeA) {
		if(_attributeA!=null){
			attributeA = _attributeA;
		}
	}

	/**
	 * 客户属性2<br>
	 */
	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * @param _attributeB
	 *            客户属性2<br>
	 */
	public void setAttributeB(String _attributeB) {
		if(_attributeB!=null){
			attributeB = _attributeB;
		}
	}
}
