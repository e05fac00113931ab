/*
 * Holds one set of adjustment figures from a check response: numeric values paired with text
 * reasons, plus a few standalone values. An instance is built empty and then filled one setter at
 * a time, so any field never set keeps its starting value of 0.0 or the empty string. Every String
 * setter passes its argument through StringUtils.rightTrim before storing it. Every numeric setter
 * stores its argument unchanged.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureCheckRes_RiskItemDtoBase implements Serializable {
	/**
	 * The UID is fixed at 1L, so adding or removing fields does not change the stream identity.
	 * Java serialization then fills fields missing from an older stream with 0.0 or null, not with
	 * the initializers below, because a Serializable class's field initializers do not run during
	 * deserialization.
	 */
	private static final long serialVersionUID = 1L;
	public CISYInsureCheckRes_RiskItemDtoBase() {
		super();
	}
	private String uUID = "";
	/**
	 * These defaults are what a caller reads when the response never set the field, and a default
	 * 0.0 for a double cannot be told apart from an explicit zero.
	 */
	private double claimAdjustValue = 0.0;
	private String claimAdjustReason = "";
	private String nocClaimAdjustReason = "";
	private String isContinusPolicy = "";
	private double loyaltyAdjustValue = 0.0;
	private String loyaltyAdjustReason = "";
	private String noLoyaltyAdjustReason = "";
	private double mileageAdjustValue = 0.0;
	private String mileageAdjustReason = "";
	
	private double peccancyAdjustValue = 0.0;
	private String peccancyAdjustReason = "";
	
	private double travelAdjustValue = 0.0;
	private String travelAdjustReason = "";
	private double driverAdjustValue = 0.0;
	private String driverAdjustReason = "";
	/**
	 * Unlike the values above, lossAdjustValue, theftAdjustValue and fleetAdjustValue have no
	 * paired reason field; the single adjustValueReason field follows them.
	 */
	private double lossAdjustValue = 0.0;
	private double theftAdjustValue = 0.0;
	private double fleetAdjustValue = 0.0;
	private String adjustValueReason = "";
	public void setUUID(String uUID){
		// JavaBeans introspection derives the property name UUID from these accessors, not uUID
		// from the field.
		this.uUID=StringUtils.rightTrim(uUID);
	}
	public String getUUID(){
		return this.uUID;
	}
	public void setClaimAdjustValue(double claimAdjustValue){
		// The value is stored as given, with no rounding or range check. For example, 0.85 is kept
		// as the double nearest 0.85, and a negative value is accepted too.
		this.claimAdjustValue=claimAdjustValue;
	}
	public double getClaimAdjustValue(){
		return this.claimAdjustValue;
	}
	public void setClaimAdjustReason(String claimAdjustReason){
		// The string is stored only after StringUtils.rightTrim, so the getter returns the
		// processed form rather than the exact argument. What happens on null depends on that
		// helper.
		this.claimAdjustReason=StringUtils.rightTrim(claimAdjustReason);
	}
	public String getClaimAdjustReason(){
		return this.claimAdjustReason;
	}
	public void setNocClaimAdjustReason(String nocClaimAdjustReason){
		this.nocClaimAdjustReason=StringUtils.rightTrim(nocClaimAdjustReason);
	}
	public String getNocClaimAdjustReason(){
		return this.nocClaimAdjustReason;
	}
	public void setIsContinusPolicy(String isContinusPolicy){
		this.isContinusPolicy=StringUtils.rightTrim(isContinusPolicy);
	}
	public String getIsContinusPolicy(){
		return this.isContinusPolicy;
	}
	public void setLoyaltyAdjustValue(double loyaltyAdjustValue){
		this.loyaltyAdjustValue=loyaltyAdjustValue;
	}
	public double getLoyaltyAdjustValue(){
		return this.loyaltyAdjustValue;
	}
	public void setLoyaltyAdjustReason(String loyaltyAdjustReason){
		this.loyaltyAdjustReason=StringUtils.rightTrim(loyaltyAdjustReason);
	}
	public String getLoyaltyAdjustReason(){
		return this.loyaltyAdjustReason;
	}
	public void setNoLoyaltyAdjustReason(String noLoyaltyAdjustReason){
		this.noLoyaltyAdjustReason=StringUtils.rightTrim(noLoyaltyAdjustReason);
	}
	public String getNoLoyaltyAdjustReason(){
		return this.noLoyaltyAdjustReason;
	}
	public void setMileageAdjustValue(double mileageAdjustValue){
		this.mileageAdjustValue=mileageAdjustValue;
	}
	public double getMileageAdjustValue(){
		return this.mileageAdjustValue;
	}
	public void setMileageAdjustReason(String mileageAdjustReason){
		this.mileageAdjustReason=StringUtils.rightTrim(mileageAdjustReason);
	}
	public String getMileageAdjustReason(){
		return this.mileageAdjustReason;
	}
	public void setPeccancyAdjustValue(double peccancyAdjustValue){
		this.peccancyAdjustValue=peccancyAdjustValue;
	}
	public double getPeccancyAdjustValue(){
		return this.peccancyAdjustValue;
	}
	public void setPeccancyAdjustReason(String peccancyAdjustReason){
		this.peccancyAdjustReason=StringUtils.rightTrim(peccancyAdjustReason);
	}
	public String getPeccancyAdjustReason(){
		return this.peccancyAdjustReason;
	}
	public void setTravelAdjustValue(double travelAdjustValue){
		this.travelAdjustValue=travelAdjustValue;
	}
	public double getTravelAdjustValue(){
		return this.travelAdjustValue;
	}
	public void setTravelAdjustReason(String travelAdjustReason){
		this.travelAdjustReason=StringUtils.rightTrim(travelAdjustReason);
	}
	public String getTravelAdjustReason(){
		return this.travelAdjustReason;
	}
	public void setDriverAdjustValue(double driverAdjustValue){
		this.driverAdjustValue=driverAdjustValue;
	}
	public double getDriverAdjustValue(){
		return this.driverAdjustValue;
	}
	public void setDriverAdjustReason(String driverAdjustReason){
		this.driverAdjustReason=StringUtils.rightTrim(driverAdjustReason);
	}
	public String getDriverAdjustReason(){
		return this.driverAdjustReason;
	}
	public void setLossAdjustValue(double lossAdjustValue){
		this.lossAdjustValue=lossAdjustValue;
	}
	public double getLossAdjustValue(){
		return this.lossAdjustValue;
	}
	public void setTheftAdjustValue(double theftAdjustValue){
		this.theftAdjustValue=theftAdjustValue;
	}
	public double getTheftAdjustValue(){
		return this.theftAdjustValue;
	}
	public void setFleetAdjustValue(double fleetAdjustValue){
		this.fleetAdjustValue=fleetAdjustValue;
	}
	public double getFleetAdjustValue(){
		return this.fleetAdjustValue;
	}
	
	public void setAdjustValueReason(String adjustValueReason){
		this.adjustValueReason=StringUtils.rightTrim(adjustValueReason);
	}
	public String getAdjustValueReason(){
		return this.adjustValueReason;
	}
}
