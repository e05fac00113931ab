/*
 * Holds fee figures as ratio and amount pairs for a handling charge and two spare attributes, all
 * as serializable doubles starting at 0.0. Setters store each value as given, with no null check
 * because the fields are primitives. No code links a ratio to its amount, so a caller that changes
 * one must update the other.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;

public class OutlayDTO implements Serializable {

	private static final long serialVersionUID = 6428953420338096525L;
	
	/**
	 * 业务手续费比例
	 */
	private double handlingChargeRatio = 0.0;
	/**
	 * 业务手续费金额
	 */
	private double handlingChargeAmounts = 0.0;
	/**
	 * 预留字段A比例
	 */
	private double attributeARatio = 0.0;
	/**
	 * 预留字段A金额
	 */
	private double attributeAAmounts = 0.0;
	/**
	 * 预留字段B比例
	 */
	private double attributeBRatio = 0.0;
	/**
	 * 预留字段B金额
	 */
	private double attributeBAmounts = 0.0;
	public double getAttributeARatio() {
		return attributeARatio;
	}

	public void setAttributeARatio(double attributeARatio) {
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
		this.handlingChargeRatio = handlingChargeRatio;
	}

	public double getHandlingChargeAmounts() {
		return handlingChargeAmounts;
	}

	/**
	 * Binary doubles can't represent most decimal amounts exactly; for example, 0.1 + 0.2 gives
	 * 0.30000000000000004, so totals built from these amounts may carry such drift.
	 */
	public void setHandlingChargeAmounts(double handlingChargeAmounts) {
		this.handlingChargeAmounts = handlingChargeAmounts;
	}

}
