package com.zenralor.insurance.plant.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 核保结果信息
 */
public class UnderwriteResultDTO implements Serializable{


	/**
	 * Changing this value breaks deserialization of instances serialized with the current one;
	 * keep it fixed while the field layout stays compatible.
	 */
	private static final long serialVersionUID = -8004457064000984291L;
	
	private String policyCode;						//投保单申请编号
	private String resultCode;						//返回结果编码
	private String resultType;						//返回结果类型
	private String costBillType;					//出单费用收取方式
	private List<RuleInfoDTO> ruleInfoOBJLIST;	//核保规则
	private String errorInfo;						//错误提示消息
	private String expectResult;					//核保预期结果返回值
	
	
	public UnderwriteResultDTO(){
		this.policyCode			= "";					//投保单申请编号
		this.resultCode			= "";					//返回结果编码
		this.resultType			= "";					//返回结果类型
		this.costBillType		= "";					//出单费用收取方式
		// Starts as an empty mutable list, so callers can add rules through the getter without a
		// null check.
		this.ruleInfoOBJLIST	= new ArrayList<RuleInfoDTO>();	//核保规则
		this.errorInfo			= "";					//错误提示消息
		this.expectResult		= "";					//核保预期结果返回值

	}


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
		// A null argument is ignored, so every String field keeps its previous value and is never
		// null.
		if(policyCode != null){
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
		if(resultCode != null){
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
		if(resultType != null){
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
		if(costBillType != null){
			this.costBillType = costBillType;
		}
	}


	/**
	 * @return the ruleInfoOBJLIST
	 */
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		// Returns the live list, not a copy; changes made by the caller are seen by this object.
		return ruleInfoOBJLIST;
	}


	/**
	 * @param ruleInfoOBJLIST the ruleInfoOBJLIST to set
	 */
	public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
		// A null list is ignored, so the field is never null; a non-null list is stored by
		// reference, and later changes to it by the caller show through here.
		if(ruleInfoOBJLIST != null){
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
		if(errorInfo != null){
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
		if(expectResult != null){
			this.expectResult = expectResult;
		}
	}



}
