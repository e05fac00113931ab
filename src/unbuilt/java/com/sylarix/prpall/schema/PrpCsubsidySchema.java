/*
 * Holds one policy subsidy record as a serializable bean whose string fields all pass through
 * Str.rightTrim when set and again when read. setSchema copies a whole record from another
 * instance through its getters, including the operation flag, whose accessors are declared after
 * that method. Each overridden accessor stores into a private field of this class declared just
 * after it.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCsubsidySchema extends PrpTsubsidySchema implements Serializable
{
    /**
     * PolicyNo(保单号)
     */
    private String PolicyNo= "";

    /**
     * ProposalNo(投保单号)
     */
    @Override
	public void setProposalNo(String ProposalNo) {
		// Normalizing on write as well as on read keeps fields in the same form whether they were
		// set here or filled by setSchema, which assigns the fields directly.
		this.ProposalNo=Str.rightTrim(ProposalNo);
	}

	@Override
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}
    private String ProposalNo= "";

    /**
     * ContractNo(合同号)
     */
    @Override
	public void setContractNo(String ContractNo) {
		this.ContractNo=Str.rightTrim(ContractNo);
	}

	@Override
	public String getContractNo() {
		return Str.rightTrim(ContractNo);
	}
    private String ContractNo= "";

    /**
     * RiskCode(险种代码)
     */
    @Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode=Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
    private String RiskCode= "";

    /**
     * ClassCode(险类代码)
     */
    @Override
	public void setClassCode(String ClassCode) {
		this.ClassCode=Str.rightTrim(ClassCode);
	}

	@Override
	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}
    private String ClassCode= "";

    /**
     * ComCode(统计机构代码)
     */
    @Override
	public void setComCode(String ComCode) {
		this.ComCode=Str.rightTrim(ComCode);
	}

	@Override
	public String getComCode() {
		return Str.rightTrim(ComCode);
	}
    private String ComCode= "";

    /**
     * Currency(币种)
     */
    @Override
	public void setCurrency(String Currency) {
		this.Currency=Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
    private String Currency= "";

    /**
     * BenchMarkPremium(标准折扣保费)
     */
    @Override
	public void setBenchMarkPremium(String BenchMarkPremium) {
		// Premium, rate and other numeric-looking values are kept as strings with no parsing or
		// range check, so any text is stored after Str.rightTrim.
		this.BenchMarkPremium=Str.rightTrim(BenchMarkPremium);
	}

	@Override
	public String getBenchMarkPremium() {
		return Str.rightTrim(BenchMarkPremium);
	}
    private String BenchMarkPremium= "";

    /**
     * SubsidyCode(补贴代码)
     */
    @Override
	public void setSubsidyCode(String SubsidyCode) {
		this.SubsidyCode=Str.rightTrim(SubsidyCode);
	}

	@Override
	public String getSubsidyCode() {
		return Str.rightTrim(SubsidyCode);
	}
    private String SubsidyCode= "";

    /**
     * SubsidyName(补贴名称)
     */
    @Override
	public void setSubsidyName(String SubsidyName) {
		this.SubsidyName=Str.rightTrim(SubsidyName);
	}

	@Override
	public String getSubsidyName() {
		return Str.rightTrim(SubsidyName);
	}
    private String SubsidyName= "";

    /**
     * Subsidytype(补贴类别)
     */
    @Override
	public void setSubsidytype(String Subsidytype) {
		this.Subsidytype=Str.rightTrim(Subsidytype);
	}

	@Override
	public String getSubsidytype() {
		return Str.rightTrim(Subsidytype);
	}
    private String Subsidytype= "";

    /**
     * SubsidytypeName(补贴类别名称)
     */
    @Override
	public void setSubsidytypeName(String SubsidytypeName) {
		this.SubsidytypeName=Str.rightTrim(SubsidytypeName);
	}

	@Override
	public String getSubsidytypeName() {
		return Str.rightTrim(SubsidytypeName);
	}
    private String SubsidytypeName= "";

    /**
     * SubsidyDepartment(出资部门)
     */
    @Override
	public void setSubsidyDepartment(String SubsidyDepartment) {
		this.SubsidyDepartment=Str.rightTrim(SubsidyDepartment);
	}

	@Override
	public String getSubsidyDepartment() {
		return Str.rightTrim(SubsidyDepartment);
	}
    private String SubsidyDepartment= "";

    /**
     * SubsidyRate(补贴比率)
     */
    @Override
	public void setSubsidyRate(String SubsidyRate) {
		this.SubsidyRate=Str.rightTrim(SubsidyRate);
	}

	@Override
	public String getSubsidyRate() {
		return Str.rightTrim(SubsidyRate);
	}
    private String SubsidyRate= "";

    /**
     * SubsidyPremium(保费补贴)
     */
    @Override
	public void setSubsidyPremium(String SubsidyPremium) {
		this.SubsidyPremium=Str.rightTrim(SubsidyPremium);
	}

	@Override
	public String getSubsidyPremium() {
		return Str.rightTrim(SubsidyPremium);
	}
    private String SubsidyPremium= "";

    /**
     * OperationFlag(操作标识)
     */
    private String OperationFlag= "";

    /**
     * Leaves every field at its empty-string initializer.
     */
    public PrpCsubsidySchema()
    {
    }

    /**
     * Assigns each field from iSchema's getter directly and bypasses this object's setters. A null
     * iSchema throws NullPointerException before any field is changed. A field added to the class
     * keeps its old value after the copy unless it is also copied here.
     */
    public void setSchema(PrpCsubsidySchema iSchema)
    {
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
        // OperationFlag is copied like the others even though its accessors appear below this
        // method; Java resolves class members regardless of their order.
        this.OperationFlag = iSchema.getOperationFlag();

    }

    @Override
	public String getOperationFlag()
    {
        return Str.rightTrim(this.OperationFlag);
    }
    @Override
	public void setOperationFlag(String cOperationFlag)
    {
    	// The assignment works without a this. prefix because the parameter name differs from the
    	// field name.
    	OperationFlag = Str.rightTrim(cOperationFlag);
    }

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo=Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}
}
