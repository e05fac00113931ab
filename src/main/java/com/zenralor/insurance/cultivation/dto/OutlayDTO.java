package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;

/**
 * This is serialized to the rule engine together with the other DTOs in this package. Field names
 * and types are part of the wire form.
 */
public class OutlayDTO implements Serializable {
	
	/**
	 * This must match the peer's class version, or deserialization fails with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2859082984050847207L;

	// 农户理赔手续费比例
	private double handlingChargeRatio = 0.0;
	// 农户理赔手续费金额
	private double handlingChargeAmounts = 0.0;
	// 扩展字段一比例
	private double attributeARatio = 0.0;
	// 扩展字段一金额
	private double attributeAAmounts = 0.0;
	// 扩展字段二比例
	private double attributeBRatio = 0.0;
	// 扩展字段二金额
	private double attributeBAmounts = 0.0;
	/**
	 * @return the attributeARatio
	 */
	public double getAttributeARatio() {
		return attributeARatio;
	}
	/**
	 * @param attributeARatio the attributeARatio to set
	 */
	public void setAttributeARatio(double attributeARatio) {
		// Primitive setters have no null guard. Any double, including NaN or a negative value, is
		// stored as given.
		this.attributeARatio = attributeARatio;
	}
	/**
	 * @return the attributeAAmounts
	 */
	public double getAttributeAAmounts() {
		return attributeAAmounts;
	}
	/**
	 * @param attributeAAmounts the attributeAAmounts to set
	 */
	public void setAttributeAAmounts(double attributeAAmounts) {
		this.attributeAAmounts = attributeAAmounts;
	}
	/**
	 * @return the attributeBRatio
	 */
	public double getAttributeBRatio() {
		return attributeBRatio;
	}
	/**
	 * @param attributeBRatio the attributeBRatio to set
	 */
	public void setAttributeBRatio(double attributeBRatio) {
		this.attributeBRatio = attributeBRatio;
	}
	/**
	 * @return the attributeBAmounts
	 */
	public double getAttributeBAmounts() {
		return attributeBAmounts;
	}
	/**
	 * @param attributeBAmounts the attributeBAmounts to set
	 */
	public void setAttributeBAmounts(double attributeBAmounts) {
		this.attributeBAmounts = attributeBAmounts;
	}
	/**
	 * @return the handlingChargeRatio
	 */
	public double getHandlingChargeRatio() {
		return handlingChargeRatio;
	}
	/**
	 * @param handlingChargeRatio the handlingChargeRatio to set
	 */
	public void setHandlingChargeRatio(double handlingChargeRatio) {
		this.handlingChargeRatio = handlingChargeRatio;
	}
	/**
	 * @return the handlingChargeAmounts
	 */
	public double getHandlingChargeAmounts() {
		return handlingChargeAmounts;
	}
	/**
	 * @param handlingChargeAmounts the handlingChargeAmounts to set
	 */
	public void setHandlingChargeAmounts(double handlingChargeAmounts) {
		this.handlingChargeAmounts = handlingChargeAmounts;
	}

}
