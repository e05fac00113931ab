/*
 * Carries one set of risk-factor adjustments (claim, loyalty, mileage, violation, travel, driver,
 * loss, theft and fleet values with their reasons) as plain strings, plus a demand number. Every
 * field except demandNo passes through Str.rightTrim in both its setter and its getter, so text
 * goes through the same trim step whether it is written or read. setSchema copies a whole instance
 * field by field, taking demandNo directly and every other field through its getter. Being
 * Serializable, an instance can be passed or stored as a single object.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Holds no logic beyond copying and trimming; every value, including the counts and the
 * continuation flag, stays a String, and nothing here parses, validates or range-checks it.
 */
public class CIRiskItem implements Serializable {
	/**
	 * Demand number; unlike every other field it has no Javadoc label and is stored and returned
	 * exactly as given, with no trimming.
	 */
	private String demandNo;	
	/** 理赔调整值 */
	private String claimAdjustValue;
	/** 理赔调整原因 */
	private String claimAdjustReason;
	/** 是否续保 */
	private String isContinuousPolicy;
	/** 忠诚度调整值 */
	private String loyaltyAdjustValue;
	/** 忠诚度调整原因 */
	private String loyaltyAdjustReason;
	/** 里程调整值 */
	private String mileageAdjustValue;
	/** 里程调整原因 */
	private String mileageAdjustReason;
	/** 违章单数 */
	private String peccancyAdjustValue;
	/** 违章调整原因 */
	private String peccancyAdjustReason;
	/** 旅游调整值 */
	private String travelAdjustValue;
	/** 旅游调整原因 */
	private String travelAdjustReason;
	/** 驾驶员调整值 */
	private String driverAdjustValue;
	/** 驾驶员调整原因 */
	private String driverAdjustReason;
	
	/** 出险次数 */
	private String lossAdjustValue;
	/** 被盗次数 */
	private String theftAdjustValue;
	/** 车队数量 */
	private String fleetAdjustValue;

	/** 浮动值调整原因 */
	private String adjustValueReason;
	/** 无赔款 */
	private String noClaimAdjustReason;
	/** 无忠诚度调整原因 */
	private String noLoyaltyAdjustReason;
	
	
	/**
	 * setSchema *
	 * 
	 * @param iSchema
	 *            CIRiskItem
	 */
	public void setSchema(CIRiskItem iSchema) {
		// Overwrites all twenty fields of this object from iSchema; a null iSchema throws
		// NullPointerException at this first field access, before any field has changed. demandNo
		// is read straight from the field because it is never trimmed.
		demandNo = iSchema.demandNo;
		// The remaining fields are read through the getters, so they arrive already trimmed, and
		// are assigned to the fields directly rather than through the setters.
		claimAdjustValue = iSchema.getClaimAdjustValue();
		claimAdjustReason = iSchema.getClaimAdjustReason();
		isContinuousPolicy = iSchema.getIsContinuousPolicy();
		loyaltyAdjustValue = iSchema.getLoyaltyAdjustValue();
		loyaltyAdjustReason = iSchema.getLoyaltyAdjustReason();
		mileageAdjustValue = iSchema.getMileageAdjustValue();
		mileageAdjustReason = iSchema.getMileageAdjustReason();
		peccancyAdjustValue = iSchema.getPeccancyAdjustValue();
		peccancyAdjustReason=iSchema.getPeccancyAdjustReason();
		travelAdjustValue = iSchema.getTravelAdjustValue();
		travelAdjustReason = iSchema.getTravelAdjustReason();
		driverAdjustValue = iSchema.getDriverAdjustValue();
		driverAdjustReason = iSchema.getDriverAdjustReason();
		lossAdjustValue=iSchema.getLossAdjustValue();
		theftAdjustValue=iSchema.getTheftAdjustValue();
		fleetAdjustValue=iSchema.getFleetAdjustValue(); 
		adjustValueReason=iSchema.getAdjustValueReason();
		noClaimAdjustReason=iSchema.getNoClaimAdjustReason();
		noLoyaltyAdjustReason=iSchema.getNoLoyaltyAdjustReason();
	}

	/**
	 * getDemandNo * @return String
	 */
	public String getDemandNo() {

		// Returned untrimmed; this is the one getter that skips Str.rightTrim.
		return demandNo;
	}

	/**
	 * setDemandNo *
	 * 
	 * @param demandNo
	 *            String
	 */
	public void setDemandNo(String demandNo) {

		// Stored as given, null included; setSchema copies it the same way.
		this.demandNo = demandNo;
	}

