/*
 * Holds a flat record of 33 String fields, each starting as "" so that an unset value reads as an
 * empty string, not null. Most setters store their argument after Str.rightTrim. The three date
 * setters (DeliverDate, LoanStartDate, LoanEndDate) instead pass the input through
 * ChgDate.toFormat and keep the first 10 characters of the trimmed result, or store "" when
 * formatting gives null or empty. Getters apply Str.rightTrim again on read. setSchema copies
 * every field from another instance through its getters, bypassing this object's setters; no field
 * is parsed or cross-checked, so amounts, rates and counts stay plain text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTmainLoanSchema </p>
 * <p>Description: Schema </p>
 */

public class PrpTmainLoanSchema implements Serializable {

    /**
     * The "" default is what each getter returns before any setter or setSchema has written the
     * field.
     */
    private String ProposalNo = "";

    private String SerialNo = "";

    private String RiskCode = "";

    private String RiskKind = "";

    private String GuaranteeType = "";

    private String GuaranteeName = "";

    private String MortgageNo = "";

    private String WarrantorCode = "";

    private String WarrantorName = "";

    /**
     * LoanNo1 and LoanNo2 are separate fields; nothing here links them, orders them or requires
     * both to be set.
     */
    private String LoanNo1 = "";

    private String LoanNo2 = "";

    private String InstallmentFlag = "";

    /**
     * After setDeliverDate returns normally, this holds either "" or exactly 10 characters.
     */
    private String DeliverDate = "";

    private String LoanContractNo = "";

    private String LoanWay = "";

    private String LoanNature = "";

    private String LoanBankCode = "";

    private String LoanBankName = "";

    private String LoanUsage = "";

    private String LoanStartDate = "";

    private String LoanEndDate = "";

    private String LoanYear = "";

    /**
     * The amount, rate and count fields from here on are stored as text. Any string is accepted,
     * and arithmetic on them needs parsing by the caller.
     */
    private String PlanAmount = "";

    private String FirstRate = "";

    private String FirstPaid = "";

    private String Currency = "";

    private String LoanAmount = "";

    private String LoanRate = "";

    private String RepaidType = "";

    private String PaidTimes = "";

    private String PerRepaidAmount = "";

    private String Remark = "";

    private String Flag = "";

