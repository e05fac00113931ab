/*
 * Carries the rating-adjustment results of a demand response as a set of floating ratios held as
 * doubles, most of them paired with a reason string or a no-adjustment note. String fields default
 * to "" and doubles to 0, so an unset ratio cannot be told apart from a ratio the sender set to
 * zero. Every String setter stores the StringUtils.rightTrim result, and every double setter
 * stores its argument unchanged. No setter checks ranges or combines the ratios; each factor stays
 * an independent value read back through its getter.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureDemandRes_RiskItemDtoBase implements Serializable
{
  /**
   * Fixed serial version: deserialization rejects a stream written by a class that declares a
   * different value.
   */
  private static final long serialVersionUID = 1L;
	/**
	 * 序列号
	 */
private String uuid = "";
	/**
	 * 理赔浮动比率
	 */
	private double claimAdjustValue = 0;
	/**
	 * 理赔浮动原因
	 */
	private String claimAdjustReason = "";
	/**
	 * 未做理赔说明
	 */
	private String noClaimAdjustReason = "";
	/**
	 * 是否连续投保
	 */
	private String isContinuousPolicy = "";
	/**
	 * 忠诚度浮动比率
	 */
	private double loyaltyAdjustValue = 0;
	/**
	 * 忠诚度浮动原因
	 */
	private String loyaltyAdjustReason = "";
	/**
	 * 未做忠诚度说明
	 */
	private String noLoyaltyAdjustReason = "";
	/**
	 * 里程浮动比率
	 */
	private double mileageAdjustValue = 0;
	/**
	 * 里程浮动原因
	 */
	private String mileageAdjustReason = "";
	/**
	 * 违章浮动比率
	 */
	private double peccancyAdjustValue = 0;
	/**
	 * 违章浮动原因
	 */
	private String peccancyAdjustReason = "";
	/**
	 * 旅游用车浮动比率
	 */
	private double travelAdjustValue = 0;
	/**
	 * 旅游用车浮动原因
	 */
	private String travelAdjustReason = "";
	/**
	 * 从业驾龄浮动比率
	 */
	private double driverAdjustValue = 0;
	/**
	 * 从业驾龄浮动原因
	 */
	private String driverAdjustReason = "";
	/**
	 * 车损浮动比率
	 */
	private double lossAdjustValue = 0;
	/**
	 * 盗抢浮动比率
	 */
	private double theftAdjustValue = 0;
	/**
	 * 车险责任浮动比率
	 */
	private double fleetAdjustValue = 0;
	/**
	 * 车险责任浮动原因
	 */
	private String adjustValueReason = "";

public void setUuid(String uuid){
		this.uuid = StringUtils.rightTrim(uuid);
}
public String getUuid(){
	return this.uuid;
}
/**
 * Stored as given, with no range check. A negative, zero or very large ratio is accepted, and so
 * is NaN.
 */
public void setClaimAdjustValue(double claimAdjustValue){
		this.claimAdjustValue = claimAdjustValue;
}
public double getClaimAdjustValue(){
	return this.claimAdjustValue;
}
public void setClaimAdjustReason(String claimAdjustReason){
		this.claimAdjustReason = StringUtils.rightTrim(claimAdjustReason);
}
public String getClaimAdjustReason(){
	return this.claimAdjustReason;
}
/**
 * Kept separately from claimAdjustReason. Nothing here keeps the two consistent, so both can be
 * set at the same time.
 */
public void setNoClaimAdjustReason(String noClaimAdjustReason){
		this.noClaimAdjustReason = StringUtils.rightTrim(noClaimAdjustReason);
}
public String getNoClaimAdjustReason(){
	return this.noClaimAdjustReason;
}
/**
 * A trimmed String flag rather than a boolean, so its allowed codes are whatever the sender
 * supplies; "" means it was never set.
 */
