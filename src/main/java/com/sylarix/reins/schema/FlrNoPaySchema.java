/*
 * Holds a flat record of 20 string fields, with get/set pairs and a setSchema method that copies
 * another instance. Fields start empty, both at their declarations and again in the constructor.
 * The setters trim their input, so " ABC " is stored as "ABC" and whitespace-only input ends up as
 * "". The four date setters first pass the value through ChgDate.toFormat and then keep only the
 * first ten characters of the trimmed result. setSchema copies another instance's stored values
 * without repeating any of this normalization.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

public class FlrNoPaySchema implements Serializable {

    //业务属性
    private String ReportComCode = "";
    private String MakeComCode = "";
    private String AccPeriod = "";
    private String UwYear = "";
    private String ClassCode = "";
    private String RiskCode = "";
    private String Currency = "";
    private String PolicyNo = "";
    private String ClaimNo = "";
    private String InsuredName = "";
    private String StartDate = "";
    private String EndDate = "";
    private String ItemName = "";
    private String DamageDate = "";
    private String DamageCode = "";
    private String SumPaid = "";
    private String SettledPaid = "";
    private String ReinsPaid = "";
    private String InputDate = "";
    private String ComCode = "";

    public FlrNoPaySchema() {
        ReportComCode = "";
        MakeComCode = "";
        AccPeriod = "";
        UwYear = "";
        ClassCode = "";
        RiskCode = "";
        Currency = "";
        PolicyNo = "";
        ClaimNo = "";
        InsuredName = "";
        StartDate = "";
        EndDate = "";
        ItemName = "";
        DamageDate = "";
        DamageCode = "";
        SumPaid = "";
        SettledPaid = "";
        ReinsPaid = "";
        InputDate = "";
        ComCode = "";
    }

    /**
     * The null and zero-length check runs before trim, so "   " passes it and is then stored as ""
     * after trimming. Every non-date setter in this class follows this same pattern for its own
     * field.
     */
    public void setReportComCode(String ReportComCode) {
        if (ReportComCode != null && ReportComCode.length() != 0) {
            this.ReportComCode = ReportComCode.trim();
        } else {
            this.ReportComCode = "";
        }
    }

    public String getReportComCode() {
        return ReportComCode;
    }

    public void setMakeComCode(String MakeComCode) {
        if (MakeComCode != null && MakeComCode.length() != 0) {
            this.MakeComCode = MakeComCode.trim();
        } else {
            this.MakeComCode = "";
        }
    }

    public String getMakeComCode() {
        return MakeComCode;
    }

    public void setAccPeriod(String AccPeriod) {
        if (AccPeriod != null && AccPeriod.length() != 0) {
            this.AccPeriod = AccPeriod.trim();
        } else {
            this.AccPeriod = "";
        }
    }

    public String getAccPeriod() {
        return AccPeriod;
    }

    public void setUwYear(String UwYear) {
        if (UwYear != null && UwYear.length() != 0) {
            this.UwYear = UwYear.trim();
        } else {
            this.UwYear = "";
        }
    }

    public String getUwYear() {
        return UwYear;
    }

    public void setClassCode(String ClassCode) {
        if (ClassCode != null && ClassCode.length() != 0) {
            this.ClassCode = ClassCode.trim();
        } else {
            this.ClassCode = "";
        }
    }

    public String getClassCode() {
        return ClassCode;
    }

    public void setRiskCode(String RiskCode) {
        if (RiskCode != null && RiskCode.length() != 0) {
            this.RiskCode = RiskCode.trim();
        } else {
            this.RiskCode = "";
        }
    }

    public String getRiskCode() {
        return RiskCode;
    }

    public void setCurrency(String Currency) {
        if (Currency != null && Currency.length() != 0) {
            this.Currency = Currency.trim();
        } else {
            this.Currency = "";
        }
    }

    public String getCurrency() {
        return Currency;
    }

    public void setPolicyNo(String PolicyNo) {
        if (PolicyNo != null && PolicyNo.length() != 0) {
            this.PolicyNo = PolicyNo.trim();
        } else {
            this.PolicyNo = "";
        }
    }

    public String getPolicyNo() {
        return PolicyNo;
    }

    public void setClaimNo(String ClaimNo) {
        if (ClaimNo != null && ClaimNo.length() != 0) {
            this.ClaimNo = ClaimNo.trim();
        } else {
            this.ClaimNo = "";
        }
    }

    public String getClaimNo() {
        return ClaimNo;
    }

    public void setInsuredName(String InsuredName) {
        if (InsuredName != null && InsuredName.length() != 0) {
            this.InsuredName = InsuredName.trim();
        } else {
            this.InsuredName = "";
        }
    }

    public String getInsuredName() {
        return InsuredName;
    }

    /**
     * The raw argument goes to ChgDate.toFormat before the null check, so the check applies to
     * that method's result, not to the caller's input. The result is trimmed first, so leading
     * spaces do not count toward the ten kept characters; a 19-character result, for example, is
     * cut to its first 10. A trimmed result shorter than ten characters makes substring throw
     * StringIndexOutOfBoundsException, and the field keeps its previous value.
     */
    public void setStartDate(String StartDate) {
        ChgDate tChgDate = new ChgDate();
        StartDate = tChgDate.toFormat(StartDate);
        if (StartDate != null && StartDate.length() != 0) {
            this.StartDate = StartDate.trim().substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setEndDate(String EndDate) {
        ChgDate tChgDate = new ChgDate();
        EndDate = tChgDate.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0) {
            this.EndDate = EndDate.trim().substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setItemName(String ItemName) {
        if (ItemName != null && ItemName.length() != 0) {
            this.ItemName = ItemName.trim();
        } else {
            this.ItemName = "";
        }
    }

    public String getItemName() {
        return ItemName;
    }

    /**
     * A new ChgDate is created on each call and discarded afterwards, so no state carries over
     * between date setters or between calls.
     */
    public void setDamageDate(String DamageDate) {
        ChgDate tChgDate = new ChgDate();
        DamageDate = tChgDate.toFormat(DamageDate);
        if (DamageDate != null && DamageDate.length() != 0) {
            this.DamageDate = DamageDate.trim().substring(0, 10);
        } else {
            this.DamageDate = "";
        }
    }

    public String getDamageDate() {
        return DamageDate;
    }

    public void setDamageCode(String DamageCode) {
        if (DamageCode != null && DamageCode.length() != 0) {
            this.DamageCode = DamageCode.trim();
        } else {
            this.DamageCode = "";
        }
    }

    public String getDamageCode() {
        return DamageCode;
    }

    /**
     * Amounts are only trimmed: "  100.5 " is stored as "100.5", but nothing checks that the text
     * is a number.
     */
    public void setSumPaid(String SumPaid) {
        if (SumPaid != null && SumPaid.length() != 0) {
            this.SumPaid = SumPaid.trim();
        } else {
            this.SumPaid = "";
        }
    }

    public String getSumPaid() {
        return SumPaid;
    }

    public void setSettledPaid(String SettledPaid) {
        if (SettledPaid != null && SettledPaid.length() != 0) {
            this.SettledPaid = SettledPaid.trim();
        } else {
            this.SettledPaid = "";
        }
    }

    public String getSettledPaid() {
        return SettledPaid;
    }

    public void setReinsPaid(String ReinsPaid) {
        if (ReinsPaid != null && ReinsPaid.length() != 0) {
            this.ReinsPaid = ReinsPaid.trim();
        } else {
            this.ReinsPaid = "";
        }
    }

    public String getReinsPaid() {
        return ReinsPaid;
    }

    /**
     * As with the other date fields, the stored value is at most ten characters long; anything
     * after the tenth character of the trimmed toFormat result is dropped.
     */
    public void setInputDate(String InputDate) {
        ChgDate tChgDate = new ChgDate();
        InputDate = tChgDate.toFormat(InputDate);
        if (InputDate != null && InputDate.length() != 0) {
            this.InputDate = InputDate.trim().substring(0, 10);
        } else {
            this.InputDate = "";
        }
    }

    public String getInputDate() {
        return InputDate;
    }

    public void setComCode(String ComCode) {
        if (ComCode != null && ComCode.length() != 0) {
            this.ComCode = ComCode.trim();
        } else {
            this.ComCode = "";
        }
    }

    public String getComCode() {
        return ComCode;
    }

    /**
     * Assigns each field straight from the source's getter, skipping trim and ChgDate, so the copy
     * holds exactly the source's already-normalized values. A null argument throws
     * NullPointerException on the first getter call, before anything changes.
     */
    public void setSchema(FlrNoPaySchema aFlrNoPaySchema) {
        this.ReportComCode = aFlrNoPaySchema.getReportComCode();
        this.MakeComCode = aFlrNoPaySchema.getMakeComCode();
        this.AccPeriod = aFlrNoPaySchema.getAccPeriod();
        this.UwYear = aFlrNoPaySchema.getUwYear();
        this.ClassCode = aFlrNoPaySchema.getClassCode();
        this.RiskCode = aFlrNoPaySchema.getRiskCode();
        this.Currency = aFlrNoPaySchema.getCurrency();
        this.PolicyNo = aFlrNoPaySchema.getPolicyNo();
        this.ClaimNo = aFlrNoPaySchema.getClaimNo();
        this.InsuredName = aFlrNoPaySchema.getInsuredName();
        this.StartDate = aFlrNoPaySchema.getStartDate();
        this.EndDate = aFlrNoPaySchema.getEndDate();
        this.ItemName = aFlrNoPaySchema.getItemName();
        this.DamageDate = aFlrNoPaySchema.getDamageDate();
        this.DamageCode = aFlrNoPaySchema.getDamageCode();
        this.SumPaid = aFlrNoPaySchema.getSumPaid();
        this.SettledPaid = aFlrNoPaySchema.getSettledPaid();
        this.ReinsPaid = aFlrNoPaySchema.getReinsPaid();
        this.InputDate = aFlrNoPaySchema.getInputDate();
        this.ComCode = aFlrNoPaySchema.getComCode();
    }

}
