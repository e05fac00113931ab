/*
 * Carries one figure of one branch from PrepareNewClaimReportMessage to the message text, as a
 * plain bean.
 */
package com.sylarix.prpall.smsservice.newClaim;

/**
 * 车险理赔指标短信数据: one figure (count, rate or days) of a branch.
 */
public class NewClaimReportMessageDto implements java.io.Serializable {
	private String comCode;
	private String comCName;
	/**
	 * A count, a percentage from 0 to 100, or average days; it is 0 when there is nothing to
	 * divide by.
	 */
	private double result;

	public String getComCode() {
		return comCode;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public String getComCName() {
		return comCName;
	}

	public void setComCName(String comCName) {
		this.comCName = comCName;
	}

	public double getResult() {
		return result;
	}

	public void setResult(double result) {
		this.result = result;
	}
}
