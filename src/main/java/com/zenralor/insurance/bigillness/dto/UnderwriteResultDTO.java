/*
 * Holds the outcome of underwriting one policy: status code and type, cost-bill type, a list of
 * RuleInfoDTO entries, failure text and an expected-ratio result. Strings start empty, the list
 * starts as an empty ArrayList, and every setter ignores null.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO implements Serializable {

	/**
	 *	核保保单信息
	 */
	private static final long serialVersionUID = 1727647456333L;
	private String policyCode ="";//保单号 
	private String resultCode = "";//核保状态代码 
	private String resultType = "";//核保结果类型 
	private String costBillType = "";//成本费用分项类型

	/**
	 * The getter returns this list itself, and the setter keeps the caller's list without copying
	 * it. Adding to either reference therefore changes what this object holds. The stored list
	 * must be serializable for the object to serialize.
	 */
	private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();//规则信息列表 
	private String errorInfo = "";//核保失败信息 
	private String expectResult = "";//预期赔付率结果 

	public String getPolicyCode() {
		return policyCode;
	}

	public void setPolicyCode(String policyCode) {
		if(policyCode != null)
			this.policyCode = policyCode;
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		if(resultCode != null)
			this.resultCode = resultCode;
	}

	public String getResultType() {
		return resultType;
	}

	public void setResultType(String resultType) {
		if(resultType != null)
			this.resultType = resultType;
	}

	public String getCostBillType() {
		return costBillType;
	}

	public void setCostBillType(String costBillType) {
		if(costBillType != null)
			this.costBillType = costBillType;
	}

	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		return ruleInfoOBJLIST;
	}

	public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
		// Because null is skipped, the list reference set through this method is never null. To
		// drop the rules, pass an empty list or clear the returned one.
		if(ruleInfoOBJLIST != null)
			this.ruleInfoOBJLIST = ruleInfoOBJLIST;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		if(errorInfo != null)
			this.errorInfo = errorInfo;
	}

	public String getExpectResult() {
		return expectResult;
	}

	public void setExpectResult(String expectResult) {
		if(expectResult != null)
			this.expectResult = expectResult;
	}

	
}
