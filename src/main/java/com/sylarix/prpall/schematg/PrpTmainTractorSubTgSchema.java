/*
 * Serializable bean of five String fields (a flow id, proposal number, main policy number and
 * start and end dates) with plain accessors; no value is trimmed or checked, every field starts as
 * null, and setSchema copies all five from another instance.
 */
package com.sylarix.prpall.schematg;

import java.io.Serializable;

public class PrpTmainTractorSubTgSchema implements Serializable {
  	/**
  	 * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled,
  	 * as long as the fields stay compatible.
  	 */
  	private static final long serialVersionUID = 1L;
		//@Field
		private String flowId ;
		private String proposalNo ; //投保单号
		private String mainPolicyNo ; //主险保单号
		private String startDate ; //生效日期
		private String endDate ; //终止日期
	public String getFlowId() {
		return flowId;
	}
	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}
	public String getProposalNo() {
		return proposalNo;
	}
	public void setProposalNo(String proposalNo) {
		this.proposalNo = proposalNo;
	}
	public String getMainPolicyNo() {
		return mainPolicyNo;
	}
	public void setMainPolicyNo(String mainPolicyNo) {
		this.mainPolicyNo = mainPolicyNo;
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
	public void setSchema(PrpTmainTractorSubTgSchema iSchema) {
	  	this.flowId = iSchema.getFlowId();
	  	this.proposalNo = iSchema.getProposalNo();
	  	this.mainPolicyNo = iSchema.getMainPolicyNo();
	  	this.startDate = iSchema.getStartDate();
	  	this.endDate = iSchema.getEndDate();
   }
}
