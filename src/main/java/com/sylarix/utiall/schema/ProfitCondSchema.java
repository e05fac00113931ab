/*
 * Holds one row of profit-calculation field data: a flag, a code, a numeric value, a
 * managing-organisation code and a valid date. The string setters turn null or empty input into
 * "", so after construction and any setter call no string getter returns null. The date setter
 * also reformats its input through ChgDate and keeps only the first ten characters. setSchema
 * copies another instance field by field through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * <pre>
 * 利润计算字段脚本表
 * </pre>
 */
public class ProfitCondSchema implements Serializable {

    // @Field
    /** 利润指标 */
    private String ProfitFlag;
    /** 利润指标描述 */
    private String ProfitCode;
    /** 数值 */
    private double FieldValue;
    /** 管理机构 */
    private String MakeCom;
    /** 有效日期 */
    private String ValidDate;


    /**
     * Strings start as "" and the value as 0.0, the same values the setters store for missing
     * input.
     */
    public ProfitCondSchema() {
        ProfitFlag = "";
        ProfitCode = "";
        FieldValue = 0.0;
        MakeCom = "";
        ValidDate = "";
    }

    public void setFieldValue(double FieldValue) {
        // A primitive double boxed by new Double is never null, so every value, negatives
        // included, is kept as given. NaN is stored as given too.
        if (new Double(FieldValue) != null) {
            this.FieldValue = FieldValue;
        } else {
            this.FieldValue = 0.0;
        }
    }

    public double getFieldValue() {
        return FieldValue;
    }

    public void setProfitFlag(String ProfitFlag) {
        // Both null and "" become "", so callers can test for emptiness without checking for null
        // first.
        if (ProfitFlag != null && ProfitFlag.length() != 0) {
            this.ProfitFlag = ProfitFlag;
        } else {
            this.ProfitFlag = "";
        }
    }

    public String getProfitFlag() {
        return ProfitFlag;
    }

    public void setProfitCode(String ProfitCode) {
        if (ProfitCode != null && ProfitCode.length() != 0) {
            this.ProfitCode = ProfitCode;
        } else {
            this.ProfitCode = "";
        }
    }

    public String getProfitCode() {
        return ProfitCode;
    }

    public void setMakeCom(String MakeCom) {
        if (MakeCom != null && MakeCom.length() != 0) {
            this.MakeCom = MakeCom;
        } else {
            this.MakeCom = "";
        }
    }

    public String getMakeCom() {
        return MakeCom;
    }

    public void setValidDate(String ValidDate) {
        // ChgDate.toFormat runs first, so the null and length checks test the formatted result,
        // not the raw argument.
        ChgDate chgDate = new ChgDate();
        ValidDate = chgDate.toFormat(ValidDate);
        if (ValidDate != null && ValidDate.length() != 0) {
            // Keeps the first ten characters of the formatted text. substring(0, 10) needs at
            // least ten characters and throws StringIndexOutOfBoundsException on a shorter result.
            // Unlike the date setters in the other schemas, nothing is trimmed first.
            this.ValidDate = ValidDate.substring(0, 10);
        } else {
            this.ValidDate = "";
        }
    }

    public String getValidDate() {
        return ValidDate;
    }

    /**
     * The getters return fields exactly as stored, so the copy matches the source. iSchema must
     * not be null.
     */
    public void setSchema(ProfitCondSchema iSchema) {
        this.FieldValue = iSchema.getFieldValue();
        this.ProfitFlag = iSchema.getProfitFlag();
        this.ProfitCode = iSchema.getProfitCode();
        this.MakeCom = iSchema.getMakeCom();
        this.ValidDate = iSchema.getValidDate();
    }
}
