/*
 * Reports an underwrite result: policy code, result code and type, cost bill type, error text,
 * expected result and a list of RuleInfoDTO entries. Strings start empty and the list starts as an
 * empty ArrayList; every setter ignores null, so setters can't replace a value with null.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO implements Serializable {

	private static final long serialVersionUID = -8591910199035563745L;

	/**
	 * 保单号
	 */
	private String policyCode="";
	/**
	 * 返回代码
	 */
	private String resultCode="";
	/**
	 * 返回类型
	 */
	private String resultType="";
	/**
	 * 费用结算方式
	 */
	private String costBillType ="";
	/**
	 * 规则信息
	 */
	private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();
	/**
	 * 错误信息
	 */
	private String errorInfo="";
	/**
	 * 预期结果
	 */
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

	/**
	 * Returns the live list, not a copy, so callers can add rules by calling add on the result,
	 * and those changes show up in this object.
	 */
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		return ruleInfoOBJLIST;
	}
	/**
	 * Keeps the caller's list by reference, so later changes to that list are seen here; null
	 * leaves the current list in place.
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
