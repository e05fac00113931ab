/*
 * Holds one record of loan, repayment, arrears and guarantee data for a policy, together with a
 * dunning step, handler, manager and input date, all as strings. Text fields go through
 * Str.rightTrim in both the setter and the getter. The five date fields LoanStartDate,
 * ArrearageDate, LastRepaidDate, ArrearageEndDate and InputDate are set through ChgDate.toFormat
 * instead and cut to their first ten characters. setSchema copies all 25 fields from another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields; setter parameters carry a t prefix, and each
 * assignment targets the field through this.
 */
public class PrpLarrearageSchema implements Serializable {
    private String RiskCode = "";

    private String PolicyNo = "";

    private String AutomobileDealer = "";

    /**
     * Amounts and counts from SumLoan to CautionMoney are stored as text; nothing here checks that
     * SumRePaid and SumNoRePaid add up to SumLoan, and setting one part never recomputes a total.
     */
    private String SumLoan = "";

    private String LoanStartDate = "";

    private String LoanTerm = "";

    private String SumRepaidTimes = "";

    private String SumRePaid = "";

    private String SumNoRePaid = "";

    private String ArrearageCorpus = "";

    private String ArrearageDate = "";

    private String LastRepaidDate = "";

    private String ArrearageEndDate = "";

    private String ArrearageTimes = "";

    private String SumArrearage = "";

    private String ArrearageReason = "";

    private String GuaranteeName = "";

    private String Cautioner = "";

    private String CautionMoney = "";

    private String DunStep = "";

    private String ReportUnitProposal = "";

    private String HandlerCode = "";

    private String Manager = "";

    private String InputDate = "";

    private String Flag = "";

