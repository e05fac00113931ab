/*
 * Holds one property-item record of a proposal: six text fields that pass through Str.rightTrim on
 * every set and get, and three int counts that are stored as given. setSchema copies all nine
 * fields from another instance, reading the source through its getters; no call order is required.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 财产保险主险标的表
 */
public class PrpTitemPropTgSchema implements Serializable {
    /**
     * Text fields start as empty strings, so a fresh instance holds no null until a setter stores
     * whatever Str.rightTrim returns.
     */
    private String ProposalNo = "";

    private String RiskCode = "";

    private String ItemNo = "";

    private String RiskGrade = "";

    private String Remark = "";

    private String Flag = "";

    // 营业毛利
    private int GrossProfitMonths = 0;

    // 工资总额
    private int WageMonths = 0;

    // 雇员平均人数
    private int WageHeadWeeks = 0;

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    public void setRiskGrade(String RiskGrade) {
        this.RiskGrade = Str.rightTrim(RiskGrade);
    }

    public String getRiskGrade() {
        return Str.rightTrim(RiskGrade);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setGrossProfitMonths(int GrossProfitMonths) {
        this.GrossProfitMonths = GrossProfitMonths;
    }

    public int getGrossProfitMonths() {
        return this.GrossProfitMonths;
    }

    public void setWageMonths(int WageMonths) {
        this.WageMonths = WageMonths;
    }

    public int getWageMonths() {
        return this.WageMonths;
    }

    public void setWageHeadWeeks(int WageHeadWeeks) {
        this.WageHeadWeeks = WageHeadWeeks;
    }

    public int getWageHeadWeeks() {
        return this.WageHeadWeeks;
    }

    /**
     * 从另一实例复制全部字段
     */
    public void setSchema(PrpTitemPropTgSchema iSchema) {
        // Writes fields directly rather than through setters, so the strings pass through
        // Str.rightTrim only once, inside the source's getters, and the ints are copied unchanged;
        // a null iSchema throws NullPointerException on the first getter call.
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.RiskGrade = iSchema.getRiskGrade();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.GrossProfitMonths = iSchema.getGrossProfitMonths();
        this.WageMonths = iSchema.getWageMonths();
        this.WageHeadWeeks = iSchema.getWageHeadWeeks();
    }

}
