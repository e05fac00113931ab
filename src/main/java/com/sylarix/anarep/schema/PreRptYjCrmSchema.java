/*
 * Holds one row of statistics for a reporting key made of class, risk, company, insured code,
 * insured name and statistic date. The row carries policy, premium, claim-count, case-fee and
 * ratio figures. Every value, numbers included, is kept as a String and passed through
 * Str.rightTrim both when stored and when read, so trailing whitespace never reaches a caller.
 * setStatDate is the one setter that reshapes its input: it runs the value through ChgDate and
 * keeps ten characters. setSchema duplicates a whole record from another instance by reading that
 * instance's getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 偿付能力预警框架 --投诉类
 *
 */
public class PreRptYjCrmSchema implements Serializable {
    /**
     * Key and descriptive fields start as empty strings, so a getter on a fresh instance returns
     * "" rather than null.
     */
    private String ClassCode = "";
    private String RiskCode = "";
    private String ComCode = "";
    private String InsuredCode = "";
    private String InsuredName = "";
    private String StatDate = "";
    /**
     * Count, amount, premium and rate fields start as "0", so a figure that was never set still
     * reads as zero when parsed as a number.
     */
    private String PolicyCount = "0";
    private String SumAmount = "0";
    private String SumPremium = "0";
    private String RealPremium = "0";
    private String RegistTimes = "0";
    private String ClaimTimes = "0";
    private String EndCaseCount = "0";
    private String EndCaseFee = "0";
    /**
     * The rate fields hold whatever the caller supplies; nothing here derives them from the counts
     * or fees, so they stay as set even if EndCaseCount or EndCaseFee later change.
     */
    private String CaseRate = "0";
    private String EndCasePayRate = "0";
    private String UnEndCaseCount = "0";
    private String UnEndCaseFee = "0";
    private String CasePayRate = "0";
    private String DutyRate = "0";
    /**
     * Starts as the three-character value "000", not as an empty string like the other text
     * fields.
     */
    private String SpecialFlag = "000";
    private String Tcol1 = "";
    private String Tcol2 = "";

    /**
     * Leaves every field at its declared default; values are filled in afterwards through the
     * setters or setSchema.
     */
    public PreRptYjCrmSchema() {
    }

    public void setClassCode(String ClassCode) {
        // Only trailing whitespace is removed: "A01  " is stored as "A01", while "  A01" keeps its
        // leading spaces.
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        // Trims again on read, so the result carries no trailing whitespace however the field was
        // assigned.
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    public void setStatDate(String StatDate) {
        ChgDate chgDate = new ChgDate();
        // The argument is normalised by ChgDate.toFormat before any check, so the null and empty
        // test below applies to the formatted result, not to the raw input.
        StatDate = chgDate.toFormat(StatDate);
        if (StatDate != null && StatDate.length() != 0) {
            // Trims both ends and keeps the first ten characters; for example, a 19-character
            // formatted value is cut to its leading 10. The trimmed value must be at least ten
            // characters long, otherwise substring throws StringIndexOutOfBoundsException.
            this.StatDate = StatDate.trim().substring(0, 10);
        }
        else {
            // A null or empty formatted result clears the date to "" instead of keeping the
            // previous value.
            this.StatDate = "";
        }
    }

    public String getStatDate() {
        return Str.rightTrim(StatDate);
    }

    public void setPolicyCount(String PolicyCount) {
        this.PolicyCount = Str.rightTrim(PolicyCount);
    }

    public String getPolicyCount() {
        return Str.rightTrim(PolicyCount);
    }

    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(SumAmount);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(SumPremium);
    }

    public void setRealPremium(String RealPremium) {
        this.RealPremium = Str.rightTrim(RealPremium);
    }

    public String getRealPremium() {
        return Str.rightTrim(RealPremium);
    }

    public void setRegistTimes(String RegistTimes) {
        this.RegistTimes = Str.rightTrim(RegistTimes);
    }

    public String getRegistTimes() {
        return Str.rightTrim(RegistTimes);
    }

    public void setClaimTimes(String ClaimTimes) {
        this.ClaimTimes = Str.rightTrim(ClaimTimes);
    }