public void setIsContinuousPolicy(String isContinuousPolicy){
		this.isContinuousPolicy = StringUtils.rightTrim(isContinuousPolicy);
}
public String getIsContinuousPolicy(){
	return this.isContinuousPolicy;
}
public void setLoyaltyAdjustValue(double loyaltyAdjustValue){
		this.loyaltyAdjustValue = loyaltyAdjustValue;
}
public double getLoyaltyAdjustValue(){
	return this.loyaltyAdjustValue;
}
public void setLoyaltyAdjustReason(String loyaltyAdjustReason){
		this.loyaltyAdjustReason = StringUtils.rightTrim(loyaltyAdjustReason);
}
public String getLoyaltyAdjustReason(){
	return this.loyaltyAdjustReason;
}
public void setNoLoyaltyAdjustReason(String noLoyaltyAdjustReason){
		this.noLoyaltyAdjustReason = StringUtils.rightTrim(noLoyaltyAdjustReason);
}
public String getNoLoyaltyAdjustReason(){
	return this.noLoyaltyAdjustReason;
}
public void setMileageAdjustValue(double mileageAdjustValue){
		this.mileageAdjustValue = mileageAdjustValue;
}
public double getMileageAdjustValue(){
	return this.mileageAdjustValue;
}
public void setMileageAdjustReason(String mileageAdjustReason){
		this.mileageAdjustReason = StringUtils.rightTrim(mileageAdjustReason);
}
public String getMileageAdjustReason(){
	return this.mileageAdjustReason;
}
/**
 * Same pattern as the other ratios: a raw double paired with the reason setter that follows it.
 */
public void setPeccancyAdjustValue(double peccancyAdjustValue){
		this.peccancyAdjustValue = peccancyAdjustValue;
}
public double getPeccancyAdjustValue(){
	return this.peccancyAdjustValue;
}
public void setPeccancyAdjustReason(String peccancyAdjustReason){
		this.peccancyAdjustReason = StringUtils.rightTrim(peccancyAdjustReason);
}
public String getPeccancyAdjustReason(){
	return this.peccancyAdjustReason;
}
public void setTravelAdjustValue(double travelAdjustValue){
		this.travelAdjustValue = travelAdjustValue;
}
public double getTravelAdjustValue(){
	return this.travelAdjustValue;
}
public void setTravelAdjustReason(String travelAdjustReason){
		this.travelAdjustReason = StringUtils.rightTrim(travelAdjustReason);
}
public String getTravelAdjustReason(){
	return this.travelAdjustReason;
}
public void setDriverAdjustValue(double driverAdjustValue){
		this.driverAdjustValue = driverAdjustValue;
}
public double getDriverAdjustValue(){
	return this.driverAdjustValue;
}
public void setDriverAdjustReason(String driverAdjustReason){
		this.driverAdjustReason = StringUtils.rightTrim(driverAdjustReason);
}
public String getDriverAdjustReason(){
	return this.driverAdjustReason;
}
/**
 * lossAdjustValue and theftAdjustValue have no reason field of their own, unlike most ratios in
 * this class.
 */
public void setLossAdjustValue(double lossAdjustValue){
		this.lossAdjustValue = lossAdjustValue;
}
public double getLossAdjustValue(){
	return this.lossAdjustValue;
}
public void setTheftAdjustValue(double theftAdjustValue){
		this.theftAdjustValue = theftAdjustValue;
}
public double getTheftAdjustValue(){
	return this.theftAdjustValue;
}
/**
 * The explanation for fleetAdjustValue is kept in adjustValueReason, whose name breaks the
 * xxxAdjustReason pattern used by the other pairs.
 */
public void setFleetAdjustValue(double fleetAdjustValue){
		this.fleetAdjustValue = fleetAdjustValue;
}
public double getFleetAdjustValue(){
	return this.fleetAdjustValue;
}
public void setAdjustValueReason(String adjustValueReason){
		this.adjustValueReason = StringUtils.rightTrim(adjustValueReason);
}
public String getAdjustValueReason(){
	return this.adjustValueReason;
}
}
