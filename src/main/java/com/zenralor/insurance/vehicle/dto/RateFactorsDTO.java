/*
 * Holds one rate factor of a coverage kind, with a chosen-special-case flag, its reason and an
 * explanation, as a serializable bean; PlansDTO keeps a list of these.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

public class RateFactorsDTO implements Serializable {
	
	private static final long serialVersionUID = -6146690069086765129L;
	/**
	*   是否选择特例
	*/
	private String selected = "";
	/**
	*   选择特例原因
	*/
	private String reason = "";
	/**
	*   费率因子
	*/
	private double rateFactor = 0d;
	/**
	*   费率因子解释
	*/
	private String factorExplain = "";
	/**
	*   是否是特例且具有费率因子-Y/N
	*/
	private String attributeA = "";
	/**
	*   备用字段
	*/
	private double attributeB = 0d;


	public String getSelected() {
		return selected;
	}

	/**
	 * The flag is a free String. Nothing here checks for a Y/N value, and a null argument is
	 * ignored.
	 */
	public void setSelected(String selected) {
		if (selected != null) {
			this.selected = selected;
		}
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		if (reason != null) {
			this.reason = reason;
		}
	}

	public double getRateFactor() {
		return rateFactor;
	}

	public void setRateFactor(double rateFactor) {
		this.rateFactor = rateFactor;
	}

	public String getFactorExplain() {
		return factorExplain;
	}

	public void setFactorExplain(String factorExplain) {
		if (factorExplain != null) {
			this.factorExplain = factorExplain;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	public double getAttributeB() {
		return attributeB;
	}

	/**
	 * Unlike the spare fields of the other DTOs in this package, attributeB here is a double. It
	 * defaults to zero and is stored without checks.
	 */
	public void setAttributeB(double attributeB) {
		this.attributeB = attributeB;
	}
}
