/*
 * Holds one record of check data as plain strings, filled field by field through setters and read
 * back through getters. Each ordinary setter and each getter passes its value through
 * Str.rightTrim, so trimming is applied both when a value is stored and when it is read. The two
 * date fields are handled differently. They go through ChgDate.toFormat and are cut to their first
 * ten characters, so their input rule is stricter than for the rest. setSchema copies a whole
 * record from another instance by reading its getters, so the copy receives the getter-processed
 * form of each value.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so an instance's serialized form consists of those string values alone.
 */
public class StatLcheckSchema implements Serializable {
    // @Fields
    private String RegistNo;

    private String ClaimNo;

    private String RiskCode;

    private String PolicyNo;

    private String CheckType;

    private String CheckNature;

    /**
     * When set through setCheckDate this holds either exactly ten characters or an empty string.
     */
    private String CheckDate;

    private String CheckSite;

    private String FirstSiteFlag;

    private String ClaimType;

    private String DamageCode;

    private String DamageName;

    private String DamageTypeCode;

    private String DamageTypeName;

    private String ReferKind;

    private String DamageAreaCode;

    private String DamageAddressType;

    private String IndemnityDuty;

    private String ClaimFlag;

    private String Checker1;

    private String Checker2;

    private String CheckUnitName;

    private String HandleUnit;

    private String Remark;

    private String Flag;

    private String ReferSerialNo;

    private String InsureCarFlag;

    private String RepeatInsureFlag;

    private String HandleUnitCode;

    private String UnitType;

    /**
     * Kept as text like every other field; no parsing or arithmetic is done on it here, so its
     * numeric format is whatever the caller supplies.
     */
    private String EstimateFee;

    private String EstimateLoss;

    /**
     * Follows the same ten-character rule as CheckDate, applied by setDamageStartDate, while
     * DamageStartHour is held separately and only right-trimmed.
     */
    private String DamageStartDate;

    private String DamageStartHour;

    private String DamageAddress;

    private String CheckLinker;

    // @Constructor
    public StatLcheckSchema() {
        // Every field starts as an empty string, so a new record holds empty strings rather than
        // null until a setter runs.
        RegistNo = "";
        ClaimNo = "";
        RiskCode = "";
        PolicyNo = "";
        CheckType = "";
        CheckNature = "";
        CheckDate = "";
        CheckSite = "";
        FirstSiteFlag = "";
        ClaimType = "";
        DamageCode = "";
        DamageName = "";
        DamageTypeCode = "";
        DamageTypeName = "";
        ReferKind = "";
        DamageAreaCode = "";
        DamageAddressType = "";
        IndemnityDuty = "";
        ClaimFlag = "";
        Checker1 = "";
        Checker2 = "";
        CheckUnitName = "";
        HandleUnit = "";
        Remark = "";
        Flag = "";
        ReferSerialNo = "";
        InsureCarFlag = "";
        RepeatInsureFlag = "";
        HandleUnitCode = "";
        UnitType = "";
        EstimateFee = "";
        EstimateLoss = "";
        DamageStartDate = "";
        DamageStartHour = "";
        DamageAddress = "";
        CheckLinker = "";
    }

    public void setRegistNo(String aRegistNo) {
        // The value is right-trimmed on the way in and again by the getter on the way out. The
        // other plain fields follow this same pattern, so a change to the trimming of one setter
        // should be mirrored in its getter.
        RegistNo = Str.rightTrim(aRegistNo);
    }

    /**
     * @return String
     */
    public String getRegistNo() {
        // setSchema reads the source record through this getter, so the trim here is also what a
        // copied record receives.
        return Str.rightTrim(RegistNo);
    }

    public void setClaimNo(String aClaimNo) {
        ClaimNo = Str.rightTrim(aClaimNo);
    }