	/**
	 * getClaimAdjustValue * @return String
	 */
	public String getClaimAdjustValue() {
		// Trimmed on read as well as on write; the same pairing is repeated for every field below
		// except demandNo.
		return Str.rightTrim(claimAdjustValue);
	}

	/**
	 * setClaimAdjustValue *
	 * 
	 * @param claimAdjustValue
	 *            String
	 */
	public void setClaimAdjustValue(String claimAdjustValue) {
		this.claimAdjustValue = Str.rightTrim(claimAdjustValue);
	}

	/**
	 * getClaimAdjustReason * @return String
	 */
	public String getClaimAdjustReason() {
		return Str.rightTrim(claimAdjustReason);
	}

	/**
	 * setClaimAdjustReason *
	 * 
	 * @param claimAdjustReason
	 *            String
	 */
	public void setClaimAdjustReason(String claimAdjustReason) {
		this.claimAdjustReason = Str.rightTrim(claimAdjustReason);
	}

	/**
	 * getIsContinuousPolicy * @return String
	 */
	public String getIsContinuousPolicy() {
		// A yes/no answer kept as a String; this class assigns no meaning to its values and
		// compares nothing.
		return Str.rightTrim(isContinuousPolicy);
	}

	/**
	 * setIsContinuousPolicy *
	 * 
	 * @param isContinuousPolicy
	 *            String
	 */
	public void setIsContinuousPolicy(String isContinuousPolicy) {
		this.isContinuousPolicy = Str.rightTrim(isContinuousPolicy);
	}

	/**
	 * getLoyaltyAdjustValue * @return String
	 */
	public String getLoyaltyAdjustValue() {
		return Str.rightTrim(loyaltyAdjustValue);
	}

	/**
	 * setLoyaltyAdjustValue *
	 * 
	 * @param loyaltyAdjustValue
	 *            String
	 */
	public void setLoyaltyAdjustValue(String loyaltyAdjustValue) {
		this.loyaltyAdjustValue = Str.rightTrim(loyaltyAdjustValue);
	}

	/**
	 * getLoyaltyAdjustReason * @return String
	 */
	public String getLoyaltyAdjustReason() {
		return Str.rightTrim(loyaltyAdjustReason);
	}

	/**
	 * setLoyaltyAdjustReason *
	 * 
	 * @param loyaltyAdjustReason
	 *            String
	 */
	public void setLoyaltyAdjustReason(String loyaltyAdjustReason) {
		this.loyaltyAdjustReason = Str.rightTrim(loyaltyAdjustReason);
	}

	/**
	 * getMileageAdjustValue * @return String
	 */
	public String getMileageAdjustValue() {
		return Str.rightTrim(mileageAdjustValue);
	}

	/**
	 * setMileageAdjustValue *
	 * 
	 * @param mileageAdjustValue
	 *            String
	 */
	public void setMileageAdjustValue(String mileageAdjustValue) {
		this.mileageAdjustValue = Str.rightTrim(mileageAdjustValue);
	}

	/**
	 * getMileageAdjustReason * @return String
	 */
	public String getMileageAdjustReason() {
		return Str.rightTrim(mileageAdjustReason);
	}

	/**
	 * setMileageAdjustReason *
	 * 
	 * @param mileageAdjustReason
	 *            String
	 */
	public void setMileageAdjustReason(String mileageAdjustReason) {
		this.mileageAdjustReason = Str.rightTrim(mileageAdjustReason);
	}

	/**
	 * getPeccancyAdjustValue * @return String
	 */
	public String getPeccancyAdjustValue() {
		// Per its label this field holds a count of violations rather than an adjustment amount,
		// but it is stored as text like the rest.
		return Str.rightTrim(peccancyAdjustValue);
	}

	/**
	 * setPeccancyAdjustValue *
	 * 
	 * @param peccancyAdjustValue
	 *            String
	 */
	public void setPeccancyAdjustValue(String peccancyAdjustValue) {
		this.peccancyAdjustValue = Str.rightTrim(peccancyAdjustValue);
	}

	/**
	 * getPeccancyAdjustReason * @return String
	 */
	public String getPeccancyAdjustReason() {
		return Str.rightTrim(peccancyAdjustReason);
	}

	/**
	 * setPeccancyAdjustReason *
	 * 
	 * @param peccancyAdjustReason
	 *            String
	 */
	public void setPeccancyAdjustReason(String peccancyAdjustReason) {
		this.peccancyAdjustReason = Str.rightTrim(peccancyAdjustReason);
	}
	
