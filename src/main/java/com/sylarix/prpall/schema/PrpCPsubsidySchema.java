/*
 * Holds one subsidy entry of a policy in ten string fields that default to the empty string: a
 * subsidy type, its name, a rate and a subsidy premium in a currency. Each setter and getter
 * passes the value through Str.rightTrim, and the accessors marked @Override take the place of
 * inherited ones. setSchema copies an entry from another instance by reading its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *补贴信息
 */
public class PrpCPsubsidySchema extends PrpTsubsidySchema implements Serializable {
    /**
     * With empty defaults, a never-filled entry hands its getters an empty string rather than
     * null.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String SerialNo = "";
    private String Currency = "";
    private String SubsidySort = "";
    private String SubsidySortName = "";
    private String SubsidyRate = "";
    private String SubsidyPremium = "";
    private String Remark = "";
    private String Flag = "";

    /**保单号*/
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**保单号*/
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**险种代码*/
    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**险种代码*/
    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**序号*/
    @Override
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**序号*/
    @Override
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**货币*/
    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**货币*/
    @Override
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**补贴类型*/
    @Override
    public void setSubsidySort(String SubsidySort) {
        this.SubsidySort = Str.rightTrim(SubsidySort);
    }

    /**补贴类型*/
    @Override
    public String getSubsidySort() {
        return Str.rightTrim(SubsidySort);
    }

    /**补贴类型名称*/
    @Override
    public void setSubsidySortName(String SubsidySortName) {
        this.SubsidySortName = Str.rightTrim(SubsidySortName);
    }

    /**补贴类型名称*/
    @Override
    public String getSubsidySortName() {
        return Str.rightTrim(SubsidySortName);
    }

    /**补贴比例*/
    @Override
    public void setSubsidyRate(String SubsidyRate) {
        // SubsidyRate is kept as text, with no parsing, range check or link to SubsidyPremium, so
        // this class never derives SubsidyPremium from it.
        this.SubsidyRate = Str.rightTrim(SubsidyRate);
    }

    /**补贴比例*/
    @Override
    public String getSubsidyRate() {
        return Str.rightTrim(SubsidyRate);
    }

    /**补贴保费*/
    @Override
    public void setSubsidyPremium(String SubsidyPremium) {
        this.SubsidyPremium = Str.rightTrim(SubsidyPremium);
    }

    /**补贴保费*/
    @Override
    public String getSubsidyPremium() {
        return Str.rightTrim(SubsidyPremium);
    }

    /**备注*/
    @Override
    public void setRemark(String Remark) {
        // Remark and Flag follow the same trim-on-write and trim-on-read pattern as the other
        // fields.
        this.Remark = Str.rightTrim(Remark);
    }

    /**备注*/
    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**标志*/
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**标志*/
    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all ten fields from iSchema via its getters directly into the fields, bypassing the
     * setters. A null iSchema throws NullPointerException at the first getter, and a field added
     * later is copied only if a line for it is added here.
     */
    public void setSchema(PrpCPsubsidySchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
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
