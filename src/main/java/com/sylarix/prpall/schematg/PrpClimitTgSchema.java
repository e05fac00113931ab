/*
 * Holds one record of ten string fields (policy number, risk code, limit grade, limit number,
 * limit type, currency, fee text and three flags) as a Serializable subclass of PrpTlimitTgSchema.
 * Every setter passes its argument through Str.rightTrim before storing it. Every getter passes
 * the stored value through Str.rightTrim again, so values are normalised both on the way in and on
 * the way out. setSchema fills this instance from another one by reading that instance's getters.
 * No call order is required, and fields start as empty strings rather than null.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The fields below are private to this class, and setSchema copies only these ten fields.
 */
public class PrpClimitTgSchema extends PrpTlimitTgSchema implements Serializable {
    private String PolicyNo=""; // 保单号码
    private String RiskCode=""; // 险种代码
    private String LimitGrade=""; // 限额等级或编号
    private String LimitNo=""; // 限额项目编号
    private String LimitType=""; // 限额类型
    private String Currency=""; // 币别
    private String LimitFee=""; // 限额文字描述
    private String CalculateFlag=""; // 是否可进行限额转换
    private String LimitFlag=""; // 限额项目类别
    private String Flag=""; // 标志

    /**
     * Each of the ten setters stores Str.rightTrim of its argument, and the matching getter
     * applies Str.rightTrim once more on read.
     */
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

    public void setLimitGrade(String LimitGrade) {
        this.LimitGrade = Str.rightTrim(LimitGrade);
    }

    public String getLimitGrade() {
        return Str.rightTrim(this.LimitGrade);
    }

    public void setLimitNo(String LimitNo) {
        this.LimitNo = Str.rightTrim(LimitNo);
    }

    public String getLimitNo() {
        return Str.rightTrim(this.LimitNo);
    }

    public void setLimitType(String LimitType) {
        this.LimitType = Str.rightTrim(LimitType);
    }

    public String getLimitType() {
        return Str.rightTrim(this.LimitType);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setLimitFee(String LimitFee) {
        this.LimitFee = Str.rightTrim(LimitFee);
    }

    public String getLimitFee() {
        return Str.rightTrim(this.LimitFee);
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setLimitFlag(String LimitFlag) {
        this.LimitFlag = Str.rightTrim(LimitFlag);
    }

    public String getLimitFlag() {
        return Str.rightTrim(this.LimitFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies all ten fields from iSchema through its getters, so each copied value has passed
     * through Str.rightTrim on the way out. iSchema must be non-null, or the first getter call
     * throws NullPointerException. Values are assigned straight to the fields, and this object's
     * setters are not called.
     */
    public void setSchema(PrpClimitTgSchema iSchema) {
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
