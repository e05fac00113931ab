package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 返回的核保信息
 */
public class UnderwriteResultDTO implements Serializable {
	
	private static final long serialVersionUID = -6642110934857284185L;
	
	private String  policyCode = "";//保单号
	private String  resultCode = "";//核保编号
	private String  resultType = "";//核保结果类型
	private String  costBillType = "";//凭证类型
	/**
	 * Starts as an empty ArrayList, so callers can add rules through the getter without a null
	 * check.
	 */
	private List<RuleInfoDTO>  ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();//规则
	private String  errorInfo = "";//错误
	/**
	 * No comment in the source; defaults to empty like the other fields.
	 */
	private String  expectResult = "";
	/**
	 * @return the policyCode
	 */
	public String getPolicyCode() {
		return policyCode;
	}
	/**
	 * @param policyCode the policyCode to set
	 */
	public void setPolicyCode(String policyCode) {
		if(policyCode != null) {
			this.policyCode = policyCode;
		}
	}
	/**
	 * @return the resultCode
	 */
	public String getResultCode() {
		return resultCode;
	}
	/**
	 * @param resultCode the resultCode to set
	 */
	public void setResultCode(String resultCode) {
		if(resultCode != null) {
			this.resultCode = resultCode;
		}
	}
	/**
	 * @return the resultType
	 */
	public String getResultType() {
		return resultType;
	}
	/**
	 * @param resultType the resultType to set
	 */
	public void setResultType(String resultType) {
		if(resultType != null) {
			this.resultType = resultType;
		}
	}
	/**
	 * @return the costBillType
	 */
	public String getCostBillType() {
		return costBillType;
	}
	/**
	 * @param costBillType the costBillType to set
	 */
	public void setCostBillType(String costBillType) {
		if(costBillType != null) {
			this.costBillType = costBillType;
		}
	}
	/**
	 * @return the ruleInfoOBJLIST
	 */
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		return ruleInfoOBJLIST;
	}
	/**
	 * @param ruleInfoOBJLIST the ruleInfoOBJLIST to set
	 */
	public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
		if(ruleInfoOBJLIST != null) {
			this.ruleInfoOBJLIST = ruleInfoOBJLIST;
		}
	}
	/**
	 * @return the errorInfo
	 */
	public String getErrorInfo() {
		return errorInfo;
	}
	/**
	 * @param errorInfo the errorInfo to set
	 */
	public void setErrorInfo(String errorInfo) {
		if(errorInfo != null) {
			this.errorInfo = errorInfo;
		}
	}
	/**
	 * @return the expectResult
	 */
	public String getExpectResult() {
		return expectResult;
	}
	/**
	 * @param expectResult the expectResult to set
	 */
	public void setExpectResult(String expectResult) {
		if(expectResult != null) {
			this.expectResult = expectResult;
		}
	}
}
