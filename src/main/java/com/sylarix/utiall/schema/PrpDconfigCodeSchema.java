/*
 * Holds one row of configuration data as ten String properties, among them period, company code,
 * risk code and function details. Every getter and most setters pass values through Str.rightTrim.
 * The start-using date is handled differently on write: it goes through ChgDate.toFormat and is
 * then cut to its first ten characters. setSchema copies another instance property by property
 * through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: prpDconfigCodeSchema </p>
 * <p>Description: Schema class </p>
 * <p>Table: Preserving the system configuration table </p>
 */

public class PrpDconfigCodeSchema implements Serializable {
    /** period */
    private String Period;
    /** company code */
    private String ComCode;
    /** risk code */
    private String RiskCode;
    /** fun type */
    private String FunType;
    /** record type */
    private String RecordType;
    /** fun name  */
    private String FunName;
    /** start using date */
    private String StartUsingDate;
    /** extend char1 */
    private String ExtendChar1;
    /** valid status */
    private String ValidStatus;
    /** flag */
    private String Flag;

    /**
     * All ten fields start as empty strings, so the getters never pass null to Str.rightTrim for a
     * property that was never set.
     */
    public PrpDconfigCodeSchema() {
        Period = "";
        ComCode = "";
        RiskCode = "";
        FunType = "";
        RecordType = "";
        FunName = "";
        StartUsingDate = "";
        ExtendChar1 = "";
        ValidStatus = "";
        Flag = "";
    }

    public void setPeriod(String aPeriod) {
        Period = Str.rightTrim(aPeriod);
    }

    public String getPeriod() {
        return Str.rightTrim(Period);
    }

    public void setComCode(String aComCode) {
        ComCode = Str.rightTrim(aComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setFunType(String aFunType) {
        FunType = Str.rightTrim(aFunType);
    }

    public String getFunType() {
        return Str.rightTrim(FunType);
    }

    public void setRecordType(String aRecordType) {
        RecordType = Str.rightTrim(aRecordType);
    }

    public String getRecordType() {
        return Str.rightTrim(RecordType);
    }

    public void setFunName(String aFunName) {
        FunName = Str.rightTrim(aFunName);
    }

    public String getFunName() {
        return Str.rightTrim(FunName);
    }

    /**
     * Builds a fresh ChgDate on each call and replaces the argument with its toFormat result
     * before any checks, so the null and empty tests below look at the formatted value, not at the
     * caller's input.
     */
    public void setStartUsingDate(String aStartUsingDate) {
        ChgDate chgDate = new ChgDate();
        aStartUsingDate = chgDate.toFormat(aStartUsingDate);

        // A null or empty formatted value clears the date to an empty string instead of storing
        // null.
        if (aStartUsingDate == null || aStartUsingDate.length() == 0) {
            StartUsingDate = "";
        } else {
            // Trims both ends and keeps the first ten characters. The trimmed text must be at
            // least ten characters long; otherwise substring throws
            // StringIndexOutOfBoundsException and the field keeps its previous value.
            StartUsingDate = aStartUsingDate.trim().substring(0, 10);
        }
    }

    public String getStartUsingDate() {
        return Str.rightTrim(StartUsingDate);
    }

    public void setExtendChar1(String aExtendChar1) {
        ExtendChar1 = Str.rightTrim(aExtendChar1);
    }

    public String getExtendChar1() {
        return Str.rightTrim(ExtendChar1);
    }

    public void setValidStatus(String aValidStatus) {
        ValidStatus = Str.rightTrim(aValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all fields from the given schema
     * @param iSchema PrpDconfigCodeSchema
     */
    public void setSchema(PrpDconfigCodeSchema iSchema) {
        this.Period = iSchema.getPeriod();
        this.ComCode = iSchema.getComCode();
        this.RiskCode = iSchema.getRiskCode();
        this.FunType = iSchema.getFunType();
        this.RecordType = iSchema.getRecordType();
        this.FunName = iSchema.getFunName();
        // Takes the date through getStartUsingDate rather than setStartUsingDate, so no second
        // ChgDate formatting or ten-character cut happens during the copy.
        this.StartUsingDate = iSchema.getStartUsingDate();
        this.ExtendChar1 = iSchema.getExtendChar1();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }
}
