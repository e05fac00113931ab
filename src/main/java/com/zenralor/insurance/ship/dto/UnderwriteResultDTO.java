/*
 * Carries the outcome of underwriting one policy: policy code, result code and type, cost bill
 * type, error text, expected result and a list of per-rule RuleInfoDTO details. Every field starts
 * non-null, as an empty string or an empty ArrayList, and setters ignore null, so no field can
 * become null.
 */
package com.zenralor.insurance.ship.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO implements Serializable {
	private static final long serialVersionUID = -6642110934857284185L;
	/*承保方案编号*/
	private String policyCode="";
	/*核保结果*/
	private String resultCode="";
	/*核保结论*/
	private String resultType="";
	/*费用清单*/
	private String costBillType="";
	/*核保规则层信息*/
	private List<RuleInfoDTO> ruleInfoOBJLIST=new ArrayList<RuleInfoDTO>();
	/*错误信息*/
	private String errorInfo="";
	private String expectResult="";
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
	 * Returns the live list, so callers may add RuleInfoDTO entries to it directly instead of
	 * building a list and calling the setter.
	 */
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		return ruleInfoOBJLIST;
	}
	/**
	 * Stores the given list itself rather than a copy, so later changes the caller makes to that
	 * list show through this object.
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
