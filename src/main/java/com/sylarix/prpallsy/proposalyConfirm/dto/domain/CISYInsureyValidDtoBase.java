/*
 * Holds one CISYInsureValid row as plain bean properties with no validation or derived values:
 * each getter returns its field as stored. Every text field goes through rightTrim in its setter,
 * while premium, the only number, is stored untouched. The class therefore mixes trimmed strings
 * with a raw double, and callers must handle the rounding of the amount themselves.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 商业险投保确认 (table CISYInsureValid): the confirmation of a policy on the commercial insurance
 * platform.
 * Fields start as "" (the premium 0) and the String setters right-trim.
 */
public class CISYInsureyValidDtoBase implements Serializable {
	/**
	 * A fixed value lets copies serialized before a field was added still load. A missing String
	 * field then reads null, not "", since initializers are skipped on deserialization, and a
	 * missing double reads 0.0.
	 */
	private static final long serialVersionUID = 1L;

	private String uuid = "";
	private String validNo = "";
	private String demandNo = "";
	private String proposalNo = "";
	private String policyNo = "";
	private String insureMarkNo = "";
	private String bussinessNature = "";
	/**
	 * Held as text: no parsing or format check is done here, so any string set is kept after
	 * right-trimming, and comparing two dates means comparing strings.
	 */
	private String operateDate = "";
	private String clauses = "";
	private String handlerName = "";
	private String operatorName = "";
	private String currency = "";
	/**
	 * A binary double, so sums of premiums drift: 0.1 + 0.2 gives 0.30000000000000004. Equality
	 * tests on amounts need a tolerance or rounding to two places.
	 */
	private double premium = 0;
	private String changeReason = "";
	private String changeDetail = "";
	/**
	 * Kept apart from premium, and no link between the two is checked, so the amount carries no
	 * unit of its own.
	 */
	private String comCode = "";
	/**
	 * Like operateDate, free text kept as given after trimming.
	 */
	private String validTime = "";
	private String remark = "";
	private String flag = "";
	private String confirmFlag = "";
	private String commissionFlag = "";
	private String validStatus = "";

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getValidNo() {
		return validNo;
	}

	public void setValidNo(String validNo) {
		this.validNo = StringUtils.rightTrim(validNo);
	}

	public String getDemandNo() {
		return demandNo;
	}

	public void setDemandNo(String demandNo) {
		this.demandNo = StringUtils.rightTrim(demandNo);
	}

	public String getProposalNo() {
		return proposalNo;
	}

	public void setProposalNo(String proposalNo) {
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getInsureMarkNo() {
		return insureMarkNo;
	}

	public void setInsureMarkNo(String insureMarkNo) {
		this.insureMarkNo = StringUtils.rightTrim(insureMarkNo);
	}

	public String getBussinessNature() {
		return bussinessNature;
	}

	public void setBussinessNature(String bussinessNature) {
		this.bussinessNature = StringUtils.rightTrim(bussinessNature);
	}

	public String getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(String operateDate) {
		this.operateDate = StringUtils.rightTrim(operateDate);
	}

	public String getClauses() {
		return clauses;
	}

	public void setClauses(String clauses) {
		this.clauses = StringUtils.rightTrim(clauses);
	}

	public String getHandlerName() {
		return handlerName;
	}

	public void setHandlerName(String handlerName) {
		this.handlerName = StringUtils.rightTrim(handlerName);
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = StringUtils.rightTrim(operatorName);
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public double getPremium() {
		return premium;
	}

	/**
	 * Stores the value as given, with no rounding and no sign check, so a negative or NaN premium
	 * is accepted.
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}

	public String getChangeReason() {
		return changeReason;
	}

	public void setChangeReason(String changeReason) {
		this.changeReason = StringUtils.rightTrim(changeReason);
	}

	public String getChangeDetail() {
		return changeDetail;
	}

	public void setChangeDetail(String changeDetail) {
		this.changeDetail = StringUtils.rightTrim(changeDetail);
	}

	public String getComCode() {
		return comCode;
	}

	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}

	public String getValidTime() {
		return validTime;
	}

	public void setValidTime(String validTime) {
		this.validTime = StringUtils.rightTrim(validTime);
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getConfirmFlag() {
		return confirmFlag;
	}

	public void setConfirmFlag(String confirmFlag) {
		this.confirmFlag = StringUtils.rightTrim(confirmFlag);
	}

	public String getCommissionFlag() {
		return commissionFlag;
	}

	public void setCommissionFlag(String commissionFlag) {
		this.commissionFlag = StringUtils.rightTrim(commissionFlag);
	}

	public String getValidStatus() {
		return validStatus;
	}

	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}
}
