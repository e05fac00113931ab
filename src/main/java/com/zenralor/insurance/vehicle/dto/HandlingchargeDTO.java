/*
 * Carries handling-fee settings as two parallel groups of four doubles: rate, insured amount, and
 * a begin and end rate. One group is for commercial insurance and the other, with the JQ suffix,
 * is for compulsory insurance. Two spare numeric slots and two spare string slots follow. The
 * setters store each number as given, without checking that a rate lies between its begin and end
 * values or that begin is below end.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

/**
 * 商业险手续费实体类
 */
public class HandlingchargeDTO  implements Serializable {
	private static final long serialVersionUID = -5868059099912005860L;
   private double handlingRate = 0.0; //手续费率（商业险）
   private double handlingInsured = 0.0; //投保额（商业险）
   /**
    * Begin and end are separate fields, and setting one never adjusts the other, so a range such
    * as 0.1 to 0.3 needs both setters called.
    */
   private double handlingRateBegin = 0.0; //手续费率起始值（商业险）
   private double handlingRateEnd = 0.0; //手续费率终止值（商业险）
   /**
    * The JQ fields mirror the four commercial fields above one for one, and both groups can be set
    * independently on the same object.
    */
   private double handlingRateJQ = 0.0; //手续费率（交强险）
   private double handlingInsuredJQ = 0.0; //投保额（交强险）
   private double handlingRateBeginJQ = 0.0; //手续费率起始值（交强险）
   private double handlingRateEndJQ = 0.0; //手续费率终止值（交强险）
   private double reserveARatio = 0.0; //自定义（N）
   private double attributeAAmounts = 0.0; //自定义（N）
   private String attributeA = ""; //自定义（S）
   private String attributeB = ""; //自定义（S）
   public String getAttributeA() {
	return attributeA;
   }
	public void setAttributeA(String attributeA) {
		 // Only the two String slots have a null guard; the numeric slots are primitives and
		 // cannot be null.
		 if(attributeA!=null)
		    this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		 if(attributeB!=null)
		    this.attributeB = attributeB;
	}
	public double getHandlingRate() {
		return handlingRate;
	}
	/**
	 * Accepts any double, including values outside the begin and end range held in the
	 * neighbouring fields.
	 */
	public void setHandlingRate(double handlingRate) {
		this.handlingRate = handlingRate;
	}
	public double getHandlingInsured() {
		return handlingInsured;
	}
	public void setHandlingInsured(double handlingInsured) {
		this.handlingInsured = handlingInsured;
	}
	public double getHandlingRateBegin() {
		return handlingRateBegin;
	}
	public void setHandlingRateBegin(double handlingRateBegin) {
		this.handlingRateBegin = handlingRateBegin;
	}
	public double getHandlingRateEnd() {
		return handlingRateEnd;
	}
	public void setHandlingRateEnd(double handlingRateEnd) {
		this.handlingRateEnd = handlingRateEnd;
	}
	public double getHandlingRateJQ() {
		return handlingRateJQ;
	}
	public void setHandlingRateJQ(double handlingRateJQ) {
		this.handlingRateJQ = handlingRateJQ;
	}
	public double getHandlingInsuredJQ() {
		return handlingInsuredJQ;
	}
	public void setHandlingInsuredJQ(double handlingInsuredJQ) {
		this.handlingInsuredJQ = handlingInsuredJQ;
	}
	public double getHandlingRateBeginJQ() {
		return handlingRateBeginJQ;
	}
	public void setHandlingRateBeginJQ(double handlingRateBeginJQ) {
		this.handlingRateBeginJQ = handlingRateBeginJQ;
	}
	public double getHandlingRateEndJQ() {
		return handlingRateEndJQ;
	}
	public void setHandlingRateEndJQ(double handlingRateEndJQ) {
		this.handlingRateEndJQ = handlingRateEndJQ;
	}
	public double getReserveARatio() {
		return reserveARatio;
	}
	public void setReserveARatio(double reserveARatio) {
		this.reserveARatio = reserveARatio;
	}
	public double getAttributeAAmounts() {
		return attributeAAmounts;
	}
	public void setAttributeAAmounts(double attributeAAmounts) {
		this.attributeAAmounts = attributeAAmounts;
	}
   
}
