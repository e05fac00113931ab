/*
 * Holds one co-insurance contract row as strings and also serves as a PrpTcoinsSchema, overriding
 * the parent's accessors for most columns. For those overridden accessors, calls made through a
 * PrpTcoinsSchema reference read and write the fields declared here. Each setter stores its
 * argument through Str.rightTrim, and each getter applies it again on read; fields start as empty
 * strings. setSchema copies all twelve columns from another instance of this same class.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * These private fields belong to this class alone, so whatever state PrpTcoinsSchema keeps is
 * separate; neither the overriding accessors nor setSchema here call into the parent or touch that
 * state.
 */
public class PrpCcoinsSchema extends PrpTcoinsSchema implements Serializable{
    private String PolicyNo = "";   //保单号
    private String SerialNo = "";   //顺序号
    private String MainPolicyNo = "";   //主保单号
    private String CoinsCode = "";   //合约编码
    private String CoinsName = "";   //合约名称（中文）
    private String CoinsType = "";   //合约类型
    private String CoinsRate = "";   //份额比例
    private String Flag = "";   //共保标志
    private String ChiefFlag = "";   //是否为主承保人
    private String ProportionFlag = "";   //是否成数分保
    private String ReinsCiFlag = ""; //CI险合约
    private String CoinsFlag = ""; //分保合约标志

    public PrpCcoinsSchema() {
    }
    public void setPolicyNo(String PolicyNo) {//保单号
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    @Override
    public void setSerialNo(String SerialNo) {//顺序号
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    @Override
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setMainPolicyNo(String MainPolicyNo) {//主保单号
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }
    public String getMainPolicyNo() {
        return Str.rightTrim(this.MainPolicyNo);
    }

    @Override
    public void setCoinsCode(String CoinsCode) {//合约编码
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }
    @Override
    public String getCoinsCode() {
        return Str.rightTrim(this.CoinsCode);
    }

    @Override
    public void setCoinsName(String CoinsName) {//合约名称（中文）
        this.CoinsName = Str.rightTrim(CoinsName);
    }
    @Override
    public String getCoinsName() {
        return Str.rightTrim(this.CoinsName);
    }

    @Override
    public void setCoinsType(String CoinsType) {//合约类型
        this.CoinsType = Str.rightTrim(CoinsType);
    }
    @Override
    public String getCoinsType() {
        return Str.rightTrim(this.CoinsType);
    }

    @Override
    public void setCoinsRate(String CoinsRate) {//份额比例
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }
    @Override
    public String getCoinsRate() {
        return Str.rightTrim(this.CoinsRate);
    }

    @Override
    public void setFlag(String Flag) {//共保标志
        this.Flag = Str.rightTrim(Flag);
    }
    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * ChiefFlag and ProportionFlag are plain strings here, with no check on allowed values.
     */
    @Override
    public void setChiefFlag(String ChiefFlag) {//是否为主承保人
        this.ChiefFlag = Str.rightTrim(ChiefFlag);
    }
    @Override
    public String getChiefFlag() {
        return Str.rightTrim(this.ChiefFlag);
    }

    @Override
    public void setProportionFlag(String ProportionFlag) {//是否成数分保
        this.ProportionFlag = Str.rightTrim(ProportionFlag);
    }
    @Override
    public String getProportionFlag() {
        return Str.rightTrim(this.ProportionFlag);
    }

    @Override
    public String getCoinsFlag() {//分保合约标志
        return Str.rightTrim(this.CoinsFlag);
    }
    @Override
    public void setCoinsFlag(String CoinsFlag) {//分保合约标志
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }
    @Override
    public String getReinsCiFlag() { return Str.rightTrim(this.ReinsCiFlag); }
    @Override
    public void setReinsCiFlag(String ReinsCiFlag) {//CI险合约
        this.ReinsCiFlag = Str.rightTrim(ReinsCiFlag);
    }
    /**
     * 放入数据对象
     */
    public void setSchema(PrpCcoinsSchema iSchema) {
        // The parameter is PrpCcoinsSchema, not the parent type, so a plain PrpTcoinsSchema cannot
        // be copied in through this method. Values pass through the source's getters and go
        // straight into the fields without this object's setters, and a null iSchema throws
        // NullPointerException.
        this.PolicyNo = iSchema.getPolicyNo();//保单号
        this.SerialNo = iSchema.getSerialNo();//顺序号
        this.MainPolicyNo = iSchema.getMainPolicyNo();//主保单号
        this.CoinsCode = iSchema.getCoinsCode();//合约编码
        this.CoinsName = iSchema.getCoinsName();//合约名称（中文）
        this.CoinsType = iSchema.getCoinsType();//合约类型
        this.CoinsRate = iSchema.getCoinsRate();//份额比例
        this.Flag = iSchema.getFlag();//共保标志
        this.ChiefFlag = iSchema.getChiefFlag();//是否为主承保人
        this.ProportionFlag = iSchema.getProportionFlag();//是否成数分保
        this.ReinsCiFlag = iSchema.getReinsCiFlag(); //CI险合约
        this.CoinsFlag = iSchema.getCoinsFlag();//分保合约标志
    }
}
