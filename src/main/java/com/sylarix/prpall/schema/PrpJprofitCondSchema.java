/*
 * Holds the twelve columns of one condition row as private String fields. Each field starts empty
 * and goes in and out only through its setter and getter pair, both calling Str.rightTrim.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJprofitCond: a condition row of the profit settlement. Every text setter and
 * getter right-trims.
 */
public class PrpJprofitCondSchema implements Serializable {
    /**
     * Starts as an empty string like every field here, so a getter used before its setter passes
     * an empty string, not null, to Str.rightTrim.
     */
    private String PolicyNo = "";
    private String SerialNo = "";
    private String ProfitReason = "";
    private String InternetApply = "";
    private String UseNatureCode = "";
    private String CarKindCode = "";
    /**
     * Any text is accepted; no allowed values are checked.
     */
    private String RenewalFlag = "";
    /**
     * The name and FieldValue are stored as two unrelated fields: setting the name leaves the
     * value as it was, so a caller changing one must set the other too.
     */
    private String FieldEName = "";
    private String FieldValue = "";
    /**
     * This second name and value pair works the same way and is independent of the first; nothing
     * copies between them.
     */
    private String FieldEName1 = "";
    private String FieldValue1 = "";
    private String Flag = "";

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

    public void setProfitReason(String ProfitReason) {
        this.ProfitReason = Str.rightTrim(ProfitReason);
    }

    public String getProfitReason() {
        return Str.rightTrim(this.ProfitReason);
    }

    public void setInternetApply(String InternetApply) {
        this.InternetApply = Str.rightTrim(InternetApply);
    }

    public String getInternetApply() {
        return Str.rightTrim(this.InternetApply);
    }

    public void setUseNatureCode(String UseNatureCode) {
        this.UseNatureCode = Str.rightTrim(UseNatureCode);
    }

    public String getUseNatureCode() {
        return Str.rightTrim(this.UseNatureCode);
    }

    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    public String getCarKindCode() {
        return Str.rightTrim(this.CarKindCode);
    }

    public void setRenewalFlag(String RenewalFlag) {
        this.RenewalFlag = Str.rightTrim(RenewalFlag);
    }

    public String getRenewalFlag() {
        return Str.rightTrim(this.RenewalFlag);
    }

    public void setFieldEName(String FieldEName) {
        // Right-trims only, so "ABC  " is kept as "ABC"; case and leading blanks are left
        // unchanged.
        this.FieldEName = Str.rightTrim(FieldEName);
    }

    public String getFieldEName() {
        return Str.rightTrim(this.FieldEName);
    }

    public void setFieldValue(String FieldValue) {
        this.FieldValue = Str.rightTrim(FieldValue);
    }

    public String getFieldValue() {
        return Str.rightTrim(this.FieldValue);
    }

    public void setFieldEName1(String FieldEName1) {
        this.FieldEName1 = Str.rightTrim(FieldEName1);
    }

    public String getFieldEName1() {
        return Str.rightTrim(this.FieldEName1);
    }

    public void setFieldValue1(String FieldValue1) {
        this.FieldValue1 = Str.rightTrim(FieldValue1);
    }

    public String getFieldValue1() {
        return Str.rightTrim(this.FieldValue1);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
}