    /**
     * @return String
     */
    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    /**
     * @return String
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setPolicyNo(String aPolicyNo) {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    /**
     * @return String
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setCheckType(String aCheckType) {
        CheckType = Str.rightTrim(aCheckType);
    }

    /**
     * @return String
     */
    public String getCheckType() {
        return Str.rightTrim(CheckType);
    }

    public void setCheckNature(String aCheckNature) {
        CheckNature = Str.rightTrim(aCheckNature);
    }

    /**
     * @return String
     */
    public String getCheckNature() {
        return Str.rightTrim(CheckNature);
    }

    public void setCheckDate(String aCheckDate) {
        // The argument is first normalized by ChgDate.toFormat, and only that result is tested and
        // stored, so the raw argument matters only as far as toFormat accepts it.
        ChgDate tChgDate = new ChgDate();
        aCheckDate = tChgDate.toFormat(aCheckDate);
        // A null or zero-length formatted result clears the field to an empty string instead of
        // keeping the earlier value.
        if (aCheckDate == null || aCheckDate.length() == 0) {
            CheckDate = "";
        }
        else {
            // Only the first ten characters are kept: a nineteen-character formatted value keeps
            // characters 0 through 9 and drops the other nine. The trimmed result must be at least
            // ten characters long, or substring throws StringIndexOutOfBoundsException. The
            // emptiness check runs before trim, so a value made only of spaces also reaches this
            // line.
            CheckDate = aCheckDate.trim().substring(0, 10);
        }
    }

    /**
     * @return String
     */
    public String getCheckDate() {
        // Returns the stored ten characters or the empty string and does not call ChgDate again.
        return Str.rightTrim(CheckDate);
    }

    public void setCheckSite(String aCheckSite) {
        CheckSite = Str.rightTrim(aCheckSite);
    }

    /**
     * @return String
     */
    public String getCheckSite() {
        return Str.rightTrim(CheckSite);
    }

    public void setFirstSiteFlag(String aFirstSiteFlag) {
        FirstSiteFlag = Str.rightTrim(aFirstSiteFlag);
    }

    /**
     * @return String
     */
    public String getFirstSiteFlag() {
        return Str.rightTrim(FirstSiteFlag);
    }

    public void setClaimType(String aClaimType) {
        ClaimType = Str.rightTrim(aClaimType);
    }

    /**
     * @return String
     */
    public String getClaimType() {
        return Str.rightTrim(ClaimType);
    }

    public void setDamageCode(String aDamageCode) {
        DamageCode = Str.rightTrim(aDamageCode);
    }

    /**
     * @return String
     */
    public String getDamageCode() {
        return Str.rightTrim(DamageCode);
    }

    public void setDamageName(String aDamageName) {
        DamageName = Str.rightTrim(aDamageName);
    }

    /**
     * @return String
     */
    public String getDamageName() {
        return Str.rightTrim(DamageName);
    }

    public void setDamageTypeCode(String aDamageTypeCode) {
        DamageTypeCode = Str.rightTrim(aDamageTypeCode);
    }

    /**
     * @return String
     */
    public String getDamageTypeCode() {
        return Str.rightTrim(DamageTypeCode);
    }

    public void setDamageTypeName(String aDamageTypeName) {
        DamageTypeName = Str.rightTrim(aDamageTypeName);
    }

    /**
     * @return String
     */
    public String getDamageTypeName() {
        return Str.rightTrim(DamageTypeName);
    }

    public void setReferKind(String aReferKind) {
        ReferKind = Str.rightTrim(aReferKind);
    }

    /**
     * @return String
     */
    public String getReferKind() {
        return Str.rightTrim(ReferKind);
    }

    public void setDamageAreaCode(String aDamageAreaCode) {
        DamageAreaCode = Str.rightTrim(aDamageAreaCode);
    }

    /**
     * @return String
     */
    public String getDamageAreaCode() {
        return Str.rightTrim(DamageAreaCode);
    }

    public void setDamageAddressType(String aDamageAddressType) {
        DamageAddressType = Str.rightTrim(aDamageAddressType);
    }

