package com.zenralor.insurance.project.dto;

import java.io.Serializable;

/**
 * 工程险工程地址Bean: one project address (sequence number, post/address code, address name). Setters
 * ignore null, so the getters return "" until set.
 */
public class ProjectAddressDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String number = "";//序号
	private String postCode = "";//邮编/地址代码
	private String address = "";//地址

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		// A null argument leaves the earlier value in place, so a field is cleared only with "".
		// number is text and is not checked for order or duplicates.
		if (number != null)
			this.number = number;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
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
