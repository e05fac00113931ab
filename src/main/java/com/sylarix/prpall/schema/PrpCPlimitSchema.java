/*
 * Holds the same ten text fields as PrpCPlimitReinsCiSchema, with the same Str.rightTrim handling
 * on every setter and getter, but extends PrpTlimitSchema. setSchema takes an instance of this
 * class and assigns only the fields declared here. Callers can set the fields in any order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPlimitSchema extends PrpTlimitSchema
        implements Serializable {
    /**
     * These fields are private to this class, so code in PrpTlimitSchema cannot read them. Values
     * stored through these setters are seen only through this class's getters and its setSchema.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String LimitGrade = "";
    private String LimitNo = "";
    private String LimitType = "";
    private String Currency = "";
    private String LimitFee = "";
    private String CalculateFlag = "";
    private String LimitFlag = "";
    private String Flag = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setLimitGrade(String LimitGrade) {
        this.LimitGrade = Str.rightTrim(LimitGrade);
    }

    public String getLimitGrade() {
        return Str.rightTrim(LimitGrade);
    }

    public void setLimitNo(String LimitNo) {
        this.LimitNo = Str.rightTrim(LimitNo);
    }

    public String getLimitNo() {
        return Str.rightTrim(LimitNo);
    }

    public void setLimitType(String LimitType) {
        this.LimitType = Str.rightTrim(LimitType);
    }

    public String getLimitType() {
        return Str.rightTrim(LimitType);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setLimitFee(String LimitFee) {
        this.LimitFee = Str.rightTrim(LimitFee);
    }

    public String getLimitFee() {
        return Str.rightTrim(LimitFee);
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    public void setLimitFlag(String LimitFlag) {
        this.LimitFlag = Str.rightTrim(LimitFlag);
    }

    public String getLimitFlag() {
        return Str.rightTrim(LimitFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies the ten fields from iSchema's getters in declaration order. A null argument throws
     * NullPointerException at the first call, before any field changes, and this method assigns
     * nothing in the parent type.
     */
    public void setSchema(PrpCPlimitSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.LimitGrade = iSchema.getLimitGrade();
        this.LimitNo = iSchema.getLimitNo();
        this.LimitType = iSchema.getLimitType();
        this.Currency = iSchema.getCurrency();
        this.LimitFee = iSchema.getLimitFee();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.LimitFlag = iSchema.getLimitFlag();
        this.Flag = iSchema.getFlag();
    }
}
