/*
 * Holds one compensation-agreement line of a proposal as ten string fields, each with a setter and
 * a getter, plus a setSchema that copies another instance. Every setter and getter applies
 * Str.rightTrim, and the constructor sets each field to "", so a fresh instance holds no null.
 * Rate and premium stay text, and nothing converts them or checks them against each other.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/* 各险种赔偿金约定 */
public class PrpTsubsidySchema implements Serializable {

    /* 投保单号 */
    private String ProposalNo;

    /* 险种代码 */
    private String RiskCode;

    /* 序号：赔偿金的序号 */
    private String SerialNo;

    /* 币别 */
    private String Currency;

    /* 赔偿对象代码 */
    private String SubsidySort;

    /* 赔偿对象名称 */
    private String SubsidySortName;

    /* 赔偿比例：赔偿比例（百分比格式） */
    private String SubsidyRate;

    /* 赔偿保费 */
    private String SubsidyPremium;

    /* 约定内容 */
    private String Remark;

    /* 本条记录状态 */
    private String Flag;

    public PrpTsubsidySchema() {
        ProposalNo = "";
        RiskCode = "";
        SerialNo = "";
        Currency = "";
        SubsidySort = "";
        SubsidySortName = "";
        SubsidyRate = "";
        SubsidyPremium = "";
        Remark = "";
        Flag = "";
    }

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * SerialNo is not checked for uniqueness within a proposal, so duplicate values are stored as
     * given.
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * SubsidySort and SubsidySortName have separate setters, so a code and its name are not kept
     * in step automatically.
     */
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
     * SubsidyRate is kept as text in whatever percentage form the caller supplies; "15" and
     * "15.00" are stored as two different strings, since nothing parses the number.
     */
    public void setSubsidyRate(String SubsidyRate) {
        this.SubsidyRate = Str.rightTrim(SubsidyRate);
    }

    public String getSubsidyRate() {
        return Str.rightTrim(this.SubsidyRate);
    }

    /**
     * SubsidyPremium is not derived from SubsidyRate here; the two are set independently and may
     * disagree.
     */
    public void setSubsidyPremium(String SubsidyPremium) {
        this.SubsidyPremium = Str.rightTrim(SubsidyPremium);
    }

    public String getSubsidyPremium() {
        return Str.rightTrim(this.SubsidyPremium);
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
     * Copies all ten values through iSchema's getters, so each has passed through Str.rightTrim.
     * The fields are set directly, not through the setters, and a null iSchema throws
     * NullPointerException before any change.
     */
    public void setSchema(PrpTsubsidySchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.Currency = iSchema.getCurrency();
        this.SubsidySort = iSchema.getSubsidySort();
        this.SubsidySortName = iSchema.getSubsidySortName();
        this.SubsidyRate = iSchema.getSubsidyRate();
        this.SubsidyPremium = iSchema.getSubsidyPremium();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
