/*
 * Holds a record of 19 string properties, each in a private field initialised to "". Most setters
 * and getters override PrpTitemCarExtSchema and pass values through Str.rightTrim when storing and
 * again when reading. CarKindFlag, ImmediateValidFlag, StartDate and EndDate are stored and
 * returned exactly as given. setSchema fills this instance from another one through that
 * instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Private fields mean the overriding accessors use this class's own storage rather than any state
 * PrpTitemCarExtSchema may keep under the same names.
 */
public class PrpCitemCarExtSchema extends PrpTitemCarExtSchema implements Serializable {
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    /**
     * The A/B and Times values are held as strings; no arithmetic or number checks happen in this
     * class.
     */
    private String LastDamagedA ="";
    private String LastDamagedB ="";
    private String ThisDamagedA ="";
    private String ThisDamagedB ="";
    private String CarGoodsType ="";
    private String NoClaimFavorType ="";
    private String Flag ="";
    private String LastDamagedTimes ="";
    private String ThisDamagedTimes ="";
    private String DamagedFactorGrade ="";
    /**
     * The four fields from here through EndDate are the ones whose accessors skip Str.rightTrim.
     */
    private String CarKindFlag = "";
    private String ImmediateValidFlag = "";
    private String StartDate = "";
    private String EndDate = "";
    private String ClaimAdjustValue ="";
    private String LoyaltyAdjustValue ="";

    public void setPolicyNo(String PolicyNo){
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }
    public String getPolicyNo(){
        return Str.rightTrim(PolicyNo);
    }
    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }
    @Override
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }
    @Override
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }
    @Override
    public void setLastDamagedA(String LastDamagedA) {
        this.LastDamagedA = Str.rightTrim(LastDamagedA);
    }
    @Override
    public String getLastDamagedA() {
        return Str.rightTrim(LastDamagedA);
    }
    @Override
    public void setLastDamagedB(String LastDamagedB) {
        this.LastDamagedB = Str.rightTrim(LastDamagedB);
    }
    @Override
    public String getLastDamagedB() {
        return Str.rightTrim(LastDamagedB);
    }
    @Override
    public void setThisDamagedA(String ThisDamagedA) {
        this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
    }
    @Override
    public String getThisDamagedA() {
        return Str.rightTrim(ThisDamagedA);
    }
    @Override
    public void setThisDamagedB(String ThisDamagedB) {
        this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
    }
    @Override
    public String getThisDamagedB() {
        return Str.rightTrim(ThisDamagedB);
    }
    @Override
    public void setCarGoodsType(String CarGoodsType) {
        this.CarGoodsType = Str.rightTrim(CarGoodsType);
    }
    @Override
    public String getCarGoodsType() {
        return Str.rightTrim(CarGoodsType);
    }
    @Override
    public void setNoClaimFavorType(String NoClaimFavorType) {
        this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
    }
    @Override
    public String getNoClaimFavorType() {
        return Str.rightTrim(NoClaimFavorType);
    }
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
    @Override
    public void setLastDamagedTimes(String LastDamagedTimes) {
        this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
    }
    @Override
    public String getLastDamagedTimes() {
        return Str.rightTrim(LastDamagedTimes);
    }
    @Override
    public void setThisDamagedTimes(String ThisDamagedTimes) {
        this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
    }
    @Override
    public String getThisDamagedTimes() {
        return Str.rightTrim(ThisDamagedTimes);
    }
    @Override
    public void setDamagedFactorGrade(String DamagedFactorGrade) {
        this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
    }
    @Override
    public String getDamagedFactorGrade() {
        return Str.rightTrim(DamagedFactorGrade);
    }
    /**
     * Returns the field as stored; setCarKindFlag does not trim, so a null argument comes back as
     * null.
     */
    @Override
    public String getCarKindFlag() {
        return CarKindFlag;
    }

    @Override
    public void setCarKindFlag(String carKindFlag) {
        CarKindFlag = carKindFlag;
    }

    @Override
    public String getImmediateValidFlag() {
        return ImmediateValidFlag;
    }

    @Override
    public void setImmediateValidFlag(String immediateValidFlag) {
        ImmediateValidFlag = immediateValidFlag;
    }

    /**
     * StartDate and EndDate are raw strings with no format check or parsing; whatever the setter
     * received, including null, is returned.
     */
    @Override
    public String getStartDate() {
        return StartDate;
    }

    @Override
    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    @Override
    public String getEndDate() {
        return EndDate;
    }

    @Override
    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    /**
     * ClaimAdjustValue and LoyaltyAdjustValue return to the trim-on-set, trim-on-get pattern,
     * despite being declared after the untrimmed date fields.
     */
    @Override
    public String getClaimAdjustValue() {
        return Str.rightTrim(ClaimAdjustValue);
    }

    @Override
    public void setClaimAdjustValue(String claimAdjustValue) {
        ClaimAdjustValue = Str.rightTrim(claimAdjustValue);
    }

    @Override
    public String getLoyaltyAdjustValue() {
        return Str.rightTrim(LoyaltyAdjustValue);
    }

    @Override
    public void setLoyaltyAdjustValue(String loyaltyAdjustValue) {
        LoyaltyAdjustValue = Str.rightTrim(loyaltyAdjustValue);
    }

    /**
     * Copies all 19 properties from iSchema by calling its getters and assigning fields directly,
     * so trimmed values are not trimmed again by this instance's setters. A null iSchema throws
     * NullPointerException before any field changes.
     */
    public void setSchema(PrpCitemCarExtSchema iSchema){
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.LastDamagedA = iSchema.getLastDamagedA();
        this.LastDamagedB = iSchema.getLastDamagedB();
        this.ThisDamagedA = iSchema.getThisDamagedA();
        this.ThisDamagedB = iSchema.getThisDamagedB();
        this.CarGoodsType = iSchema.getCarGoodsType();
        this.NoClaimFavorType = iSchema.getNoClaimFavorType();
        this.Flag = iSchema.getFlag();
        this.LastDamagedTimes = iSchema.getLastDamagedTimes();
        this.ThisDamagedTimes = iSchema.getThisDamagedTimes();
        this.DamagedFactorGrade = iSchema.getDamagedFactorGrade();
        // These four come across untrimmed because their getters return the field directly.
        this.CarKindFlag = iSchema.getCarKindFlag();
        this.ImmediateValidFlag = iSchema.getImmediateValidFlag();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.ClaimAdjustValue = iSchema.getClaimAdjustValue();
        this.LoyaltyAdjustValue = iSchema.getLoyaltyAdjustValue();
    }
}
