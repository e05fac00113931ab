/*
 * Carries one reinsurance share record as a serializable bean in which every value is a String.
 * This includes codes, names, rates, amounts, premiums and flags. Every setter and getter passes
 * the value through Str.rightTrim, so values are normalized both when stored and when read. The
 * constructor starts every field as an empty string. setSchema copies another instance into this
 * one field by field through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Unlike the cession record, this class has no double fields. Commission here is a String, so its
 * accessors take and return text.
 */
public class PrpPreinsShareTgSchema implements Serializable {
    // @Field

    /**
     * 保单批改号
     */
    private String EndorseNo;


    /**
     * 保单号
     */
    private String PolicyNo;


    /**
     * 标的序号
     */
    private String DangerNo;


    /**
     * 排序号
     */
    private String SerialNo;


    /**
     * 再保安排方式
     */
    private String ReinsMode;


    /**
     * 合同号
     */
    private String TreatyNo;


    /**
     * 临分批号
     */
    private String RefNo;


    /**
     * 险别编号
     */
    private String SectionNo;


    /**
     * 再保人类型
     */
    private String ReinsType;


    /**
     * 再保人编号
     */
    private String ReinsNo;


    /**
     * 承保公司代码
     */
    private String ReinsCode;


    /**
     * 再保人名称
     */
    private String ReinsName;


    /**
     * 原承保公司名称
     */
    private String FReinsName;


    /**
     * 原承保公司代码
     */
    private String FReinsCode;


    /**
     * 支付人代码
     */
    private String PayCode;


    /**
     * 支付人名称
     */
    private String PayName;


    /**
     * 分保份额
     */
    private String ShareRate;


    /**
     * 币种
     */
    private String Currency;


    /**
     * 分保金额
     */
    private String Amount;


    /**
     * 分保费
     */
    private String Premium;


    /**
     * 分保手续费率
     */
    private String CommRate;


    /**
     * 分保手续费
     */
    private String Commission;


    /**
     * 营业税率
     */
    private String TaxRate;


    /**
     * 其他费用率
     */
    private String OthRate;


    /**
     * 增减分保金额
     */
    private String ChgAmount;


    /**
     * 增减分保费
     */
    private String ChgPremium;


    /**
     * 境内币种标志
     */
    private String CurrencyFlag;


    /**
     * 临分标志
     */
    private String FacFlag;


    /**
     * 其他说明
     */
    private String Remarks;


    /**
     * 标志
     */
    private String Flag;


    /**
     * Setting each field to an empty string means no getter passes null to Str.rightTrim on a
     * freshly built object.
     */
    public PrpPreinsShareTgSchema() {
        EndorseNo = "";
        PolicyNo = "";
        DangerNo = "";
        SerialNo = "";
        ReinsMode = "";
        TreatyNo = "";
        RefNo = "";
        SectionNo = "";
        ReinsType = "";
        ReinsNo = "";
        ReinsCode = "";
        ReinsName = "";
        FReinsName = "";
        FReinsCode = "";
        PayCode = "";
        PayName = "";
        ShareRate = "";
        Currency = "";
        Amount = "";
        Premium = "";
        CommRate = "";
        Commission = "";
        TaxRate = "";
        OthRate = "";
        ChgAmount = "";
        ChgPremium = "";
        CurrencyFlag = "";
        FacFlag = "";
        Remarks = "";
        Flag = "";
    }


