/*
 * Describes one item row inside a danger unit, with sixteen text fields covering the risk and kind
 * codes, the item description, the location, the currency, the amount and premium, and a
 * calculation flag. Setters store Str.rightTrim of the argument and getters return Str.rightTrim
 * of the field. The constructor initialises every field to the empty string, and setSchema copies
 * all sixteen fields from another instance, reading them through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: Data Object File</p>
 */

public class PrpRdangerItemSchema implements Serializable{
    // @Field
    /** 临分暂保单号 */
    private String ReNewalNo;

    /** 险种代码 */
    private String RiskCode;

    /** 危险单位 */
    private String DangerNo;

    /** 标的序号 */
    private String SerialNo;

    /** 险别注记 */
    private String KindFlag;

    /** 险别代码 */
    private String KindCode;

    /** 险别名称 */
    private String KindName;

    /** 标的代码 */
    private String ItemCode;

    /** 标的描述 */
    private String ItemDetailName;

    /** 邮政代码 */
    private String PostCode;

    /** 坐落处 */
    private String AddressName;

    /** 币别 */
    private String Currency;

    /** 保额 */
    private String Amount;

    /** 保费 */
    private String Premium;

    /** 计算注记 */
    private String CalculateFlag;

    /** Remark1 */
    private String Flag;


    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * RiskCode, together with ReNewalNo and DangerNo, is text only. Nothing here checks it against
     * any code list or against the other fields.
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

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

    /**
     * KindFlag, KindCode and KindName are three independent fields. Setting one does not update or
     * validate the others, so a caller that changes the code must also set the name if the two are
     * to stay in step.
     */
    public void setKindFlag(String KindFlag) {
        this.KindFlag = Str.rightTrim(KindFlag);
    }

    public String getKindFlag() {
        return Str.rightTrim(KindFlag);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return Str.rightTrim(KindName);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName() {
        return Str.rightTrim(ItemDetailName);
    }

    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }

    public String getPostCode() {
        return Str.rightTrim(PostCode);
    }

    public void setAddressName(String AddressName) {
        this.AddressName = Str.rightTrim(AddressName);
    }

    public String getAddressName() {
        return Str.rightTrim(AddressName);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * Amount and Premium are held as text with no numeric parsing. Currency is stored separately
     * and is not applied to either value here.
     */
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    /**
     * CalculateFlag is stored but never read by any code in this class. Whatever effect it has on
     * a calculation happens wherever the value is consumed.
     */
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * Overwrites all sixteen fields from iSchema's getters without calling this object's setters.
     * A null iSchema throws NullPointerException before anything changes. A field added to the
     * class but left out of this method keeps its old value after a copy.
     */
    public void setSchema(PrpRdangerItemSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.DangerNo = iSchema.getDangerNo();
        this.SerialNo = iSchema.getSerialNo();
        this.KindFlag = iSchema.getKindFlag();
        this.KindCode = iSchema.getKindCode();
        this.KindName = iSchema.getKindName();
        this.ItemCode = iSchema.getItemCode();
        this.ItemDetailName = iSchema.getItemDetailName();
        this.PostCode = iSchema.getPostCode();
        this.AddressName = iSchema.getAddressName();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.Flag = iSchema.getFlag();
    }

    /**
     * All sixteen fields start as empty strings, so the getters receive a non-null value on a new
     * instance.
     */
    public PrpRdangerItemSchema() {
        ReNewalNo = "";
        RiskCode = "";
        DangerNo = "";
        SerialNo = "";
        KindFlag = "";
        KindCode = "";
        KindName = "";
        ItemCode = "";
        ItemDetailName = "";
        PostCode = "";
        AddressName = "";
        Currency = "";
        Amount = "";
        Premium = "";
        CalculateFlag = "";
        Flag = "";
    }

}
