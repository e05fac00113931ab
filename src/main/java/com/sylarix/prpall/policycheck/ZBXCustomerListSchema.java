package com.sylarix.prpall.policycheck;

/**
 * 政保险客户: the ID type and the digest of the ID number of one customer in the JSON reply.
 */
public class ZBXCustomerListSchema {
	private String idType = "";
	/**
	 * Holds whatever digest was set; nothing here computes or checks it.
	 */
	private String customerId = "";

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
}
