/*
 * Holds one row of the PrpGJsubsidy table as twenty String fields. Each field has a setter and a
 * getter, and both pass the value through Str.rightTrim, so the value is normalised on the way in
 * and again on the way out. Every field starts as an empty string, so a getter called before its
 * setter returns the rightTrim of "" rather than null. setSchema copies a whole row from another
 * instance through that instance's getters. Amounts, rates and codes alike are kept as text, and
 * any numeric parsing is left to callers.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: Schema类</p>
 * <p>Description: Prp表结构Schema文件</p>
 * <p>Table: PrpGJsubsidy</p>
 * <p>Remark：数据库表</p>
 */
public class PrpGJsubsidySchema implements Serializable {
    // Field
    private String EndorseNo = "";/**** 批单号码 ****/
    private String PolicyNo = "";/**** 保单号码 ****/
    private String ContractNo = "";/**** 合同号码 ****/
    private String RiskCode = "";/**** 险种代码 ****/
    private String ClassCode = "";/**** 险类代码 ****/
    private String ComCode = "";/**** 归属机构 ****/
    private String Currency = "";/**** 币别 ****/
    /**
     * Premium and rate fields hold numbers as strings with no parsing or validation here, so a
     * value such as "1200.50" is stored as whatever Str.rightTrim returns for it.
     */
    private String BenchMarkPremium = "";/**** 基准保费 ****/
    private String SubsidyCode = "";/**** 补贴代码 ****/
    private String SubsidyName = "";/**** 补贴名称 ****/
    private String Subsidytype = "";/**** 补贴种类 ****/
    private String SubsidytypeName = "";/**** 补贴种类名称 ****/
    private String SubsidyDepartment = "";/**** 补贴部门 ****/
    private String SubsidyRate = "";/**** 补贴比例 ****/
    private String SubsidyPremium = "";/**** 补贴保费 ****/
    /**
     * The three Chg fields sit beside the base values they adjust, but this class computes nothing
     * between them; for example, setting ChgSubsidyRate leaves SubsidyPremium unchanged.
     */
    private String ChgBenchMarkPremium = "";/**** 基准调整保费 ****/
    private String ChgSubsidyRate = "";/**** 补贴比例调整 ****/
    private String ChgSubsidyPremium = "";/**** 补贴保费调整额 ****/
    private String OperationFlag = "";/**** 操作标志 ****/
    /**
     * Any new field needs its own setter, its own getter and its own line in setSchema, or copies
     * made through setSchema will leave it at its old value.
     */
    private String ProposalNo = ""; /**投保单号*/

    /**
     * Leaves all fields at their empty-string defaults; callers fill them one setter at a time or
     * all at once through setSchema.
     */
    public PrpGJsubsidySchema() {
    }

    public void setEndorseNo(String EndorseNo) {
        // Stores the result of Str.rightTrim rather than the raw argument; what a null argument
        // yields depends on Str.rightTrim.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        // Applying Str.rightTrim on read as well means fields assigned directly inside this class,
        // as setSchema does, still come back through the same normalisation.
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    public String getContractNo() {
        return Str.rightTrim(this.ContractNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setBenchMarkPremium(String BenchMarkPremium) {
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }

    public String getBenchMarkPremium() {
        return Str.rightTrim(this.BenchMarkPremium);
    }

    public void setSubsidyCode(String SubsidyCode) {
        this.SubsidyCode = Str.rightTrim(SubsidyCode);
    }

    public String getSubsidyCode() {
        return Str.rightTrim(this.SubsidyCode);
    }

    public void setSubsidyName(String SubsidyName) {
        this.SubsidyName = Str.rightTrim(SubsidyName);
    }

    public String getSubsidyName() {
        return Str.rightTrim(this.SubsidyName);
    }

    public void setSubsidytype(String Subsidytype) {
        this.Subsidytype = Str.rightTrim(Subsidytype);
    }

    public String getSubsidytype() {
        return Str.rightTrim(this.Subsidytype);
    }

    public void setSubsidytypeName(String SubsidytypeName) {
        this.SubsidytypeName = Str.rightTrim(SubsidytypeName);
    }

    public String getSubsidytypeName() {
        return Str.rightTrim(this.SubsidytypeName);
    }

    public void setSubsidyDepartment(String SubsidyDepartment) {
        this.SubsidyDepartment = Str.rightTrim(SubsidyDepartment);
    }

    public String getSubsidyDepartment() {
        return Str.rightTrim(this.SubsidyDepartment);
    }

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

    public void setChgBenchMarkPremium(String ChgBenchMarkPremium) {
        this.ChgBenchMarkPremium = Str.rightTrim(ChgBenchMarkPremium);
    }

    public String getChgBenchMarkPremium() {
        return Str.rightTrim(this.ChgBenchMarkPremium);
    }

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

    /**
     * The flag is stored and returned as given; nothing in this class interprets or checks its
     * value.
     */
    public void setOperationFlag(String OperationFlag) {
        this.OperationFlag = Str.rightTrim(OperationFlag);
    }

    public String getOperationFlag() {
        return Str.rightTrim(this.OperationFlag);
    }

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }


    /**
     * 数据复制
     */

    public void setSchema(PrpGJsubsidySchema iSchema) {
        // Reads go through iSchema's getters rather than its fields, so each copied value passes
        // through Str.rightTrim once more. A null iSchema throws NullPointerException on this
        // first line, before any field here is overwritten.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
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
        this.ChgBenchMarkPremium = iSchema.getChgBenchMarkPremium();
        this.ChgSubsidyRate = iSchema.getChgSubsidyRate();
        this.ChgSubsidyPremium = iSchema.getChgSubsidyPremium();
        this.OperationFlag = iSchema.getOperationFlag();
        // Strings are immutable, so after the copy a setter call on either instance leaves the
        // other unchanged.
        this.ProposalNo = iSchema.getProposalNo();
    }
}
