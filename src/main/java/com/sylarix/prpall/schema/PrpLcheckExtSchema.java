/*
 * Holds nine string values for one check extension record (the claim keys, a column name, title
 * and value, and a flag) as a serializable bean with no logic beyond normalisation. Every setter
 * stores its argument after passing it through Str.rightTrim, and every getter runs the stored
 * value through Str.rightTrim again. setSchema fills this object from another one by reading that
 * one's getters, so all three paths apply the same normalisation.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 查勘扩展表
 */
public class PrpLcheckExtSchema implements Serializable {

    /**
     * Every field starts as the empty string rather than null, so reading a field that was never
     * set returns Str.rightTrim applied to an empty value.
     */
    private String RegistNo = "";//报案号
    private String ClaimNo = "";//赔案号
    private String RiskCode = "";//险种代码
    private String PolicyNo = "";//保险单号
    private String SerialNo = "";//流水号
    private String ColumnName = "";//字段名称
    private String DisplayName = "";//字段标题
    private String ColumnValue = "";//字段值
    private String Flag = "";//标志

    public void setRegistNo(String RegistNo) {
        this.RegistNo = Str.rightTrim(RegistNo);
    }

    public String getRegistNo() {
        return Str.rightTrim(RegistNo);
    }

    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setColumnName(String ColumnName) {
        this.ColumnName = Str.rightTrim(ColumnName);
    }

    public String getColumnName() {
        return Str.rightTrim(ColumnName);
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = Str.rightTrim(DisplayName);
    }

    public String getDisplayName() {
        return Str.rightTrim(DisplayName);
    }

    public void setColumnValue(String ColumnValue) {
        this.ColumnValue = Str.rightTrim(ColumnValue);
    }

    public String getColumnValue() {
        return Str.rightTrim(ColumnValue);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies each of the nine fields from iSchema through its getters rather than reading its
     * fields directly. A null iSchema throws NullPointerException at the first getter call.
     * Because Strings are immutable, later setter calls on iSchema do not change this copy.
     */
    public void setSchema(PrpLcheckExtSchema iSchema) {

        this.RegistNo = iSchema.getRegistNo();
        this.ClaimNo = iSchema.getClaimNo();
        this.RiskCode = iSchema.getRiskCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.ColumnName = iSchema.getColumnName();
        this.DisplayName = iSchema.getDisplayName();
        this.ColumnValue = iSchema.getColumnValue();
        this.Flag = iSchema.getFlag();
    }

}
