/*
 * Carries a warranty-check result made of error text, a serial number, a policy count and a list
 * of policy entries. The strings start empty, the count at 0 and the list as an empty ArrayList.
 */
package com.sylarix.prpall.schema;

import java.util.ArrayList;

public class ZBXWarrantyCheckScheme {
	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorReason() {
		return errorReason;
	}

	public void setErrorReason(String errorReason) {
		this.errorReason = errorReason;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public int getPolicyCount() {
		return policyCount;
	}

	/**
	 * policyCount is set on its own. Nothing here keeps it equal to policyLevel's size, so a
	 * caller that relies on both must set both.
	 */
	public void setPolicyCount(int policyCount) {
		this.policyCount = policyCount;
	}

	public ArrayList<ZBXPolicyInfoSchema> getPolicyLevel() {
		return policyLevel;
	}

	public void setPolicyLevel(ArrayList<ZBXPolicyInfoSchema> policyLevel) {
		this.policyLevel = policyLevel;
	}
	
	// 错误代码
	private java.lang.String errorCode = "";
	// 错误信息
	private java.lang.String errorReason = "";
	//流水号
	private java.lang.String serialNo = "";
	// 保单数量
	private int policyCount = 0;
	// 保单信息
	private java.util.ArrayList<ZBXPolicyInfoSchema> policyLevel = new ArrayList<ZBXPolicyInfoSchema>();
}
