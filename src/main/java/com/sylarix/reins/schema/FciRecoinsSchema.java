/*
 * Holds one coinsurance detail row as eight text fields with no database access. Each setter and
 * getter runs the value through Str.rightTrim, and the constructor starts every field as an empty
 * string. setSchema copies a whole row from another instance by calling its getters, which is how
 * one row's values are moved into another object.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class FciRecoinsSchema implements Serializable {
    
    // @Field
    /** Repolicyno */
    private String RepolicyNo;

    /** Serialno */
    private String SerialNo;

    /** Yourpolicyno */
    private String YourPolicyNo;

    /** Coinstype */
    private String CoinsType;

    /** Coinscode */
    private String CoinsCode;

    /** Coinsname */
    private String CoinsName;

    /** Sharerate */
    private String ShareRate;

    /** Flag */
    private String Flag;


    /**
     * Empty strings, not null, are the starting values, so getters on a new row return empty text.
     */
    public FciRecoinsSchema() {
        RepolicyNo = "";
        SerialNo = "";
        YourPolicyNo = "";
        CoinsType = "";
        CoinsCode = "";
        CoinsName = "";
        ShareRate = "";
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

    public void setCoinsType(String CoinsType) {
        this.CoinsType = Str.rightTrim(CoinsType);
    }

    public String getCoinsType() {
        return Str.rightTrim(this.CoinsType);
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

    /**
     * ShareRate is stored as text exactly as given apart from trailing-blank trimming; this class
     * never parses it, so a non-numeric value is accepted here.
     */
    public void setShareRate(String ShareRate) {
        this.ShareRate = Str.rightTrim(ShareRate);
    }

    public String getShareRate() {
        return Str.rightTrim(this.ShareRate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
    

    //设置对应的Schema
    public void setSchema(FciRecoinsSchema iSchema){
        // Assigns each field from the source's getter, so values are trimmed on the way in and the
        // source object is left unchanged; a null iSchema fails with NullPointerException before
        // any field is set.
        this.RepolicyNo = iSchema.getRepolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.YourPolicyNo = iSchema.getYourPolicyNo();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.ShareRate = iSchema.getShareRate();
        this.Flag = iSchema.getFlag();
    }
}