    /**
     * @return String
     */
    public String getDamageAddressType() {
        return Str.rightTrim(DamageAddressType);
    }

    public void setIndemnityDuty(String aIndemnityDuty) {
        IndemnityDuty = Str.rightTrim(aIndemnityDuty);
    }

    /**
     * @return String
     */
    public String getIndemnityDuty() {
        return Str.rightTrim(IndemnityDuty);
    }

    public void setClaimFlag(String aClaimFlag) {
        ClaimFlag = Str.rightTrim(aClaimFlag);
    }

    /**
     * @return String
     */
    public String getClaimFlag() {
        return Str.rightTrim(ClaimFlag);
    }

    public void setChecker1(String aChecker1) {
        Checker1 = Str.rightTrim(aChecker1);
    }

    /**
     * @return String
     */
    public String getChecker1() {
        return Str.rightTrim(Checker1);
    }

    public void setChecker2(String aChecker2) {
        Checker2 = Str.rightTrim(aChecker2);
    }

    /**
     * @return String
     */
    public String getChecker2() {
        return Str.rightTrim(Checker2);
    }

    public void setCheckUnitName(String aCheckUnitName) {
        CheckUnitName = Str.rightTrim(aCheckUnitName);
    }

    /**
     * @return String
     */
    public String getCheckUnitName() {
        return Str.rightTrim(CheckUnitName);
    }

    public void setHandleUnit(String aHandleUnit) {
        HandleUnit = Str.rightTrim(aHandleUnit);
    }

    /**
     * @return String
     */
    public String getHandleUnit() {
        return Str.rightTrim(HandleUnit);
    }

    public void setRemark(String aRemark) {
        Remark = Str.rightTrim(aRemark);
    }

    /**
     * @return String
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    /**
     * @return String
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setReferSerialNo(String aReferSerialNo) {
        ReferSerialNo = Str.rightTrim(aReferSerialNo);
    }

    /**
     * @return String
     */
    public String getReferSerialNo() {
        return Str.rightTrim(ReferSerialNo);
    }

    public void setInsureCarFlag(String aInsureCarFlag) {
        InsureCarFlag = Str.rightTrim(aInsureCarFlag);
    }

    /**
     * @return String
     */
    public String getInsureCarFlag() {
        return Str.rightTrim(InsureCarFlag);
    }

    public void setRepeatInsureFlag(String aRepeatInsureFlag) {
        RepeatInsureFlag = Str.rightTrim(aRepeatInsureFlag);
    }

    /**
     * @return String
     */
    public String getRepeatInsureFlag() {
        return Str.rightTrim(RepeatInsureFlag);
    }

    public void setHandleUnitCode(String aHandleUnitCode) {
        HandleUnitCode = Str.rightTrim(aHandleUnitCode);
    }

    /**
     * @return String
     */
    public String getHandleUnitCode() {
        return Str.rightTrim(HandleUnitCode);
    }

    public void setUnitType(String aUnitType) {
        UnitType = Str.rightTrim(aUnitType);
    }

    /**
     * @return String
     */
    public String getUnitType() {
        return Str.rightTrim(UnitType);
    }

    public void setEstimateFee(String aEstimateFee) {
        EstimateFee = Str.rightTrim(aEstimateFee);
    }

    /**
     * @return String
     */
    public String getEstimateFee() {
        return Str.rightTrim(EstimateFee);
    }

    public void setEstimateLoss(String aEstimateLoss) {
        EstimateLoss = Str.rightTrim(aEstimateLoss);
    }

    /**
     * @return String
     */
    public String getEstimateLoss() {
        return Str.rightTrim(EstimateLoss);
    }

