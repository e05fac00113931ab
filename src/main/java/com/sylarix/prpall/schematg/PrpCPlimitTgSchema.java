/*
 * Holds one limit record for a policy as ten string fields, each starting as an empty string.
 * Every setter and getter passes its value through Str.rightTrim, so values are normalized when
 * stored and again when read. setSchema copies all ten fields from another instance by reading
 * that instance's getters and assigning the fields directly rather than calling the setters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPlimitTgSchema extends PrpTlimitTgSchema implements Serializable{
    /**
     * Fields start as empty strings rather than null.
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

    /**
     * Each getter applies Str.rightTrim again, so a value assigned straight to a field, as
     * setSchema does, still goes through it when read.
     */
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

    /**
     * LimitFee is held as text; nothing here parses it or checks that it is a number.
     */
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
     * Copies all ten fields through iSchema's getters, so each copied value has already passed
     * through Str.rightTrim. A null iSchema throws NullPointerException at the first getter,
     * before any field changes.
     */
    public void setSchema(PrpCPlimitTgSchema iSchema) {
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
