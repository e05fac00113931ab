/*
 * Holds eighteen string fields for one unit record, covering codes, descriptions, an address, a
 * risk level, a currency, amount, premium, fee, share, retention currency and value, remarks and a
 * flag. Values go through Str.rightTrim both in each setter and in each getter, so stored and
 * returned text follow the same trimming. setSchema copies every field from another instance of
 * this class at once. The class holds no logic of its own: numbers such as Amount, Premium,
 * DisFee, DangerShare and RetentionValue stay as text, and nothing checks that they parse or that
 * the currency codes match.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The private fields below are separate from any state in the superclass; code in the parent type
 * cannot read them, so values must be set and read through this class's accessors.
 */
public class PrpZdangerUnitSchema extends PrpTdangerUnitSchema implements Serializable{
    //ProvisonalNo
    private String ProvisonalNo ="";
    //RiskCode
    private String RiskCode ="";
    //DangerNo
    private String DangerNo ="";
    //DangerDesc
    private String DangerDesc ="";
    //AddressName
    private String AddressName ="";
    //RiskLevel
    private String RiskLevel ="";
    //RiskLevelDesc
    private String RiskLevelDesc ="";
    //ItemKind
    private String ItemKind ="";
    //ItemKindDesc
    private String ItemKindDesc ="";
    //Currency
    private String Currency ="";
    //Amount
    private String Amount ="";
    //Premium
    private String Premium ="";
    //DisFee
    private String DisFee ="";
    //DangerShare
    private String DangerShare ="";
    //RetCurrency
    private String RetCurrency ="";
    //RetentionValue
    private String RetentionValue ="";
    //ReMarks
    private String ReMarks ="";
    //Flag
    private String Flag ="";

    public PrpZdangerUnitSchema() {
    }

    public void setProvisonalNo(String ProvisonalNo){
        // Trimming happens on both sides: the setter trims what comes in, and the getter trims
        // again on the way out.
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo(){
        return Str.rightTrim(ProvisonalNo);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }

    public void setDangerNo(String DangerNo){
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo(){
        return Str.rightTrim(DangerNo);
    }

    public void setDangerDesc(String DangerDesc){
        this.DangerDesc = Str.rightTrim(DangerDesc);
    }

    public String getDangerDesc(){
        return Str.rightTrim(DangerDesc);
    }

    public void setAddressName(String AddressName){
        this.AddressName = Str.rightTrim(AddressName);
    }

    public String getAddressName(){
        return Str.rightTrim(AddressName);
    }

    public void setRiskLevel(String RiskLevel){
        this.RiskLevel = Str.rightTrim(RiskLevel);
    }

    public String getRiskLevel(){
        return Str.rightTrim(RiskLevel);
    }

    public void setRiskLevelDesc(String RiskLevelDesc){
        this.RiskLevelDesc = Str.rightTrim(RiskLevelDesc);
    }

    public String getRiskLevelDesc(){
        return Str.rightTrim(RiskLevelDesc);
    }

    public void setItemKind(String ItemKind){
        this.ItemKind = Str.rightTrim(ItemKind);
    }

    public String getItemKind(){
        return Str.rightTrim(ItemKind);
    }

    public void setItemKindDesc(String ItemKindDesc){
        this.ItemKindDesc = Str.rightTrim(ItemKindDesc);
    }

    public String getItemKindDesc(){
        return Str.rightTrim(ItemKindDesc);
    }

    public void setCurrency(String Currency){
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency(){
        return Str.rightTrim(Currency);
    }

    /**
     * Amount, Premium and DisFee are stored as text; a caller that sums them must parse each one
     * and deal with an empty or non-numeric value itself.
     */
    public void setAmount(String Amount){
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount(){
        return Str.rightTrim(Amount);
    }

    public void setPremium(String Premium){
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium(){
        return Str.rightTrim(Premium);
    }

    public void setDisFee(String DisFee){
        this.DisFee = Str.rightTrim(DisFee);
    }

    public String getDisFee(){
        return Str.rightTrim(DisFee);
    }

    /**
     * DangerShare is kept as a string, so nothing here limits its range or format; any check on
     * the share belongs to the caller.
     */
    public void setDangerShare(String DangerShare){
        this.DangerShare = Str.rightTrim(DangerShare);
    }

    public String getDangerShare(){
        return Str.rightTrim(DangerShare);
    }

    /**
     * RetCurrency and RetentionValue are separate from Currency and Amount; nothing here converts
     * between the two currencies or checks that they agree.
     */
    public void setRetCurrency(String RetCurrency){
        this.RetCurrency = Str.rightTrim(RetCurrency);
    }

    public String getRetCurrency(){
        return Str.rightTrim(RetCurrency);
    }

    public void setRetentionValue(String RetentionValue){
        this.RetentionValue = Str.rightTrim(RetentionValue);
    }

    public String getRetentionValue(){
        return Str.rightTrim(RetentionValue);
    }

    public void setReMarks(String ReMarks){
        this.ReMarks = Str.rightTrim(ReMarks);
    }

    public String getReMarks(){
        return Str.rightTrim(ReMarks);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all eighteen fields in declaration order, reading each through iSchema's getter so
     * the values arrive trimmed, and assigning them directly rather than through this object's
     * setters. No field depends on another, so the order of the assignments does not matter. A
     * null iSchema throws NullPointerException on the first getter call, before any field changes.
     */
    public void setSchema(PrpZdangerUnitSchema iSchema){
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.DangerNo = iSchema.getDangerNo();
        this.DangerDesc = iSchema.getDangerDesc();
        this.AddressName = iSchema.getAddressName();
        this.RiskLevel = iSchema.getRiskLevel();
        this.RiskLevelDesc = iSchema.getRiskLevelDesc();
        this.ItemKind = iSchema.getItemKind();
        this.ItemKindDesc = iSchema.getItemKindDesc();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.DisFee = iSchema.getDisFee();
        this.DangerShare = iSchema.getDangerShare();
        this.RetCurrency = iSchema.getRetCurrency();
        this.RetentionValue = iSchema.getRetentionValue();
        this.ReMarks = iSchema.getReMarks();
        this.Flag = iSchema.getFlag();
    }

}
