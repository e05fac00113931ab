/*
 * Holds five product-level strings, one standard rate and two spare strings. The constructor sets
 * every string to "" and the rate to 0. Each string setter skips null, so those getters never
 * return null. The rate is a primitive double with no check on its value.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;

/**
 * 
 * <p>
 * Title：保全上浮（下浮）项目信息
 *        </p>
 * 
 *        <p>
 *        Description: 上浮（下浮）项目信息
 *        </p>
 */
public class FloatDTO implements Serializable {

	/**
	 * Fixed serialization id. Altering it breaks reading of instances serialized with the current
	 * id.
	 */
	private static final long	serialVersionUID	= -4209556694772322603L;
	// 产品等级N1
	private String productQualityAwardN1;
	// 产品等级N2
	private String productQualityAwardN2;
	// 产品等级N3
	private String productQualityAwardN3;
	// 产品等级N4
	private String productQualityAwardN4;
	// 产品等级N5
	private String productQualityAwardN5;
	// 标准费率
	private double standardRate;
	// 备用1
	private String attributeA;
	// 备用2
	private String attributeB;

	public FloatDTO() {
		this.productQualityAwardN1 = "";
		this.productQualityAwardN2 = "";
		this.productQualityAwardN3 = "";
		this.productQualityAwardN4 = "";
		this.productQualityAwardN5 = "";
		// Explicit 0 matches the Java default for a double field. It stays the rate until
		// setStandardRate is called.
		this.standardRate = 0;
		this.attributeA = "";
		this.attributeB = "";
	}

	public String getProductQualityAwardN1() {
		return productQualityAwardN1;
	}

	public void setProductQualityAwardN1(String productQualityAwardN1) {
		// Null is ignored and the current level is kept, so a level cannot be reset to null. Pass
		// "" to clear it. The other four level setters behave the same way.
		if (productQualityAwardN1 != null){
			this.productQualityAwardN1 = productQualityAwardN1;
		}
	}

	public String getProductQualityAwardN2() {
		return productQualityAwardN2;
	}

	public void setProductQualityAwardN2(String productQualityAwardN2) {
		if (productQualityAwardN2 != null){
			this.productQualityAwardN2 = productQualityAwardN2;
		}
	}

	public String getProductQualityAwardN3() {
		return productQualityAwardN3;
	}

	public void setProductQualityAwardN3(String productQualityAwardN3) {
		if (productQualityAwardN3 != null){
			this.productQualityAwardN3 = productQualityAwardN3;
		}
	}

	public String getProductQualityAwardN4() {
		return productQualityAwardN4;
	}

	public void setProductQualityAwardN4(String productQualityAwardN4) {
		if (productQualityAwardN4 != null){
			this.productQualityAwardN4 = productQualityAwardN4;
		}
	}

	public String getProductQualityAwardN5() {
		return productQualityAwardN5;
	}

	public void setProductQualityAwardN5(String productQualityAwardN5) {
		if (productQualityAwardN5 != null){
			this.productQualityAwardN5 = productQualityAwardN5;
		}
	}

	public double getStandardRate() {
		return standardRate;
	}

	/**
	 * Unlike the string setters, this stores any double as given, including negatives, 0 or NaN.
	 * Callers must range-check the rate themselves.
	 */
	public void setStandardRate(double standardRate) {
		this.standardRate = standardRate;
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		// Same null rule as the level setters: null keeps the existing spare value, which starts
		// as "".
		if (attributeA != null){
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		// Null leaves the second spare value unchanged.
		if (attributeB != null){
			this.attributeB = attributeB;
		}
	}
}
