/*
 * Describes one insured object of a policy: its code, a quantity, the unit that quantity is
 * measured in, and the insured amount per unit.
 */
package com.sylarix.aip.webservice.server;

/**
 * 保险标的 of a policy sent to the agricultural insurance platform (AIP).
 */
public class InsuredObject implements java.io.Serializable {
	private String insuredObjectCode;
	/**
	 * Quantity and per-unit amount are boxed Doubles that may be null. A total such as 120.0 units
	 * times 50.0 per unit gives 6000.0 only when a caller multiplies them, since nothing here
	 * computes it.
	 */
	private Double insuredObjectNumber;
	private String measuremantUnit;
	private Double unitAmountInsured;

	public String getInsuredObjectCode() {
		return insuredObjectCode;
	}

	public void setInsuredObjectCode(String insuredObjectCode) {
		this.insuredObjectCode = insuredObjectCode;
	}

	public Double getInsuredObjectNumber() {
		return insuredObjectNumber;
	}

	public void setInsuredObjectNumber(Double insuredObjectNumber) {
		this.insuredObjectNumber = insuredObjectNumber;
	}

	public String getMeasuremantUnit() {
		return measuremantUnit;
	}

	public void setMeasuremantUnit(String measuremantUnit) {
		this.measuremantUnit = measuremantUnit;
	}

	public Double getUnitAmountInsured() {
		return unitAmountInsured;
	}

	public void setUnitAmountInsured(Double unitAmountInsured) {
		this.unitAmountInsured = unitAmountInsured;
	}
}
