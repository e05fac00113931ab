/*
 * Holds one detail row of a pack as plain string fields. Text fields are right-trimmed with
 * Str.rightTrim by their setters on the way in and again by their getters on the way out. The four
 * date setters work differently: they pass their input through ChgDate.toFormat and keep only the
 * first ten characters of the trimmed result, or store the empty string when that result is null
 * or empty. setSchema copies every field from another instance through its getters, so the copy
 * receives the already trimmed values.
 */
package com.sylarix.prpall.schema.sf;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpJPackDetailSchema implements Serializable {
//  业务处理相关变量
// @Constructor
public PrpJPackDetailSchema() {
}

    /**
     * Every field starts as the empty string rather than null; the setters and setSchema replace
     * these defaults.
     */
    private String                CertiType                = "";
    private String                SummaryNo                = "";
    private String                PlanFee                  = "";
    private String                SubCompany               = "";
    private String                CertiNo                  = "";
    private String                PolicyNo             = "";
    private String                SerialNo                 = "";
    private String                ClassCode                = "";
    private String                RiskCode                 = "";
    private String                SignDate                 = "";
    private String                StartDate                = "";
    private String                EndDate                  = "";
    private String                UnderWriteDate           = "";
    private String                PayRefReason             = "";
    private String                Prp_CertiType            = "";
    private String                Prp_CertiNo              = "";
    private String                CurrencyCode             = "";
    private String                SumPaid                  = "";
    private String                SumPrePaid               = "";

    /**
     * Text setters store the right-trimmed input, and the matching getter trims again, so trailing
     * spaces stay out of what callers read even when a field is assigned without its setter.
     */
    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(this.CertiType);
    }

    public void setSummaryNo(String SummaryNo) {
        this.SummaryNo = Str.rightTrim(SummaryNo);
    }

    public String getSummaryNo() {
        return Str.rightTrim(this.SummaryNo);
    }

    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    public String getPlanFee() {
        return Str.rightTrim(this.PlanFee);
    }

    public void setSubCompany(String SubCompany) {
        this.SubCompany = Str.rightTrim(SubCompany);
    }

    public String getSubCompany() {
        return Str.rightTrim(this.SubCompany);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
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

    /**
     * Normalizes the input through ChgDate.toFormat first; a null or empty result clears the field
     * to the empty string, otherwise the trimmed result is cut to its first ten characters.
     */
    public void setSignDate(String SignDate) {
        ChgDate tChgDate = new ChgDate();
        SignDate = tChgDate.toFormat(SignDate);
        if (SignDate == null || SignDate.length() == 0) {
            this.SignDate = "";
        }
        else {
            // substring(0, 10) needs at least ten characters after trimming, or it throws
            // StringIndexOutOfBoundsException; a formatted value of twelve characters, for
            // example, keeps only characters 0 through 9.
            this.SignDate = SignDate.trim().substring(0, 10);
        }
    }

    /**
     * A stored date is either empty or exactly ten characters, and rightTrim then drops any
     * trailing spaces inside that slice.
     */
    public String getSignDate() {
        return Str.rightTrim(this.SignDate);
    }

    /**
     * setStartDate, setEndDate and setUnderWriteDate repeat the setSignDate steps, each creating
     * its own ChgDate for the conversion and storing either the empty string or a ten-character
     * slice.
     */
    public void setStartDate(String StartDate) {
        ChgDate tChgDate = new ChgDate();
        StartDate = tChgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        }
        else {
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    public void setEndDate(String EndDate) {
        ChgDate tChgDate = new ChgDate();
        EndDate = tChgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        }
        else {
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    public void setUnderWriteDate(String UnderWriteDate) {
        ChgDate tChgDate = new ChgDate();
        UnderWriteDate = tChgDate.toFormat(UnderWriteDate);
        if (UnderWriteDate == null || UnderWriteDate.length() == 0) {
            this.UnderWriteDate = "";
        }
        else {
            this.UnderWriteDate = UnderWriteDate.trim().substring(0, 10);
        }
    }

    public String getUnderWriteDate() {
        return Str.rightTrim(this.UnderWriteDate);
    }

    public void setPayRefReason(String PayRefReason) {
        this.PayRefReason = Str.rightTrim(PayRefReason);
    }

    public String getPayRefReason() {
        return Str.rightTrim(this.PayRefReason);
    }

    public void setPrp_CertiType(String Prp_CertiType) {
        this.Prp_CertiType = Str.rightTrim(Prp_CertiType);
    }

    public String getPrp_CertiType() {
        return Str.rightTrim(this.Prp_CertiType);
    }

    public void setPrp_CertiNo(String Prp_CertiNo) {
        this.Prp_CertiNo = Str.rightTrim(Prp_CertiNo);
    }

    public String getPrp_CertiNo() {
        return Str.rightTrim(this.Prp_CertiNo);
    }

    public void setCurrencyCode(String CurrencyCode) {
        this.CurrencyCode = Str.rightTrim(CurrencyCode);
    }

    public String getCurrencyCode() {
        return Str.rightTrim(this.CurrencyCode);
    }

    public void setSumPaid(String SumPaid) {
        this.SumPaid = Str.rightTrim(SumPaid);
    }

    public String getSumPaid() {
        return Str.rightTrim(this.SumPaid);
    }

    public void setSumPrePaid(String SumPrePaid) {
        this.SumPrePaid = Str.rightTrim(SumPrePaid);
    }

    public String getSumPrePaid() {
        return Str.rightTrim(this.SumPrePaid);
    }

    /**
     * Copies all nineteen fields by assigning the source's getter results directly, so no setter
     * runs and the dates are not passed through ChgDate a second time; iSchema must be non-null,
     * and because String values are immutable, later changes to either instance do not affect the
     * other.
     */
    public void setSchema(PrpJPackDetailSchema iSchema) {
        CertiType = iSchema.getCertiType();
        SummaryNo = iSchema.getSummaryNo();
        PlanFee = iSchema.getPlanFee();
        SubCompany = iSchema.getSubCompany();
        CertiNo = iSchema.getCertiNo();
        PolicyNo = iSchema.getPolicyNo();
        SerialNo = iSchema.getSerialNo();
        ClassCode = iSchema.getClassCode();
        RiskCode = iSchema.getRiskCode();
        // Dates copied here keep the form the source's date setters already produced,
        // right-trimmed once more by the source getters.
        SignDate = iSchema.getSignDate();
        StartDate = iSchema.getStartDate();
        EndDate = iSchema.getEndDate();
        UnderWriteDate = iSchema.getUnderWriteDate();
        PayRefReason = iSchema.getPayRefReason();
        Prp_CertiType = iSchema.getPrp_CertiType();
        Prp_CertiNo = iSchema.getPrp_CertiNo();
        CurrencyCode = iSchema.getCurrencyCode();
        SumPaid = iSchema.getSumPaid();
        SumPrePaid = iSchema.getSumPrePaid();
    }
}
