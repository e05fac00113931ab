/*
 * Holds one reserve detail line as twenty-one private text fields, each starting as the empty
 * string and touched only by its own setter and getter, so fields can be set in any order.
 * Premiums, pay fees, fees, the retention rate and the dates are all strings, and any sum or
 * comparison on them happens outside this class after parsing. Since the class is Serializable and
 * holds only Strings, a line can be written with Java serialization.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJreserveDetail: a detail line of a reserve. Every text setter and getter right-
 * trims.
 */
public class PrpJreserveDetailSchema implements Serializable {
    private String PolicyNo = "";
    private String ClassCode = "";
    private String RiskCode = "";
    private String InsuredCode = "";
    private String InsuredName = "";
    /**
     * StartDate, EndDate and HandleDate get no format or order check, so an EndDate earlier than
     * StartDate is stored as given.
     */
    private String StartDate = "";
    private String EndDate = "";
    private String LimitYear = "";
    private String HandleDate = "";
    private String ReserveTerm = "";
    private String Currency = "";
    /**
     * SumPremium and the This/Total pairs are separate fields: setting ThisRealPremium does not
     * change TotalRealPremium, so a caller keeping a running total must set both.
     */
    private String SumPremium = "";
    private String ThisRealPremium = "";
    private String TotalRealPremium = "";
    /**
     * RetentionRate is text with no scale implied; "0.8" and "80" are both kept exactly as given
     * after trimming.
     */
    private String RetentionRate = "";
    private String ThisRealPayFee = "";
    private String TotalRealPayFee = "";
    private String ThisFee = "";
    private String TotalFee = "";
    private String ComCode = "";
    private String Flag = "";

    /**
     * Right-trims on the way in, so "P001  " is stored as "P001" and equals the same key given
     * without trailing spaces.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Trims again on read, so callers always get text that passed Str.rightTrim.
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(this.InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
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

    public void setLimitYear(String LimitYear) {
        this.LimitYear = Str.rightTrim(LimitYear);
    }

    public String getLimitYear() {
        return Str.rightTrim(this.LimitYear);
    }

    public void setHandleDate(String HandleDate) {
        this.HandleDate = Str.rightTrim(HandleDate);
    }

    public String getHandleDate() {
        return Str.rightTrim(this.HandleDate);
    }

    /**
     * ReserveTerm and LimitYear are text too; nothing checks that they hold numbers.
     */
    public void setReserveTerm(String ReserveTerm) {
        this.ReserveTerm = Str.rightTrim(ReserveTerm);
    }

    public String getReserveTerm() {
        return Str.rightTrim(this.ReserveTerm);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    public void setThisRealPremium(String ThisRealPremium) {
        this.ThisRealPremium = Str.rightTrim(ThisRealPremium);
    }

    public String getThisRealPremium() {
        return Str.rightTrim(this.ThisRealPremium);
    }

    public void setTotalRealPremium(String TotalRealPremium) {
        this.TotalRealPremium = Str.rightTrim(TotalRealPremium);
    }

    public String getTotalRealPremium() {
        return Str.rightTrim(this.TotalRealPremium);
    }

    public void setRetentionRate(String RetentionRate) {
        this.RetentionRate = Str.rightTrim(RetentionRate);
    }

    public String getRetentionRate() {
        return Str.rightTrim(this.RetentionRate);
    }

    /**
     * ThisRealPayFee is set on its own and is not added into TotalRealPayFee here.
     */
    public void setThisRealPayFee(String ThisRealPayFee) {
        this.ThisRealPayFee = Str.rightTrim(ThisRealPayFee);
    }

    public String getThisRealPayFee() {
        return Str.rightTrim(this.ThisRealPayFee);
    }

    public void setTotalRealPayFee(String TotalRealPayFee) {
        this.TotalRealPayFee = Str.rightTrim(TotalRealPayFee);
    }

    public String getTotalRealPayFee() {
        return Str.rightTrim(this.TotalRealPayFee);
    }

    public void setThisFee(String ThisFee) {
        this.ThisFee = Str.rightTrim(ThisFee);
    }

    public String getThisFee() {
        return Str.rightTrim(this.ThisFee);
    }

    public void setTotalFee(String TotalFee) {
        this.TotalFee = Str.rightTrim(TotalFee);
    }

    public String getTotalFee() {
        return Str.rightTrim(this.TotalFee);
    }

    /**
     * ComCode is independent of PolicyNo; the class keeps no rule tying a policy to a company
     * code.
     */
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    /**
     * Flag takes any text and is stored trimmed; no fixed set of values is enforced here.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
}
