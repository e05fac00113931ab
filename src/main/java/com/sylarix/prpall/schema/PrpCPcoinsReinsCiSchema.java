/*
 * Holds one co-insurance row of a policy as nine text fields, each kept as a String with no
 * parsing or validation. Every setter and getter passes the value through Str.rightTrim, so a
 * value goes through it once when stored and again when read. setSchema makes this object a copy
 * of another instance, field by field, through the source's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: PrpCPcoinsReinsCiSchema</p>
 * <p>Description: 保单共保信息[再保使用]</p>
 */

public class PrpCPcoinsReinsCiSchema implements Serializable {
    /**
     * All fields start as empty strings, so a freshly built object holds no null in any field
     * until a setter is given one.
     */
    private String PolicyNo = "";//保单号 9
    private String SerialNo = "";//序号 2
    private String MainPolicyNo = "";//主保单号 9
    private String CoinsCode = "";//协保公司代码 8
    private String CoinsName = "";//协保公司名称 20
    /**
     * The mode is not checked against the codes listed here; the setter stores any text it is
     * given.
     */
    private String CoinsType = "";//协保模式，1：单联共保：2：银团共保3：混合共保 2
    private String CoinsFlag = "";//协保标志 2
    /**
     * The rate is held as text and never parsed in this class, so a malformed value is accepted
     * without error.
     */
    private String CoinsRate = "";//协保比例 12,8
    private String Flag = "";//协议 1

    /**
     * The no-argument constructor leaves every field at its empty-string default.
     */
    public PrpCPcoinsReinsCiSchema(){
    }
    /**
     *保单号
     */
    public void setPolicyNo(String PolicyNo){
        // rightTrim runs in the setter and again in the getter, so a value reads back the same way
        // whether it came through a setter or was copied in by setSchema.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    /**
     *保单号
     */
    public String getPolicyNo(){
        return Str.rightTrim(this.PolicyNo);
    }
    /**
     *序号
     */
    public void setSerialNo(String SerialNo){
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    /**
     *序号
     */
    public String getSerialNo(){
        return Str.rightTrim(this.SerialNo);
    }
    /**
     *主保单号
     */
    public void setMainPolicyNo(String MainPolicyNo){
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }
    /**
     *主保单号
     */
    public String getMainPolicyNo(){
        return Str.rightTrim(this.MainPolicyNo);
    }
    /**
     *协保公司代码
     */
    public void setCoinsCode(String CoinsCode){
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }
    /**
     *协保公司代码
     */
    public String getCoinsCode(){
        return Str.rightTrim(this.CoinsCode);
    }
    /**
     *协保公司名称
     */
    public void setCoinsName(String CoinsName){
        this.CoinsName = Str.rightTrim(CoinsName);
    }
    /**
     *协保公司名称
     */
    public String getCoinsName(){
        return Str.rightTrim(this.CoinsName);
    }
    /**
     *协保模式，1：单联共保：2：银团共保3：混合共保
     */
    public void setCoinsType(String CoinsType){
        this.CoinsType = Str.rightTrim(CoinsType);
    }
    /**
     *协保模式，1：单联共保：2：银团共保3：混合共保
     */
    public String getCoinsType(){
        return Str.rightTrim(this.CoinsType);
    }
    /**
     *协保标志
     */
    public void setCoinsFlag(String CoinsFlag){
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }
    /**
     *协保标志
     */
    public String getCoinsFlag(){
        return Str.rightTrim(this.CoinsFlag);
    }
    /**
     *协保比例
     */
    public void setCoinsRate(String CoinsRate){
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }
    /**
     *协保比例
     */
    public String getCoinsRate(){
        return Str.rightTrim(this.CoinsRate);
    }
    /**
     *协议
     */
    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    /**
     *协议
     */
    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }
    /**
     * Reads the source through its getters, so each copied value has already passed through
     * Str.rightTrim; a null iSchema throws NullPointerException on the first call, before any
     * field here changes. Strings are immutable, so the two objects share no mutable state
     * afterwards. A field added to the class needs its own line here, or setSchema will leave it
     * unchanged.
     */
    public void setSchema(PrpCPcoinsReinsCiSchema iSchema){
    	this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsFlag = iSchema.getCoinsFlag();
        this.CoinsRate = iSchema.getCoinsRate();
        this.Flag = iSchema.getFlag();
    }
}
