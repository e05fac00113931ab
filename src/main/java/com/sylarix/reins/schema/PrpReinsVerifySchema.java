/*
 * Holds one reinsurance verification record as a serializable bean of string codes, date and time
 * strings, and two non-negative double amounts. Setters normalise input as it comes in: ordinary
 * strings are right-trimmed, the three date fields are reformatted through ChgDate and cut to ten
 * characters, and negative amounts become zero. Getters right-trim strings again as they go out.
 * setSchema copies another instance field by field through those getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpReinsVerifySchema implements Serializable {
    /**
     * String fields start as empty strings and doubles start at 0.0, so a fresh instance returns
     * empty values for any field whose setter has not run.
     */
    private String ClassCode = "";
    private String RiskCode = "";
    private String CertiType = "";
    private String CertiNo = "";
    private String ReinsIntent = "";
    private String ReinsState = "";
    private String VerifierCode = "";
    private String ReinsHandleText = "";
    private String ReinsHandleDate = "";
    private String OperatorCode = "";
    private String InputDate = "";
    private String InputTime = "";
    private String ModifierCode = "";
    private String ModifyDate = "";
    private String ModifyTime = "";
    private String Flag = "";
    private double RetentionRate = 0.0D;
    private double RetentionValue = 0.0D;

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

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(this.CertiType);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
    }

    public void setReinsIntent(String ReinsIntent) {
        this.ReinsIntent = Str.rightTrim(ReinsIntent);
    }

    public String getReinsIntent() {
        return Str.rightTrim(this.ReinsIntent);
    }

    public void setReinsState(String ReinsState) {
        this.ReinsState = Str.rightTrim(ReinsState);
    }

    public String getReinsState() {
        return Str.rightTrim(this.ReinsState);
    }

    public void setVerifierCode(String VerifierCode) {
        this.VerifierCode = Str.rightTrim(VerifierCode);
    }

    public String getVerifierCode() {
        return Str.rightTrim(this.VerifierCode);
    }

    public void setReinsHandleText(String ReinsHandleText) {
        this.ReinsHandleText = Str.rightTrim(ReinsHandleText);
    }

    public String getReinsHandleText() {
        return Str.rightTrim(this.ReinsHandleText);
    }

    public void setReinsHandleDate(String ReinsHandleDate) {
        // ChgDate.toFormat reformats the input first. A null or empty result clears the field to
        // an empty string; otherwise the trimmed result keeps only its first ten characters, so a
        // 19-character formatted value keeps characters 0 to 9. A non-empty trimmed result shorter
        // than ten characters makes substring throw StringIndexOutOfBoundsException.
        ChgDate chgDate = new ChgDate();
        ReinsHandleDate = chgDate.toFormat(ReinsHandleDate);
        if (ReinsHandleDate != null && ReinsHandleDate.length() != 0) {
            this.ReinsHandleDate = ReinsHandleDate.trim().substring(0, 10);
        } else {
            this.ReinsHandleDate = "";
        }

    }

    public String getReinsHandleDate() {
        return Str.rightTrim(this.ReinsHandleDate);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setInputDate(String InputDate) {
        // Same reformat-and-cut rule as setReinsHandleDate, applied to the input date.
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        if (InputDate != null && InputDate.length() != 0) {
            this.InputDate = InputDate.trim().substring(0, 10);
        } else {
            this.InputDate = "";
        }

    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    public void setInputTime(String InputTime) {
        this.InputTime = Str.rightTrim(InputTime);
    }

    public String getInputTime() {
        return Str.rightTrim(this.InputTime);
    }

    public void setModifierCode(String ModifierCode) {
        this.ModifierCode = Str.rightTrim(ModifierCode);
    }

    public String getModifierCode() {
        return Str.rightTrim(this.ModifierCode);
    }

    public void setModifyDate(String ModifyDate) {
        // Same reformat-and-cut rule as setReinsHandleDate, applied to the modify date.
        ChgDate chgDate = new ChgDate();
        ModifyDate = chgDate.toFormat(ModifyDate);
        if (ModifyDate != null && ModifyDate.length() != 0) {
            this.ModifyDate = ModifyDate.trim().substring(0, 10);
        } else {
            this.ModifyDate = "";
        }

    }

    public String getModifyDate() {
        return Str.rightTrim(this.ModifyDate);
    }

    public void setModifyTime(String ModifyTime) {
        this.ModifyTime = Str.rightTrim(ModifyTime);
    }

    public String getModifyTime() {
        return Str.rightTrim(this.ModifyTime);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setRetentionRate(double RetentionRate) {
        // Any value that is not below zero is stored, so 12.5 stays 12.5 while -5.0 becomes 0.0.
        // NaN also passes, because NaN < 0 is false.
        if (new Double(RetentionRate) != null && !(RetentionRate < 0.0D)) {
            this.RetentionRate = RetentionRate;
        } else {
            this.RetentionRate = 0.0D;
        }

    }

    public double getRetentionRate() {
        return this.RetentionRate;
    }

    public void setRetentionValue(double RetentionValue) {
        // Same clamp as setRetentionRate: -1.0 is stored as 0.0, while zero or positive values are
        // kept as given.
        if (new Double(RetentionValue) != null && !(RetentionValue < 0.0D)) {
            this.RetentionValue = RetentionValue;
        } else {
            this.RetentionValue = 0.0D;
        }

    }

    public double getRetentionValue() {
        return this.RetentionValue;
    }

    /**
     * Assigns each field of iSchema directly, bypassing this class's setters, so date strings are
     * not reformatted again and amounts are not re-checked. Strings arrive right-trimmed because
     * they pass through iSchema's getters. A null iSchema throws NullPointerException at the first
     * getter call.
     */
    public void setSchema(PrpReinsVerifySchema iSchema) {
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.CertiType = iSchema.getCertiType();
        this.CertiNo = iSchema.getCertiNo();
        this.ReinsIntent = iSchema.getReinsIntent();
        this.ReinsState = iSchema.getReinsState();
        this.VerifierCode = iSchema.getVerifierCode();
        this.ReinsHandleText = iSchema.getReinsHandleText();
        this.ReinsHandleDate = iSchema.getReinsHandleDate();
        this.OperatorCode = iSchema.getOperatorCode();
        this.InputDate = iSchema.getInputDate();
        this.InputTime = iSchema.getInputTime();
        this.ModifierCode = iSchema.getModifierCode();
        this.ModifyDate = iSchema.getModifyDate();
        this.ModifyTime = iSchema.getModifyTime();
        this.Flag = iSchema.getFlag();
        this.RetentionRate = iSchema.getRetentionRate();
        this.RetentionValue = iSchema.getRetentionValue();
    }
}
