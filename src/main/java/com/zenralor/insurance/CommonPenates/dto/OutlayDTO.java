package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;

/**
 *	费用信息
 */
public class OutlayDTO implements Serializable{
	
	/**
	 * This value is part of the serialized form. Changing it makes instances written with the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6265264855473340484L;
	/**
	 * All values start at 0, and setters store any double unchecked, including negatives and NaN.
	 */
	private double handlingChargeRatio = 0;			//手续费比率	
	/**
	 * Amounts are kept apart from their ratios, and setting a ratio never recalculates an amount.
	 * For example, setting the ratio to 0.1 leaves the amount at 0 until it is set itself.
	 */
	private double handlingChargeAmounts = 0;		//手续费			
	private double attributeARatio = 0;				//预留字段一比率       	
	private double attributeAAmounts = 0;			//预留字段一金额        
	private double attributeBRatio = 0;				//预留字段二比率    	
	private double attributeBAmounts = 0;			//预留字段二金额        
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
	

}
