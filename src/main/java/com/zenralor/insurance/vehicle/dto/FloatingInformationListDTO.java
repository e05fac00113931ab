/*
 * Holds one set of premium-floating adjustment values: violation, claim and loyalty values, three
 * reserved values, and two more reserved slots. All of these are doubles defaulting to 0.0, and
 * there is also a long serial code. Because every field is primitive, there is no null handling,
 * and each setter simply overwrites its field.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

/**
 * 浮动信息列表
 */
public class FloatingInformationListDTO implements Serializable {
    private static final long serialVersionUID = 6730619146464491242L;
    private long serialCode = 0;  		 	 //编号
    private double PeccancyAdjustValue = 0.0;    //违章系数
    private double ClaimAdjustValue = 0.0;  //索赔系数
    private double LoyaltyAdjustValue = 0.0;	//忠诚系数
    private double AdjustValue1 = 0.0;  		 //预留系数1
    private double AdjustValue2 = 0.0; 		 // 预留系数2
    private double AdjustValue3 = 0.0; 		 //预留系数3
    /**
     * The int literal 0 is widened to 0.0; these two slots are doubles here, so their setters take
     * doubles rather than the Strings used by the sibling beans.
     */
    private double attributeA = 0; 		 	 //预留系数
    private double attributeB = 0; 		 	 //预留系数

	/**
	 * Nothing in this class assigns serialCode, so this getter returns its initial 0.
	 */
	public long getSerialCode() {
		return serialCode;
	}
	public double getClaimAdjustValue() {
		return ClaimAdjustValue;
	}
	public void setClaimAdjustValue(double claimAdjustValue) {
		ClaimAdjustValue = claimAdjustValue;
	}
	public double getLoyaltyAdjustValue() {
		return LoyaltyAdjustValue;
	}
	public void setLoyaltyAdjustValue(double loyaltyAdjustValue) {
		LoyaltyAdjustValue = loyaltyAdjustValue;
	}
	public double getAdjustValue1() {
		return AdjustValue1;
	}
	public void setAdjustValue1(double adjustValue1) {
		AdjustValue1 = adjustValue1;
	}
	public double getAdjustValue2() {
		return AdjustValue2;
	}
	public void setAdjustValue2(double adjustValue2) {
		AdjustValue2 = adjustValue2;
	}
	public double getAdjustValue3() {
		return AdjustValue3;
	}
	public void setAdjustValue3(double adjustValue3) {
		AdjustValue3 = adjustValue3;
	}
	public double getPeccancyAdjustValue() {
		return PeccancyAdjustValue;
	}
	public void setPeccancyAdjustValue(double peccancyAdjustValue) {
		PeccancyAdjustValue = peccancyAdjustValue;
	}
	public double getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(double attributeA) {
		this.attributeA = attributeA;
	}
	public double getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(double attributeB) {
		this.attributeB = attributeB;
	}
	
    
}
