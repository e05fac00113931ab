/*
 * A plain data holder for agreement lookup values (agreement number, risk code, organisation and
 * user codes, rule name, customer type, car kind and model code) plus a numeric result. It does no
 * checking or computing: each setter stores its argument as given and each getter returns it
 * unchanged.
 */
package com.sylarix.prpall.pubfun;

public class AgreementDetailXOM {

	private String prpType;
	
	private String comCode;//组织机构代码
	
	private String userCode;//用户代码
	
	private String strAgreementNo;
	
	private String strRiskCode;

	private String ruleName;
	
	private String userNaturecode;//客户类型
	
	private String carkindcode;
	
	/**
	 * The field name starts with a capital letter, but its accessors are still getModelCode and
	 * setModelCode.
	 */
	private String ModelCode;
	
	/**
	 * Holds 0.0 until setResult is called, so an unset result cannot be told apart from a real
	 * zero.
	 */
	private double result;
	
	
	public String getCarkindcode() {
		return carkindcode;
	}
	public void setCarkindcode(String carkindcode) {
		this.carkindcode = carkindcode;
	}
	public String getPrpType() {
		return prpType;
	}
	public void setPrpType(String prpType) {
		this.prpType = prpType;
	}
	public String getStrAgreementNo() {
		return strAgreementNo;
	}
	public void setStrAgreementNo(String strAgreementNo) {
		this.strAgreementNo = strAgreementNo;
	}
	public String getStrRiskCode() {
		return strRiskCode;
	}
	public void setStrRiskCode(String strRiskCode) {
		this.strRiskCode = strRiskCode;
	}
	public String getUserNaturecode() {
		return userNaturecode;
	}
	public void setUserNaturecode(String userNaturecode) {
		this.userNaturecode = userNaturecode;
	}
	public double getResult() {
		return result;
	}
	public void setResult(double result) {
		this.result = result;
	}
	public String getModelCode() {
		return ModelCode;
	}
	public void setModelCode(String modelCode) {
		ModelCode = modelCode;
	}
	public String getComCode() {
		return comCode;
	}
	public void setComCode(String comCode) {
		this.comCode = comCode;
	}
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public String getRuleName() {
		return ruleName;
	}
	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}
	
}
