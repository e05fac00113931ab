/*
 * Bundles the outcome of underwriting for one sub-policy: the return code, advice type, cost
 * settlement type, error text, expected result and the list of RuleInfoDTO entries for the rules
 * involved. Each instance starts with its own empty ArrayList, so callers can add rules straight
 * away without setting a list first.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 核保结果
 */
public class UnderwriteResultDTO implements Serializable {
	
	private static final long serialVersionUID = -1434162519022119010L;
	
	/* 投保基础单元编号（业务员编号），即分保单号 */
	private String policyCode = "";
	/* 核保返回码 */
	private String resultCode = "";
	/* 核保建议类型 */
	private String resultType = "";
	/* 费用结算类型 */
	private String costBillType = "";
	/* 核保规则信息列表 */
	private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();
	/* 错误信息 */
	private String errorInfo = "";
	/* 期望的结果代码 */
	private String expectResult = "";
	
	public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
		if(policyCode!=null) this.policyCode = policyCode;
	}
	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String resultCode) {
		if(resultCode!=null) this.resultCode = resultCode;
	}
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		if(resultType!=null) this.resultType = resultType;
	}
	public String getCostBillType() {
		return costBillType;
	}
	public void setCostBillType(String costBillType) {
		if(costBillType!=null) this.costBillType = costBillType;
	}
	/**
	 * Returns the live list, not a copy, so adding or removing through it changes this result.
	 */
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		return ruleInfoOBJLIST;
	}
	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list show through
	 * here; a null argument is ignored and the current list is kept.
	 */
	public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
		if(ruleInfoOBJLIST!=null) this.ruleInfoOBJLIST = ruleInfoOBJLIST;
	}
	public String getErrorInfo() {
		return errorInfo;
	}
	public void setErrorInfo(String errorInfo) {
		if(errorInfo!=null) this.errorInfo = errorInfo;
	}
	public String getExpectResult() {
		return expectResult;
	}
	public void setExpectResult(String expectResult) {
		if(expectResult!=null) this.expectResult = expectResult;
	}
}
