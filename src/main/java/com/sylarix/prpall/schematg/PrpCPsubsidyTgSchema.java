/*
 * Holds one subsidy row as string fields that start as empty strings. Most setters and getters
 * pass values through Str.rightTrim. PolicyNo, ProposalNo and OperationFlag are stored and
 * returned exactly as given. The OperationFlag accessors override methods of PrpTsubsidyTgSchema,
 * so code that holds this object as the parent type reaches this class's field. setSchema copies
 * each field declared here from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPsubsidyTgSchema extends PrpTsubsidyTgSchema implements Serializable {
    // 保险单号
    private String PolicyNo = "";

    /**
     * Stores the argument unchanged, so a null or padded value is kept as it is. ContractNo and
     * the fields after it are trimmed instead.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = PolicyNo;
    }

    public String getPolicyNo() {
        return this.PolicyNo;
    }

    /**
     *投保单号
     */
    private String ProposalNo = "";

    /**
     * Like setPolicyNo, this stores the value untrimmed, and the getter returns it untrimmed.
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = ProposalNo;
    }

    public String getProposalNo() {
        return this.ProposalNo;
    }

    /**
     * 合同号
     */
    private String ContractNo = "";

    /**
     * Trims on set and again on read. From here down, every field except OperationFlag follows
     * this pattern.
     */
    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);

    }

    public String getContractNo() {
        return Str.rightTrim(this.ContractNo);
    }

    /**
     * 险种代码
     */
    private String RiskCode = "";

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);

    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * 险类代码
     */
    private String ClassCode = "";

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);

    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    /**
     * 机构代码
     */
    private String ComCode = "";

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);

    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    /**
     * 币种
     */
    private String Currency = "";

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);

    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * 基准保费
     */
    private String BenchMarkPremium = "";

    /**
     * Premium amounts and rates are kept as text. Nothing in this class parses them or checks them
     * as numbers.
     */
    public void setBenchMarkPremium(String BenchMarkPremium) {
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);

    }

    public String getBenchMarkPremium() {
        return Str.rightTrim(this.BenchMarkPremium);
    }

    /**
     * 补贴代码
     */
    private String SubsidyCode = "";

    public void setSubsidyCode(String SubsidyCode) {
        this.SubsidyCode = Str.rightTrim(SubsidyCode);

    }

    public String getSubsidyCode() {
        return Str.rightTrim(this.SubsidyCode);
    }

    /**
     * 补贴名称
     */
    private String SubsidyName = "";

    public void setSubsidyName(String SubsidyName) {
        this.SubsidyName = Str.rightTrim(SubsidyName);

    }

    public String getSubsidyName() {
        return Str.rightTrim(this.SubsidyName);
    }

    /**
     * 补贴类型代码
     */
    private String Subsidytype = "";

    public void setSubsidytype(String Subsidytype) {
        this.Subsidytype = Str.rightTrim(Subsidytype);

    }

    public String getSubsidytype() {
        return Str.rightTrim(this.Subsidytype);
    }

    /**
     * 补贴类型名称
     */
    private String SubsidytypeName = "";

    public void setSubsidytypeName(String SubsidytypeName) {
        this.SubsidytypeName = Str.rightTrim(SubsidytypeName);

    }

    public String getSubsidytypeName() {
        return Str.rightTrim(this.SubsidytypeName);
    }

    /**
     * 补贴机构
     */
    private String SubsidyDepartment = "";

    public void setSubsidyDepartment(String SubsidyDepartment) {
        this.SubsidyDepartment = Str.rightTrim(SubsidyDepartment);

    }

    public String getSubsidyDepartment() {
        return Str.rightTrim(this.SubsidyDepartment);
    }

    /**
     * 补贴比率
     */
    private String SubsidyRate = "";

    public void setSubsidyRate(String SubsidyRate) {
        this.SubsidyRate = Str.rightTrim(SubsidyRate);

    }

    public String getSubsidyRate() {
        return Str.rightTrim(this.SubsidyRate);
    }

    /**
     * 补贴金额
     */
    private String SubsidyPremium = "";

    public void setSubsidyPremium(String SubsidyPremium) {
        this.SubsidyPremium = Str.rightTrim(SubsidyPremium);

    }

    public String getSubsidyPremium() {
        return Str.rightTrim(this.SubsidyPremium);

    }

    /**
     * This field is not trimmed. Its only accessors are the two overrides at the end of the class.
     */
    private String OperationFlag = "";

    /**
     * Copies the sixteen fields declared in this class from iSchema, including OperationFlag.
     * PolicyNo, ProposalNo and OperationFlag arrive untrimmed because their getters do no
     * trimming. The assignments go straight to the fields and bypass this object's setters. A null
     * iSchema throws NullPointerException.
     */
    public void setSchema(PrpCPsubsidyTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.ProposalNo = iSchema.getProposalNo();
        this.ContractNo = iSchema.getContractNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ClassCode = iSchema.getClassCode();
        this.ComCode = iSchema.getComCode();
        this.Currency = iSchema.getCurrency();
        this.BenchMarkPremium = iSchema.getBenchMarkPremium();
        this.SubsidyCode = iSchema.getSubsidyCode();
        this.SubsidyName = iSchema.getSubsidyName();
        this.Subsidytype = iSchema.getSubsidytype();
        this.SubsidytypeName = iSchema.getSubsidytypeName();
        this.SubsidyDepartment = iSchema.getSubsidyDepartment();
        this.SubsidyRate = iSchema.getSubsidyRate();
        this.SubsidyPremium = iSchema.getSubsidyPremium();
        this.OperationFlag = iSchema.getOperationFlag();

    }

    /**
     * Overrides the parent's getter, so callers typed as PrpTsubsidyTgSchema read this class's
     * OperationFlag, the field that setSchema fills.
     */
    @Override
    public String getOperationFlag() {
        return OperationFlag;
    }

    @Override
    public void setOperationFlag(String operationFlag) {
        OperationFlag = operationFlag;
    }

}
