package com.zenralor.insurance.zh.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The String fields start as "" and the list starts empty; setters skip null, so no getter returns
 * null.
 */
public class UnderwriteResultDTO implements Serializable {

	/**
	 * Keep this value unchanged while serialized instances must stay readable; a different value
	 * breaks deserialization of them.
	 */
	private static final long serialVersionUID = 1727647456333L;
	
	private String policyCode                = "";
	private String resultCode                = "";
	private String resultType                = "";
	private String costBillType			     = "";
	/**
	 * The getter hands out this list itself, so callers that add to it change this object's
	 * contents.
	 */
	private List<RuleInfoDTO> ruleInfoOBJLIST   = new ArrayList<RuleInfoDTO>();
	private String errorInfo                 = "";
	private String expectResult				 = "";
	
	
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
		if(policyCode == null){
			return ;
		}
		this.policyCode = policyCode;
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
		if(resultCode == null){
			return ;
		}
		this.resultCode = resultCode;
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
		if(resultType == null){
			return ;
		}
		this.resultType = resultType;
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
		if(costBillType == null){
			return ;
		}
		this.costBillType = costBillType;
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
		// A null list is ignored and the current list is kept. A non-null list is stored as given,
		// so later changes by the caller show through this object.
		if(ruleInfoOBJLIST == null){
			return ;
		}
		this.ruleInfoOBJLIST = ruleInfoOBJLIST;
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
		if(errorInfo == null){
			return ;
		}
		this.errorInfo = errorInfo;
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
		if(expectResult == null){
			return ;
		}
		this.expectResult = expectResult;
	}

	
}
