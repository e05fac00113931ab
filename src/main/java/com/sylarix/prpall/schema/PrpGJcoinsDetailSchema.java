/*
 * Holds one co-insurance detail row as seventeen String fields that start empty and pass through
 * Str.rightTrim on every set and every get. Amounts, premiums and fees are kept as text beside
 * separate Chg-prefixed strings, and no method derives one from the other or parses either.
 * setSchema fills all seventeen fields from another instance through that instance's getters and
 * does not use this row's setters. No serialVersionUID is declared, so adding or removing a field
 * changes the value Java computes for serialization.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJcoinsDetail: a PrpCcoinsDetail row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJcoinsDetailSchema implements Serializable {
    /**
     * EndorseNo starts as "" like every field, so a getter called before any setter hands
     * Str.rightTrim an empty string, not null.
     */
    private String EndorseNo = "";
    /** 保单号码 */
    private String PolicyNo = "";
    /** 序号 */
    private String SerialNo = "";
    /** 保险公司代码 */
    private String CoinsCode = "";
    /** 保险公司名称 */
    private String CoinsName = "";
    /** 币别 */
    private String Currency = "";
    /** 保险公司保险金额 */
    private String CoinsAmount = "";
    /** 保险公司保费 */
    private String CoinsPremium = "";
    /** 中介手续费 */
    private String AgentFee = "";
    /** 业务管理费 */
    private String OperateFee = "";
    /**
     * ChgCoinsAmount through ChgOperateFee sit apart from CoinsAmount, CoinsPremium, AgentFee and
     * OperateFee; each Chg value is set and read on its own, and nothing here keeps a value and
     * its Chg counterpart in step.
     */
    private String ChgCoinsAmount = "";
    private String ChgCoinsPremium = "";
    private String ChgAgentFee = "";
    private String ChgOperateFee = "";
    /** 主共保标记 */
    private String Flag = "";
    /** 中介费用 */
    private String MiddleCostFee = "";
    /**
     * ChgMiddleCostFee pairs with MiddleCostFee in the same way but is declared after Flag rather
     * than with the other Chg fields; field order has no effect on setSchema, which names each
     * field explicitly.
     */
    private String ChgMiddleCostFee = "";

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

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    public String getCoinsCode() {
        return Str.rightTrim(this.CoinsCode);
    }

    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    public String getCoinsName() {
        return Str.rightTrim(this.CoinsName);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * CoinsAmount is text, so a value such as "100000.00" is stored and returned as given apart
     * from Str.rightTrim; its currency is held separately in Currency, and no conversion happens.
     */
    public void setCoinsAmount(String CoinsAmount) {
        this.CoinsAmount = Str.rightTrim(CoinsAmount);
    }

    public String getCoinsAmount() {
        return Str.rightTrim(this.CoinsAmount);
    }

    public void setCoinsPremium(String CoinsPremium) {
        this.CoinsPremium = Str.rightTrim(CoinsPremium);
    }

    public String getCoinsPremium() {
        return Str.rightTrim(this.CoinsPremium);
    }

    public void setAgentFee(String AgentFee) {
        this.AgentFee = Str.rightTrim(AgentFee);
    }

    public String getAgentFee() {
        return Str.rightTrim(this.AgentFee);
    }

    public void setOperateFee(String OperateFee) {
        this.OperateFee = Str.rightTrim(OperateFee);
    }

    public String getOperateFee() {
        return Str.rightTrim(this.OperateFee);
    }

    public void setChgCoinsAmount(String ChgCoinsAmount) {
        this.ChgCoinsAmount = Str.rightTrim(ChgCoinsAmount);
    }

    public String getChgCoinsAmount() {
        return Str.rightTrim(this.ChgCoinsAmount);
    }

    public void setChgCoinsPremium(String ChgCoinsPremium) {
        this.ChgCoinsPremium = Str.rightTrim(ChgCoinsPremium);
    }

    public String getChgCoinsPremium() {
        return Str.rightTrim(this.ChgCoinsPremium);
    }

    public void setChgAgentFee(String ChgAgentFee) {
        this.ChgAgentFee = Str.rightTrim(ChgAgentFee);
    }

    public String getChgAgentFee() {
        return Str.rightTrim(this.ChgAgentFee);
    }

    public void setChgOperateFee(String ChgOperateFee) {
        this.ChgOperateFee = Str.rightTrim(ChgOperateFee);
    }

    public String getChgOperateFee() {
        return Str.rightTrim(this.ChgOperateFee);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setMiddleCostFee(String MiddleCostFee) {
        this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
    }

    public String getMiddleCostFee() {
        return Str.rightTrim(this.MiddleCostFee);
    }

    public void setChgMiddleCostFee(String ChgMiddleCostFee) {
        this.ChgMiddleCostFee = Str.rightTrim(ChgMiddleCostFee);
    }

    public String getChgMiddleCostFee() {
        return Str.rightTrim(this.ChgMiddleCostFee);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJcoinsDetailSchema iSchema) {
        // A null iSchema fails here with NullPointerException before any field is written;
        // otherwise the seventeen assignments copy the source's trimmed values, and because String
        // is immutable the two rows stay independent afterwards.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.Currency = iSchema.getCurrency();
        this.CoinsAmount = iSchema.getCoinsAmount();
        this.CoinsPremium = iSchema.getCoinsPremium();
        this.AgentFee = iSchema.getAgentFee();
        this.OperateFee = iSchema.getOperateFee();
        this.ChgCoinsAmount = iSchema.getChgCoinsAmount();
        this.ChgCoinsPremium = iSchema.getChgCoinsPremium();
        this.ChgAgentFee = iSchema.getChgAgentFee();
        this.ChgOperateFee = iSchema.getChgOperateFee();
        this.Flag = iSchema.getFlag();
        this.MiddleCostFee = iSchema.getMiddleCostFee();
        // A field added to the class needs its own line in this list, or setSchema leaves it
        // unchanged.
        this.ChgMiddleCostFee = iSchema.getChgMiddleCostFee();
    }
}
