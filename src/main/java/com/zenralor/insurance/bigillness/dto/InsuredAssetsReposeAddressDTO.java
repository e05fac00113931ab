/*
 * Holds the postal code and address of the place where the applicant's property is located, plus
 * two spare fields. Each field starts empty and the setters skip null, so a getter never returns
 * null.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;

/**
 * 投保人资产/财产所在地
 *
 */
public class InsuredAssetsReposeAddressDTO implements Serializable{
	private static final long serialVersionUID = 7537759362871054448L;
	
	private String postalcode = "";//邮政编码
	private String address = "";//财产所在地地址
	private String attributeA = "";//备用字段1
	private String attributeB = "";//备用字段2

	public String getPostalcode() {
		return postalcode;
	}
	/**
	 * Passing null leaves the earlier value in place, so the field can only be cleared by passing
	 * an empty string.
	 */
	public void setPostalcode(String postalcode) {
		if(postalcode!=null)
			this.postalcode = postalcode;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		if(address!=null)
			this.address = address;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null)
			this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null)
			this.attributeB = attributeB;
	}
}
