/*
 * Represents one row that joins a cooperation party to a danger number. It holds fifteen text
 * fields, including the rate, currency, amount, premium and a middle cost fee. Every setter and
 * getter routes its value through Str.rightTrim, the no-argument constructor fills all fields with
 * the empty string, and setSchema copies a complete row from another instance. The class has no
 * behaviour beyond storing, trimming and copying these values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: Data Object File</p>
 */

public class PrpRdangerCoinsSchema implements Serializable{
    // @Field
    /** 临分暂保单号 */
    private String ReNewalNo;

    /** 危险单位 */
    private String DangerNo;

    /** 临分序号 */
    private String SerialNo;

    /** 投保单号 */
    private String MainProposalNo;

    /** 合作代码 */
    private String CoinsCode;

    /** 合作人名称 */
    private String CoinsName;

    /** 合作人关系 */
    private String CoinsType;

    /** 合作比例 */
    private String CoinsRate;

    /** 首席再保标志 */
    private String ChiefFlag;

    /** 比例再保标志 */
    private String ProPortionFlag;

    /** 币别 */
    private String Currency;

    /** 金额 */
    private String CoinsAmount;

    /** 保费 */
    private String CoinsPremium;

    /** 中间费用 */
    private String MiddleCostFee;

    /** Remark1 */
    private String Flag;


    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * DangerNo sits between ReNewalNo and SerialNo in field order, and setSchema and the
     * constructor follow the same order, so a reader can check each list against the declarations
     * line by line.
     */
    public void setDangerNo(String DangerNo) {
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo() {
        return Str.rightTrim(DangerNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setMainProposalNo(String MainProposalNo) {
        this.MainProposalNo = Str.rightTrim(MainProposalNo);
    }

    public String getMainProposalNo() {
        return Str.rightTrim(MainProposalNo);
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

    public void setCoinsType(String CoinsType) {
        this.CoinsType = Str.rightTrim(CoinsType);
    }

    public String getCoinsType() {
        return Str.rightTrim(CoinsType);
    }

    /**
     * The rate is stored as text exactly as passed after Str.rightTrim; nothing here relates it to
     * CoinsAmount or CoinsPremium or recomputes either from it.
     */
    public void setCoinsRate(String CoinsRate) {
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }

    public String getCoinsRate() {
        return Str.rightTrim(CoinsRate);
    }

    public void setChiefFlag(String ChiefFlag) {
        this.ChiefFlag = Str.rightTrim(ChiefFlag);
    }

    public String getChiefFlag() {
        return Str.rightTrim(ChiefFlag);
    }

    public void setProPortionFlag(String ProPortionFlag) {
        this.ProPortionFlag = Str.rightTrim(ProPortionFlag);
    }

    public String getProPortionFlag() {
        return Str.rightTrim(ProPortionFlag);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * Amount, premium and middle cost fee are Strings with no numeric conversion, so a non-numeric
     * value is accepted here and only fails later in code that parses it.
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

    public void setMiddleCostFee(String MiddleCostFee) {
        this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
    }

    public String getMiddleCostFee() {
        return Str.rightTrim(MiddleCostFee);
    }

    /**
     * Flag is declared last in this class, while the two coinsurance classes declare it in the
     * middle of their fields, so position is no guide when mapping fields between these classes.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * Reads all fifteen values through iSchema's getters and writes them straight into the fields,
     * bypassing this class's setters. A null argument throws NullPointerException at the first
     * line. Because Java strings are immutable, sharing the String references with the source
     * cannot let later changes to the source alter this object.
     */
    public void setSchema(PrpRdangerCoinsSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.DangerNo = iSchema.getDangerNo();
        this.SerialNo = iSchema.getSerialNo();
        this.MainProposalNo = iSchema.getMainProposalNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsRate = iSchema.getCoinsRate();
        this.ChiefFlag = iSchema.getChiefFlag();
        this.ProPortionFlag = iSchema.getProPortionFlag();
        this.Currency = iSchema.getCurrency();
        this.CoinsAmount = iSchema.getCoinsAmount();
        this.CoinsPremium = iSchema.getCoinsPremium();
        this.MiddleCostFee = iSchema.getMiddleCostFee();
        this.Flag = iSchema.getFlag();
    }

    /**
     * Every field begins as the empty string, so a fresh instance has no null field.
     */
    public PrpRdangerCoinsSchema() {
        ReNewalNo = "";
        DangerNo = "";
        SerialNo = "";
        MainProposalNo = "";
        CoinsCode = "";
        CoinsName = "";
        CoinsType = "";
        CoinsRate = "";
        ChiefFlag = "";
        ProPortionFlag = "";
        Currency = "";
        CoinsAmount = "";
        CoinsPremium = "";
        MiddleCostFee = "";
        Flag = "";
    }

}
