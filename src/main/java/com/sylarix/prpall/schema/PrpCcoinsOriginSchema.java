/*
 * Holds one co-insurance contract row for a policy as plain strings, with a setter and getter per
 * column and a bulk copy from another instance. Every setter stores its argument after passing it
 * through Str.rightTrim, and every getter passes the stored value through the same call again, so
 * a value read back has gone through it on both sides. Fields start as empty strings rather than
 * null. No field is parsed or checked against another, so a rate or flag holds whatever text the
 * caller supplied.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Default Java serialization covers all twelve private String fields, since none is marked
 * transient.
 */
public class PrpCcoinsOriginSchema implements Serializable{
    /**
     * Each field is written only by its own setter or by setSchema, and no method derives one
     * field from another.
     */
    private String PolicyNo = "";   //保单号
    private String SerialNo = "";   //顺序号
    private String MainPolicyNo = "";   //主保单号
    private String CoinsCode = "";   //合约编码
    private String CoinsName = "";   //合约名称（中文）
    private String CoinsType = "";   //合约类型
    private String CoinsRate = "";   //份额比例
    private String ChiefFlag = "";   //是否为主承保人
    private String ProportionFlag = "";   //是否成数分保
    private String Flag = "";   //共保标志
    private String ReinsCiFlag = "";   //CI险合约
    private String CoinsFlag = ""; //分保合约标志

    public PrpCcoinsOriginSchema() {
    }
    /**
     * Stores the result of Str.rightTrim, so a later getPolicyNo sees a value that went through
     * that call on store and again on read.
     */
    public void setPolicyNo(String PolicyNo) {//保单号
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setSerialNo(String SerialNo) {//顺序号
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setMainPolicyNo(String MainPolicyNo) {//主保单号
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }
    public String getMainPolicyNo() {
        return Str.rightTrim(this.MainPolicyNo);
    }

    public void setCoinsCode(String CoinsCode) {//合约编码
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }
    public String getCoinsCode() {
        return Str.rightTrim(this.CoinsCode);
    }

    public void setCoinsName(String CoinsName) {//合约名称（中文）
        this.CoinsName = Str.rightTrim(CoinsName);
    }
    public String getCoinsName() {
        return Str.rightTrim(this.CoinsName);
    }

    public void setCoinsType(String CoinsType) {//合约类型
        this.CoinsType = Str.rightTrim(CoinsType);
    }
    public String getCoinsType() {
        return Str.rightTrim(this.CoinsType);
    }

    /**
     * CoinsRate stays text and is never converted to a number here, so callers must parse it and
     * deal with a blank or malformed value themselves.
     */
    public void setCoinsRate(String CoinsRate) {//份额比例
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }
    public String getCoinsRate() {
        return Str.rightTrim(this.CoinsRate);
    }


    public void setChiefFlag(String ChiefFlag) {//是否为主承保人
        this.ChiefFlag = Str.rightTrim(ChiefFlag);
    }
    public String getChiefFlag() {
        return Str.rightTrim(this.ChiefFlag);
    }

    public void setProportionFlag(String ProportionFlag) {//是否成数分保
        this.ProportionFlag = Str.rightTrim(ProportionFlag);
    }
    public String getProportionFlag() {
        return Str.rightTrim(this.ProportionFlag);
    }

    public void setFlag(String Flag) {//共保标志
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public String getCoinsFlag() {//分保合约标志
        return Str.rightTrim(this.CoinsFlag);
    }
    public void setCoinsFlag(String CoinsFlag) {//分保合约标志
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }
    public String getReinsCiFlag() { return Str.rightTrim(this.ReinsCiFlag); }
    public void setReinsCiFlag(String ReinsCiFlag) {//CI险合约
        this.ReinsCiFlag = Str.rightTrim(ReinsCiFlag);
    }
    /**
     * 放入数据对象
     */
    public void setSchema(PrpCcoinsOriginSchema iSchema) {
        // Reads through the source's getters but writes the fields directly, bypassing this
        // object's setters; all twelve fields are copied, and a null iSchema fails on this first
        // call with a NullPointerException.
        this.PolicyNo = iSchema.getPolicyNo();//保单号
        this.SerialNo = iSchema.getSerialNo();//顺序号
        this.MainPolicyNo = iSchema.getMainPolicyNo();//主保单号
        this.CoinsCode = iSchema.getCoinsCode();//合约编码
        this.CoinsName = iSchema.getCoinsName();//合约名称（中文）
        this.CoinsType = iSchema.getCoinsType();//合约类型
        this.CoinsRate = iSchema.getCoinsRate();//份额比例
        this.ChiefFlag = iSchema.getChiefFlag();//是否为主承保人
        this.ProportionFlag = iSchema.getProportionFlag();//是否成数分保
        this.Flag = iSchema.getFlag();//共保标志
        this.ReinsCiFlag = iSchema.getReinsCiFlag(); //CI险合约
        this.CoinsFlag = iSchema.getCoinsFlag();//分保合约标志
    }
}
