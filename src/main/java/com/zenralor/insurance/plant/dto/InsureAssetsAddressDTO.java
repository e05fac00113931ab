package com.zenralor.insurance.plant.dto;

import java.io.Serializable;

/**
 * 种植险保险标的地址Bean: the first address of the policy (post/address code and address name). Setters
 * ignore null, so the getters return "" until set.
 */
public class InsureAssetsAddressDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String postCode = "";//邮编/地址代码
	private String address = "";//地址

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		// A null argument keeps the earlier value, so a getter never returns null. Clearing a
		// field needs "".
		if (postCode != null)
			this.postCode = postCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		if (address != null)
			this.address = address;
	}
}
