/*
 * Carries eight string values for one record through plain getters and setters that store and
 * return exactly what they are given, with no trimming or formatting. Every field starts as null,
 * so any getter on a fresh instance returns null. setSchema copies all eight fields from another
 * instance by assigning the source's getter results directly.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PrpCmainTractorSubSchema implements Serializable {
	/**
	 * An explicit serialVersionUID stops Java serialization from computing one from the class
	 * shape. Stored instances therefore still read back after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	
	private String flowId;
	private String policyNo;
	private String mainPolicyNo;
	private String type;
	
	private String startDate;
	private String endDate;
	
	private String realtionStartDate;
	private String realtionEndDate;
	
	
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
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getRealtionStartDate() {
		return realtionStartDate;
	}
	public void setRealtionStartDate(String realtionStartDate) {
		this.realtionStartDate = realtionStartDate;
	}
	public String getRealtionEndDate() {
		return realtionEndDate;
	}
	public void setRealtionEndDate(String realtionEndDate) {
		this.realtionEndDate = realtionEndDate;
	}
	
	
	/**
	 * The string references are shared with the source. A null iSchema throws NullPointerException
	 * at the first getter call.
	 */
	public void setSchema(PrpCmainTractorSubSchema iSchema) {
		this.flowId = iSchema.getFlowId();
		this.policyNo = iSchema.getPolicyNo();
		this.mainPolicyNo = iSchema.getMainPolicyNo();
		this.startDate = iSchema.getStartDate();
		this.endDate = iSchema.getEndDate();
		this.type = iSchema.getType();
		this.realtionStartDate = iSchema.getRealtionStartDate();
		this.realtionEndDate = iSchema.getRealtionEndDate();
	}
	
	
}
