/*
 * Gathers vehicle and vessel tax details as a serializable bean: relief type, vehicle measures,
 * taxpayer identity, amounts due, paid, owed and late, and the collecting office. Amounts and
 * measures are doubles and the seat count is an int, all stored without checks. Every String
 * setter drops null, so the String fields stay non-null after construction. No method derives one
 * amount from another, so any relation between taxDue, taxUnit, taxActual, previousPay and lateFee
 * must be kept by the code that fills the object.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

public class TaxDTO implements Serializable {
	
	private static final long serialVersionUID = 4937646435243L;
	/**
	*   减免类型
	*/
	private String taxRelif = "";
	/**
	*   核定载质量
	*/
	private double completeKerbMass = 0d;
	/**
	*   排气量(小排气量)
	*/
	private double completeExHaustScale = 0d;
	/**
	*   核定乘客数
	*/
	private int completeSeatCount = 0;
	/**
	*   纳税人识别号
	*/
	private String taxpayerIdentifier = "";
	/**
	*   完税证号
	*/
	private String taxRegistryNumber = "";
	/**
	*   纳税人名称
	*/
	private String taxpayerName = "";
	/**
	*   应纳税额
	*/
	private double taxDue = 0d;
	/**
	*   实缴税款
	*/
	private double taxUnit = 0d;
	/**
	*   往年欠交
	*/
	private String payLastYear = "";
	/**
	*   投保人实际缴纳车船税
	*/
	private double taxActual = 0d;
	/**
	*   上年已出单投保保险车船税
	*/
	private double previousPay = 0d;
	/**
	*   免税证明
	*/
	private String taxProofCode = "";
	/**
	*   标准载客人数
	*/
	private String dutyFreeModel = "";
	/**
	*   滞纳金
	*/
	private double lateFee = 0d;
	/**
	*   车船税征收机关
	*/
	private String taxComCode = "";
	/**
	*   车船税征收机关名称
	*/
	private String taxComName = "";
	/**
	*   是否低速货车
	*/
	private String isLowerCar = "";
	/**
	*   备用字段1
	*/
	private String attributeA = "";
	/**
	*   备用字段2
	*/
	private String attributeB = "";


	public String getTaxRelif() {
		return taxRelif;
	}

	public void setTaxRelif(String taxRelif) {
		if (taxRelif != null) {
			this.taxRelif = taxRelif;
		}
	}

	public double getCompleteKerbMass() {
		return completeKerbMass;
	}

	/**
	 * Stored as given, with no unit conversion or range check. Zero is also the default, so it
	 * cannot show whether a value was supplied.
	 */
	public void setCompleteKerbMass(double completeKerbMass) {
		this.completeKerbMass = completeKerbMass;
	}

	public double getCompleteExHaustScale() {
		return completeExHaustScale;
	}

	public void setCompleteExHaustScale(double completeExHaustScale) {
		this.completeExHaustScale = completeExHaustScale;
	}

	public int getCompleteSeatCount() {
		return completeSeatCount;
	}

	public void setCompleteSeatCount(int completeSeatCount) {
		this.completeSeatCount = completeSeatCount;
	}

	public String getTaxpayerIdentifier() {
		return taxpayerIdentifier;
	}

	public void setTaxpayerIdentifier(String taxpayerIdentifier) {
		if (taxpayerIdentifier != null) {
			this.taxpayerIdentifier = taxpayerIdentifier;
		}
	}

	public String getTaxRegistryNumber() {
		return taxRegistryNumber;
	}

	public void setTaxRegistryNumber(String taxRegistryNumber) {
		if (taxRegistryNumber != null) {
			this.taxRegistryNumber = taxRegistryNumber;
		}
	}

	public String getTaxpayerName() {
		return taxpayerName;
	}

	public void setTaxpayerName(String taxpayerName) {
		if (taxpayerName != null) {
			this.taxpayerName = taxpayerName;
		}
	}

	public double getTaxDue() {
		return taxDue;
	}

	/**
	 * Not compared with taxUnit or taxActual here, so any of them may be negative or larger than
	 * the others.
	 */
	public void setTaxDue(double taxDue) {
		this.taxDue = taxDue;
	}

	public double getTaxUnit() {
		return taxUnit;
	}

	public void setTaxUnit(double taxUnit) {
		this.taxUnit = taxUnit;
	}

	public String getPayLastYear() {
		return payLastYear;
	}

	/**
	 * Held as a String although it sits among the amounts. The value is stored with no content
	 * check.
	 */
	public void setPayLastYear(String payLastYear) {
		if (payLastYear != null) {
			this.payLastYear = payLastYear;
		}
	}

	public double getTaxActual() {
		return taxActual;
	}

	public void setTaxActual(double taxActual) {
		this.taxActual = taxActual;
	}

	public double getPreviousPay() {
		return previousPay;
	}

	public void setPreviousPay(double previousPay) {
		this.previousPay = previousPay;
	}

	public String getTaxProofCode() {
		return taxProofCode;
	}

	public void setTaxProofCode(String taxProofCode) {
		if (taxProofCode != null) {
			this.taxProofCode = taxProofCode;
		}
	}

	public String getDutyFreeModel() {
		return dutyFreeModel;
	}

	/**
	 * This field is a String, while completeSeatCount is an int. The two are set separately, and
	 * nothing keeps them in step.
	 */
	public void setDutyFreeModel(String dutyFreeModel) {
		if (dutyFreeModel != null) {
			this.dutyFreeModel = dutyFreeModel;
		}
	}

	public double getLateFee() {
		return lateFee;
	}

	public void setLateFee(double lateFee) {
		this.lateFee = lateFee;
	}

	public String getTaxComCode() {
		return taxComCode;
	}

	public void setTaxComCode(String taxComCode) {
		if (taxComCode != null) {
			this.taxComCode = taxComCode;
		}
	}

	public String getTaxComName() {
		return taxComName;
	}

	public void setTaxComName(String taxComName) {
		if (taxComName != null) {
			this.taxComName = taxComName;
		}
	}

	public String getIsLowerCar() {
		return isLowerCar;
	}

	/**
	 * Any non-null String is accepted; nothing checks that it holds a yes/no value.
	 */
	public void setIsLowerCar(String isLowerCar) {
		if (isLowerCar != null) {
			this.isLowerCar = isLowerCar;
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

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}
}