	/**
	 * getTravelAdjustValue * @return String
	 */
	public String getTravelAdjustValue() {
		return Str.rightTrim(travelAdjustValue);
	}

	/**
	 * setTravelAdjustValue *
	 * 
	 * @param travelAdjustValue
	 *            String
	 */
	public void setTravelAdjustValue(String travelAdjustValue) {
		this.travelAdjustValue = Str.rightTrim(travelAdjustValue);
	}

	/**
	 * getTravelAdjustReason * @return String
	 */
	public String getTravelAdjustReason() {
		return Str.rightTrim(travelAdjustReason);
	}

	/**
	 * setTravelAdjustReason *
	 * 
	 * @param travelAdjustReason
	 *            String
	 */
	public void setTravelAdjustReason(String travelAdjustReason) {
		this.travelAdjustReason = Str.rightTrim(travelAdjustReason);
	}

	/**
	 * getDriverAdjustValue * @return String
	 */
	public String getDriverAdjustValue() {
		return Str.rightTrim(driverAdjustValue);
	}

	/**
	 * setDriverAdjustValue *
	 * 
	 * @param driverAdjustValue
	 *            String
	 */
	public void setDriverAdjustValue(String driverAdjustValue) {
		this.driverAdjustValue = Str.rightTrim(driverAdjustValue);
	}

	/**
	 * getDriverAdjustReason * @return String
	 */
	public String getDriverAdjustReason() {
		return Str.rightTrim(driverAdjustReason);
	}

	/**
	 * setDriverAdjustReason *
	 * 
	 * @param driverAdjustReason
	 *            String
	 */
	public void setDriverAdjustReason(String driverAdjustReason) {
		this.driverAdjustReason = Str.rightTrim(driverAdjustReason);
	}

	/**
	 * getLossAdjustValue * @return String
	 */
	public String getLossAdjustValue() {
		// The loss, theft and fleet fields hold counts according to their labels and, unlike the
		// value/reason pairs above, have no matching reason field.
		return Str.rightTrim(lossAdjustValue);
	}

	/**
	 * setLossAdjustValue *
	 * 
	 * @param lossAdjustValue
	 *            String
	 */
	public void setLossAdjustValue(String lossAdjustValue) {
		this.lossAdjustValue = Str.rightTrim(lossAdjustValue);
	}

	/**
	 * getTheftAdjustValue * @return String
	 */
	public String getTheftAdjustValue() {
		return Str.rightTrim(theftAdjustValue);
	}

	/**
	 * setTheftAdjustValue *
	 * 
	 * @param theftAdjustValue
	 *            String
	 */
	public void setTheftAdjustValue(String theftAdjustValue) {
		this.theftAdjustValue = Str.rightTrim(theftAdjustValue);
	}

	/**
	 * getFleetAdjustValue * @return String
	 */
	public String getFleetAdjustValue() {
		return Str.rightTrim(fleetAdjustValue);
	}

	/**
	 * setFleetAdjustValue *
	 * 
	 * @param fleetAdjustValue
	 *            String
	 */
	public void setFleetAdjustValue(String fleetAdjustValue) {
		this.fleetAdjustValue = Str.rightTrim(fleetAdjustValue);
	}

	/**
	 * The last three fields have no Javadoc on their accessors but follow the same trim-on-write
	 * and trim-on-read rule.
	 */
	public String getAdjustValueReason() {
		return Str.rightTrim(adjustValueReason);
	}

	public void setAdjustValueReason(String adjustValueReason) {
		this.adjustValueReason = Str.rightTrim(adjustValueReason);
	}

	/**
	 * noClaimAdjustReason and noLoyaltyAdjustReason are separate from claimAdjustReason and
	 * loyaltyAdjustReason, and setSchema copies all four independently.
	 */
	public String getNoClaimAdjustReason() {
		return Str.rightTrim(noClaimAdjustReason);
	}

	public void setNoClaimAdjustReason(String noClaimAdjustReason) {
		this.noClaimAdjustReason = Str.rightTrim(noClaimAdjustReason);
	}

	public String getNoLoyaltyAdjustReason() {
		return Str.rightTrim(noLoyaltyAdjustReason);
	}

	public void setNoLoyaltyAdjustReason(String noLoyaltyAdjustReason) {
		this.noLoyaltyAdjustReason = Str.rightTrim(noLoyaltyAdjustReason);
	}
	
	
}
