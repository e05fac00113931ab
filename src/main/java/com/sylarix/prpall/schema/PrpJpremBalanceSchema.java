/*
 * Holds the twenty-nine columns of one policy's monthly row as private String fields. Each field
 * starts empty and is set and read only through its paired setter and getter, both calling
 * Str.rightTrim. Dates, counts and premium amounts are all kept as text, and no method derives one
 * field from another. The period dates, the day and year counts and the premium split are stored
 * exactly as callers set them, less trailing blanks. A caller that changes one of these related
 * fields must therefore set the others itself.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJpremBalance: the earned-premium split of a policy for one month (保费结转). Every
 * text setter and getter right-trims.
 */
public class PrpJpremBalanceSchema implements Serializable {
    /**
     * Starts as an empty string like every field, so reading before setting passes an empty string
     * rather than null to Str.rightTrim.
     */
    private String YearMonth = "";
    private String ClassCode = "";
    private String RiskCode = "";
    private String PolicyNo = "";
    private String CertiNo = "";
    private String StartDate = "";
    private String EndDate = "";
    /**
     * A count held as text; it is not worked out from StartDate and EndDate here, so after
     * changing either date the caller has to set Days again.
     */
    private String Days = "";
    /**
     * Also text and also set on its own; nothing keeps it in step with Days.
     */
    private String Years = "";
    private String UnderWriteEndDate = "";
    /**
     * These balance dates are separate from StartDate and EndDate; no check here keeps them inside
     * or after the policy period.
     */
    private String BalanceStartDate = "";
    private String BalanceEndDate = "";
    private String Currency = "";
    private String SumPremium = "";
    private String ThisPremium = "";
    private String ThisOthFee = "";
    /**
     * Not recomputed when SumPremium, ThisPremium or ThisOthFee change, so it keeps whatever the
     * caller last set.
     */
    private String LeftPremium = "";
    private String Handler1Code = "";
    private String ComCode = "";
    private String MakeCom = "";
    private String OperatorCode = "";
    private String TransFlag = "";
    private String CenterCode = "";
    private String AccBookCode = "";
    /**
     * Distinct from YearMonth; the two may hold different months and are never copied into each
     * other here.
     */
    private String VoucherYearMonth = "";
    private String VoucherNo = "";
    private String InputDate = "";
    /**
     * Separate from Flag; setting one does not touch the other.
     */
    private String EndBalanceFlag = "";
    private String Flag = "";

    public void setYearMonth(String YearMonth) {
        // Stores the right-trimmed text, so "M1  " is kept as "M1" while a leading blank would
        // remain.
        this.YearMonth = Str.rightTrim(YearMonth);
    }

    public String getYearMonth() {
        return Str.rightTrim(this.YearMonth);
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

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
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

    public void setDays(String Days) {
        // "365 " is stored as "365", " 365" keeps its leading blank, and a non-numeric value is
        // accepted as well.
        this.Days = Str.rightTrim(Days);
    }

    public String getDays() {
        return Str.rightTrim(this.Days);
    }

    public void setYears(String Years) {
        this.Years = Str.rightTrim(Years);
    }

    public String getYears() {
        return Str.rightTrim(this.Years);
    }

    public void setUnderWriteEndDate(String UnderWriteEndDate) {
        this.UnderWriteEndDate = Str.rightTrim(UnderWriteEndDate);
    }

    public String getUnderWriteEndDate() {
        return Str.rightTrim(this.UnderWriteEndDate);
    }

    public void setBalanceStartDate(String BalanceStartDate) {
        this.BalanceStartDate = Str.rightTrim(BalanceStartDate);
    }

    public String getBalanceStartDate() {
        return Str.rightTrim(this.BalanceStartDate);
    }

    public void setBalanceEndDate(String BalanceEndDate) {
        this.BalanceEndDate = Str.rightTrim(BalanceEndDate);
    }

    public String getBalanceEndDate() {
        return Str.rightTrim(this.BalanceEndDate);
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

    public void setThisPremium(String ThisPremium) {
        this.ThisPremium = Str.rightTrim(ThisPremium);
    }

    public String getThisPremium() {
        return Str.rightTrim(this.ThisPremium);
    }

    public void setThisOthFee(String ThisOthFee) {
        this.ThisOthFee = Str.rightTrim(ThisOthFee);
    }

    public String getThisOthFee() {
        return Str.rightTrim(this.ThisOthFee);
    }

    public void setLeftPremium(String LeftPremium) {
        // Replaces the stored text only; no other premium field is adjusted.
        this.LeftPremium = Str.rightTrim(LeftPremium);
    }

    public String getLeftPremium() {
        return Str.rightTrim(this.LeftPremium);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(this.Handler1Code);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setTransFlag(String TransFlag) {
        this.TransFlag = Str.rightTrim(TransFlag);
    }

    public String getTransFlag() {
        return Str.rightTrim(this.TransFlag);
    }

    public void setCenterCode(String CenterCode) {
        this.CenterCode = Str.rightTrim(CenterCode);
    }

    public String getCenterCode() {
        return Str.rightTrim(this.CenterCode);
    }

    public void setAccBookCode(String AccBookCode) {
        this.AccBookCode = Str.rightTrim(AccBookCode);
    }

    public String getAccBookCode() {
        return Str.rightTrim(this.AccBookCode);
    }

    public void setVoucherYearMonth(String VoucherYearMonth) {
        this.VoucherYearMonth = Str.rightTrim(VoucherYearMonth);
    }

    public String getVoucherYearMonth() {
        return Str.rightTrim(this.VoucherYearMonth);
    }

    public void setVoucherNo(String VoucherNo) {
        this.VoucherNo = Str.rightTrim(VoucherNo);
    }

    public String getVoucherNo() {
        return Str.rightTrim(this.VoucherNo);
    }

    public void setInputDate(String InputDate) {
        this.InputDate = Str.rightTrim(InputDate);
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    public void setEndBalanceFlag(String EndBalanceFlag) {
        this.EndBalanceFlag = Str.rightTrim(EndBalanceFlag);
    }

    public String getEndBalanceFlag() {
        return Str.rightTrim(this.EndBalanceFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
}
