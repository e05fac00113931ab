/*
 * Carries the outcome of an underwriting check as a serializable bean: six strings plus a list of
 * RuleInfoDTO entries. Each field starts as an empty string or an empty ArrayList, and each setter
 * ignores null, so values set through the setters leave every getter returning non-null.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO  implements Serializable{
	
	/**
	 * Kept fixed so instances serialized earlier still deserialize; changing it makes Java reject
	 * those streams with InvalidClassException.
	 */
	private static final long serialVersionUID = 1727647456333L;

	//保单号码
	private String policyCode ="";
	//危险代码
	private String resultCode ="";
	//错误/警告
	private String resultType ="";
	//处理方式
	private String costBillType ="";
	//提示信息
	private List<RuleInfoDTO> ruleInfoOBJLIST=new ArrayList<RuleInfoDTO>();
	//错误信息
	private String errorInfo ="";
	//期望结果
	private String expectResult ="";
	
	public  UnderwriteResultDTO(){
		
	}
	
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
	 * Returns the stored list itself, so adding entries to the result changes this object.
	 */
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		return ruleInfoOBJLIST;
	}
	/**
	 * Keeps the caller's list reference rather than copying it; passing null leaves the current
	 * list in place.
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
