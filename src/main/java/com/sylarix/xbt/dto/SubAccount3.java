package com.sylarix.xbt.dto;

/**
 * 投资账户3: a SubAccount3 node of the Investment of a bank request (TXLife), filled by TransData (ACORD
 * names).
 */
public class SubAccount3 {
	private String productCode;
	/**
	 * Kept as text. This class checks neither the range nor the sum across SubAccount1 to 4.
	 */
	private String allocPercent;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getAllocPercent() {
		return allocPercent;
	}

	public void setAllocPercent(String allocPercent) {
		this.allocPercent = allocPercent;
	}
}
