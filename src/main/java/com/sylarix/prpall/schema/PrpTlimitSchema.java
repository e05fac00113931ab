/*
 * Holds one row of limit-ratio data as strings, with each private field behind a setter and getter
 * that both pass the value through Str.rightTrim. setSchema copies all ten fields from another
 * instance through its getters. The copy therefore holds trimmed values and shares only immutable
 * String references.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单超赔比率信息表Schema<br>
 * 对应的数据库表名为:PRPTLIMIT
 */

public class PrpTlimitSchema implements Serializable {
    /**
     * Fields start as empty strings, not null; this class uses mixed-case field and accessor
     * names, so each field pairs with its getter by that exact spelling.
     */
    private String ProposalNo = ""; // 投保单号码

    private String RiskCode = ""; // 险种代码

    private String LimitGrade = ""; // 限额标准

    private String LimitNo = ""; // 赔偿限额代码

    private String LimitType = ""; // 超赔方式

    private String Currency = ""; // 币别

    /**
     * Kept as text; no parsing or range check happens here, so a ratio in any format is stored and
     * returned, changed only by Str.rightTrim.
     */
    private String LimitFee = ""; // 超赔比率

    private String CalculateFlag = ""; // 赔款计算公式

    private String LimitFlag = ""; // 是否加入赔款限额

    private String Flag = ""; // 操作标志

    /**
     * Leaves all ten fields at their empty-string defaults until the setters or setSchema assign
     * them.
     */
    public PrpTlimitSchema() {
    }

    /**
     * 投保单号码
     */
    public void setProposalNo(String ProposalNo) {
        // The setter stores the Str.rightTrim result, and the getter applies it again on read, so
        // both ends of each accessor pair normalize the value.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * 投保单号码
     */
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    /**
     * 险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 限额标准
     */
    public void setLimitGrade(String LimitGrade) {
        this.LimitGrade = Str.rightTrim(LimitGrade);
    }

    /**
     * 限额标准
     */
    public String getLimitGrade() {
        return Str.rightTrim(LimitGrade);
    }

    /**
     * 赔偿限额代码
     */
    public void setLimitNo(String LimitNo) {
        this.LimitNo = Str.rightTrim(LimitNo);
    }

    /**
     * 赔偿限额代码
     */
    public String getLimitNo() {
        return Str.rightTrim(LimitNo);
    }

    /**
     * 超赔方式
     */
    public void setLimitType(String LimitType) {
        this.LimitType = Str.rightTrim(LimitType);
    }

    /**
     * 超赔方式
     */
    public String getLimitType() {
        return Str.rightTrim(LimitType);
    }

    /**
     * 币别
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 币别
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * 超赔比率
     */
    public void setLimitFee(String LimitFee) {
        this.LimitFee = Str.rightTrim(LimitFee);
    }

    /**
     * 超赔比率
     */
    public String getLimitFee() {
        return Str.rightTrim(LimitFee);
    }

    /**
     * 赔款计算公式
     */
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    /**
     * 赔款计算公式
     */
    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    /**
     * 是否加入赔款限额
     */
    public void setLimitFlag(String LimitFlag) {
        this.LimitFlag = Str.rightTrim(LimitFlag);
    }

    /**
     * 是否加入赔款限额
     */
    public String getLimitFlag() {
        return Str.rightTrim(LimitFlag);
    }

    /**
     * 操作标志
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 操作标志
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 使用另外一个 PrpTlimitSchema 对象给 Schema 赋值
     *
     * @param iSchema
     *            PrpTlimitSchema
     */
    public void setSchema(PrpTlimitSchema iSchema) {
        // A null iSchema throws NullPointerException on this first read, before any field is
        // overwritten. Otherwise every one of the ten fields is replaced, so a field added to the
        // class must be added here too to be copied.
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.LimitGrade = iSchema.getLimitGrade();
        this.LimitNo = iSchema.getLimitNo();
        this.LimitType = iSchema.getLimitType();
        this.Currency = iSchema.getCurrency();
        this.LimitFee = iSchema.getLimitFee();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.LimitFlag = iSchema.getLimitFlag();
        this.Flag = iSchema.getFlag();
    }
}
