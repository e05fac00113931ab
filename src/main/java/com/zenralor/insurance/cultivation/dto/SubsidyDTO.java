/*
 * Records one subsidy applied to a policy: its type and method as codes plus their Chinese display
 * texts, the paying unit, a ratio and an amount. The code fields and the CN text fields are set
 * independently, so nothing here keeps them in step; a caller that changes subsidyType must also
 * set subsidyTypeCN. String setters ignore null, and numbers default to 0.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;

/**
 * 补贴
 */
public class SubsidyDTO implements Serializable {
	
	/**
	 * Serialization id; keep it unchanged so stored or transmitted instances stay compatible.
	 */
	private static final long serialVersionUID = 1938487383455642788L;

	/* 种植补贴、畜牧补贴、渔业补贴、林业补贴 */
	private String subsidyType = "";
	/* 补贴方式 */
	private String subsidyWay = "";
	/* 补贴单位 */
	private String subsidyUnit = "";
	/* 补贴比例 */
	private double subsidyRatio = 0;
	/* 补贴金额 */ 
	private double subsidyAmounts = 0;
	/* 预留属性 */ 
	private String attributeA = "";
	/* 预留属性 */ 
	private String attributeB = "";
	
	/* 补贴种类中文 */ 
	private String subsidyTypeCN = "";
	/* 补贴方式中文 */ 
	private String subsidyWayCN = "";
	
	public String getSubsidyType() {
		return subsidyType;
	}
	public void setSubsidyType(String subsidyType) {
		if(subsidyType!=null) this.subsidyType = subsidyType;
	}
	public String getSubsidyWay() {
		return subsidyWay;
	}
	public void setSubsidyWay(String subsidyWay) {
		if(subsidyWay!=null) this.subsidyWay = subsidyWay;
	}
	public String getSubsidyUnit() {
		return subsidyUnit;
	}
	public void setSubsidyUnit(String subsidyUnit) {
		if(subsidyUnit!=null) this.subsidyUnit = subsidyUnit;
	}
	public double getSubsidyRatio() {
		return subsidyRatio;
	}
	/**
	 * The ratio is not checked against the amount or against any range, so both are stored as
	 * supplied and neither is derived from the other.
	 */
	public void setSubsidyRatio(double subsidyRatio) {
		this.subsidyRatio = subsidyRatio;
	}
	public double getSubsidyAmounts() {
		return subsidyAmounts;
	}
	public void setSubsidyAmounts(double subsidyAmounts) {
		this.subsidyAmounts = subsidyAmounts;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null) this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null) this.attributeB = attributeB;
	}
	public String getSubsidyTypeCN() {
		return subsidyTypeCN;
	}
	public void setSubsidyTypeCN(String subsidyTypeCN) {
		if(subsidyTypeCN!=null) this.subsidyTypeCN = subsidyTypeCN;
	}
	public String getSubsidyWayCN() {
		return subsidyWayCN;
	}
	public void setSubsidyWayCN(String subsidyWayCN) {
		if(subsidyWayCN!=null) this.subsidyWayCN = subsidyWayCN;
	}
}
