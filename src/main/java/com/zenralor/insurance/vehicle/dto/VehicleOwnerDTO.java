/*
 * Holds six string values about a vehicle owner in a serializable bean. All fields start as empty
 * strings and their setters skip null, so a null argument keeps the earlier value and the getters
 * never return null when data arrives through the setters.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

public class VehicleOwnerDTO  implements Serializable{
	
	/**
	 * Fixed so serialized instances stay readable across builds of this class.
	 */
	private static final long serialVersionUID = 69364352415623L;
	
	/**
	 *车主名称
	 */
	private String carOwnerName="";
	/**
	 *车主性质
	 */
	private String vehicleOwnerNature="";
	/**
	 *证件类型
	 */
	private String cardType="";
	/**
	 *证件号码
	 */
	private String cardID="";
	/**
	 *社会信用代码DTO
	 */
	private String attributeA="";
	/**
	 *组织机构代码DTO
	 */
	private String attributeB="";
	public String getCarOwnerName() {
		return carOwnerName;
	}
	public void setCarOwnerName(String carOwnerName) {
		if(carOwnerName != null){
		this.carOwnerName = carOwnerName;
		}
	}
	public String getVehicleOwnerNature() {
		return vehicleOwnerNature;
	}
	public void setVehicleOwnerNature(String vehicleOwnerNature) {
		if(vehicleOwnerNature != null){
		this.vehicleOwnerNature = vehicleOwnerNature;
		}
	}
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		if(cardType != null){
		this.cardType = cardType;
		}
	}
	public String getCardID() {
		return cardID;
	}
	/**
	 * Only null is rejected: an empty or malformed card number is stored as given.
	 */
	public void setCardID(String cardID) {
		if(cardID != null){
		this.cardID = cardID;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * Same null rule as the other setters; the value is stored without checking its format.
	 */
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
