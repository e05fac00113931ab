/*
 * Holds one PrpGJprofitDetail row as sixteen String fields with right-trimming getters and
 * setters, plus setSchema, which copies a complete row. Condition, FieldValue and ProfitRate are
 * stored side by side as text, but nothing here evaluates Condition against FieldValue or applies
 * ProfitRate. Any such logic, and any conversion of the strings to numbers, is left to the code
 * that reads the row.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJprofitDetail: a PrpCprofitDetail row of the policy as recorded for an
 * endorsement (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJprofitDetailSchema implements Serializable {
    /**
     * EndorseNo starts, like every field, as an empty string rather than null, so an unfilled row
     * carries no null references.
     */
    private String EndorseNo = "";
    /** 保险单号码 PolicyNo */
    private String PolicyNo = "";
    /** 险类代码 RiskCode */
    private String RiskCode = "";
    /** 手续费类型 ProfitType */
    private String ProfitType = "";
    /**
     * ProfitPeriod is plain text like ProfitType. Neither is checked against a list of allowed
     * values.
     */
    private String ProfitPeriod = "";
    /** 险别序号 ItemKindNo */
    private String ItemKindNo = "";
    /** 险别代码 KindCode */
    private String KindCode = "";
    /** 险别名称 KindName */
    private String KindName = "";
    /** 手续费代码 ProfitCode */
    private String ProfitCode = "";
    /** 手续费名称 ProfitName */
    private String ProfitName = "";
    /** 序号 SerialNo */
    private String SerialNo = "";
    /** 条件 Condition */
    private String Condition = "";
    /** 比较数值 FieldValue */
    private String FieldValue = "";
    /** 手续费 ProfitRate */
    private String ProfitRate = "";
    /** 是否选用 ChooseFlag */
    private String ChooseFlag = "";
    /** 标志 Flag */
    private String Flag = "";

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setProfitType(String ProfitType) {
        this.ProfitType = Str.rightTrim(ProfitType);
    }

    public String getProfitType() {
        return Str.rightTrim(this.ProfitType);
    }

    public void setProfitPeriod(String ProfitPeriod) {
        this.ProfitPeriod = Str.rightTrim(ProfitPeriod);
    }

    public String getProfitPeriod() {
        return Str.rightTrim(this.ProfitPeriod);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return Str.rightTrim(this.KindName);
    }

    public void setProfitCode(String ProfitCode) {
        this.ProfitCode = Str.rightTrim(ProfitCode);
    }

    public String getProfitCode() {
        return Str.rightTrim(this.ProfitCode);
    }

    public void setProfitName(String ProfitName) {
        this.ProfitName = Str.rightTrim(ProfitName);
    }

    public String getProfitName() {
        return Str.rightTrim(this.ProfitName);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setCondition(String Condition) {
        // Condition is stored as text after trimming and is never parsed or run by this class.
        this.Condition = Str.rightTrim(Condition);
    }

    public String getCondition() {
        return Str.rightTrim(this.Condition);
    }

    public void setFieldValue(String FieldValue) {
        // FieldValue is kept as a String, so comparing it as text gives "100" before "9". A caller
        // needing numeric order must parse it first.
        this.FieldValue = Str.rightTrim(FieldValue);
    }

    public String getFieldValue() {
        return Str.rightTrim(this.FieldValue);
    }

    public void setProfitRate(String ProfitRate) {
        // The rate is stored as given after trimming. An empty or non-numeric value is only caught
        // where a caller converts it.
        this.ProfitRate = Str.rightTrim(ProfitRate);
    }

    public String getProfitRate() {
        return Str.rightTrim(this.ProfitRate);
    }

    public void setChooseFlag(String ChooseFlag) {
        // ChooseFlag is separate from Flag. The two are set and copied independently.
        this.ChooseFlag = Str.rightTrim(ChooseFlag);
    }

    public String getChooseFlag() {
        return Str.rightTrim(this.ChooseFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJprofitDetailSchema iSchema) {
        // Copying reads through the source's getters, so each value is trimmed on the way in. A
        // null iSchema throws NullPointerException here, before any field of this row is written.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ProfitType = iSchema.getProfitType();
        this.ProfitPeriod = iSchema.getProfitPeriod();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.KindCode = iSchema.getKindCode();
        this.KindName = iSchema.getKindName();
        this.ProfitCode = iSchema.getProfitCode();
        this.ProfitName = iSchema.getProfitName();
        this.SerialNo = iSchema.getSerialNo();
        // Condition, FieldValue and ProfitRate are copied as three separate strings, with no check
        // that they still fit together in this row.
        this.Condition = iSchema.getCondition();
        this.FieldValue = iSchema.getFieldValue();
        this.ProfitRate = iSchema.getProfitRate();
        this.ChooseFlag = iSchema.getChooseFlag();
        // Every field is replaced, including with empty strings, so setSchema does not merge the
        // two rows.
        this.Flag = iSchema.getFlag();
    }
}
