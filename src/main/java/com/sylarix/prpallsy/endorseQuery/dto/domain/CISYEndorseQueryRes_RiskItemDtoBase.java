/*
 * Serializable bean carrying a set of adjustment figures as doubles, most paired with a reason
 * string, plus a continuity flag, all under a uuid. Every String setter passes its argument
 * through StringUtils.rightTrim, and every double setter stores its value unchanged. The fields do
 * not depend on each other: setting a value neither sets nor clears its matching reason. The
 * setters may run in any order.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorseQueryRes_RiskItemDtoBase implements Serializable {

    /**
     * With the UID fixed at 1L, a stream written before a field was added still deserializes. The
     * missing field is then left at its Java default, null for a String, because field
     * initializers do not run during deserialization.
     */
    private static final long serialVersionUID = 1L;

    private String         uuid                    = "";
    /**
     * Each adjust value starts at 0 and accepts any double, including negatives, NaN and
     * infinities. Nothing checks that a reason is set when the value is non-zero, or the reverse.
     */
    private double         claimAdjustValue        = 0;
    private String         claimAdjustReason       = "";
    /**
     * Claim and loyalty each carry two text fields, claimAdjustReason with noClaimAdjustReason and
     * loyaltyAdjustReason with noLoyaltyAdjustReason, and the class does not enforce that only one
     * of each pair is filled.
     */
    private String         noClaimAdjustReason     = "";
    /**
     * isContinuousPolicy is a String rather than a boolean, so whatever flag text the caller sets
     * is kept after rightTrim with no check against allowed values.
     */
    private String         isContinuousPolicy      = "";
    private double         loyaltyAdjustValue      = 0;
    private String         loyaltyAdjustReason     = "";
    private String         noLoyaltyAdjustReason   = "";
    private double         mileageAdjustValue      = 0;
    private String         mileageAdjustReason     = "";
    private double         peccancyAdjustValue     = 0;
    private String         peccancyAdjustReason    = "";
    private double         travelAdjustValue       = 0;
    private String         travelAdjustReason      = "";
    private double         driverAdjustValue       = 0;
    private String         driverAdjustReason      = "";
    /**
     * lossAdjustValue, theftAdjustValue and fleetAdjustValue have no reason field of their own;
     * adjustValueReason is the only text field that follows them.
     */
    private double         lossAdjustValue         = 0;
    private double         theftAdjustValue        = 0;
    private double         fleetAdjustValue        = 0;
    private String         adjustValueReason       = "";

    /**
     * Storing the rightTrim result means getUuid returns that result, not the raw argument.
     */
    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * Values are held as binary doubles, so a decimal such as 0.1 is stored only approximately,
     * and comparisons on these fields need to allow for that.
     */
    public void setClaimAdjustValue(double claimAdjustValue) {
        this.claimAdjustValue = claimAdjustValue;
    }

    public double getClaimAdjustValue() {
        return this.claimAdjustValue;
    }

    public void setClaimAdjustReason(String claimAdjustReason) {
        this.claimAdjustReason = StringUtils.rightTrim(claimAdjustReason);
    }

    public String getClaimAdjustReason() {
        return this.claimAdjustReason;
    }

    public void setNoClaimAdjustReason(String noClaimAdjustReason) {
        this.noClaimAdjustReason = StringUtils.rightTrim(noClaimAdjustReason);
    }

    public String getNoClaimAdjustReason() {
        return this.noClaimAdjustReason;
    }

    public void setIsContinuousPolicy(String isContinuousPolicy) {
        this.isContinuousPolicy = StringUtils.rightTrim(isContinuousPolicy);
    }

    public String getIsContinuousPolicy() {
        return this.isContinuousPolicy;
    }

    public void setLoyaltyAdjustValue(double loyaltyAdjustValue) {
        this.loyaltyAdjustValue = loyaltyAdjustValue;
    }

    public double getLoyaltyAdjustValue() {
        return this.loyaltyAdjustValue;
    }

    public void setLoyaltyAdjustReason(String loyaltyAdjustReason) {
        this.loyaltyAdjustReason = StringUtils.rightTrim(loyaltyAdjustReason);
    }

    public String getLoyaltyAdjustReason() {
        return this.loyaltyAdjustReason;
    }

    public void setNoLoyaltyAdjustReason(String noLoyaltyAdjustReason) {
        this.noLoyaltyAdjustReason = StringUtils.rightTrim(noLoyaltyAdjustReason);
    }

    public String getNoLoyaltyAdjustReason() {
        return this.noLoyaltyAdjustReason;
    }

    public void setMileageAdjustValue(double mileageAdjustValue) {
        this.mileageAdjustValue = mileageAdjustValue;
    }

    public double getMileageAdjustValue() {
        return this.mileageAdjustValue;
    }

    public void setMileageAdjustReason(String mileageAdjustReason) {
        this.mileageAdjustReason = StringUtils.rightTrim(mileageAdjustReason);
    }

    public String getMileageAdjustReason() {
        return this.mileageAdjustReason;
    }

    public void setPeccancyAdjustValue(double peccancyAdjustValue) {
        this.peccancyAdjustValue = peccancyAdjustValue;
    }

    public double getPeccancyAdjustValue() {
        return this.peccancyAdjustValue;
    }

    public void setPeccancyAdjustReason(String peccancyAdjustReason) {
        this.peccancyAdjustReason = StringUtils.rightTrim(peccancyAdjustReason);
    }

    public String getPeccancyAdjustReason() {
        return this.peccancyAdjustReason;
    }

    public void setTravelAdjustValue(double travelAdjustValue) {
        this.travelAdjustValue = travelAdjustValue;
    }

    public double getTravelAdjustValue() {
        return this.travelAdjustValue;
    }

    public void setTravelAdjustReason(String travelAdjustReason) {
        this.travelAdjustReason = StringUtils.rightTrim(travelAdjustReason);
    }

    public String getTravelAdjustReason() {
        return this.travelAdjustReason;
    }

    public void setDriverAdjustValue(double driverAdjustValue) {
        this.driverAdjustValue = driverAdjustValue;
    }

    public double getDriverAdjustValue() {
        return this.driverAdjustValue;
    }

    public void setDriverAdjustReason(String driverAdjustReason) {
        this.driverAdjustReason = StringUtils.rightTrim(driverAdjustReason);
    }

    public String getDriverAdjustReason() {
        return this.driverAdjustReason;
    }

    public void setLossAdjustValue(double lossAdjustValue) {
        this.lossAdjustValue = lossAdjustValue;
    }

    public double getLossAdjustValue() {
        return this.lossAdjustValue;
    }

    public void setTheftAdjustValue(double theftAdjustValue) {
        this.theftAdjustValue = theftAdjustValue;
    }

    public double getTheftAdjustValue() {
        return this.theftAdjustValue;
    }

    public void setFleetAdjustValue(double fleetAdjustValue) {
        this.fleetAdjustValue = fleetAdjustValue;
    }

    public double getFleetAdjustValue() {
        return this.fleetAdjustValue;
    }

    /**
     * adjustValueReason is trimmed like the other reasons and is set independently of the three
     * adjust values above it.
     */
    public void setAdjustValueReason(String adjustValueReason) {
        this.adjustValueReason = StringUtils.rightTrim(adjustValueReason);
    }

    public String getAdjustValueReason() {
        return this.adjustValueReason;
    }

}