    public String getClaimTimes() {
        return Str.rightTrim(ClaimTimes);
    }

    public void setEndCaseCount(String EndCaseCount) {
        this.EndCaseCount = Str.rightTrim(EndCaseCount);
    }

    public String getEndCaseCount() {
        return Str.rightTrim(EndCaseCount);
    }

    public void setEndCaseFee(String EndCaseFee) {
        this.EndCaseFee = Str.rightTrim(EndCaseFee);
    }

    public String getEndCaseFee() {
        return Str.rightTrim(EndCaseFee);
    }

    public void setCaseRate(String CaseRate) {
        this.CaseRate = Str.rightTrim(CaseRate);
    }

    public String getCaseRate() {
        return Str.rightTrim(CaseRate);
    }

    public void setEndCasePayRate(String EndCasePayRate) {
        this.EndCasePayRate = Str.rightTrim(EndCasePayRate);
    }

    public String getEndCasePayRate() {
        return Str.rightTrim(EndCasePayRate);
    }

    public void setUnEndCaseCount(String UnEndCaseCount) {
        this.UnEndCaseCount = Str.rightTrim(UnEndCaseCount);
    }

    public String getUnEndCaseCount() {
        return Str.rightTrim(UnEndCaseCount);
    }

    public void setUnEndCaseFee(String UnEndCaseFee) {
        this.UnEndCaseFee = Str.rightTrim(UnEndCaseFee);
    }

    public String getUnEndCaseFee() {
        return Str.rightTrim(UnEndCaseFee);
    }

    public void setCasePayRate(String CasePayRate) {
        this.CasePayRate = Str.rightTrim(CasePayRate);
    }

    public String getCasePayRate() {
        return Str.rightTrim(CasePayRate);
    }

    public void setDutyRate(String DutyRate) {
        this.DutyRate = Str.rightTrim(DutyRate);
    }

    public String getDutyRate() {
        return Str.rightTrim(DutyRate);
    }

    public void setSpecialFlag(String SpecialFlag) {
        this.SpecialFlag = Str.rightTrim(SpecialFlag);
    }

    public String getSpecialFlag() {
        return Str.rightTrim(SpecialFlag);
    }

    public void setTcol1(String Tcol1) {
        this.Tcol1 = Str.rightTrim(Tcol1);
    }

    public String getTcol1() {
        return Str.rightTrim(Tcol1);
    }

    public void setTcol2(String Tcol2) {
        this.Tcol2 = Str.rightTrim(Tcol2);
    }

    public String getTcol2() {
        return Str.rightTrim(Tcol2);
    }

    /**
     * Copies all 23 fields from iSchema through its getters, so each value arrives right-trimmed.
     * StatDate is assigned directly rather than through setStatDate, so it is not run through
     * ChgDate a second time. A null iSchema throws NullPointerException at the first getter. The
     * String values end up shared between the two instances, which is harmless because Java
     * strings are immutable.
     */
    public void setSchema(PreRptYjCrmSchema iSchema) {
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ComCode = iSchema.getComCode();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.StatDate = iSchema.getStatDate();
        this.PolicyCount = iSchema.getPolicyCount();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.RealPremium = iSchema.getRealPremium();
        this.RegistTimes = iSchema.getRegistTimes();
        this.ClaimTimes = iSchema.getClaimTimes();
        this.EndCaseCount = iSchema.getEndCaseCount();
        this.EndCaseFee = iSchema.getEndCaseFee();
        this.CaseRate = iSchema.getCaseRate();
        this.EndCasePayRate = iSchema.getEndCasePayRate();
        this.UnEndCaseCount = iSchema.getUnEndCaseCount();
        this.UnEndCaseFee = iSchema.getUnEndCaseFee();
        this.CasePayRate = iSchema.getCasePayRate();
        this.DutyRate = iSchema.getDutyRate();
        this.SpecialFlag = iSchema.getSpecialFlag();
        this.Tcol1 = iSchema.getTcol1();
        this.Tcol2 = iSchema.getTcol2();
    }
}
