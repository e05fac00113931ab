/*
 * Holds one vehicle-extension row recorded for an endorsement, as 20 text fields covering claim
 * history, rating adjustments, flags and a date range. Every value is a right-trimmed String that
 * defaults to "". Counts, adjustment factors and dates are never parsed, so ordering, arithmetic
 * and date checks are left to callers. setSchema replaces all 20 fields from another row.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJitemCarExt: a PrpCitemCarExt row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJitemCarExtSchema implements Serializable {
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    /**
     * The A/B pairs for the last and the current period are four independent strings; setting
     * ThisDamagedA does not move its old value into LastDamagedA, so rolling a period forward
     * takes explicit calls for each field.
     */
    private String LastDamagedA = "";
    private String LastDamagedB = "";
    private String ThisDamagedA = "";
    private String ThisDamagedB = "";
    /**
     * The claim counts are text, so "0" and "" are different values here; a caller that treats an
     * unset count as zero must map "" itself.
     */
    private String LastDamagedTimes = "";
    private String ThisDamagedTimes = "";
    /**
     * DamagedFactorGrade is not computed from the damage counts; it holds whatever value the
     * caller stored.
     */
    private String DamagedFactorGrade = "";
    private String Flag = "";
    /**
     * The flag fields hold text rather than booleans, so any value passes; "1" and "Y" are both
     * kept exactly as given.
     */
    private String CarKindFlag = "";
    private String ImmediateValidFlag = "";
    /**
     * StartDate and EndDate are plain strings, and nothing checks their format or that StartDate
     * comes before EndDate.
     */
    private String StartDate = "";
    private String EndDate = "";
    /**
     * ClaimAdjustValue and LoyaltyAdjustValue are stored as text and never combined here; a caller
     * that multiplies them must parse each, so "0.9" and "1.0" give 0.9.
     */
    private String ClaimAdjustValue = "";
    private String LoyaltyAdjustValue = "";
    private String CarGoodsType = "";
    /**
     * NoClaimFavorType is independent of the claim counts above, so a row whose ThisDamagedTimes
     * is "2" can still carry any favor type.
     */
    private String NoClaimFavorType = "";

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setLastDamagedA(String LastDamagedA) {
        this.LastDamagedA = Str.rightTrim(LastDamagedA);
    }

    public String getLastDamagedA() {
        return Str.rightTrim(this.LastDamagedA);
    }

    public void setLastDamagedB(String LastDamagedB) {
        this.LastDamagedB = Str.rightTrim(LastDamagedB);
    }

    public String getLastDamagedB() {
        return Str.rightTrim(this.LastDamagedB);
    }

    public void setThisDamagedA(String ThisDamagedA) {
        this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
    }

    public String getThisDamagedA() {
        return Str.rightTrim(this.ThisDamagedA);
    }

    public void setThisDamagedB(String ThisDamagedB) {
        this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
    }

    public String getThisDamagedB() {
        return Str.rightTrim(this.ThisDamagedB);
    }

    public void setLastDamagedTimes(String LastDamagedTimes) {
        this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
    }

    public String getLastDamagedTimes() {
        return Str.rightTrim(this.LastDamagedTimes);
    }

    public void setThisDamagedTimes(String ThisDamagedTimes) {
        this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
    }

    public String getThisDamagedTimes() {
        return Str.rightTrim(this.ThisDamagedTimes);
    }

    public void setDamagedFactorGrade(String DamagedFactorGrade) {
        this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
    }

    public String getDamagedFactorGrade() {
        return Str.rightTrim(this.DamagedFactorGrade);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setCarKindFlag(String CarKindFlag) {
        this.CarKindFlag = Str.rightTrim(CarKindFlag);
    }

    public String getCarKindFlag() {
        return Str.rightTrim(this.CarKindFlag);
    }

    public void setImmediateValidFlag(String ImmediateValidFlag) {
        this.ImmediateValidFlag = Str.rightTrim(ImmediateValidFlag);
    }

    public String getImmediateValidFlag() {
        return Str.rightTrim(this.ImmediateValidFlag);
    }

    public void setStartDate(String StartDate) {
        this.StartDate = Str.rightTrim(StartDate);
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    public void setEndDate(String EndDate) {
        this.EndDate = Str.rightTrim(EndDate);
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    public void setClaimAdjustValue(String ClaimAdjustValue) {
        this.ClaimAdjustValue = Str.rightTrim(ClaimAdjustValue);
    }

    public String getClaimAdjustValue() {
        return Str.rightTrim(this.ClaimAdjustValue);
    }

    public void setLoyaltyAdjustValue(String LoyaltyAdjustValue) {
        this.LoyaltyAdjustValue = Str.rightTrim(LoyaltyAdjustValue);
    }

    public String getLoyaltyAdjustValue() {
        return Str.rightTrim(this.LoyaltyAdjustValue);
    }

    public void setCarGoodsType(String CarGoodsType) {
        this.CarGoodsType = Str.rightTrim(CarGoodsType);
    }

    public String getCarGoodsType() {
        return Str.rightTrim(this.CarGoodsType);
    }

    public void setNoClaimFavorType(String NoClaimFavorType) {
        this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
    }

    public String getNoClaimFavorType() {
        return Str.rightTrim(this.NoClaimFavorType);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJitemCarExtSchema iSchema) {
        // Each value comes through the source's getter and so is already right-trimmed. All 20
        // fields are replaced, and a null iSchema fails with NullPointerException at the first
        // getter call, before the target changes.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.LastDamagedA = iSchema.getLastDamagedA();
        this.LastDamagedB = iSchema.getLastDamagedB();
        this.ThisDamagedA = iSchema.getThisDamagedA();
        this.ThisDamagedB = iSchema.getThisDamagedB();
        this.LastDamagedTimes = iSchema.getLastDamagedTimes();
        this.ThisDamagedTimes = iSchema.getThisDamagedTimes();
        this.DamagedFactorGrade = iSchema.getDamagedFactorGrade();
        this.Flag = iSchema.getFlag();
        this.CarKindFlag = iSchema.getCarKindFlag();
        this.ImmediateValidFlag = iSchema.getImmediateValidFlag();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.ClaimAdjustValue = iSchema.getClaimAdjustValue();
        this.LoyaltyAdjustValue = iSchema.getLoyaltyAdjustValue();
        this.CarGoodsType = iSchema.getCarGoodsType();
        this.NoClaimFavorType = iSchema.getNoClaimFavorType();
    }
}
