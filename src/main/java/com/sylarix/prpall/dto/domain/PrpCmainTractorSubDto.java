/*
 * Holds one record linking a policy number to a main policy number, with a flow id, a type, a
 * start and end DateTime and a second realtion start and end pair, exposed only through plain
 * getters and setters.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * <p>Description: 车险Dto</p>
 *
 */

public class PrpCmainTractorSubDto implements Serializable{
  private static final long serialVersionUID = 1L;
	/**
	 * Every field starts as null, and the setters store values as given, without the right-trim
	 * the other DTOs here apply, so callers must handle null values and trailing spaces
	 * themselves.
	 */
	private String flowId;
	private String policyNo;
	private String mainPolicyNo;
	private String type;
	private DateTime startDate;
	private DateTime endDate;
	private DateTime realtionStartDate;
	private DateTime realtionEndDate;
	public String getFlowId() {
		return flowId;
	}
	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}
	public String getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	public String getMainPolicyNo() {
		return mainPolicyNo;
	}
	public void setMainPolicyNo(String mainPolicyNo) {
		this.mainPolicyNo = mainPolicyNo;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public DateTime getStartDate() {
		return startDate;
	}
	public void setStartDate(DateTime startDate) {
		this.startDate = startDate;
	}
	public DateTime getEndDate() {
		return endDate;
	}
	public void setEndDate(DateTime endDate) {
		this.endDate = endDate;
	}
	public DateTime getRealtionStartDate() {
		return realtionStartDate;
	}
	public void setRealtionStartDate(DateTime realtionStartDate) {
		this.realtionStartDate = realtionStartDate;
	}
	public DateTime getRealtionEndDate() {
		return realtionEndDate;
	}
	public void setRealtionEndDate(DateTime realtionEndDate) {
		this.realtionEndDate = realtionEndDate;
	}
	
	
}
