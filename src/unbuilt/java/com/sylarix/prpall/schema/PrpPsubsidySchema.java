/*
 * Holds one subsidy line for a risk on a policy or endorsement document as a serializable bean of
 * thirteen text fields. These include a currency, a subsidy sort with its name, a rate and a
 * premium, and a second, adjusted rate and premium. Every setter stores its argument after
 * Str.rightTrim, and every getter applies Str.rightTrim again on read. setSchema copies a whole
 * record from another instance through its getters. No field is parsed, so amounts and rates stay
 * text throughout.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 补贴险的补贴费率
 */
public class PrpPsubsidySchema implements Serializable {
    //单证号码
    private String EndorseNo;
    //保单号
    private String PolicyNo;
    //险种代码
    private String RiskCode;
    //序号
    private String SerialNo;
    //币别
    private String Currency;
    //补贴种类
    private String SubsidySort;
    //补贴种类名称
    private String SubsidySortName;
    //补贴费率
    private String SubsidyRate;
    //补贴保费
    private String SubsidyPremium;
    //调整后的补贴费率
    private String ChgSubsidyRate;
    //调整后的补贴保费
    private String ChgSubsidyPremium;
    //备注
    private String Remark;
    //标志
    private String Flag;


    /**
     * Every field starts as the empty string, so an unset rate or premium holds empty text rather
     * than zero or null.
     */
    public PrpPsubsidySchema() {
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        SerialNo = "";
        Currency = "";
        SubsidySort = "";
        SubsidySortName = "";
        SubsidyRate = "";
        SubsidyPremium = "";
        ChgSubsidyRate = "";
        ChgSubsidyPremium = "";
        Remark = "";
        Flag = "";

    }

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

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    /**
     * Currency is kept as given after Str.rightTrim, and no code list is checked here.
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setSubsidySort(String SubsidySort) {
        this.SubsidySort = Str.rightTrim(SubsidySort);
    }

    public String getSubsidySort() {
        return Str.rightTrim(this.SubsidySort);
    }

    public void setSubsidySortName(String SubsidySortName) {
        this.SubsidySortName = Str.rightTrim(SubsidySortName);
    }

    public String getSubsidySortName() {
        return Str.rightTrim(this.SubsidySortName);
    }

    /**
     * SubsidyRate and SubsidyPremium are stored independently; nothing here derives the premium
     * from the rate or checks that the two agree.
     */
    public void setSubsidyRate(String SubsidyRate) {
        this.SubsidyRate = Str.rightTrim(SubsidyRate);
    }

    public String getSubsidyRate() {
        return Str.rightTrim(this.SubsidyRate);
    }

    public void setSubsidyPremium(String SubsidyPremium) {
        this.SubsidyPremium = Str.rightTrim(SubsidyPremium);
    }

    public String getSubsidyPremium() {
        return Str.rightTrim(this.SubsidyPremium);
    }

    /**
     * The adjusted rate and premium have their own fields beside the originals. Setting them
     * leaves SubsidyRate and SubsidyPremium unchanged, so both pairs can be read side by side.
     */
    public void setChgSubsidyRate(String ChgSubsidyRate) {
        this.ChgSubsidyRate = Str.rightTrim(ChgSubsidyRate);
    }

    public String getChgSubsidyRate() {
        return Str.rightTrim(this.ChgSubsidyRate);
    }

    public void setChgSubsidyPremium(String ChgSubsidyPremium) {
        this.ChgSubsidyPremium = Str.rightTrim(ChgSubsidyPremium);
    }

    public String getChgSubsidyPremium() {
        return Str.rightTrim(this.ChgSubsidyPremium);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Replaces all thirteen fields with the values iSchema's getters return, assigning them
     * directly instead of through this object's setters. Both the original and the adjusted rate
     * and premium are copied. A null iSchema throws NullPointerException on the first getter call,
     * before any field changes.
     */
    public void setSchema(PrpPsubsidySchema iSchema) {
        //单证号码:直接赋值
        this.EndorseNo = iSchema.getEndorseNo();
        //保单号:直接赋值
        this.PolicyNo = iSchema.getPolicyNo();
        //险种代码:直接赋值
        this.RiskCode = iSchema.getRiskCode();
        //序号:直接赋值
        this.SerialNo = iSchema.getSerialNo();
        //币别:直接赋值
        this.Currency = iSchema.getCurrency();
        //补贴种类:直接赋值
        this.SubsidySort = iSchema.getSubsidySort();
        //补贴种类名称:直接赋值
        this.SubsidySortName = iSchema.getSubsidySortName();
        //补贴费率:直接赋值
        this.SubsidyRate = iSchema.getSubsidyRate();
        //补贴保费:直接赋值
        this.SubsidyPremium = iSchema.getSubsidyPremium();
        //调整后的补贴费率:直接赋值
        this.ChgSubsidyRate = iSchema.getChgSubsidyRate();
        //调整后的补贴保费:直接赋值
        this.ChgSubsidyPremium = iSchema.getChgSubsidyPremium();
        //备注:直接赋值
        this.Remark = iSchema.getRemark();
        //标志:直接赋值
        this.Flag = iSchema.getFlag();
    }

}
