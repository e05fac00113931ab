/*
 * Holds one row of eleven text fields as a serializable value object, with the amount, premium and
 * fee values all kept as Strings. Each setter and each getter passes its value through
 * Str.rightTrim. The constructor starts every field at the empty string, single setters replace
 * one field, and setSchema overwrites the whole state from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: Data Object File</p>
 */

public class PrpRcoinsDetailSchema implements Serializable{
    // @Field
    /** 临分暂保单号 */
    private String ReNewalNo;

    /** 临分暂保单序号 */
    private String SerialNo;

    /** 合作代码 */
    private String CoinsCode;

    /** 合作人名称 */
    private String CoinsName;

    /** 币别 */
    private String Currency;

    /** 保额 */
    private String CoinsAmount;

    /** 保费 */
    private String CoinsPremium;

    /** 佣金 */
    private String AgentFee;

    /** 手续费 */
    private String OperateFee;

    /** Remark1 */
    private String Flag;

    /** 中间费用 */
    private String MiddleCostFee;


    public void setReNewalNo(String ReNewalNo) {
        // The stored value is whatever Str.rightTrim returns for the argument, and the getter
        // applies Str.rightTrim again on read; every other accessor pair in this class follows the
        // same pattern.
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    public String getCoinsCode() {
        return Str.rightTrim(CoinsCode);
    }

    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    public String getCoinsName() {
        return Str.rightTrim(CoinsName);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * The amount stays text, so nothing here parses it or checks its range; code that calculates
     * with it must convert it first, as with the premium and fee setters below.
     */
    public void setCoinsAmount(String CoinsAmount) {
        this.CoinsAmount = Str.rightTrim(CoinsAmount);
    }

    public String getCoinsAmount() {
        return Str.rightTrim(CoinsAmount);
    }

    public void setCoinsPremium(String CoinsPremium) {
        this.CoinsPremium = Str.rightTrim(CoinsPremium);
    }

    public String getCoinsPremium() {
        return Str.rightTrim(CoinsPremium);
    }

    public void setAgentFee(String AgentFee) {
        this.AgentFee = Str.rightTrim(AgentFee);
    }

    public String getAgentFee() {
        return Str.rightTrim(AgentFee);
    }

    public void setOperateFee(String OperateFee) {
        this.OperateFee = Str.rightTrim(OperateFee);
    }

    public String getOperateFee() {
        return Str.rightTrim(OperateFee);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setMiddleCostFee(String MiddleCostFee) {
        this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
    }

    public String getMiddleCostFee() {
        return Str.rightTrim(MiddleCostFee);
    }


    /**
     * Copies each field from iSchema's getters, not through this object's setters. A null iSchema
     * throws NullPointerException on the first read. Passing this object itself rewrites each
     * field with its own getter's result. A new field must be added here, in the constructor and
     * as an accessor pair, or copies will silently leave it unchanged.
     */
    public void setSchema(PrpRcoinsDetailSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.Currency = iSchema.getCurrency();
        this.CoinsAmount = iSchema.getCoinsAmount();
        this.CoinsPremium = iSchema.getCoinsPremium();
        this.AgentFee = iSchema.getAgentFee();
        this.OperateFee = iSchema.getOperateFee();
        this.Flag = iSchema.getFlag();
        this.MiddleCostFee = iSchema.getMiddleCostFee();
    }

    /**
     * Every field starts at the empty string, so a fresh instance holds no null field until a
     * setter stores one.
     */
    public PrpRcoinsDetailSchema() {
        ReNewalNo = "";
        SerialNo = "";
        CoinsCode = "";
        CoinsName = "";
        Currency = "";
        CoinsAmount = "";
        CoinsPremium = "";
        AgentFee = "";
        OperateFee = "";
        Flag = "";
        MiddleCostFee = "";
    }

}
