/*
 * Holds one co-insurance detail row as eleven string fields, each starting as the empty string.
 * Every setter stores its input after Str.rightTrim, and every getter applies Str.rightTrim again
 * when reading, so directly assigned values are read back the same way. setSchema copies a whole
 * row from another instance of this class by reading its getters. No field is formatted or derived
 * from another; amounts and fees stay as text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * This class extends nothing beyond Object and shares no type with PrpCcoinsDetailSchema, although
 * both hold the same eleven fields. An instance of one therefore cannot be passed to the other's
 * setSchema, and moving data between them means copying each field through the getters and
 * setters.
 */
public class PrpCcoinsDetailOriginSchema implements Serializable {
    private String PolicyNo = ""; //保单号码
    private String SerialNo = ""; //流水号
    private String CoinsCode = ""; //共保人代码
    private String CoinsName = ""; //共保人名称
    private String Currency = ""; //币别
    /**
     * Amount, premium and the three fee fields are plain strings. No setter parses them or checks
     * that the fees fit within the premium, so any text is stored after the trim.
     */
    private String CoinsAmount = ""; //分摊金额
    private String CoinsPremium = ""; //分摊保费
    private String AgentFee = ""; //佣金
    private String OperateFee = ""; //手续费
    private String MiddleCostFee = ""; //中间费用
    private String Flag = ""; //标志

    /**
     * The explicit no-argument constructor leaves every field at its empty-string default.
     */
    public PrpCcoinsDetailOriginSchema() {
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

    public void setMiddleCostFee(String MiddleCostFee) {
        this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
    }

    public String getMiddleCostFee() {
        return Str.rightTrim(this.MiddleCostFee);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Each value is read through a getter, so it has already passed Str.rightTrim, and is then
     * assigned straight to its field without calling the setter. A null iSchema throws
     * NullPointerException at the first getter call, so this instance stays unchanged in that
     * case.
     */
    public void setSchema(PrpCcoinsDetailOriginSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.Currency = iSchema.getCurrency();
        this.CoinsAmount = iSchema.getCoinsAmount();
        this.CoinsPremium = iSchema.getCoinsPremium();
        this.AgentFee = iSchema.getAgentFee();
        this.OperateFee = iSchema.getOperateFee();
        this.MiddleCostFee = iSchema.getMiddleCostFee();
        this.Flag = iSchema.getFlag();
    }
}
