/*
 * Serializable bean for one place where an insured's property is kept: postal code, address and
 * two spare fields. Fields default to empty strings and setters skip null.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;

/**
 * 功能：被保险人财产存放地点表
 *
 */
public class InsuredAssetsReposeAddressDTO  implements Serializable{
	
	private static final long serialVersionUID = 7537759362871054448L;
	
	//邮政编码
	private String postalcode = "";
	//地址
	private String address = "";
	//备用字段A
	private String attributeA = "";
	//备用字段B
	private String attributeB = "";
	
	public String getPostalcode() {
		return postalcode;
	}
	/**
	 * A null argument leaves the previous value in place; pass an empty string to clear it.
	 */
	public void setPostalcode(String postalcode) {
		if (postalcode != null){
			this.postalcode = postalcode;
		}
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		if (address != null){
			this.address = address;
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
