/*
 * Records one subsidy entry: category and method codes with their display text, the subsidising
 * unit, a ratio, an amount and two spare attributes. Text setters skip null and keep the previous
 * value, which is the empty string on a new object. Ratio and amount are independent doubles
 * starting at 0.0; this class neither derives one from the other nor checks which one applies to a
 * given method.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;

public class SubsidyDTO  implements Serializable {
	/**
	 * Stream version id compared on deserialization; changing it breaks reading of earlier
	 * serialized copies.
	 */
	private static final long serialVersionUID = -2515819404822892337L;
//	补贴类别
	private String subsidyType = "";			
//	补贴类别中文
	private String subsidyTypeCN = "";			
	//补贴方式
	private String subsidyWay = "";			
//	补贴方式中文
	private String subsidyWayCN = "";			
//	补贴单位
	private String subsidyUnit = "";			
//	补贴比例
	private double subsidyRatio = 0.00;			
//	补贴金额/数额
	private double subsidyAmounts = 0.00;			
//	扩展字段A
	private String attributeA = "";			
//	扩展字段B
	private String attributeB = "";			
	public String getSubsidyType() {
		return subsidyType;
	}
	public void setSubsidyType(String subsidyType) {
		if(subsidyType != null){
			this.subsidyType = subsidyType;
		}
	}
	public String getSubsidyTypeCN() {
		return subsidyTypeCN;
	}
	public void setSubsidyTypeCN(String subsidyTypeCN) {
		if(subsidyTypeCN != null){
			this.subsidyTypeCN = subsidyTypeCN;
		}
	}
	public String getSubsidyWay() {
		return subsidyWay;
	}
	public void setSubsidyWay(String subsidyWay) {
		if(subsidyWay != null){
			this.subsidyWay = subsidyWay;
		}
	}
	public String getSubsidyWayCN() {
		return subsidyWayCN;
	}
	public void setSubsidyWayCN(String subsidyWayCN) {
		if(subsidyWayCN != null){
			this.subsidyWayCN = subsidyWayCN;
		}
	}
	public String getSubsidyUnit() {
		return subsidyUnit;
	}
	public void setSubsidyUnit(String subsidyUnit) {
		if(subsidyUnit != null){
			this.subsidyUnit = subsidyUnit;
		}
	}
	public double getSubsidyRatio() {
		return subsidyRatio;
	}
	/**
	 * Stored as given with no range check, so both a fraction such as 0.2 and a percentage such as
	 * 20 are accepted; whoever fills the field decides the scale.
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
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}
}
