/*
 * Mutable bean of fifteen fields in which every String setter stores StringUtils.rightTrim of its
 * argument while every getter returns the stored field unchanged, so normalization happens only on
 * write. String fields start as empty strings and serialNo starts at 0. There is no copy method;
 * values enter only through the setters. The trace base class has the same fields, but its
 * internal-filing accessors are spelled Tempsingle while here they are spelled Tempsingld, so code
 * that pairs the two classes by property name has to map that one field itself.
 */
package com.sylarix.prpall.schema;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 代理人信息
 * */
public class PrpPolicyAgentInfoDtoBase implements Serializable {
	/**	序列化	 */
	private static final long serialVersionUID = 1L;
	/**	1.PrpCmainSchema 2.PrpCitemCarSchema 3.PrpCitemKindSchema	 */
	private String businessType = "";
	/**	报案号	 */
	private String trailsingleNo = "";
	/**	内部立案号	 */
	private String tempsingldNo = "";
	/**	投保单号	 */
	private String proposalNo = "";
	/**	保单号	 */
	private String policyNo = "";
	/**	批单号	 */
	private String endorseNo = "";
	/**	序列号	 */
	private long serialNo = 0;
	/**	代理人类型	 */
	private String agentType = "";
	/**	代理人姓名	 */
	private String agentName = "";
	/**	代理人证件类型	 */
	private String agentIdType = "";
	/**	代理人证件号码	 */
	private String agentIdNo = "";
	/**	业务代理人电话	 */
	private String agentMobile = "";
	/**	证件起始日期	 */
	private String idStartDate = "";
	/**	证件终止日期	 */
	private String idEndDate = "";
	/**	FLAG	 */
	private String flag = "";

	/**	赋值	 */
	public void setBusinessType(String businessType) {
		// Each String setter in this class stores the StringUtils.rightTrim result. The value is
		// trimmed once, here, and never again on read.
		this.businessType = StringUtils.rightTrim(businessType);
	}
	/**	取值	 */
	public String getBusinessType() {
		// Returns the field as stored. Unlike the Str-based schema classes, the getters here do no
		// second trim.
		return businessType;
	}
	/**	赋值	 */
	public void setTrailsingleNo(String trailsingleNo) {
		this.trailsingleNo = StringUtils.rightTrim(trailsingleNo);
	}
	/**	取值	 */
	public String getTrailsingleNo() {
		return trailsingleNo;
	}
	/**	赋值	 */
	public void setTempsingldNo(String tempsingldNo) {
		// The accessor pair uses the spelling Tempsingld, which differs from the trace variant's
		// Tempsingle.
		this.tempsingldNo = StringUtils.rightTrim(tempsingldNo);
	}
	/**	取值	 */
	public String getTempsingldNo() {
		return tempsingldNo;
	}
	/**	赋值	 */
	public void setProposalNo(String proposalNo) {
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}
	/**	取值	 */
	public String getProposalNo() {
		return proposalNo;
	}
	/**	赋值	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}
	/**	取值	 */
	public String getPolicyNo() {
		return policyNo;
	}
	/**	赋值	 */
	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}
	/**	取值	 */
	public String getEndorseNo() {
		return endorseNo;
	}
	/**	赋值	 */
	public void setSerialNo(long serialNo) {
		// serialNo is a primitive long, so it is stored unchanged with no trimming, cannot be
		// null, and reads as 0 until set.
		this.serialNo = serialNo;
	}
	/**	取值	 */
	public long getSerialNo() {
		return serialNo;
	}
	/**	赋值	 */
	public void setAgentType(String agentType) {
		this.agentType = StringUtils.rightTrim(agentType);
	}
	/**	取值	 */
	public String getAgentType() {
		return agentType;
	}
	/**	赋值	 */
	public void setAgentName(String agentName) {
		this.agentName = StringUtils.rightTrim(agentName);
	}
	/**	取值	 */
	public String getAgentName() {
		return agentName;
	}
	/**	赋值	 */
	public void setAgentIdType(String agentIdType) {
		this.agentIdType = StringUtils.rightTrim(agentIdType);
	}
	/**	取值	 */
	public String getAgentIdType() {
		return agentIdType;
	}
	/**	赋值	 */
	public void setAgentIdNo(String agentIdNo) {
		this.agentIdNo = StringUtils.rightTrim(agentIdNo);
	}
	/**	取值	 */
	public String getAgentIdNo() {
		return agentIdNo;
	}
	/**	赋值	 */
	public void setAgentMobile(String agentMobile) {
		this.agentMobile = StringUtils.rightTrim(agentMobile);
	}
	/**	取值	 */
	public String getAgentMobile() {
		return agentMobile;
	}
	/**	赋值	 */
	public void setIdStartDate(String idStartDate) {
		// The ID start and end dates are kept as trimmed text only. No parsing or format check is
		// done, unlike the ChgDate-based date setters in PrpPnameSchema.
		this.idStartDate = StringUtils.rightTrim(idStartDate);
	}
	/**	取值	 */
	public String getIdStartDate() {
		return idStartDate;
	}
	/**	赋值	 */
	public void setIdEndDate(String idEndDate) {
		this.idEndDate = StringUtils.rightTrim(idEndDate);
	}
	/**	取值	 */
	public String getIdEndDate() {
		return idEndDate;
	}
	/**	赋值	 */
	public void setFlag(String flag) {
		// The flag is stored trimmed like every other String field and has no fixed set of allowed
		// values in this class.
		this.flag = StringUtils.rightTrim(flag);
	}
	/**	取值	 */
	public String getFlag() {
		return flag;
	}
}