    //Field Setter
    public void setProposalNo(String ProposalNo) {
        // Str.rightTrim is applied when storing and again in the getter, so a value is normalised
        // whichever way it enters the field.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    //Field Getter
    public String getProposalNo() {
        // Re-trimming on read also covers values written directly by setSchema and the "" default.
        return Str.rightTrim(ProposalNo);
    }

    //Field Setter
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    //Field Getter
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    //Field Setter
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    //Field Getter
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    //Field Setter
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    //Field Getter
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    //Field Setter
    public void setGuaranteeType(String GuaranteeType) {
        this.GuaranteeType = Str.rightTrim(GuaranteeType);
    }

    //Field Getter
    public String getGuaranteeType() {
        return Str.rightTrim(GuaranteeType);
    }

    //Field Setter
    public void setGuaranteeName(String GuaranteeName) {
        this.GuaranteeName = Str.rightTrim(GuaranteeName);
    }

    //Field Getter
    public String getGuaranteeName() {
        return Str.rightTrim(GuaranteeName);
    }

    //Field Setter
    public void setMortgageNo(String MortgageNo) {
        this.MortgageNo = Str.rightTrim(MortgageNo);
    }

    //Field Getter
    public String getMortgageNo() {
        return Str.rightTrim(MortgageNo);
    }

    //Field Setter
    public void setWarrantorCode(String WarrantorCode) {
        this.WarrantorCode = Str.rightTrim(WarrantorCode);
    }

    //Field Getter
    public String getWarrantorCode() {
        return Str.rightTrim(WarrantorCode);
    }

    //Field Setter
    public void setWarrantorName(String WarrantorName) {
        this.WarrantorName = Str.rightTrim(WarrantorName);
    }

    //Field Getter
    public String getWarrantorName() {
        return Str.rightTrim(WarrantorName);
    }

    //Field Setter
    public void setLoanNo1(String LoanNo1) {
        this.LoanNo1 = Str.rightTrim(LoanNo1);
    }

    //Field Getter
    public String getLoanNo1() {
        return Str.rightTrim(LoanNo1);
    }

    //Field Setter
    public void setLoanNo2(String LoanNo2) {
        this.LoanNo2 = Str.rightTrim(LoanNo2);
    }

    //Field Getter
    public String getLoanNo2() {
        return Str.rightTrim(LoanNo2);
    }

    //Field Setter
    public void setInstallmentFlag(String InstallmentFlag) {
        this.InstallmentFlag = Str.rightTrim(InstallmentFlag);
    }

    //Field Getter
    public String getInstallmentFlag() {
        return Str.rightTrim(InstallmentFlag);
    }

    //Field Setter
    public void setDeliverDate(String DeliverDate) {
        // A fresh ChgDate is made per call, so no formatting state carries over from one date
        // field to another.
        ChgDate chgDate = new ChgDate();
        // Reassigning the parameter means the null-or-empty test below sees ChgDate's result. A
        // non-empty input that formats to null or empty still clears the field to "".
        DeliverDate = chgDate.toFormat(DeliverDate);
        if (DeliverDate == null || DeliverDate.length() == 0) {
            this.DeliverDate = "";
        } else {
            // Keeps the first 10 characters of the trimmed result; for example, a 16-character
            // value becomes its first 10. If fewer than 10 characters remain after trimming,
            // substring throws StringIndexOutOfBoundsException before assignment, and the old
            // value stays.
            this.DeliverDate = DeliverDate.trim().substring(0, 10);
        }
    }

    //Field Getter
    public String getDeliverDate() {
        return Str.rightTrim(DeliverDate);
    }

    //Field Setter
    public void setLoanContractNo(String LoanContractNo) {
        this.LoanContractNo = Str.rightTrim(LoanContractNo);
    }

    //Field Getter
    public String getLoanContractNo() {
        return Str.rightTrim(LoanContractNo);
    }

    //Field Setter
    public void setLoanWay(String LoanWay) {
        this.LoanWay = Str.rightTrim(LoanWay);
    }

    //Field Getter
    public String getLoanWay() {
        return Str.rightTrim(LoanWay);
    }

    //Field Setter
    public void setLoanNature(String LoanNature) {
        this.LoanNature = Str.rightTrim(LoanNature);
    }

    //Field Getter
    public String getLoanNature() {
        return Str.rightTrim(LoanNature);
    }

    //Field Setter
    public void setLoanBankCode(String LoanBankCode) {
        this.LoanBankCode = Str.rightTrim(LoanBankCode);
    }

    //Field Getter
    public String getLoanBankCode() {
        return Str.rightTrim(LoanBankCode);
    }

    //Field Setter
    public void setLoanBankName(String LoanBankName) {
        this.LoanBankName = Str.rightTrim(LoanBankName);
    }

    //Field Getter
    public String getLoanBankName() {
        return Str.rightTrim(LoanBankName);
    }

    //Field Setter
    public void setLoanUsage(String LoanUsage) {
        this.LoanUsage = Str.rightTrim(LoanUsage);
    }

    //Field Getter
    public String getLoanUsage() {
        return Str.rightTrim(LoanUsage);
    }

    //Field Setter
    public void setLoanStartDate(String LoanStartDate) {
        // Follows the same sequence as setDeliverDate: format, map null or empty to "", trim, and
        // keep 10 characters.
        ChgDate chgDate = new ChgDate();
        LoanStartDate = chgDate.toFormat(LoanStartDate);
        if (LoanStartDate == null || LoanStartDate.length() == 0) {
            this.LoanStartDate = "";
        } else {
            this.LoanStartDate = LoanStartDate.trim().substring(0, 10);
        }
    }

    //Field Getter
    public String getLoanStartDate() {
        return Str.rightTrim(LoanStartDate);
    }

    //Field Setter
    public void setLoanEndDate(String LoanEndDate) {
        // Set independently of LoanStartDate; no check that the end falls after the start.
        ChgDate chgDate = new ChgDate();
        LoanEndDate = chgDate.toFormat(LoanEndDate);
        if (LoanEndDate == null || LoanEndDate.length() == 0) {
            this.LoanEndDate = "";
        } else {
            this.LoanEndDate = LoanEndDate.trim().substring(0, 10);
        }
    }

    //Field Getter
    public String getLoanEndDate() {
        return Str.rightTrim(LoanEndDate);
    }

    //Field Setter
    public void setLoanYear(String LoanYear) {
        // Kept as text and not derived from LoanStartDate or LoanEndDate, so it can disagree with
        // them.
        this.LoanYear = Str.rightTrim(LoanYear);
    }

    //Field Getter
    public String getLoanYear() {
        return Str.rightTrim(LoanYear);
    }

    //Field Setter
    public void setPlanAmount(String PlanAmount) {
        this.PlanAmount = Str.rightTrim(PlanAmount);
    }

    //Field Getter
    public String getPlanAmount() {
        return Str.rightTrim(PlanAmount);
    }

    //Field Setter
    public void setFirstRate(String FirstRate) {
        // Stored as text; no link to FirstPaid or PlanAmount is computed or checked.
        this.FirstRate = Str.rightTrim(FirstRate);
    }

    //Field Getter
    public String getFirstRate() {
        return Str.rightTrim(FirstRate);
    }

    //Field Setter
    public void setFirstPaid(String FirstPaid) {
        this.FirstPaid = Str.rightTrim(FirstPaid);
    }

    //Field Getter
    public String getFirstPaid() {
        return Str.rightTrim(FirstPaid);
    }

    //Field Setter
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    //Field Getter
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    //Field Setter
    public void setLoanAmount(String LoanAmount) {
        // Not computed from PlanAmount, FirstPaid or FirstRate. Each is set separately and no
        // consistency between them is enforced.
        this.LoanAmount = Str.rightTrim(LoanAmount);
    }

    //Field Getter
    public String getLoanAmount() {
        return Str.rightTrim(LoanAmount);
    }

    //Field Setter
    public void setLoanRate(String LoanRate) {
        // A rate kept as text; no numeric parsing or bounds check is done.
        this.LoanRate = Str.rightTrim(LoanRate);
    }

    //Field Getter
    public String getLoanRate() {
        return Str.rightTrim(LoanRate);
    }

    //Field Setter
    public void setRepaidType(String RepaidType) {
        this.RepaidType = Str.rightTrim(RepaidType);
    }

    //Field Getter
    public String getRepaidType() {
        return Str.rightTrim(RepaidType);
    }

    //Field Setter
    public void setPaidTimes(String PaidTimes) {
        // No check ties PaidTimes multiplied by PerRepaidAmount to LoanAmount; each value is
        // stored as given after Str.rightTrim.
        this.PaidTimes = Str.rightTrim(PaidTimes);
    }

    //Field Getter
    public String getPaidTimes() {
        return Str.rightTrim(PaidTimes);
    }

    //Field Setter
    public void setPerRepaidAmount(String PerRepaidAmount) {
        this.PerRepaidAmount = Str.rightTrim(PerRepaidAmount);
    }

    //Field Getter
    public String getPerRepaidAmount() {
        return Str.rightTrim(PerRepaidAmount);
    }

    //Field Setter
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    //Field Getter
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    //Field Setter
    public void setFlag(String Flag) {
        // Applies only Str.rightTrim; no set of allowed flag values is checked here.
        this.Flag = Str.rightTrim(Flag);
    }

    //Field Getter
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    //Schema Setter
    public void setSchema(PrpTmainLoanSchema iSchema) {
        // Copies each of the 33 fields from iSchema through its getters, so every copied value has
        // passed Str.rightTrim. The assignments skip this object's setters, so ChgDate is not
        // called again for the dates. A null iSchema throws NullPointerException on the first
        // line, before any field is written, and iSchema itself is left unchanged.
        this.ProposalNo = iSchema.getProposalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.RiskCode = iSchema.getRiskCode();
        this.RiskKind = iSchema.getRiskKind();
        this.GuaranteeType = iSchema.getGuaranteeType();
        this.GuaranteeName = iSchema.getGuaranteeName();
        this.MortgageNo = iSchema.getMortgageNo();
        this.WarrantorCode = iSchema.getWarrantorCode();
        this.WarrantorName = iSchema.getWarrantorName();
        this.LoanNo1 = iSchema.getLoanNo1();
        this.LoanNo2 = iSchema.getLoanNo2();
        this.InstallmentFlag = iSchema.getInstallmentFlag();
        // The date is copied as the source getter returns it, already formatted and cut when it
        // was set, rather than being reformatted.
        this.DeliverDate = iSchema.getDeliverDate();
        this.LoanContractNo = iSchema.getLoanContractNo();
        this.LoanWay = iSchema.getLoanWay();
        this.LoanNature = iSchema.getLoanNature();
        this.LoanBankCode = iSchema.getLoanBankCode();
        this.LoanBankName = iSchema.getLoanBankName();
        this.LoanUsage = iSchema.getLoanUsage();
        this.LoanStartDate = iSchema.getLoanStartDate();
        this.LoanEndDate = iSchema.getLoanEndDate();
        this.LoanYear = iSchema.getLoanYear();
        this.PlanAmount = iSchema.getPlanAmount();
        this.FirstRate = iSchema.getFirstRate();
        this.FirstPaid = iSchema.getFirstPaid();
        this.Currency = iSchema.getCurrency();
        this.LoanAmount = iSchema.getLoanAmount();
        this.LoanRate = iSchema.getLoanRate();
        this.RepaidType = iSchema.getRepaidType();
        this.PaidTimes = iSchema.getPaidTimes();
        this.PerRepaidAmount = iSchema.getPerRepaidAmount();
        this.Remark = iSchema.getRemark();
        // Order among these assignments does not matter, since each line only reads iSchema and
        // writes one distinct field.
        this.Flag = iSchema.getFlag();
    }
}
