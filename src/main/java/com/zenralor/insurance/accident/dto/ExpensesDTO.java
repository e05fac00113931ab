package com.zenralor.insurance.accident.dto;

import java.io.Serializable;

/**
 * Commission and fee figures, all doubles that start at 0. Every setter stores any value
 * unchecked.
 */
public class ExpensesDTO  implements Serializable {
	private static final long serialVersionUID = 1255409599019943479L;
	//备用字段A:作为作用字段：佣金比例
	private double attributeARatio=0;
	//备用字段A:作为作用字段：佣金收入
	private double attributeAAmounts=0;
	//备用字段B:作为作用字段：佣金比例
	private double attributeBRatio=0;
	//备用字段B:作为作用字段：佣金收入
	private double attributeBAmounts=0;
	//手续费比例
	private double procedureAgentRatio=0;
	//手续费,用于对手续费的值进行处理
	private double procedureAgentAmount=0;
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
		// Setting a ratio does not recompute the matching amount. Each ratio and amount pair is
		// two independent fields that must be set one by one.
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
	 * @return the procedureAgentRatio
	 */
	public double getProcedureAgentRatio() {
		return procedureAgentRatio;
	}
	/**
	 * @param procedureAgentRatio the procedureAgentRatio to set
	 */
	public void setProcedureAgentRatio(double procedureAgentRatio) {
		this.procedureAgentRatio = procedureAgentRatio;
	}
	/**
	 * @return the procedureAgentAmount
	 */
	public double getProcedureAgentAmount() {
		return procedureAgentAmount;
	}
	/**
	 * @param procedureAgentAmount the procedureAgentAmount to set
	 */
	public void setProcedureAgentAmount(double procedureAgentAmount) {
		// Not computed from procedureAgentRatio. It holds only what is set here.
		this.procedureAgentAmount = procedureAgentAmount;
	}
}
