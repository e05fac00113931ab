/*
 * Gathers the outcome of an underwriting check for one policy: result code and type, bill type,
 * error and expected-result text, and the list of RuleInfoDTO entries behind it. Text fields start
 * empty and their setters ignore null. The rule list starts as an empty ArrayList, so callers can
 * add to it without a null check.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO implements Serializable {
	private static final long serialVersionUID = -3258450133724346619L;
	private String policyCode = ""; // 保险单号
	private String resultCode = ""; // 结果代码
	private String resultType = ""; // 结果类型
	private String costBillType = ""; // 保费账单类型
	private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>(); // 规则信息
	private String errorInfo = ""; // 错误信息
	private String expectResult = ""; // 预期结果
	public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
		if(policyCode!=null){
			this.policyCode = policyCode;
		}
	}
	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String resultCode) {
		if(resultCode!=null){
			this.resultCode = resultCode;
		}
	}
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		if(resultType!=null){
			this.resultType = resultType;
		}
	}
	public String getCostBillType() {
		return costBillType;
	}
	public void setCostBillType(String costBillType) {
		if(costBillType!=null){
			this.costBillType = costBillType;
		}
	}
	/**
	 * Returns the live list, so entries added through it become part of this result.
	 */
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		return ruleInfoOBJLIST;
	}
	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show here;
	 * a null argument keeps the current list.
	 */
	public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
		if(ruleInfoOBJLIST!=null){
			this.ruleInfoOBJLIST = ruleInfoOBJLIST;
		}
	}
	public String getErrorInfo() {
		return errorInfo;
	}
	public void setErrorInfo(String errorInfo) {
		if(errorInfo!=null){
			this.errorInfo = errorInfo;
		}
	}
	public String getExpectResult() {
		return expectResult;
	}
	public void setExpectResult(String expectResult) {
		if(expectResult!=null){
			this.expectResult = expectResult;
		}
	}
	
	

}
