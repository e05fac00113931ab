/*
 * Serializable carrier for an underwriting reply: policy code, result code and type, default
 * fee-bill type, a list of rule entries, error text and the expected handling. String fields
 * default to empty strings and the list to an empty ArrayList, and each setter ignores null, so
 * readers can call size() or compare strings without null checks.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO implements Serializable {

	
	private static final long serialVersionUID = 1727647456333L;
	
	

	/**保单号码*/
	private String policyCode = "";
	/**核保返回状态*/
	private String resultCode = "";
	/**投标类别*/
	private String resultType = "";
	/**默认的缴费类别*/
	private String costBillType = "";
	/**核保规则信息*/
	private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();
	/**错误信息*/
	private String errorInfo = "";
	/**ILOG期望的处理*/
	private String expectResult = "";
	
	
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
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		// Returns the live list, not a copy, so adding to or removing from the result changes this
		// object's state.
		return ruleInfoOBJLIST;
	}
	/**
	 * Stores the caller's list reference itself, so later changes to that list show through here;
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
