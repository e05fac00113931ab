/*
 * Holds one subsidy row of a policy as String fields that all start empty, extending
 * PrpTsubsidyTgSchema; the fields cover proposal and contract numbers, premium figures, the
 * subsidy code, type, department and rate, and an operation flag. Each setter stores its argument
 * through Str.rightTrim, and each getter trims again on read. Amounts such as BenchMarkPremium,
 * SubsidyRate and SubsidyPremium stay as text, and nothing here parses them or relates them to one
 * another. setSchema copies all sixteen fields declared here from another instance through its
 * getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCsubsidyTgSchema extends PrpTsubsidyTgSchema implements
		Serializable {

	/*************************** TAG *************************************/
	private String PolicyNo = "";//保单号码
	private String ProposalNo = "";//投保单号码
	private String ContractNo = "";
	private String RiskCode = "";//险类代码
	private String ClassCode = "";
	private String ComCode = "";
	private String Currency = "";//币别
	private String BenchMarkPremium = "";//基准标准保费
	private String SubsidyCode = "";//补贴代码
	private String SubsidyName = "";
	private String Subsidytype = "";//补贴类型
	private String SubsidytypeName = "";
	private String SubsidyDepartment = "";//补贴部门
	private String SubsidyRate = "";//补贴比例
	/**
	 * SubsidyPremium is stored independently of BenchMarkPremium and SubsidyRate, because no
	 * setter here computes one from the others. Callers that need the three to agree must set each
	 * one themselves.
	 */
	private String SubsidyPremium = "";
	/**
	 * The accessors for OperationFlag sit after setSchema at the end of the class, but they follow
	 * the same right-trim rule as the rest.
	 */
	private String OperationFlag = "";

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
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

	/**
	 * 用一个Schema变量更新当前Schema变量 只更新本Schema定义的属性，即"真属性"
	 */
	public void setSchema(PrpCsubsidyTgSchema iSchema) {
		// Fields are copied one by one through the source's getters, so every value lands
		// right-trimmed. A null iSchema throws NullPointerException here, before anything has been
		// changed.
		this.PolicyNo = iSchema.getPolicyNo();
		this.ProposalNo = iSchema.getProposalNo();
		this.ContractNo = iSchema.getContractNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ClassCode = iSchema.getClassCode();
		this.ComCode = iSchema.getComCode();
		this.Currency =iSchema.getCurrency();
		this.BenchMarkPremium = iSchema.getBenchMarkPremium();
		this.SubsidyCode = iSchema.getSubsidyCode();
		this.SubsidyName = iSchema.getSubsidyName();
		this.Subsidytype = iSchema.getSubsidytype();
		this.SubsidytypeName = iSchema.getSubsidytypeName();
		this.SubsidyDepartment = iSchema.getSubsidyDepartment();
		this.SubsidyRate = iSchema.getSubsidyRate();
		this.SubsidyPremium = iSchema.getSubsidyPremium();
		// OperationFlag is copied as well, read through getOperationFlag, which is declared below.
		this.OperationFlag = iSchema.getOperationFlag();
	}

	/**
	 * @return the operationFlag
	 */
	public String getOperationFlag() {
		// Returns "" until setOperationFlag or setSchema assigns a value, since the field starts
		// empty.
		return Str.rightTrim(OperationFlag);
	}

	/**
	 * @param operationFlag the operationFlag to set
	 */
	public void setOperationFlag(String operationFlag) {
		OperationFlag = Str.rightTrim(operationFlag);
	}
}
