/*
 * Groups a confirmation sequence number with an array of ProductInfo records for one upload; the
 * array is kept and returned as the same object.
 */
package com.sylarix.aip.webservice.server;

/**
 * Products uploaded to the agricultural insurance platform (AIP).
 */
public class ProductDto implements java.io.Serializable {
	private String confirmSequenceNo;
	private ProductInfo[] productInfoList;

	public String getConfirmSequenceNo() {
		return confirmSequenceNo;
	}

	public void setConfirmSequenceNo(String confirmSequenceNo) {
		this.confirmSequenceNo = confirmSequenceNo;
	}

	public ProductInfo[] getProductInfoList() {
		return productInfoList;
	}

	public void setProductInfoList(ProductInfo[] productInfoList) {
		this.productInfoList = productInfoList;
	}

	/**
	 * Indexed read of the held array. It throws NullPointerException if no array was set, and
	 * ArrayIndexOutOfBoundsException when i is below 0 or not below the array's length.
	 */
	public ProductInfo getProductInfoList(int i) {
		return productInfoList[i];
	}
}
