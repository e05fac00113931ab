/*
 * Serializable holder for the address where insured property is kept, with a code, the address
 * text and two spare attributes. Each field starts as "" and each setter ignores null, so getters
 * always return a non-null String.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;

/**@DTO{@link InsuredAssetsReposeAddressDTO}
 * 被保险财产存放地址*/
public class InsuredAssetsReposeAddressDTO implements Serializable {

	private static final long serialVersionUID = 7537759362871054448L;
	
	
	private String postalcode = "";		//地区编号
	private String address = "";			//地址
	private String attributeA = "";				
	private String attributeB = "";
	
	public String getPostalcode()
	{
		return postalcode;
	}
	public void setPostalcode(String strPostalcode)
	{
		// Passing null leaves the current value unchanged, so a field cannot be reset to null
		// through its setter.
		if(null!=strPostalcode)
		{
			this.postalcode = strPostalcode;
		}
	}
	public String getAddress()
	{
		return address;
	}
	public void setAddress(String strAddress)
	{
		if(null!=strAddress)
		{
			this.address = strAddress;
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
