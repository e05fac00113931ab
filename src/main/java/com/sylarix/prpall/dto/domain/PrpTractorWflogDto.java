/*
 * Holds one row of the PrpTractorWflog table as a serializable bean. Every String setter passes
 * its argument through StringUtils.rightTrim before storing it, while the int logNo is stored as
 * given. Unlike the row classes built on a separate base class, this one declares its fields
 * directly.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table PrpTractorWflog.
 */
public class PrpTractorWflogDto implements Serializable {
	/**
	 * Derived from the class's qualified name through String.hashCode, so it changes if the class
	 * is renamed or moved.
	 */
	private static final long serialVersionUID = PrpTractorWflogDto.class.getName().hashCode();
	private String flowId = "";
	/**
	 * logNo is an int that starts at 0, and the setter accepts any value, including negatives,
	 * with no sequence check.
	 */
	private int logNo;
	private String policyNo = "";
	private String mainPolicyNo = "";
	private String flag = "";
	private String status = "";
	private String comCode = "";
	private String comName = "";
	private String operatorCode = "";
	private String operatorName = "";
	/**
	 * flowInTime and submitTime are text rather than dates, so no parsing or ordering between them
	 * is done; each is stored as rightTrim returns it.
	 */
	private String flowInTime = "";
	private String submitTime = "";
	private String remark = "";

	public void setFlowId(String flowId) {
		this.flowId = StringUtils.rightTrim(flowId);
	}

	public String getFlowId() {
		return flowId;
	}

	public void setLogNo(int logNo) {
		this.logNo = logNo;
	}

	public int getLogNo() {
		return logNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setMainPolicyNo(String mainPolicyNo) {
		this.mainPolicyNo = StringUtils.rightTrim(mainPolicyNo);
	}

	public String getMainPolicyNo() {
		return mainPolicyNo;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}

	public void setStatus(String status) {
		this.status = StringUtils.rightTrim(status);
	}

	public String getStatus() {
		return status;
	}

	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public String getComCode() {
		return comCode;
	}

	public void setComName(String comName) {
		this.comName = StringUtils.rightTrim(comName);
	}

	public String getComName() {
		return comName;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = StringUtils.rightTrim(operatorName);
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setFlowInTime(String flowInTime) {
		this.flowInTime = StringUtils.rightTrim(flowInTime);
	}

	public String getFlowInTime() {
		return flowInTime;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = StringUtils.rightTrim(submitTime);
	}

	public String getSubmitTime() {
		return submitTime;
	}

	/**
	 * remark is stored after rightTrim like the other text fields, with no length limit applied
	 * here.
	 */
	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark() {
		return remark;
	}
}
