/*
 * Carries one underwriting outcome as a serializable bean: string status fields plus a list of
 * RuleInfoDTO entries. Strings start empty, the list starts as a new empty ArrayList, and every
 * setter ignores null, so a caller using only these setters never reads null back.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO implements Serializable{

	private static final long serialVersionUID = 1727647456333L;
	private String policyCode = "";
	private String resultCode = "";
	private String resultType = "";
	private String costBillType = "";
	/**
	 * The getter returns this same list object, so callers can add RuleInfoDTO entries to it
	 * directly and share it with this bean.
	 */
	private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();
	private String errorInfo = "";
	private String expectResult = "";
	
	public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
		if(policyCode!=null)
			this.policyCode = policyCode;
	}
	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String resultCode) {
		if(resultCode!=null)
			this.resultCode = resultCode;
	}
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		if(resultType!=null)
			this.resultType = resultType;
	}
	public String getCostBillType() {
		return costBillType;
	}
	public void setCostBillType(String costBillType) {
		if(costBillType!=null)
			this.costBillType = costBillType;
	}
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		return ruleInfoOBJLIST;
	}
	public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
		// Stores the caller's list reference rather than a copy, so later changes to that list
		// show up here.
		if(ruleInfoOBJLIST!=null)
			this.ruleInfoOBJLIST = ruleInfoOBJLIST;
	}
	public String getErrorInfo() {
		return errorInfo;
	}
	public void setErrorInfo(String errorInfo) {
		if(errorInfo!=null)
			this.errorInfo = errorInfo;
	}
	public String getExpectResult() {
		return expectResult;
	}
	public void setExpectResult(String expectResult) {
		if(expectResult!=null)
			this.expectResult = expectResult;
	}
}
