/*
 * Holds the outcome of an underwriting request: policy code, result and result-type codes, a
 * cost-bill flag, error text, the expected result and a list of rule details. Text fields start
 * empty and their setters ignore null. The rule list starts as an empty ArrayList, so callers can
 * add to it through the getter without creating one first.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO  implements Serializable {
	private static final long serialVersionUID = 1727647456333L;
//	保单号	 
	private String policyCode = "";			
 
	//返回结果"0"表示成功；"1"表示失败；"2"核保中，其他编码表示异常信息；
	private String resultCode = "";			

	//Pass[0],Refund[1]Cost[2]
	private String resultType = "";			
//	费用单标志
	private String costBillType = "";			
//	规则实现类,规则描述,规则name
	private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();			
//	错误信息
	private String errorInfo = "";			
//	核保期望结果
	private String expectResult = "";			

	public String getPolicyCode() {
		return policyCode;
	}

	public void setPolicyCode(String policyCode) {
		if(policyCode != null){
			this.policyCode = policyCode;
		}
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		if(resultCode != null){
			this.resultCode = resultCode;
		}
	}

	public String getResultType() {
		return resultType;
	}

	public void setResultType(String resultType) {
		if(resultType != null){
			this.resultType = resultType;
		}
	}

	public String getCostBillType() {
		return costBillType;
	}

	public void setCostBillType(String costBillType) {
		if(costBillType != null){
			this.costBillType = costBillType;
		}
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries changes this
	 * result object directly.
	 */
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		return ruleInfoOBJLIST;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, and a null argument leaves the current
	 * list in place; the list must be serializable for this object to serialize.
	 */
	public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
		if(ruleInfoOBJLIST != null){
			this.ruleInfoOBJLIST = ruleInfoOBJLIST;
		}
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		if(errorInfo != null){
			this.errorInfo = errorInfo;
		}
	}

	public String getExpectResult() {
		return expectResult;
	}

	public void setExpectResult(String expectResult) {
		if(expectResult != null){
			this.expectResult = expectResult;
		}
	}
}
