/*
 * Holds one limit record as a serializable bean of eleven string fields, each starting as an empty
 * string rather than null. Every setter and every getter passes the value through Str.rightTrim,
 * so a value is normalized both when stored and when read. setSchema fills this object from
 * another instance by reading that instance's getters, so the copy holds normalized values and
 * later changes to the source do not reach it. No method parses LimitFee or checks any field
 * against another, so the object accepts any text it is given.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * PrpPlimitReinsCi
 * 限额要素
 * @function 限额要素
 */
@SuppressWarnings("serial")
public class PrpPlimitReinsCiSchema implements Serializable {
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

    //构造方法
    public PrpPlimitReinsCiSchema() {
    }

    //get set方法

    //批单编码

    public void setEndorseNo(String EndorseNo) {
        // The field holds whatever Str.rightTrim returns for the argument, and every other setter
        // in the class follows the same pattern.
        this.EndorseNo = Str.rightTrim(EndorseNo);
        return;
    }


    public String getEndorseNo() {
        // Reading applies Str.rightTrim again to the stored value, so callers see the same
        // normalized form even for the initial empty string.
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
        // The limit is kept as text with no parsing or range check, so an invalid amount is stored
        // unchanged apart from Str.rightTrim.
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


    //实例化
    public void setSchema(PrpPlimitReinsCiSchema iSchema) {
        // Each source value is read through its getter, so the copy receives the normalized form.
        // A null iSchema throws NullPointerException at this first read, before any field of this
        // object has changed.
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
        // The assignments write the fields directly instead of calling the setters, so only the
        // source getters decide what is stored. A field added to the class must also be added
        // here, or setSchema leaves it at its old value.
        this.Flag = iSchema.getFlag();

    }
}
