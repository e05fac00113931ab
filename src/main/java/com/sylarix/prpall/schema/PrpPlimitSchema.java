/*
 * Holds one limit record as a serializable bean of twelve string fields: the same set as
 * PrpPlimitReinsCiSchema plus ChgLimitFee. Each field starts as an empty string, and every setter
 * and getter passes its value through Str.rightTrim. setSchema fills this object from another
 * PrpPlimitSchema by reading the source's getters, so the copy gets normalized values and stays
 * independent of the source. No method converts the fee fields to numbers or checks how they
 * relate to each other.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * PrpPlimit
 * 限额要素
 * @function 限额要素
 */
@SuppressWarnings("serial")
public class PrpPlimitSchema implements Serializable {
    //批单编码
    private String EndorseNo = "";
    //保单号码
    private String PolicyNo = "";
    //险种代码
    private String RiskCode = "";
    //限额等次
    private String LimitGrade = "";
    //限额编号
    private String LimitNo = "";
    //限额类型
    private String LimitType = "";
    //币别
    private String Currency = "";
    //限额
    private String LimitFee = "";
    //计算标志
    private String CalculateFlag = "";
    //限额标志
    private String LimitFlag = "";
    //操作标志
    private String Flag = "";
    //限额变化量
    private String ChgLimitFee = "";

    //构造方法
    public PrpPlimitSchema() {
    }

    //get set方法

    //批单编码

    public void setEndorseNo(String EndorseNo) {
        // The stored value is the result of Str.rightTrim, and the matching getter applies it once
        // more on read.
        this.EndorseNo = Str.rightTrim(EndorseNo);
        return;
    }


    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    //保单号码

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
        return;
    }


    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    //险种代码

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
        return;
    }


    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    //限额等次

    public void setLimitGrade(String LimitGrade) {
        this.LimitGrade = Str.rightTrim(LimitGrade);
        return;
    }


    public String getLimitGrade() {
        return Str.rightTrim(LimitGrade);
    }

    //限额编号

    public void setLimitNo(String LimitNo) {
        this.LimitNo = Str.rightTrim(LimitNo);
        return;
    }


    public String getLimitNo() {
        return Str.rightTrim(LimitNo);
    }

    //限额类型

    public void setLimitType(String LimitType) {
        this.LimitType = Str.rightTrim(LimitType);
        return;
    }


    public String getLimitType() {
        return Str.rightTrim(LimitType);
    }

    //币别

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
        return;
    }


    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    //限额

    public void setLimitFee(String LimitFee) {
        // LimitFee stays text. Nothing here parses it or compares it with ChgLimitFee, so the two
        // amounts are never checked for consistency.
        this.LimitFee = Str.rightTrim(LimitFee);
        return;
    }


    public String getLimitFee() {
        return Str.rightTrim(LimitFee);
    }

    //计算标志

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
        return;
    }


    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    //限额标志

    public void setLimitFlag(String LimitFlag) {
        this.LimitFlag = Str.rightTrim(LimitFlag);
        return;
    }


    public String getLimitFlag() {
        return Str.rightTrim(LimitFlag);
    }

    //操作标志

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
        return;
    }


    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * The parameter name carries a str prefix that the other setters lack, but the setter behaves
     * the same way: the change amount is stored as text after Str.rightTrim, with no numeric
     * check.
     */
    public void setChgLimitFee(String strChgLimitFee) {
        this.ChgLimitFee = Str.rightTrim(strChgLimitFee);
        return;

    }

    public String getChgLimitFee() {

        // ChgLimitFee is returned through Str.rightTrim like every other field, so an unset value
        // comes back from the initial empty string.
        return Str.rightTrim(ChgLimitFee);
    }

    //实例化
    public void setSchema(PrpPlimitSchema iSchema) {
        // A null iSchema throws NullPointerException here, before any field of this object has
        // been written.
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
        // ChgLimitFee is copied last. A new field added to the class must also be added to this
        // method, or setSchema leaves it at its previous value.
        this.ChgLimitFee = iSchema.getChgLimitFee();

    }
}
