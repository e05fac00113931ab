/*
 * Carries one premium allocation entry: a count, a date range, and ratio/amount pairs for the
 * premium, the handling charge and two extension attributes. All of these are plain stored values
 * with no arithmetic between them. The numeric setters accept any double, while the two date
 * setters ignore null.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;
import java.util.Date;

public class OutlayDTO implements Serializable {
	private static final long serialVersionUID = -6278518713371413749L;
	/**
	 * Stored as a double, so a fractional count is accepted; the default is 0.
	 */
	private double frequency = 0;// 保费分摊次数
	/**
	 * Each new instance stamps both dates with its own construction time, so an untouched object
	 * has equal beginDate and endDate, never null.
	 */
	private Date beginDate = new Date();// 保费分摊开始时间
	private Date endDate = new Date();// 保费分摊结束时间
	/**
	 * Each ratio and its matching amount, here and for the handling charge and the attributes, are
	 * set independently. For example, setting handlingChargeRatio to 0.05 leaves
	 * handlingChargeAmounts at 0 until that is set too.
	 */
	private double insureFiguredistributionProportion = 0;// 保费金额分摊比例
	private double frequencyInsureFigure = 0;// 保费金额分摊总金额
	private double handlingChargeRatio = 0;// 手续费比例
	private double handlingChargeAmounts = 0;// 手续费金额
	private double attributeARatio = 0;// 扩展属性A比例
	private double attributeAAmounts = 0;// 扩展属性A金额
	private double attributeBRatio = 0;// 扩展属性B比例
	private double attributeBAmounts = 0;// 扩展属性B金额

	public double getFrequency() {
		return frequency;
	}

	public void setFrequency(double frequency) {
		this.frequency = frequency;
	}

	public Date getBeginDate() {
		// Returns the held Date object itself, so calling setTime on the result changes this DTO.
		// The same applies to getEndDate and to any Date passed into the setters.
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		if(beginDate!=null)
			this.beginDate = beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		if(endDate!=null)
			this.endDate = endDate;
	}

	public double getInsureFiguredistributionProportion() {
		return insureFiguredistributionProportion;
	}

	public void setInsureFiguredistributionProportion(double insureFiguredistributionProportion) {
		this.insureFiguredistributionProportion = insureFiguredistributionProportion;
	}

	public double getFrequencyInsureFigure() {
		return frequencyInsureFigure;
	}

	public void setFrequencyInsureFigure(double frequencyInsureFigure) {
		this.frequencyInsureFigure = frequencyInsureFigure;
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

	public void setHandlingChargeAmounts(double handlingChargeAmounts) {
		this.handlingChargeAmounts = handlingChargeAmounts;
	}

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

}
