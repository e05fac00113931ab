package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;

/**
 * 保证险保险标的地址Bean: the insured's address (post/address code and address name). Setters
 * ignore null, so the getters return "" until set.
 */
public class InsuredAddressDTO implements Serializable {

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
