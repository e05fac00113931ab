/*
 * Carries the outcome of one automatic underwriting rule as a plain bean, with every String field
 * starting as "" and serialNo at 0. Getters return null only where a setter was given null.
 */
package com.sylarix.prpall.interf;

/**
 * 自核核保信息
 * 
 */
public class PrpAutoCheckDto {

	private String businessNo = "";// 车批次号
	private int serialNo = 0;// 自核ID
	private String proposalNoJQX = ""; // 投保单号
	private String ruleCode = ""; // 自核规则代码
	private String ruleName = ""; // 自核规则名称
	private String ruleContent = ""; // 自核规则描述
	private String seeFeeFlag = "";// 核查费用标记
	private String flag = "";// 标记用来取自核结果

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public int getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public String getRuleContent() {
		return ruleContent;
	}

	public void setRuleContent(String ruleContent) {
		this.ruleContent = ruleContent;
	}

	public String getProposalNoJQX() {
		return proposalNoJQX;
	}

	public void setProposalNoJQX(String proposalNoJQX) {
		this.proposalNoJQX = proposalNoJQX;
	}

	public String getSeeFeeFlag() {
		return seeFeeFlag;
	}

	public void setSeeFeeFlag(String seeFeeFlag) {
		// A null argument is ignored, so seeFeeFlag keeps its earlier value ("" at first) and
		// getSeeFeeFlag never returns null; the other setters accept null as given.
		if (seeFeeFlag != null)
			this.seeFeeFlag = seeFeeFlag;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

}
