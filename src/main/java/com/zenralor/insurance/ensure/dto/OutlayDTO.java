/*
 * Holds three ratio and amount pairs as doubles: the handling charge, and two pairs with spare
 * names whose field comments describe related-party accidents and last year's payouts. All six
 * values start at 0, and each setter stores its argument unchecked. Nothing here derives an amount
 * from its ratio, so callers must keep each pair consistent.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;

/**
 * 
 * <p>
 * Title：保全超赔
 *        </p>
 * 
 *        <p>
 *        Description: 超赔信息
 *        </p>
 */
public class OutlayDTO implements Serializable {

	/**
	 * Fixed serialization id. Changing it prevents reading instances serialized under this id.
	 */
	private static final long	serialVersionUID	= 9074055901876200352L;
	// 费用比例
	private double handlingChargeRatio;
	// 费用金额
	private double handlingChargeAmounts;
	// 关联人事故比例
	private double attributeARatio;
	// 关联人事故金额
	private double attributeAAmounts;
	// 上年赔付比例
	private double attributeBRatio;
	// 上年赔付金额
	private double attributeBAmounts;

	/**
	 * These zeros equal the Java defaults for double fields, so an unset ratio or amount reads as
	 * 0.
	 */
	public OutlayDTO() {
		this.handlingChargeRatio = 0;
		this.handlingChargeAmounts = 0;
		this.attributeARatio = 0;
		this.attributeAAmounts = 0;
		this.attributeBRatio = 0;
		this.attributeBAmounts = 0;
	}

	public double getHandlingChargeRatio() {
		return handlingChargeRatio;
	}

	/**
	 * Any double is accepted, including negatives or NaN, and the handling-charge amount is not
	 * recalculated from this ratio.
	 */
	public void setHandlingChargeRatio(double handlingChargeRatio) {
		this.handlingChargeRatio = handlingChargeRatio;
	}

	public double getHandlingChargeAmounts() {
		return handlingChargeAmounts;
	}

	public void setHandlingChargeAmounts(double handlingChargeAmounts) {
		this.handlingChargeAmounts = handlingChargeAmounts;
	}

	public double getAttributeARatio() {
		return attributeARatio;
	}

	/**
	 * Updating the first spare ratio leaves its paired amount untouched.
	 */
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

	/**
	 * The second spare ratio is likewise independent of its amount; set both when either changes.
	 */
	public void setAttributeBRatio(double attributeBRatio) {
		this.attributeBRatio = attributeBRatio;
	}

	public double getAttributeBAmounts() {
		return attributeBAmounts;
	}

	public void setAttributeBAmounts(double attributeBAmounts) {
		this.attributeBAmounts = attributeBAmounts;
	}

}
