/*
 * Carries the outcome of underwriting one policy: result code and type, billing type, error text,
 * an expectResult string and a list of RuleInfoDTO entries. Strings default to "" with setters
 * that ignore null, and the list starts empty. So after construction and any setter calls, no
 * getter returns null.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO implements Serializable {

	private static final long serialVersionUID = 1727647456333L;

	private String policyCode = "";//保单号
	private String resultCode =	"";//承保结果代码
	private String resultType =	"";//承保结果类型
	private String costBillType = "";//出账类型
	/**
	 * Each instance owns a fresh empty ArrayList. getRuleInfoOBJLIST returns that list itself, so
	 * callers can add entries by calling add on the result.
	 */
	private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();//规则对象
	
	private String errorInfo = "";//错误信息
	private String expectResult = "";
	
	
	public UnderwriteResultDTO() {
		super();
	}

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
		// A non-null list is stored by reference, not copied, so later changes the caller makes to
		// it show up here. A null argument leaves the current list in place.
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
