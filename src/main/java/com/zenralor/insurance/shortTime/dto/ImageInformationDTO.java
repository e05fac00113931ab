/*
 * Serializable holder for one image attachment, with a code, a name, a description and two spare
 * text attributes. Each String field starts as "" and its setter ignores null, so getters never
 * return null.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**@DTO{@link ImageInformationDTO}
 * 影像信息信息*/
public class ImageInformationDTO implements Serializable {

	private static final long serialVersionUID = 7031315875817991056L;
	
	/**
	 * dealImageInformation fills only the name and description, so when built there this code
	 * stays "".
	 */
	private String imageCode = "";			//影像代码
	private String imageName = "";				//影像名称
	private String describe = "";				//描述
	private String attributeA = "";				
	private String attributeB = "";
	
	public String getImageCode()
	{
		return imageCode;
	}
	public void setImageCode(String strImageCode)
	{
		// A null argument leaves the earlier value in place instead of clearing the field.
		if(null!=strImageCode)
		{
			this.imageCode = strImageCode;
		}
	}
	public String getImageName()
	{
		return imageName;
	}
	public void setImageName(String strImageName)
	{
		if(null!=strImageName)
		{
			this.imageName = strImageName;
		}
	}
	public String getDescribe()
	{
		return describe;
	}
	public void setDescribe(String strDescribe)
	{
		if(null!=strDescribe)
		{
			this.describe = strDescribe;
		}
	}
	public String getAttributeA()
	{
		return attributeA;
	}
	public void setAttributeA(String strAttributeA)
	{
		if(null!=strAttributeA)
		{
			this.attributeA = strAttributeA;
		}
	}
	public String getAttributeB()
	{
		return attributeB;
	}
	public void setAttributeB(String strAttributeB)
	{
		if(null!=strAttributeB)
		{
			this.attributeB = strAttributeB;
		}
	}
	
	

}
