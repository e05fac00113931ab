/*
 * Holds one row of limit data for an endorsement as twelve string fields, each starting as an
 * empty string. Every setter stores its argument after passing it through Str.rightTrim, and every
 * getter passes the stored value through Str.rightTrim again before returning it. setSchema fills
 * all twelve fields of this instance from another instance by calling that instance's getters, so
 * the copy holds the same values the source would return. The class keeps no other state, and its
 * methods need no set order of calls.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Title:基本限额之赔偿限额表
 * </p>
 * 
 * <p>
 * Description:基本限额之赔偿限额表
 * </p>
 * 
 */
public class PrpGJlimitSchema implements Serializable {
    /** 批单号码 */
    private String EndorseNo;

    /** 保单号码 */
    private String PolicyNo;

    /** 险种代码 */
    private String RiskCode;

    /** 赔偿限额等级 */
    private String LimitGrade;

    /** 限额序号 */
    private String LimitNo;

    /** 赔偿限额种类 */
    private String LimitType;

    /** 币别 */
    private String Currency;

    /** 赔偿限额费率 */
    private String LimitFee;

    /** 费率计算标志 */
    private String CalculateFlag;

    private String LimitFlag;

    private String Flag;

    private String ChgLimitFee;

    /**
     * Sets all twelve fields to an empty string, so a getter called before any setter hands
     * Str.rightTrim an empty string rather than null.
     */
    public PrpGJlimitSchema() {
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        LimitGrade = "";
        LimitNo = "";
        LimitType = "";
        Currency = "";
        LimitFee = "";
        CalculateFlag = "";
        LimitFlag = "";
        Flag = "";
        ChgLimitFee = "";
    }

    public void setEndorseNo(String EndorseNo) {
        // The stored value is whatever Str.rightTrim returns for the argument, so a null argument
        // is handled however Str.rightTrim handles it; every other setter in this class follows
        // the same pattern.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        // Applies Str.rightTrim on read even though the setter already did, so values placed by
        // the constructor or by setSchema get the same treatment; every other getter matches this
        // one.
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

    public void setChgLimitFee(String ChgLimitFee) {
        this.ChgLimitFee = Str.rightTrim(ChgLimitFee);
    }

    public String getChgLimitFee() {
        return Str.rightTrim(this.ChgLimitFee);
    }

    /**
     * 使用另外一个 PrpGJlimitSchema 对象给 Schema 赋值
     * 
     * @param: aPrpGJlimitSchema PrpGJlimitSchema
     **/
    public void setSchema(PrpGJlimitSchema aPrpGJlimitSchema) {
        // Reads through the source's getters rather than its fields, so each copied value has been
        // through Str.rightTrim. A null argument throws NullPointerException here, before any
        // field of this instance changes.
        this.EndorseNo = aPrpGJlimitSchema.getEndorseNo();
        this.PolicyNo = aPrpGJlimitSchema.getPolicyNo();
        this.RiskCode = aPrpGJlimitSchema.getRiskCode();
        this.LimitGrade = aPrpGJlimitSchema.getLimitGrade();
        this.LimitNo = aPrpGJlimitSchema.getLimitNo();
        this.LimitType = aPrpGJlimitSchema.getLimitType();
        this.Currency = aPrpGJlimitSchema.getCurrency();
        this.LimitFee = aPrpGJlimitSchema.getLimitFee();
        this.CalculateFlag = aPrpGJlimitSchema.getCalculateFlag();
        this.LimitFlag = aPrpGJlimitSchema.getLimitFlag();
        this.Flag = aPrpGJlimitSchema.getFlag();
        // Last of the twelve copies. The source instance is only read, and each field of this
        // instance is overwritten whatever it held before.
        this.ChgLimitFee = aPrpGJlimitSchema.getChgLimitFee();
    }

}