    public void setRiskCode(String tRiskCode) {
        this.RiskCode = Str.rightTrim(tRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setPolicyNo(String tPolicyNo) {
        this.PolicyNo = Str.rightTrim(tPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setAutomobileDealer(String tAutomobileDealer) {
        this.AutomobileDealer = Str.rightTrim(tAutomobileDealer);
    }

    public String getAutomobileDealer() {
        return Str.rightTrim(this.AutomobileDealer);
    }

    public void setSumLoan(String tSumLoan) {
        this.SumLoan = Str.rightTrim(tSumLoan);
    }

    public String getSumLoan() {
        return Str.rightTrim(this.SumLoan);
    }

    /**
     * Reformats the input with ChgDate.toFormat; a null or empty result stores the empty string,
     * otherwise the trimmed result is cut to its first ten characters. For example, a 19-character
     * formatted value keeps characters 0 to 9 only. A non-empty result shorter than ten characters
     * after trimming makes substring throw StringIndexOutOfBoundsException, and the field keeps
     * its previous value.
     */
    public void setLoanStartDate(String tLoanStartDate) {
        ChgDate c = new ChgDate();
        String newValue = c.toFormat(tLoanStartDate);
        if (newValue == null || newValue.length() == 0) {
            this.LoanStartDate = "";
        } else {
            this.LoanStartDate = newValue.trim().substring(0, 10);
        }
    }

    /**
     * Does not call ChgDate; it returns the value the setter already reduced to ten characters,
     * passed once more through Str.rightTrim.
     */
    public String getLoanStartDate() {
        return Str.rightTrim(this.LoanStartDate);
    }

    public void setLoanTerm(String tLoanTerm) {
        this.LoanTerm = Str.rightTrim(tLoanTerm);
    }

    public String getLoanTerm() {
        return Str.rightTrim(this.LoanTerm);
    }

    public void setSumRepaidTimes(String tSumRepaidTimes) {
        this.SumRepaidTimes = Str.rightTrim(tSumRepaidTimes);
    }

    public String getSumRepaidTimes() {
        return Str.rightTrim(this.SumRepaidTimes);
    }

    public void setSumRePaid(String tSumRePaid) {
        this.SumRePaid = Str.rightTrim(tSumRePaid);
    }

    public String getSumRePaid() {
        return Str.rightTrim(this.SumRePaid);
    }

    public void setSumNoRePaid(String tSumNoRePaid) {
        this.SumNoRePaid = Str.rightTrim(tSumNoRePaid);
    }

    public String getSumNoRePaid() {
        return Str.rightTrim(this.SumNoRePaid);
    }

    public void setArrearageCorpus(String tArrearageCorpus) {
        this.ArrearageCorpus = Str.rightTrim(tArrearageCorpus);
    }

    public String getArrearageCorpus() {
        return Str.rightTrim(this.ArrearageCorpus);
    }

    /**
     * Follows the same ten-character rule as setLoanStartDate. Nothing compares the date fields
     * with one another, so an ArrearageDate after ArrearageEndDate or LastRepaidDate is stored as
     * given.
     */
    public void setArrearageDate(String tArrearageDate) {
        ChgDate c = new ChgDate();
        String newValue = c.toFormat(tArrearageDate);
        if (newValue == null || newValue.length() == 0) {
            this.ArrearageDate = "";
        } else {
            this.ArrearageDate = newValue.trim().substring(0, 10);
        }
    }

    public String getArrearageDate() {
        return Str.rightTrim(this.ArrearageDate);
    }

    /**
     * Same ChgDate reformatting and ten-character cut as the other date setters, including the
     * exception when a non-empty result is shorter than ten characters.
     */
    public void setLastRepaidDate(String tLastRepaidDate) {
        ChgDate c = new ChgDate();
        String newValue = c.toFormat(tLastRepaidDate);
        if (newValue == null || newValue.length() == 0) {
            this.LastRepaidDate = "";
        } else {
            this.LastRepaidDate = newValue.trim().substring(0, 10);
        }
    }

    public String getLastRepaidDate() {
        return Str.rightTrim(this.LastRepaidDate);
    }

    /**
     * Same handling as the other date setters; a null or empty ChgDate result clears the field to
     * the empty string rather than keeping the old end date.
     */
    public void setArrearageEndDate(String tArrearageEndDate) {
        ChgDate c = new ChgDate();
        String newValue = c.toFormat(tArrearageEndDate);
        if (newValue == null || newValue.length() == 0) {
            this.ArrearageEndDate = "";
        } else {
            this.ArrearageEndDate = newValue.trim().substring(0, 10);
        }
    }

    public String getArrearageEndDate() {
        return Str.rightTrim(this.ArrearageEndDate);
    }

    /**
     * Stored independently of SumRepaidTimes and LoanTerm; setting the arrears count does not
     * adjust the repayment count or check it against the loan term.
     */
    public void setArrearageTimes(String tArrearageTimes) {
        this.ArrearageTimes = Str.rightTrim(tArrearageTimes);
    }

    public String getArrearageTimes() {
        return Str.rightTrim(this.ArrearageTimes);
    }

    public void setSumArrearage(String tSumArrearage) {
        this.SumArrearage = Str.rightTrim(tSumArrearage);
    }

    public String getSumArrearage() {
        return Str.rightTrim(this.SumArrearage);
    }

    public void setArrearageReason(String tArrearageReason) {
        this.ArrearageReason = Str.rightTrim(tArrearageReason);
    }

    public String getArrearageReason() {
        return Str.rightTrim(this.ArrearageReason);
    }

    public void setGuaranteeName(String tGuaranteeName) {
        this.GuaranteeName = Str.rightTrim(tGuaranteeName);
    }

    public String getGuaranteeName() {
        return Str.rightTrim(this.GuaranteeName);
    }

    public void setCautioner(String tCautioner) {
        this.Cautioner = Str.rightTrim(tCautioner);
    }

    public String getCautioner() {
        return Str.rightTrim(this.Cautioner);
    }

    public void setCautionMoney(String tCautionMoney) {
        this.CautionMoney = Str.rightTrim(tCautionMoney);
    }

    public String getCautionMoney() {
        return Str.rightTrim(this.CautionMoney);
    }

    public void setDunStep(String tDunStep) {
        this.DunStep = Str.rightTrim(tDunStep);
    }

    public String getDunStep() {
        return Str.rightTrim(this.DunStep);
    }

    public void setReportUnitProposal(String tReportUnitProposal) {
        this.ReportUnitProposal = Str.rightTrim(tReportUnitProposal);
    }

    public String getReportUnitProposal() {
        return Str.rightTrim(this.ReportUnitProposal);
    }

    public void setHandlerCode(String tHandlerCode) {
        this.HandlerCode = Str.rightTrim(tHandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setManager(String tManager) {
        this.Manager = Str.rightTrim(tManager);
    }

    public String getManager() {
        return Str.rightTrim(this.Manager);
    }

    /**
     * Same ChgDate reformatting and ten-character cut as the other date setters; the input date is
     * not filled in automatically when no value is set.
     */
    public void setInputDate(String tInputDate) {
        ChgDate c = new ChgDate();
        String newValue = c.toFormat(tInputDate);
        if (newValue == null || newValue.length() == 0) {
            this.InputDate = "";
        } else {
            this.InputDate = newValue.trim().substring(0, 10);
        }
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    public void setFlag(String tFlag) {
        this.Flag = Str.rightTrim(tFlag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Overwrites all 25 fields of this object with the results of iSchema's getters. The date
     * fields are assigned directly, not through the ChgDate setters, so a source date is not
     * parsed again and cannot trigger the ten-character substring here. A null iSchema throws
     * NullPointerException before any field changes.
     */
    public void setSchema(PrpLarrearageSchema iSchema) {
        this.RiskCode = iSchema.getRiskCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.AutomobileDealer = iSchema.getAutomobileDealer();
        this.SumLoan = iSchema.getSumLoan();
        this.LoanStartDate = iSchema.getLoanStartDate();
        this.LoanTerm = iSchema.getLoanTerm();
        this.SumRepaidTimes = iSchema.getSumRepaidTimes();
        this.SumRePaid = iSchema.getSumRePaid();
        this.SumNoRePaid = iSchema.getSumNoRePaid();
        this.ArrearageCorpus = iSchema.getArrearageCorpus();
        this.ArrearageDate = iSchema.getArrearageDate();
        this.LastRepaidDate = iSchema.getLastRepaidDate();
        this.ArrearageEndDate = iSchema.getArrearageEndDate();
        this.ArrearageTimes = iSchema.getArrearageTimes();
        this.SumArrearage = iSchema.getSumArrearage();
        this.ArrearageReason = iSchema.getArrearageReason();
        this.GuaranteeName = iSchema.getGuaranteeName();
        this.Cautioner = iSchema.getCautioner();
        this.CautionMoney = iSchema.getCautionMoney();
        this.DunStep = iSchema.getDunStep();
        this.ReportUnitProposal = iSchema.getReportUnitProposal();
        this.HandlerCode = iSchema.getHandlerCode();
        this.Manager = iSchema.getManager();
        this.InputDate = iSchema.getInputDate();
        this.Flag = iSchema.getFlag();
    }
}
