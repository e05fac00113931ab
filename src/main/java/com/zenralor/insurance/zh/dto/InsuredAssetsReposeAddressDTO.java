package com.zenralor.insurance.zh.dto;

import java.io.Serializable;

/**
 * Address of the insured property. Fields start as "" and setters skip null, so null keeps the
 * earlier value and getters never return null.
 */
public class InsuredAssetsReposeAddressDTO implements Serializable{//被保财产地址

	private static final long serialVersionUID = 7537759362871054448L;
	/**
	 * The postal code is kept as text, so leading zeros survive.
	 */
	private String postalcode="";//VARCHAR2(6)  邮编
	private String address="";//VARCHAR2(200)  地址
	private String attributeA="";//VARCHAR2(100) 备用字段A
	private String attributeB="";//VARCHAR2(100)  备用字段B
	
	/**
	 * @return the postalcode
	 */
	public String getPostalcode() {
		return postalcode;
	}
	/**
	 * @param postalcode the postalcode to set
	 */
	public void setPostalcode(String postalcode) {
		if(postalcode!=null){
			this.postalcode = postalcode;	
		}
	}
	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}
	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		if(address!=null){
			this.address = address;
		}
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	
}
