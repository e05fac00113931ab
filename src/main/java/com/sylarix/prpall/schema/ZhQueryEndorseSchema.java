/*
 * Holds one row of endorsement query results as plain strings, read and written only through
 * paired getters and setters. Every field starts as an empty string, so a getter called before its
 * setter returns "" rather than null. Setters store the argument exactly as given, with no
 * trimming, parsing or validation, so a null or padded value passes straight through to the
 * matching getter. Code fields and their name fields, such as EndorType and EndorTypeName, are
 * independent, and setting one never fills in the other.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * Implements Serializable, and since every field is a String, an instance can go through standard
 * Java serialization as a flat value holder.
 */
public class ZhQueryEndorseSchema implements Serializable {
	/* 保单号 */
	private String PolicyNo = "";
	/* 批单号 */
	private String EndorseNo = "";
    /* 批改申请单号 */
    private String ProposalNo = "";
    /* 险种代码 */
	private String RiskCode = "";
	/* 险种名称 */
	private String RiskName = "";
	/* 被保险人代码 */
	private String InsuredCode = "";
	/* 被保险人名称 */
	private String InsuredName = "";
	/* 被保险人证件号类型 */
	private String IdentifyType = "";
	/* 被保险人证件号类型名称 */
	private String IdentifyTypeName = "";
	/* 被保险人证件号 */
	private String IdentifyNumber = "";
	/* 批改类型 */
	private String EndorType = "";
	/* 批改类型名称 */
	private String EndorTypeName = "";
	/* 生效日期 */
	private String ValidDate = "";
	/* 机构代码 */
	private String ComCode = "";
	/* 机构名称 */
	private String ComName = "";
	/* 业务员代码 */
	private String Handler1Code = "";
	/* 业务员名称 */
	private String Handler1Name = "";
	/* 单证号 */
	private String PrintNo = "";

	/* setter/getter */
	public String getComCode() {
		return ComCode;
	}

	/**
	 * Stores comCode verbatim; ComName is not looked up from it and has to be set through its own
	 * setter.
	 */
	public void setComCode(String comCode) {
		ComCode = comCode;
	}

	public String getComName() {
		return ComName;
	}

	public void setComName(String comName) {
		ComName = comName;
	}

	public String getEndorseNo() {
		return EndorseNo;
	}

	public void setEndorseNo(String endorseNo) {
		EndorseNo = endorseNo;
	}

	public String getEndorType() {
		return EndorType;
	}

	public void setEndorType(String endorType) {
		EndorType = endorType;
	}

	public String getEndorTypeName() {
		return EndorTypeName;
	}

	public void setEndorTypeName(String endorTypeName) {
		EndorTypeName = endorTypeName;
	}

	public String getHandler1Code() {
		return Handler1Code;
	}

	public void setHandler1Code(String handler1Code) {
		Handler1Code = handler1Code;
	}

	public String getHandler1Name() {
		return Handler1Name;
	}

	public void setHandler1Name(String handler1Name) {
		Handler1Name = handler1Name;
	}

	public String getIdentifyNumber() {
		return IdentifyNumber;
	}

	public void setIdentifyNumber(String identifyNumber) {
		IdentifyNumber = identifyNumber;
	}

	public String getIdentifyType() {
		return IdentifyType;
	}

	public void setIdentifyType(String identifyType) {
		IdentifyType = identifyType;
	}

	public String getIdentifyTypeName() {
		return IdentifyTypeName;
	}

	public void setIdentifyTypeName(String identifyTypeName) {
		IdentifyTypeName = identifyTypeName;
	}

	public String getInsuredCode() {
		return InsuredCode;
	}

	public void setInsuredCode(String insuredCode) {
		InsuredCode = insuredCode;
	}

	public String getInsuredName() {
		return InsuredName;
	}

	public void setInsuredName(String insuredName) {
		InsuredName = insuredName;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setPolicyNo(String policyNo) {
		PolicyNo = policyNo;
	}

	public String getPrintNo() {
		return PrintNo;
	}

	public void setPrintNo(String printNo) {
		PrintNo = printNo;
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setRiskCode(String riskCode) {
		RiskCode = riskCode;
	}

	public String getRiskName() {
		return RiskName;
	}

	public void setRiskName(String riskName) {
		RiskName = riskName;
	}

	public String getValidDate() {
		return ValidDate;
	}

	/**
	 * ValidDate is kept as text in whatever form the caller supplies; nothing here checks or
	 * converts its format.
	 */
	public void setValidDate(String validDate) {
		ValidDate = validDate;
	}
	
	public String getProposalNo() {
		return ProposalNo;
	}

	/**
	 * ProposalNo is set independently of PolicyNo and EndorseNo, and the class keeps no link or
	 * consistency rule between the three numbers.
	 */
	public void setProposalNo(String proposalNo) {
		ProposalNo = proposalNo;
	}

}
