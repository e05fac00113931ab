package com.zenralor.insurance.project.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * String fields default to "" and the rule list to an empty ArrayList; every setter ignores null,
 * so getters never return null.
 */
public class UnderwriteResultDTO implements Serializable{

	
	/**序列化接口**/
	private static final long serialVersionUID = 9008743612724322957L;
	
	private String policyCode      = ""; /**保单编号**/
	private String resultCode      = ""; /**结果代码**/
	private String resultType      = ""; /**结果类型**/
	private String costBillType    = ""; /**收费类型**/
	
	/**
	 * Starts empty rather than null, so callers can add to or iterate over it without a null
	 * check.
	 */
	private List<RuleInfoDTO> ruleInfoOBJLIST    = new ArrayList<RuleInfoDTO>(); /**规则集合**/
	
	private String errorInfo       = ""; /**错误信息**/
	private String expectResult    = ""; /**待核批信息**/
	private String attributeA      = ""; /**备用字段A**/
	private String attributeB      = ""; /**备用字段B**/
	
	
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
	 * Returns the live list, not a copy: changes made through it alter this object.
	 */
	public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		return ruleInfoOBJLIST;
	}
	/**
	 * Stores the given list reference itself, so later changes to the caller's list show here;
	 * null keeps the current list.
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
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	
	
	
	
	
	
}
