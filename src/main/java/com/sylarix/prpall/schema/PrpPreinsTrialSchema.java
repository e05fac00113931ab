/*
 * Holds one reinsurance trial record for a policy or endorsement as 17 text fields. Like the share
 * record, it stores every value as a String, passes each value through Str.rightTrim on both set
 * and get, and offers setSchema for copying all fields from another instance. It adds DangerDesc
 * and ChgCommission and has no payer, reinsurer, rate or tax fields. No field is parsed or derived
 * from another.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable with only String fields, so an instance can be written and read back with standard
 * Java serialization.
 */
public class PrpPreinsTrialSchema implements Serializable {
    /**
     * Each field defaults to the empty string, so an instance that was never filled still holds a
     * String in every field rather than null.
     */
    private String EndorseNo = ""; // 批单号码
    private String PolicyNo = ""; // 保单号码
    private String DangerNo = ""; // 标志险别种类或保险金额编号
    private String SerialNo = ""; // 基本保险金额序号
    private String DangerDesc = ""; // 险别名称
    private String ReinsMode = ""; // 再保方式
    private String TreatyNo = ""; // 合同代码
    private String SectionNo = ""; // 再保层次
    /**
     * ShareRate and the amount fields are unvalidated text; a caller comparing or summing them
     * must convert them first.
     */
    private String ShareRate = ""; // 比例
    private String Currency = ""; // 币别
    private String Amount = ""; // 保额
    private String Premium = ""; // 保费
    private String Commission = ""; // 佣金
    private String ChgAmount = ""; // 保额增减
    private String ChgPremium = ""; // 保费增减
    /**
     * ChgCommission is stored separately from Commission and is not computed from it or from
     * ChgPremium.
     */
    private String ChgCommission = ""; // 佣金增减
    private String Flag = ""; // 标志

    public PrpPreinsTrialSchema() {
    }

    /**
     * Each setter stores the Str.rightTrim result and each getter applies it again, so the stored
     * and returned forms stay normalized even after setSchema writes fields directly.
     */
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

    public void setDangerNo(String DangerNo) {
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo() {
        return Str.rightTrim(this.DangerNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setDangerDesc(String DangerDesc) {
        this.DangerDesc = Str.rightTrim(DangerDesc);
    }

    public String getDangerDesc() {
        return Str.rightTrim(this.DangerDesc);
    }

    public void setReinsMode(String ReinsMode) {
        this.ReinsMode = Str.rightTrim(ReinsMode);
    }

    public String getReinsMode() {
        return Str.rightTrim(this.ReinsMode);
    }

    public void setTreatyNo(String TreatyNo) {
        this.TreatyNo = Str.rightTrim(TreatyNo);
    }

    public String getTreatyNo() {
        return Str.rightTrim(this.TreatyNo);
    }

    public void setSectionNo(String SectionNo) {
        this.SectionNo = Str.rightTrim(SectionNo);
    }

    public String getSectionNo() {
        return Str.rightTrim(this.SectionNo);
    }

    public void setShareRate(String ShareRate) {
        this.ShareRate = Str.rightTrim(ShareRate);
    }

    public String getShareRate() {
        return Str.rightTrim(this.ShareRate);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    public void setCommission(String Commission) {
        this.Commission = Str.rightTrim(Commission);
    }

    public String getCommission() {
        return Str.rightTrim(this.Commission);
    }

    public void setChgAmount(String ChgAmount) {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    public String getChgAmount() {
        return Str.rightTrim(this.ChgAmount);
    }

    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    public String getChgPremium() {
        return Str.rightTrim(this.ChgPremium);
    }

    public void setChgCommission(String ChgCommission) {
        this.ChgCommission = Str.rightTrim(ChgCommission);
    }

    public String getChgCommission() {
        return Str.rightTrim(this.ChgCommission);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Schema 数据更新
     * @param iPrpPreinsTrialSchema
     */
    public void setSchema(PrpPreinsTrialSchema iPrpPreinsTrialSchema) {
        // Reads every source field through its getter and assigns it directly, bypassing the
        // setters. A null argument fails with NullPointerException before any field changes. The
        // copy shares immutable String values, so later changes to the source do not reach this
        // instance.
        this.EndorseNo = iPrpPreinsTrialSchema.getEndorseNo();
        this.PolicyNo = iPrpPreinsTrialSchema.getPolicyNo();
        this.DangerNo = iPrpPreinsTrialSchema.getDangerNo();
        this.SerialNo = iPrpPreinsTrialSchema.getSerialNo();
        this.DangerDesc = iPrpPreinsTrialSchema.getDangerDesc();
        this.ReinsMode = iPrpPreinsTrialSchema.getReinsMode();
        this.TreatyNo = iPrpPreinsTrialSchema.getTreatyNo();
        this.SectionNo = iPrpPreinsTrialSchema.getSectionNo();
        this.ShareRate = iPrpPreinsTrialSchema.getShareRate();
        this.Currency = iPrpPreinsTrialSchema.getCurrency();
        this.Amount = iPrpPreinsTrialSchema.getAmount();
        this.Premium = iPrpPreinsTrialSchema.getPremium();
        this.Commission = iPrpPreinsTrialSchema.getCommission();
        this.ChgAmount = iPrpPreinsTrialSchema.getChgAmount();
        this.ChgPremium = iPrpPreinsTrialSchema.getChgPremium();
        this.ChgCommission = iPrpPreinsTrialSchema.getChgCommission();
        // The list of assignments must stay in step with the field list; a new field left out here
        // keeps its old value after setSchema.
        this.Flag = iPrpPreinsTrialSchema.getFlag();
    }
}
