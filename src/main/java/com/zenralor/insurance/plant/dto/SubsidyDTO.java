package com.zenralor.insurance.plant.dto;

import java.io.Serializable;

/**
 * 补贴信息对象类
 */
public class SubsidyDTO implements Serializable{

	/**
	 * Changing this value breaks deserialization of instances serialized with the current one;
	 * keep it fixed while the field layout stays compatible.
	 */
	private static final long serialVersionUID = -2515819404822892337L;
	
	private String subsidyType;			//补贴类型
	private String subsidyTypeCN;		//补贴类型中文
	private String subsidyWay;			//补贴方式
	private String subsidyWayCN;		//补贴方式中文
	private String subsidyUnit;		//补贴单位
	/**
	 * Stored as a double with no range check; the setter accepts any value, including negatives
	 * and NaN.
	 */
	private double subsidyRatio;		//补贴比例
	private double subsidyAmounts;	//补贴金额
	private String attributeA;			//备用A
	private String attributeB;			//备用B
	
	/**
	 * Every String field starts as "" and every number as 0, so a fresh instance never returns
	 * null from a String getter.
	 */
	public SubsidyDTO(){
		this.subsidyType 	= "";		//补贴类型
		this.subsidyTypeCN  = "";		//补贴类型中文
		this.subsidyWay	 	= "";		//补贴方式
		this.subsidyWayCN 	= "";		//补贴方式中文
		this.subsidyUnit	= "";		//补贴单位
		this.subsidyRatio 	= 0;		//补贴比例
		this.subsidyAmounts = 0;		//补贴金额
		this.attributeA 	= "";		//备用A
		this.attributeB 	= "";		//备用B
	}

	/**
	 * @return the subsidyType
	 */
	public String getSubsidyType() {
		return subsidyType;
	}

	/**
	 * @param subsidyType the subsidyType to set
	 */
	public void setSubsidyType(String subsidyType) {
		// A null argument is ignored rather than stored, so the field keeps its previous value
		// (initially ""); callers cannot clear a field back to null.
		if(subsidyType != null){
			this.subsidyType = subsidyType;
		}
	}

	/**
	 * @return the subsidyTypeCN
	 */
	public String getSubsidyTypeCN() {
		return subsidyTypeCN;
	}

	/**
	 * @param subsidyTypeCN the subsidyTypeCN to set
	 */
	public void setSubsidyTypeCN(String subsidyTypeCN) {
		if(subsidyTypeCN != null){
			this.subsidyTypeCN = subsidyTypeCN;
		}
	}

	/**
	 * @return the subsidyWay
	 */
	public String getSubsidyWay() {
		return subsidyWay;
	}

	/**
	 * @param subsidyWay the subsidyWay to set
	 */
	public void setSubsidyWay(String subsidyWay) {
		if(subsidyWay != null){
			this.subsidyWay = subsidyWay;
		}
	}

	/**
	 * @return the subsidyWayCN
	 */
	public String getSubsidyWayCN() {
		return subsidyWayCN;
	}

	/**
	 * @param subsidyWayCN the subsidyWayCN to set
	 */
	public void setSubsidyWayCN(String subsidyWayCN) {
		if(subsidyWayCN != null){
			this.subsidyWayCN = subsidyWayCN;
		}
	}

	/**
	 * @return the subsidyUnit
	 */
	public String getSubsidyUnit() {
		return subsidyUnit;
	}

	/**
	 * @param subsidyUnit the subsidyUnit to set
	 */
	public void setSubsidyUnit(String subsidyUnit) {
		if(subsidyUnit != null){
			this.subsidyUnit = subsidyUnit;
		}
	}

	/**
	 * @return the subsidyRatio
	 */
	public double getSubsidyRatio() {
		return subsidyRatio;
	}

	/**
	 * @param subsidyRatio the subsidyRatio to set
	 */
	public void setSubsidyRatio(double subsidyRatio) {
		// Unlike the String setters, numeric setters have no guard and always overwrite the field.
		this.subsidyRatio = subsidyRatio;
	}

	/**
	 * @return the subsidyAmounts
	 */
	public double getSubsidyAmounts() {
		return subsidyAmounts;
	}

	/**
	 * @param subsidyAmounts the subsidyAmounts to set
	 */
	public void setSubsidyAmounts(double subsidyAmounts) {
		this.subsidyAmounts = subsidyAmounts;
	}

	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}

	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}


}
