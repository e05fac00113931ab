/*
 * Holds one co-insurance contract row for a policy as strings, with nine columns and CoinsFlag
 * declared before CoinsRate. Each setter stores its value after Str.rightTrim, and each getter
 * applies Str.rightTrim again on read; fields start as empty strings. setSchema copies a whole row
 * at once by reading another instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Unlike PrpCcoinsOriginSchema, this type has no ChiefFlag, ProportionFlag or ReinsCiFlag field
 * and shares no type with it, so neither can be passed to the other's setSchema.
 */
public class PrpCcoinsReinsCiSchema implements Serializable{
    private String PolicyNo = "";   //保单号
    private String SerialNo = "";   //顺序号
    private String MainPolicyNo = "";   //主保单号
    private String CoinsCode = "";   //合约编码
    private String CoinsName = "";   //合约名称（中文）
    private String CoinsType = "";   //合约类型
    private String CoinsFlag = "";   //分保标志
    private String CoinsRate = "";   //份额比例
    private String Flag = "";   //共保标志

    public PrpCcoinsReinsCiSchema() {
    }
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
     * CoinsFlag is held as free text, and nothing here limits it to particular codes.
     */
    public void setCoinsFlag(String CoinsFlag) {//分保标志
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }
    public String getCoinsFlag() {
        return Str.rightTrim(this.CoinsFlag);
    }

    public void setCoinsRate(String CoinsRate) {//份额比例
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }
    public String getCoinsRate() {
        return Str.rightTrim(this.CoinsRate);
    }

    public void setFlag(String Flag) {//共保标志
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 放入数据对象
     */
    public void setSchema(PrpCcoinsReinsCiSchema iSchema) {
        // Copies all nine fields through the source's getters straight into the fields, skipping
        // this object's setters; a null iSchema throws NullPointerException here.
        this.PolicyNo = iSchema.getPolicyNo();//保单号
        this.SerialNo = iSchema.getSerialNo();//顺序号
        this.MainPolicyNo = iSchema.getMainPolicyNo();//主保单号
        this.CoinsCode = iSchema.getCoinsCode();//合约编码
        this.CoinsName = iSchema.getCoinsName();//合约名称（中文）
        this.CoinsType = iSchema.getCoinsType();//合约类型
        this.CoinsFlag = iSchema.getCoinsFlag();//分保标志
        this.CoinsRate = iSchema.getCoinsRate();//份额比例
        this.Flag = iSchema.getFlag();//共保标志
    }
}
