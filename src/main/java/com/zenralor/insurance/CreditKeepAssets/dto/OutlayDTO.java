package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;

/**
 * 保单费用信息
 */
public class OutlayDTO implements Serializable {

	/**
	 * Every amount and ratio here is a primitive double that defaults to 0.0. A value left unset
	 * reads the same as one explicitly set to zero.
	 */
	private static final long serialVersionUID = 6039193127225566581L;
	/**
	 * 手续费比例
	 */
	private double handlingChargeRatio = 0.00;
	/**
	 * 手续费金额
	 */
	private double handlingChargeAmounts = 0.00;
	/**
	 * 备用费用比例a
	 */
	private double attributeARatio = 0.00;
	/**
	 * 备用费用金额a
	 */
	private double attributeAAmounts = 0.00;
	/**
	 * 备用费用比例b
	 */
	private double attributeBRatio = 0.00;
	/**
	 * 备用费用金额b
	 */
	private double attributeBAmounts = 0.00;

	/**
	 * 获取手续费比例
	 * 
	 * @return handlingChargeRatio
	 */
	public double getHandlingChargeRatio() {
		return handlingChargeRatio;
	}

	/**
	 * 设置手续费比例
	 * 
	 * @param handlingChargeRatio
	 *            手续费比例
	 */
	public void setHandlingChargeRatio(double handlingChargeRatio) {
		// Stored as given, with no range check. Whether a ratio is a fraction such as 0.05 or a
		// percentage such as 5 is not fixed here.
		this.handlingChargeRatio = handlingChargeRatio;
	}

	/**
	 * 获取手续费金额
	 * 
	 * @return handlingChargeAmounts
	 */
	public double getHandlingChargeAmounts() {
		return handlingChargeAmounts;
	}

	/**
	 * 设置手续费金额
	 * 
	 * @param handlingChargeAmounts
	 *            手续费金额
	 */
	public void setHandlingChargeAmounts(double handlingChargeAmounts) {
		// The amount is not derived from the ratio. Callers set both fields and keep them
		// consistent themselves.
		this.handlingChargeAmounts = handlingChargeAmounts;
	}

	/**
	 * 获取备用费用比例a
	 * 
	 * @return attributeARatio
	 */
	public double getAttributeARatio() {
		return attributeARatio;
	}

	/**
	 * 设置备用费用比例a
	 * 
	 * @param attributeARatio
	 *            备用费用比例a
	 */
	public void setAttributeARatio(double attributeARatio) {
		// Primitive setters accept any double, including negative values and NaN, without checks.
		this.attributeARatio = attributeARatio;
	}

	/**
	 * 获取备用费用金额a
	 * 
	 * @return attributeAAmounts
	 */
	public double getAttributeAAmounts() {
		return attributeAAmounts;
	}

	/**
	 * 设置备用费用金额a
	 * 
	 * @param attributeAAmounts
	 *            备用费用金额a
	 */
	public void setAttributeAAmounts(double attributeAAmounts) {
		this.attributeAAmounts = attributeAAmounts;
	}

	/**
	 * 获取备用费用比例b
	 * 
	 * @return attributeBRatio
	 */
	public double getAttributeBRatio() {
		return attributeBRatio;
	}

	/**
	 * 设置备用费用比例b
	 * 
	 * @param attributeBRatio
	 *            备用费用比例b
	 */
	public void setAttributeBRatio(double attributeBRatio) {
		this.attributeBRatio = attributeBRatio;
	}

	/**
	 * 获取备用费用金额b
	 * 
	 * @return attributeBAmounts
	 */
	public double getAttributeBAmounts() {
		return attributeBAmounts;
	}

	/**
	 * 设置备用费用金额b
	 * 
	 * @param attributeBAmounts
	 *            备用费用金额b
	 */
	public void setAttributeBAmounts(double attributeBAmounts) {
		this.attributeBAmounts = attributeBAmounts;
	}
}
