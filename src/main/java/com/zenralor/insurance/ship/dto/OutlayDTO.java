/*
 * Serializable set of fee ratios and amounts: the handling charge plus two reserved ratio and
 * amount pairs, all doubles starting at 0.
 */
package com.zenralor.insurance.ship.dto;

import java.io.Serializable;

public class OutlayDTO implements Serializable{
	private static final long serialVersionUID = 2836952807439703513L;
	/**
	 * Ratio and amount are stored independently, and setting one does not recompute the other; a
	 * 0.1 ratio on a base of 1000 still needs the caller to set 100 as the amount.
	 */
	private double handlingChargeRatio = 0;//手续费比例
	private double handlingChargeAmounts = 0;//手续费金额
	private double attributeARatio = 0;//预留字段A比例
	private double attributeAAmounts = 0;//预留字段A金额
	private double attributeBRatio = 0;//预留字段B比例
	private double attributeBAmounts = 0; //预留字段B金额
	public double getAttributeARatio() {
		return attributeARatio;
	}

	public void setAttributeARatio(double attributeARatio) {
		// Primitive setters accept any double, including negatives and NaN, without a check.
		this.attributeARatio = attributeARatio;
	}
	
	public double getAttributeAAmounts() {
		return attributeAAmounts;
	}

	public void setAttributeAAmounts(double attributeAAmounts) {
		this.attributeAAmounts = attributeAAmounts;
	}
	
	public double getAttributeBRatio() {
		return attributeBRatio;
	}

	public void setAttributeBRatio(double attributeBRatio) {
		this.attributeBRatio = attributeBRatio;
	}
	
	public double getAttributeBAmounts() {
		return attributeBAmounts;
	}

	public void setAttributeBAmounts(double attributeBAmounts) {
		this.attributeBAmounts = attributeBAmounts;
	}
	
	public double getHandlingChargeRatio() {
		return handlingChargeRatio;
	}

	public void setHandlingChargeRatio(double handlingChargeRatio) {
		// Binary doubles hold decimal ratios inexactly, so 0.1 is stored as a nearby value and
		// comparisons need a tolerance.
		this.handlingChargeRatio = handlingChargeRatio;
	}
	
	public double getHandlingChargeAmounts() {
		return handlingChargeAmounts;
	}

	public void setHandlingChargeAmounts(double handlingChargeAmounts) {
		this.handlingChargeAmounts = handlingChargeAmounts;
	}
}
