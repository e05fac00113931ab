/*
 * Holds a flow number, proposal number, main policy number and a start and end date for
 * serializable transfer. Every field starts as null, and each setter stores its argument exactly
 * as given, with no trimming or checks.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

public class PrpTmainTractorSubDto implements Serializable {
	/**
	 * A fixed serialVersionUID stops Java from deriving one from the class shape, so adding or
	 * removing fields does not by itself make older serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String flowId;// 流程号
	private String proposalNo;// 投保单号
	private String mainPolicyNo;//组合单下的主交强保单号
	private DateTime startDate;//起保日期
	private DateTime endDate;//终保日期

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
	

}