    /**
     * The explicit this. is needed because the parameter shadows the field. Every setter in this
     * class follows the same pattern.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Normalizing again on read keeps returned values consistent even if a field was assigned
     * without going through its setter.
     */
    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }


    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }


    /**
     * Stored as text like every other field, so any numeric ordering must be done by the caller
     * after parsing.
     */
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


    public void setReinsMode(String ReinsMode) {
        this.ReinsMode = Str.rightTrim(ReinsMode);
    }

    public String getReinsMode() {
        return Str.rightTrim(ReinsMode);
    }


    public void setTreatyNo(String TreatyNo) {
        this.TreatyNo = Str.rightTrim(TreatyNo);
    }

    public String getTreatyNo() {
        return Str.rightTrim(TreatyNo);
    }


    public void setRefNo(String RefNo) {
        this.RefNo = Str.rightTrim(RefNo);
    }

    public String getRefNo() {
        return Str.rightTrim(RefNo);
    }


    public void setSectionNo(String SectionNo) {
        this.SectionNo = Str.rightTrim(SectionNo);
    }

    public String getSectionNo() {
        return Str.rightTrim(SectionNo);
    }


    public void setReinsType(String ReinsType) {
        this.ReinsType = Str.rightTrim(ReinsType);
    }

    public String getReinsType() {
        return Str.rightTrim(ReinsType);
    }


    public void setReinsNo(String ReinsNo) {
        this.ReinsNo = Str.rightTrim(ReinsNo);
    }

    public String getReinsNo() {
        return Str.rightTrim(ReinsNo);
    }


    public void setReinsCode(String ReinsCode) {
        this.ReinsCode = Str.rightTrim(ReinsCode);
    }

    public String getReinsCode() {
        return Str.rightTrim(ReinsCode);
    }


    public void setReinsName(String ReinsName) {
        this.ReinsName = Str.rightTrim(ReinsName);
    }

    public String getReinsName() {
        return Str.rightTrim(ReinsName);
    }


    public void setFReinsName(String FReinsName) {
        this.FReinsName = Str.rightTrim(FReinsName);
    }

    public String getFReinsName() {
        return Str.rightTrim(FReinsName);
    }


    public void setFReinsCode(String FReinsCode) {
        this.FReinsCode = Str.rightTrim(FReinsCode);
    }

    public String getFReinsCode() {
        return Str.rightTrim(FReinsCode);
    }


    public void setPayCode(String PayCode) {
        this.PayCode = Str.rightTrim(PayCode);
    }

    public String getPayCode() {
        return Str.rightTrim(PayCode);
    }


    public void setPayName(String PayName) {
        this.PayName = Str.rightTrim(PayName);
    }

    public String getPayName() {
        return Str.rightTrim(PayName);
    }


    /**
     * The share rate is text with no numeric or range check. Any string the caller passes is
     * stored after Str.rightTrim.
     */
    public void setShareRate(String ShareRate) {
        this.ShareRate = Str.rightTrim(ShareRate);
    }

    public String getShareRate() {
        return Str.rightTrim(ShareRate);
    }


    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }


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


    public void setCommRate(String CommRate) {
        this.CommRate = Str.rightTrim(CommRate);
    }

    public String getCommRate() {
        return Str.rightTrim(CommRate);
    }


    /**
     * Takes a String, unlike getCommission in the cession class, which returns a double. Code that
     * moves values between the two must convert.
     */
    public void setCommission(String Commission) {
        this.Commission = Str.rightTrim(Commission);
    }

    public String getCommission() {
        return Str.rightTrim(Commission);
    }


    public void setTaxRate(String TaxRate) {
        this.TaxRate = Str.rightTrim(TaxRate);
    }

    public String getTaxRate() {
        return Str.rightTrim(TaxRate);
    }


    public void setOthRate(String OthRate) {
        this.OthRate = Str.rightTrim(OthRate);
    }

    public String getOthRate() {
        return Str.rightTrim(OthRate);
    }


    /**
     * Change amounts are text, like the base amounts, so adding a change to an amount requires
     * parsing both.
     */
    public void setChgAmount(String ChgAmount) {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    public String getChgAmount() {
        return Str.rightTrim(ChgAmount);
    }


    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    public String getChgPremium() {
        return Str.rightTrim(ChgPremium);
    }


    public void setCurrencyFlag(String CurrencyFlag) {
        this.CurrencyFlag = Str.rightTrim(CurrencyFlag);
    }

    public String getCurrencyFlag() {
        return Str.rightTrim(CurrencyFlag);
    }


    public void setFacFlag(String FacFlag) {
        this.FacFlag = Str.rightTrim(FacFlag);
    }

    public String getFacFlag() {
        return Str.rightTrim(FacFlag);
    }


    public void setRemarks(String Remarks) {
        this.Remarks = Str.rightTrim(Remarks);
    }

    public String getRemarks() {
        return Str.rightTrim(Remarks);
    }


    /**
     * Stored as free text with no check against a set of allowed values.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * 使用另外一个 PrpPreinsShareTgSchema 对象给 Schema 赋值
     *
     * @param iSchema
     */
    public void setSchema(PrpPreinsShareTgSchema iSchema) {
        // A null iSchema throws NullPointerException here, before any field is changed. Each value
        // is read through its getter, so the copy holds the Str.rightTrim result of the source.
        // Shared String instances are harmless because Strings are immutable.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.DangerNo = iSchema.getDangerNo();
        this.SerialNo = iSchema.getSerialNo();
        this.ReinsMode = iSchema.getReinsMode();
        this.TreatyNo = iSchema.getTreatyNo();
        this.RefNo = iSchema.getRefNo();
        this.SectionNo = iSchema.getSectionNo();
        this.ReinsType = iSchema.getReinsType();
        this.ReinsNo = iSchema.getReinsNo();
        this.ReinsCode = iSchema.getReinsCode();
        this.ReinsName = iSchema.getReinsName();
        this.FReinsName = iSchema.getFReinsName();
        this.FReinsCode = iSchema.getFReinsCode();
        this.PayCode = iSchema.getPayCode();
        this.PayName = iSchema.getPayName();
        this.ShareRate = iSchema.getShareRate();
        this.Currency = iSchema.getCurrency();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.CommRate = iSchema.getCommRate();
        this.Commission = iSchema.getCommission();
        this.TaxRate = iSchema.getTaxRate();
        this.OthRate = iSchema.getOthRate();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.CurrencyFlag = iSchema.getCurrencyFlag();
        this.FacFlag = iSchema.getFacFlag();
        this.Remarks = iSchema.getRemarks();
        // Every field declared in the class is copied. A field added later must be added here too,
        // or copies will keep its previous value.
        this.Flag = iSchema.getFlag();
    }

}