    public void setDamageStartDate(String aDamageStartDate) {
        // Takes the same steps as setCheckDate: format with ChgDate, clear the field on a null or
        // empty result, otherwise keep the first ten characters of the trimmed result.
        ChgDate tChgDate = new ChgDate();
        aDamageStartDate = tChgDate.toFormat(aDamageStartDate);
        if (aDamageStartDate == null || aDamageStartDate.length() == 0) {
            DamageStartDate = "";
        }
        else {
            // As in setCheckDate, a trimmed value shorter than ten characters makes substring
            // throw StringIndexOutOfBoundsException.
            DamageStartDate = aDamageStartDate.trim().substring(0, 10);
        }
    }

    /**
     * @return String
     */
    public String getDamageStartDate() {
        return Str.rightTrim(DamageStartDate);
    }

    public void setDamageStartHour(String aDamageStartHour) {
        DamageStartHour = Str.rightTrim(aDamageStartHour);
    }

    /**
     * @return String
     */
    public String getDamageStartHour() {
        return Str.rightTrim(DamageStartHour);
    }

    public void setDamageAddress(String aDamageAddress) {
        DamageAddress = Str.rightTrim(aDamageAddress);
    }

    /**
     * @return String
     */
    public String getDamageAddress() {
        return Str.rightTrim(DamageAddress);
    }

    public void setCheckLinker(String aCheckLinker) {
        CheckLinker = Str.rightTrim(aCheckLinker);
    }

    /**
     * @return String
     */
    public String getCheckLinker() {
        return Str.rightTrim(CheckLinker);
    }

    // @Method
    public void setSchema(StatLcheckSchema aSchema) {
        // Fields are assigned directly rather than through this object's setters, so the date
        // fields are not reformatted or cut again; they take whatever the source's getters return.
        // A null aSchema throws NullPointerException at this first read.
        this.RegistNo = aSchema.getRegistNo();
        this.ClaimNo = aSchema.getClaimNo();
        this.RiskCode = aSchema.getRiskCode();
        this.PolicyNo = aSchema.getPolicyNo();
        this.CheckType = aSchema.getCheckType();
        this.CheckNature = aSchema.getCheckNature();
        this.CheckDate = aSchema.getCheckDate();
        this.CheckSite = aSchema.getCheckSite();
        this.FirstSiteFlag = aSchema.getFirstSiteFlag();
        this.ClaimType = aSchema.getClaimType();
        this.DamageCode = aSchema.getDamageCode();
        this.DamageName = aSchema.getDamageName();
        this.DamageTypeCode = aSchema.getDamageTypeCode();
        this.DamageTypeName = aSchema.getDamageTypeName();
        this.ReferKind = aSchema.getReferKind();
        this.DamageAreaCode = aSchema.getDamageAreaCode();
        this.DamageAddressType = aSchema.getDamageAddressType();
        this.IndemnityDuty = aSchema.getIndemnityDuty();
        this.ClaimFlag = aSchema.getClaimFlag();
        this.Checker1 = aSchema.getChecker1();
        this.Checker2 = aSchema.getChecker2();
        this.CheckUnitName = aSchema.getCheckUnitName();
        this.HandleUnit = aSchema.getHandleUnit();
        this.Remark = aSchema.getRemark();
        this.Flag = aSchema.getFlag();
        this.ReferSerialNo = aSchema.getReferSerialNo();
        this.InsureCarFlag = aSchema.getInsureCarFlag();
        this.RepeatInsureFlag = aSchema.getRepeatInsureFlag();
        this.HandleUnitCode = aSchema.getHandleUnitCode();
        this.UnitType = aSchema.getUnitType();
        this.EstimateFee = aSchema.getEstimateFee();
        this.EstimateLoss = aSchema.getEstimateLoss();
        this.DamageStartDate = aSchema.getDamageStartDate();
        this.DamageStartHour = aSchema.getDamageStartHour();
        this.DamageAddress = aSchema.getDamageAddress();
        // With this last assignment every field has been overwritten from aSchema, so none of this
        // record's earlier values remain.
        this.CheckLinker = aSchema.getCheckLinker();
    }
}
