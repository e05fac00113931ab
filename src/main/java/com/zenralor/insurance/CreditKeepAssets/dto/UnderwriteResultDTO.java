package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 出单规则校验结果
 */
public class UnderwriteResultDTO implements Serializable {
	/**
	 * The rule list starts as an empty ArrayList and its setter ignores null. getRuleInfoOBJLIST
	 * therefore never returns null.
	 */
	private static final long serialVersionUID = -1413522899844736279L;
	/**
	 * 保单号码
	 */
	private String policyCode = "";
	/**
	 * 校验结果代码
	 */
	private String resultCode = "";
	/**
	 * 结果类型
	 */
	private String resultType = "";
	/**
	 * 收费开单类型
	 */
	private String costBillType = "";
	/**
	 * 规则信息列表
	 */
	private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<>();
	/**
	 * 错误信息
	 */
	private String errorInfo = "";
	/**
	 * 预期结果
	 */
	private String expectResult = "";

	/**
	 * 获取保单号码
	 * 
	 * @return policyCode
	 */
	public String getPolicyCode() {
		return policyCode;
	}

	/**
	 * 设置保单号码
	 * 
	 * @param policyCode
	 *            保单号码
	 */
	public void setPolicyCode(String policyCode) {
		if (policyCode != null) {
			this.policyCode = policyCode;
		}
	}

	/**
	 * 获取校验结果代码
	 * 
	 * @return resultCode
	 */
	public String getResultCode() {
		return resultCode;
	}

	/**
	 * 设置校验结果代码
	 * 
	 * @param resultCode
	 *            校验结果代码
	 */
	public void setResultCode(String resultCode) {
		if (resultCode != null) {
			this.resultCode = resultCode;
		}
	}

	/**
	 * 获取结果类型
	 * 
	 * @return resultType
	 */
	public String getResultType() {
		return resultType;
	}

	/**
	 * 设置结果类型
	 * 
	 * @param resultType
	 *            结果类型
	 */
	public void setResultType(String resultType) {
		if (resultType != null) {
			this.resultType = resultType;
		}
	}

	/**
	 * 获取收费开单类型
	 * 
	 * @return costBillType
	 */
	public String getCostBillType() {
		return costBillType;
	}

	/**
	 * 设置收费开单类型
	 * 
	 * @param costBillType
	 *            收费开单类型
	 */
	public void setCostBillType(String costBillType) {
		if (costBillType != null) {
			this.costBillType = costBillType;
		}
	}

	/**
	 * 获取规则信息列表
	 * 
	 * @return ruleInfoOBJLIST
	 */
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		// This returns the live list, not a copy. Adding to the result changes this object's
		// contents.
		return ruleInfoOBJLIST;
	}

	/**
	 * 设置规则信息列表
	 * 
	 * @param ruleInfoOBJLIST
	 *            规则信息列表
	 */
	public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
		// The given list is stored by reference, so later changes the caller makes to it show
		// through this object. Null keeps the current list.
		if (ruleInfoOBJLIST != null) {
			this.ruleInfoOBJLIST = ruleInfoOBJLIST;
		}
	}

	/**
	 * 获取错误信息
	 * 
	 * @return errorInfo
	 */
	public String getErrorInfo() {
		return errorInfo;
	}

	/**
	 * 设置错误信息
	 * 
	 * @param errorInfo
	 *            错误信息
	 */
	public void setErrorInfo(String errorInfo) {
		if (errorInfo != null) {
			this.errorInfo = errorInfo;
		}
	}

	/**
	 * 获取预期结果
	 * 
	 * @return expectResult
	 */
	public String getExpectResult() {
		return expectResult;
	}

	/**
	 * 设置预期结果
	 * 
	 * @param expectResult
	 *            预期结果
	 */
	public void setExpectResult(String expectResult) {
		// A null value is ignored, like in the other setters, so expectResult stays non-null.
		if (expectResult != null) {
			this.expectResult = expectResult;
		}
	}
}
