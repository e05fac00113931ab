/*
 * Describes one piece of added vehicle equipment as a serializable bean: name, code, count,
 * purchase price, purchase date, actual value and two spare Strings. The String and Date setters
 * skip null, so those fields keep their empty-string or construction-time defaults. The int and
 * double setters store any value, negatives included.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

public class NewEquipmentDTO implements Serializable {
	
	private static final long serialVersionUID = 141937647333L;
	/**
	*   新增加设备名称
	*/
	private String newEquipmentName = "";
	/**
	*   新增加设备代码
	*/
	private String newEquipmentCode = "";
	/**
	*   新增加设备数量
	*/
	private int newEquipmentCount = 0;
	/**
	*   新增加设备购置价
	*/
	private double newEquipmentPurchasingPrice = 0d;
	/**
	*   新增加设备购置时间
	*/
	private Date newEquipmentPurchasingDate = new Date();
	/**
	*   新增加设备实际价值
	*/
	private double newEquipmentActualValue = 0d;
	/**
	*   备用字段1
	*/
	private String attributeA = "";
	/**
	*   备用字段2
	*/
	private String attributeB = "";


	public String getNewEquipmentName() {
		return newEquipmentName;
	}

	public void setNewEquipmentName(String newEquipmentName) {
		if (newEquipmentName != null) {
			this.newEquipmentName = newEquipmentName;
		}
	}

	public String getNewEquipmentCode() {
		return newEquipmentCode;
	}

	public void setNewEquipmentCode(String newEquipmentCode) {
		if (newEquipmentCode != null) {
			this.newEquipmentCode = newEquipmentCode;
		}
	}

	public int getNewEquipmentCount() {
		return newEquipmentCount;
	}

	/**
	 * Any int is accepted. Zero is also the default, so an unset count looks the same as a real
	 * zero.
	 */
	public void setNewEquipmentCount(int newEquipmentCount) {
		this.newEquipmentCount = newEquipmentCount;
	}

	public double getNewEquipmentPurchasingPrice() {
		return newEquipmentPurchasingPrice;
	}

	public void setNewEquipmentPurchasingPrice(double newEquipmentPurchasingPrice) {
		this.newEquipmentPurchasingPrice = newEquipmentPurchasingPrice;
	}

	/**
	 * Returns the stored Date itself, so changing it through the result also changes this DTO.
	 */
	public Date getNewEquipmentPurchasingDate() {
		return newEquipmentPurchasingDate;
	}

	public void setNewEquipmentPurchasingDate(Date newEquipmentPurchasingDate) {
		if (newEquipmentPurchasingDate != null) {
			this.newEquipmentPurchasingDate = newEquipmentPurchasingDate;
		}
	}

	public double getNewEquipmentActualValue() {
		return newEquipmentActualValue;
	}

	/**
	 * Stored as given. Nothing here computes it from the purchase price, date or count, so the
	 * caller must keep these consistent.
	 */
	public void setNewEquipmentActualValue(double newEquipmentActualValue) {
		this.newEquipmentActualValue = newEquipmentActualValue;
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
