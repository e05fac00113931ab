/*
 * Holds one subsidy row for a policy as string fields that start empty. The accessors marked
 * @Override replace the inherited ones, so all access through them goes to the fields declared
 * here. Most setters and getters pass values through Str.rightTrim, but PolicyNo, ProposalNo and
 * OperationFlag are stored and returned exactly as given. setSchema copies every field from
 * another instance through its getters, so each field's trimming rule carries over to the copy.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCPsubsidySchema跟大性表
 * </p>
 * <p>
 * Description: java映射数据库表应的实体映射类
 * </p>
 */

public class PrpCPsubsidySchema extends PrpTsubsidySchema implements
		Serializable {

	// @Field
	/** 保单号码(无禁用符) */
	private String PolicyNo = "";

	/** 投保单号(无禁用符) */
	private String ProposalNo = "";

	/** 协议号 */
	private String ContractNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 险类代码 */
	private String ClassCode = "";

	/** 地区代码 */
	private String ComCode = "";

	/** 币别代码 */
	private String Currency = "";

	/** 基准保费 */
	private String BenchMarkPremium = "";

	/** 补贴类型 */
	private String SubsidyCode = "";

	/** 补贴类型名称 */
	private String SubsidyName = "";

	/** 补贴对象代码 */
	private String Subsidytype = "";

	/** 补贴对象名称 */
	private String SubsidytypeName = "";

	/** 补贴部门 */
	private String SubsidyDepartment = "";

	/** 补贴比例 */
	private String SubsidyRate = "";

	/** 保费 */
	private String SubsidyPremium = "";

	/** 操作标志 */
	private String OperationFlag = "";

	// @Constructor
	public PrpCPsubsidySchema() {
	}

	/**
	 * Stored as given, with no trimming, so trailing spaces and a null both survive, unlike the
	 * trimmed fields below.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = PolicyNo;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	/**
	 * ProposalNo follows the same untrimmed rule as PolicyNo.
	 */
	@Override
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = ProposalNo;
	}

	@Override
	public String getProposalNo() {
		return ProposalNo;
	}

	/**
	 * Each of the following setters and getters, up to setSchema, right-trims the value on both
	 * write and read.
	 */
	@Override
	public void setContractNo(String ContractNo) {
		this.ContractNo = Str.rightTrim(ContractNo);
	}

	@Override
	public String getContractNo() {
		return Str.rightTrim(ContractNo);
	}

	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	@Override
	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	@Override
	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	@Override
	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	@Override
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	@Override
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	@Override
	public void setBenchMarkPremium(String BenchMarkPremium) {
		this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
	}

	@Override
	public String getBenchMarkPremium() {
		return Str.rightTrim(BenchMarkPremium);
	}

	@Override
	public void setSubsidyCode(String SubsidyCode) {
		this.SubsidyCode = Str.rightTrim(SubsidyCode);
	}

	@Override
	public String getSubsidyCode() {
		return Str.rightTrim(SubsidyCode);
	}

	@Override
	public void setSubsidyName(String SubsidyName) {
		this.SubsidyName = Str.rightTrim(SubsidyName);
	}

	@Override
	public String getSubsidyName() {
		return Str.rightTrim(SubsidyName);
	}

	@Override
	public void setSubsidytype(String Subsidytype) {
		this.Subsidytype = Str.rightTrim(Subsidytype);
	}

	@Override
	public String getSubsidytype() {
		return Str.rightTrim(Subsidytype);
	}

	@Override
	public void setSubsidytypeName(String SubsidytypeName) {
		this.SubsidytypeName = Str.rightTrim(SubsidytypeName);
	}

	@Override
	public String getSubsidytypeName() {
		return Str.rightTrim(SubsidytypeName);
	}

	@Override
	public void setSubsidyDepartment(String SubsidyDepartment) {
		this.SubsidyDepartment = Str.rightTrim(SubsidyDepartment);
	}

	@Override
	public String getSubsidyDepartment() {
		return Str.rightTrim(SubsidyDepartment);
	}

	@Override
	public void setSubsidyRate(String SubsidyRate) {
		this.SubsidyRate = Str.rightTrim(SubsidyRate);
	}

	@Override
	public String getSubsidyRate() {
		return Str.rightTrim(SubsidyRate);
	}

	@Override
	public void setSubsidyPremium(String SubsidyPremium) {
		this.SubsidyPremium = Str.rightTrim(SubsidyPremium);
	}

	@Override
	public String getSubsidyPremium() {
		return Str.rightTrim(SubsidyPremium);
	}

	/**
	 * 使用另外一个 PrpCPsubsidySchema 对象给 Schema 赋值
	 * 
	 * @param iSchema PrpCPsubsidySchema
	 */
	public void setSchema(PrpCPsubsidySchema iSchema) {
		// A null iSchema throws NullPointerException on this first read, before any field is
		// overwritten.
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
		// OperationFlag is copied as well, untrimmed, which makes sixteen fields in all.
		this.OperationFlag = iSchema.getOperationFlag();
	}

	/**
	 * Returns the field untouched, so a null stored by the setter comes back as null rather than
	 * as an empty string.
	 */
	@Override
	public String getOperationFlag() {
		return OperationFlag;
	}

	@Override
	public void setOperationFlag(String operationFlag) {
		// The assignment needs no this prefix because the parameter name differs in case from the
		// field. No trimming is applied.
		OperationFlag = operationFlag;
	}

}
