/*
 * Groups three ratio-and-amount pairs of doubles for serialization; each starts at 0 and every
 * setter stores its argument unchecked.
 */
package com.zenralor.insurance.transport.dto;

import java.io.Serializable;

public class ExpensesDTO  implements Serializable{

	private static final long serialVersionUID = -7218125898720511604L;
	
	/**
	 * Each ratio sits beside an amount, but no setter derives one from the other: setting
	 * procedureAgentRatio to 0.05 leaves procedureAgentAmount at its current value, 0 by default,
	 * until it is set explicitly.
	 */
	private double procedureAgentRatio = 0;
	private double procedureAgentAmount = 0;
	private double attributeARatio = 0;
	private double attributeAAmounts = 0;
	private double attributeBRatio = 0;
	private double attributeBAmounts = 0;
	
	
	public double getProcedureAgentRatio() {
		return procedureAgentRatio;
	}
	public void setProcedureAgentRatio(double procedureAgentRatio) {
		this.procedureAgentRatio = procedureAgentRatio;
	}
	public double getProcedureAgentAmount() {
		return procedureAgentAmount;
	}
	public void setProcedureAgentAmount(double procedureAgentAmount) {
		this.procedureAgentAmount = procedureAgentAmount;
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
