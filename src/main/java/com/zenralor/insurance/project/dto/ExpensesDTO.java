package com.zenralor.insurance.project.dto;

import java.io.Serializable;

/**
 * 费用信息
 */
public class ExpensesDTO implements Serializable {


	/**
	 * Changing this value breaks deserialization of instances serialized with the current one;
	 * keep it fixed while the field layout stays compatible.
	 */
	private static final long serialVersionUID = -5411640757374831257L;
	/**
	 * Each ratio is stored independently of its amount; nothing here computes one from the other,
	 * so both must be set to stay consistent.
	 */
	private double procedureAgentRatio;		//手续代理费比例
	private double procedureAgentAmount;	//手续代理费金额
	private double attributeARatio;			//备用A比例
	private double attributeAAmounts;		//备用A费用
	private double attributeBRatio;			//备用B比例
	private double attributeBAmounts;		//备用B费用
	
	/**
	 * All ratios and amounts start at 0; with only primitive fields no getter can return null.
	 */
	public ExpensesDTO(){
		this.procedureAgentRatio 	= 0;	//手续代理费比例
		this.procedureAgentAmount 	= 0;	//手续代理费金额
		this.attributeARatio		= 0;	//备用A比例
		this.attributeAAmounts 		= 0;	//备用A费用
		this.attributeBRatio 		= 0;	//备用B比例
		this.attributeBAmounts 		= 0;	//备用B费用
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
		// No range check; any double, including negatives and NaN, is stored as given.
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
		this.procedureAgentAmount = procedureAgentAmount;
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
