/*
 * Holds one item row as fourteen text fields: identifiers, risk and kind codes, item name and
 * address, currency, the amount, rate and premium figures, and two flags. Every setter and getter
 * runs the value through Str.rightTrim, and the constructor starts each field as an empty string.
 * Amount, Rate and Premium are plain strings, and this class does no arithmetic or consistency
 * check between them. setSchema copies all fourteen fields from another instance through its
 * getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable, so all fourteen strings travel with the object when it is serialized.
 */
public class FciReitemSchema implements Serializable {
    
    // @Field
    /** Repolicyno */
    private String RepolicyNo;

    /** Serialno */
    private String SerialNo;

    /** Yourpolicyno */
    private String YourPolicyNo;

    /** Riskcode */
    private String RiskCode;

    /** Kindcode */
    private String KindCode;

    /** Itemcode */
    private String ItemCode;

    /** Itemname */
    private String ItemName;

    /** Itemaddr */
    private String ItemAddr;

    /** Currency */
    private String Currency;

    /** Amount */
    private String Amount;

    /** Rate */
    private String Rate;

    /** Premium */
    private String Premium;

    /** Calculateflag */
    private String CalculateFlag;

    /** Flag */
    private String Flag;


    /**
     * Every field begins as an empty string rather than null, so a new row reads back empty text
     * from each getter.
     */
    public FciReitemSchema() {
        RepolicyNo = "";
        SerialNo = "";
        YourPolicyNo = "";
        RiskCode = "";
        KindCode = "";
        ItemCode = "";
        ItemName = "";
        ItemAddr = "";
        Currency = "";
        Amount = "";
        Rate = "";
        Premium = "";
        CalculateFlag = "";
        Flag = "";
    }

    public void setRepolicyNo(String RepolicyNo) {
        this.RepolicyNo = Str.rightTrim(RepolicyNo);
    }

    public String getRepolicyNo() {
        return Str.rightTrim(this.RepolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setYourPolicyNo(String YourPolicyNo) {
        this.YourPolicyNo = Str.rightTrim(YourPolicyNo);
    }

    public String getYourPolicyNo() {
        return Str.rightTrim(this.YourPolicyNo);
    }

    /**
     * RiskCode, like KindCode below, is stored as given after trimming; no lookup or validation of
     * the code happens here.
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setItemName(String ItemName) {
        this.ItemName = Str.rightTrim(ItemName);
    }

    public String getItemName() {
        return Str.rightTrim(this.ItemName);
    }

    public void setItemAddr(String ItemAddr) {
        this.ItemAddr = Str.rightTrim(ItemAddr);
    }

    public String getItemAddr() {
        return Str.rightTrim(this.ItemAddr);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * Amount is kept as the caller's text with trailing blanks removed; nothing here checks that
     * it is numeric or that it agrees with Rate and Premium.
     */
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(this.Rate);
    }

    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    /**
     * CalculateFlag is stored as an opaque string; this class attaches no meaning to its value and
     * nothing in it reads the flag.
     */
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
    
    


    //设置对应的Schema
    public void setSchema(FciReitemSchema iSchema){
        // Copies through the source's getters, so each value arrives trimmed, and a null iSchema
        // fails with NullPointerException here before any field changes.
        this.RepolicyNo = iSchema.getRepolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.YourPolicyNo = iSchema.getYourPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.ItemName = iSchema.getItemName();
        this.ItemAddr = iSchema.getItemAddr();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.Premium = iSchema.getPremium();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.Flag = iSchema.getFlag();
    }
}
