/*
 * Stores one record of fifteen text fields, named for reinsurance terms under an endorsement and
 * policy, in a serializable bean. Each setter passes its argument through Str.rightTrim before
 * storing it, and each getter passes the stored field through Str.rightTrim again, so values are
 * normalised on the way in and again on the way out. setSchema copies another instance field by
 * field by calling that instance's getters, so the copy receives the same normalised text. No
 * field is parsed, range-checked or compared with another here; codes, names and rates all stay as
 * the caller gave them.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All fifteen fields are private Strings, reached only through the paired accessors or through
 * setSchema.
 */
public class PrpGJBHreinsReceiveSchema implements Serializable{
    // @Field
    /** 批单号码 */
    private String EndorseNo;
    /** 保单号码 */
    private String PolicyNo;
    /** 险种代码 */
    private String RiskCode;
    /** 批写序号 */
    private String SerialNo;
    /** 再保人代码 */
    private String ReinsCode;
    /** 再保人名称 */
    private String ReinsName;
    /** 最终再保人代码 */
    private String FinalReinsCode;
    /** 最终再保人名称 */
    private String FinalReinsName;
    /** 付款公司代码 */
    private String PayCode;
    /** 付款公司名称 */
    private String PayName;
    /** 再保公司占有股份比例 */
    private String ShareRate;
    /** 再保手续费比例 */
    private String CommRate;
    /** 相关税率 */
    private String TaxRate;
    /** 其他相关费用率 */
    private String OthRate;
    /** 操作类型 */
    private String Flag;


    // @Constructor
    public PrpGJBHreinsReceiveSchema() {
        // Every field starts as an empty string rather than null, so the getters on a new record
        // hand Str.rightTrim an empty string instead of null.
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        SerialNo = "";
        ReinsCode = "";
        ReinsName = "";
        FinalReinsCode = "";
        FinalReinsName = "";
        PayCode = "";
        PayName = "";
        ShareRate = "";
        CommRate = "";
        TaxRate = "";
        OthRate = "";
        Flag = "";

    }


    // @Method
    public void setEndorseNo(String aEndorseNo) {
        // The getter below applies Str.rightTrim a second time, so a value that reaches the field
        // by another path, such as setSchema, is still normalised when read.
        EndorseNo = Str.rightTrim(aEndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String aPolicyNo) {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setSerialNo(String aSerialNo) {
        SerialNo = Str.rightTrim(aSerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setReinsCode(String aReinsCode) {
        // ReinsCode is stored separately from FinalReinsCode; nothing here links the two codes or
        // requires them to match or differ.
        ReinsCode = Str.rightTrim(aReinsCode);
    }

    public String getReinsCode() {
        return Str.rightTrim(ReinsCode);
    }

    public void setReinsName(String aReinsName) {
        ReinsName = Str.rightTrim(aReinsName);
    }

    public String getReinsName() {
        return Str.rightTrim(ReinsName);
    }

    public void setFinalReinsCode(String aFinalReinsCode) {
        FinalReinsCode = Str.rightTrim(aFinalReinsCode);
    }

    public String getFinalReinsCode() {
        return Str.rightTrim(FinalReinsCode);
    }

    public void setFinalReinsName(String aFinalReinsName) {
        FinalReinsName = Str.rightTrim(aFinalReinsName);
    }

    public String getFinalReinsName() {
        return Str.rightTrim(FinalReinsName);
    }

    public void setPayCode(String aPayCode) {
        PayCode = Str.rightTrim(aPayCode);
    }

    public String getPayCode() {
        return Str.rightTrim(PayCode);
    }

    public void setPayName(String aPayName) {
        PayName = Str.rightTrim(aPayName);
    }

    public String getPayName() {
        return Str.rightTrim(PayName);
    }

    public void setShareRate(String aShareRate) {
        // The share ratio is kept as text and never parsed here, so a value such as 30 or 0.3 is
        // stored exactly as passed after Str.rightTrim, with no range check.
        ShareRate = Str.rightTrim(aShareRate);
    }

    public String getShareRate() {
        return Str.rightTrim(ShareRate);
    }

    public void setCommRate(String aCommRate) {
        CommRate = Str.rightTrim(aCommRate);
    }

    public String getCommRate() {
        return Str.rightTrim(CommRate);
    }

    public void setTaxRate(String aTaxRate) {
        TaxRate = Str.rightTrim(aTaxRate);
    }

    public String getTaxRate() {
        return Str.rightTrim(TaxRate);
    }

    public void setOthRate(String aOthRate) {
        OthRate = Str.rightTrim(aOthRate);
    }

    public String getOthRate() {
        return Str.rightTrim(OthRate);
    }

    public void setFlag(String aFlag) {
        // The operation type is free text; no set of allowed values is enforced by this class.
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * 使用另外一个 PrpGJBHreinsReceiveSchema 对象给 Schema 赋值
     * @param: aPrpGJBHreinsReceiveSchema PrpGJBHreinsReceiveSchema
     * @return: void
     */
    public void setSchema(PrpGJBHreinsReceiveSchema aPrpGJBHreinsReceiveSchema) {
        // Every field is read through the source's getters, so the copy receives right-trimmed
        // values. A null source throws NullPointerException on this first call, before any field
        // of this object changes.
        this.EndorseNo = aPrpGJBHreinsReceiveSchema.getEndorseNo();
        this.PolicyNo = aPrpGJBHreinsReceiveSchema.getPolicyNo();
        this.RiskCode = aPrpGJBHreinsReceiveSchema.getRiskCode();
        this.SerialNo = aPrpGJBHreinsReceiveSchema.getSerialNo();
        this.ReinsCode = aPrpGJBHreinsReceiveSchema.getReinsCode();
        this.ReinsName = aPrpGJBHreinsReceiveSchema.getReinsName();
        this.FinalReinsCode = aPrpGJBHreinsReceiveSchema.getFinalReinsCode();
        this.FinalReinsName = aPrpGJBHreinsReceiveSchema.getFinalReinsName();
        this.PayCode = aPrpGJBHreinsReceiveSchema.getPayCode();
        this.PayName = aPrpGJBHreinsReceiveSchema.getPayName();
        this.ShareRate = aPrpGJBHreinsReceiveSchema.getShareRate();
        this.CommRate = aPrpGJBHreinsReceiveSchema.getCommRate();
        this.TaxRate = aPrpGJBHreinsReceiveSchema.getTaxRate();
        this.OthRate = aPrpGJBHreinsReceiveSchema.getOthRate();
        this.Flag = aPrpGJBHreinsReceiveSchema.getFlag();


    }

}
