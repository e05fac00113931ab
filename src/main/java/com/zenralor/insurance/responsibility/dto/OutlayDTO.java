/*
 * A serializable holder for charge figures: a handling-charge ratio and amount plus two spare
 * ratio and amount pairs. All six are primitive doubles that start at 0.00. Ratio and amount are
 * stored independently, so setting a ratio does not compute its amount.
 */
package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;

public class OutlayDTO implements Serializable {
    
	/**
	 * Changing this value breaks deserialization of OutlayDTO objects serialized under the old
	 * one.
	 */
	private static final long serialVersionUID = 2836952807439703513L;
	/**
	 * A binary double, so a decimal such as 0.1 is held only approximately.
	 */
	private double handlingChargeRatio = 0.00;//手续费比例
	private double handlingChargeAmounts = 0.00; //手续费金额 
	private double attributeARatio = 0.00; //预留比例
	private double attributeAAmounts = 0.00; //预留金额
	private double attributeBRatio = 0.00; //预留比例
	private double attributeBAmounts = 0.00; //预留金额
	
	public double getAttributeARatio() {
		return attributeARatio;
	}
	public void setAttributeARatio(double attributeARatio) {
		// Primitive setters have no null case, and any value is accepted, including negatives and
		// NaN.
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
		// No range check is made, so the value is stored exactly as passed and is not normalized
		// to any scale.
		this.handlingChargeRatio = handlingChargeRatio;
	}
	public double getHandlingChargeAmounts() {
		return handlingChargeAmounts;
	}
	public void setHandlingChargeAmounts(double handlingChargeAmounts) {
		// This amount is not recomputed from handlingChargeRatio; both must be set by the caller.
		this.handlingChargeAmounts = handlingChargeAmounts;
	}
	
	
	
}
