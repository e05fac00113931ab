/*
 * A serializable holder of twelve String fields, all starting as empty strings, with one setter
 * and one getter for each field. Every setter stores the Str.rightTrim form of its argument, and
 * every getter applies Str.rightTrim again on read, so no field gets date or number handling of
 * its own. setSchema overwrites all twelve fields of this instance with values read through
 * another instance's getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * <p>
 * ClassName: PrpPlimitTgSchema
 * </p>
 * <p>
 * Description: Schema 类文件
 * </p>
 */
public class PrpPlimitTgSchema implements Serializable {
    /**
     * 批单号
     */
    private String EndorseNo = "";
    /**
     * 保单号
     */
    private String PolicyNo = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * 责任等级代码
     */
    private String LimitGrade = "";
    /**
     * 责任代码
     */
    private String LimitNo = "";
    /**
     * 责任级别
     */
    private String LimitType = "";
    /**
     * 币别
     */
    private String Currency = "";
    /**
     * 责任金额
     */
    private String LimitFee = "";
    /**
     * 自动计算标志
     */
    private String CalculateFlag = "";
    /**
     * 责任标识
     */
    private String LimitFlag = "";
    /**
     * 标志
     */
    private String Flag = "";
    /**
     * 修改金额
     */
    private String ChgLimitFee = "";

    /**
     * Str.rightTrim is applied on the way in and again on the way out, so a value placed straight
     * in the field by setSchema still passes through it when read; each pair below works the same
     * way.
     */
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

    /**
     * The amount is held as text: nothing here parses it or checks its range, so a non-numeric
     * value is accepted and returned with only Str.rightTrim applied.
     */
    public void setLimitFee(String LimitFee) {
        this.LimitFee = Str.rightTrim(LimitFee);
    }

    public String getLimitFee() {
        return Str.rightTrim(this.LimitFee);
    }

    /**
     * Stored as free text; no code in this class reads it to decide how LimitFee is set or
     * computed.
     */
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
     * Kept separately from LimitFee: setting one never changes the other, and no method here
     * derives one from the other.
     */
    public void setChgLimitFee(String strChgLimitFee) {
        this.ChgLimitFee = Str.rightTrim(strChgLimitFee);
    }

    public String getChgLimitFee() {
        return Str.rightTrim(this.ChgLimitFee);
    }

    /**
     * 使用另外一个 PrpPlimitTgSchema 对象给 Schema 赋值
     *
     * @param iSchema PrpPlimitTgSchema
     **/
    public void setSchema(PrpPlimitTgSchema iSchema) {
        // The values come through the source's getters, so the copy holds trimmed values; a null
        // iSchema throws NullPointerException on this first read, before any field is overwritten.
        this.EndorseNo = iSchema.getEndorseNo();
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
        this.ChgLimitFee = iSchema.getChgLimitFee();
    }
}
