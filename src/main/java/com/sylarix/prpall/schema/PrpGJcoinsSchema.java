/*
 * Holds one co-insurance row as eleven String fields that start empty, are trimmed with
 * Str.rightTrim when set and again when read, and are copied wholesale by setSchema through the
 * source's getters. CoinsRate is text, so no arithmetic or range check is applied to it here. No
 * serialVersionUID is declared, so a change to the field set changes the serialization identity
 * Java computes.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJcoins: a PrpCcoins row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJcoinsSchema implements Serializable {
    /**
     * The "" default keeps getters from passing null into Str.rightTrim on a row that no one has
     * filled yet.
     */
    private String EndorseNo = "";
    /** 保单号码 */
    private String PolicyNo = "";
    /** 序号 */
    private String SerialNo = "";
    /** 主共保保单号 */
    private String MainPolicyNo = "";
    /** 保险公司代码 */
    private String CoinsCode = "";
    /** 保险公司名称 */
    private String CoinsName = "";
    /** 共保类型 */
    private String CoinsType = "";
    /** 共保比例 */
    private String CoinsRate = "";
    /** 主共保标记 */
    private String Flag = "";
    /** 主共保标志 */
    private String ChiefFlag = "";
    /** 比例共保标志 */
    private String ProportionFlag = "";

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

    public void setMainPolicyNo(String MainPolicyNo) {
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }

    public String getMainPolicyNo() {
        return Str.rightTrim(this.MainPolicyNo);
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

    public void setCoinsType(String CoinsType) {
        this.CoinsType = Str.rightTrim(CoinsType);
    }

    public String getCoinsType() {
        return Str.rightTrim(this.CoinsType);
    }

    public void setCoinsRate(String CoinsRate) {
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }

    public String getCoinsRate() {
        return Str.rightTrim(this.CoinsRate);
    }

    /**
     * Flag and ChiefFlag are separate fields with separate setters; nothing here keeps them
     * consistent with each other or with MainPolicyNo.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setChiefFlag(String ChiefFlag) {
        this.ChiefFlag = Str.rightTrim(ChiefFlag);
    }

    public String getChiefFlag() {
        return Str.rightTrim(this.ChiefFlag);
    }

    public void setProportionFlag(String ProportionFlag) {
        this.ProportionFlag = Str.rightTrim(ProportionFlag);
    }

    public String getProportionFlag() {
        return Str.rightTrim(this.ProportionFlag);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJcoinsSchema iSchema) {
        // A null iSchema throws NullPointerException here with this row untouched; copying a row
        // onto itself simply replaces each field with its own trimmed value.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsRate = iSchema.getCoinsRate();
        this.Flag = iSchema.getFlag();
        this.ChiefFlag = iSchema.getChiefFlag();
        // ProportionFlag closes the copy; any new field must be added here too, or it keeps its
        // old value after setSchema.
        this.ProportionFlag = iSchema.getProportionFlag();
    }
}
