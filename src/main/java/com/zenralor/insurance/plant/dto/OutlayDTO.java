/*
 * Serializable holder for three ratio and amount pairs of doubles: a handling charge and two spare
 * attributes, each read and written through plain getters and setters. Nothing links a ratio to
 * its amount, so callers must set both.
 */
package com.zenralor.insurance.plant.dto;

import java.io.Serializable;

public class OutlayDTO implements Serializable {

	/**
	 * A fixed serialVersionUID lets serialized instances still load after a rebuild, as long as
	 * the field layout stays compatible.
	 */
	private static final long serialVersionUID = -7432198264312308123L;

	/**
	 * All six fields start at 0, so a value never set reads as zero, not as missing.
	 */
	private double handlingChargeRatio = 0;//手续费比例
	private double handlingChargeAmounts = 0;//手续费金额
	private double attributeARatio = 0;//备用字段A-比例
	private double attributeAAmounts = 0;//备用字段A-金额
	private double attributeBRatio = 0;//备用字段B-比例
	private double attributeBAmounts = 0;//备用字段B-金额
	
	/**
	 * 手续费比例
	 * @return
	 */
	public double getHandlingChargeRatio() {
		return handlingChargeRatio;
	}
	
	/**
	 * 手续费比例
	 * @param handlingChargeRatio
	 */
	public void setHandlingChargeRatio(double handlingChargeRatio) {
		// Stores the value as given, with no range check, so negative values, NaN or infinity pass
		// through unchanged.
		this.handlingChargeRatio = handlingChargeRatio;
	}
	
	/**
	 * 手续费金额
	 * @return
	 */
	public double getHandlingChargeAmounts() {
		return handlingChargeAmounts;
	}
	
	/**
	 * 手续费金额
	 * @param handlingChargeAmounts
	 */
	public void setHandlingChargeAmounts(double handlingChargeAmounts) {
		// Setting the amount does not recompute it from the ratio or check it against the ratio,
		// and the ratio setter does not touch the amount either.
		this.handlingChargeAmounts = handlingChargeAmounts;
	}
	
	/**
	 * 备用字段A-比例
	 * @return
	 */
	public double getAttributeARatio() {
		return attributeARatio;
	}
	
	/**
	 * 备用字段A-比例
	 * @param attributeARatio
	 */
	public void setAttributeARatio(double attributeARatio) {
		this.attributeARatio = attributeARatio;
	}
	
	/**
	 * 备用字段A-金额
	 * @return
	 */
	public double getAttributeAAmounts() {
		return attributeAAmounts;
	}
	
	/**
	 * 备用字段A-金额
	 * @param attributeAAmounts
	 */
	public void setAttributeAAmounts(double attributeAAmounts) {
		this.attributeAAmounts = attributeAAmounts;
	}
	
	/**
	 * 备用字段B-比例
	 * @return
	 */
	public double getAttributeBRatio() {
		return attributeBRatio;
	}
	
	/**
	 * 备用字段B-比例
	 * @param attributeBRatio
	 */
	public void setAttributeBRatio(double attributeBRatio) {
		this.attributeBRatio = attributeBRatio;
	}
	
	/**
	 * 备用字段B-金额
	 * @return
	 */
	public double getAttributeBAmounts() {
		return attributeBAmounts;
	}
	
	/**
	 * 备用字段B-金额
	 * @param attributeBAmounts
	 */
	public void setAttributeBAmounts(double attributeBAmounts) {
		this.attributeBAmounts = attributeBAmounts;
	}
}
