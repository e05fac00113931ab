/*
 * Groups eight text properties for a page, with each setter storing its argument unchanged and
 * each getter returning it.
 */
package com.sylarix.prpall.dwrpub;

/**
 * 代理人手续费信息 for the page (DWR): an agent's share of the commission of a policy.
 */
public class DWRPrpCagentSchema implements java.io.Serializable {
	/**
	 * All fields start as empty strings, but unlike the domain row classes, no setter trims, so a
	 * null or padded value passes straight through to the getter.
	 */
	private String agentCode = "";
	private String agentName = "";
	private String commissionType = "";
	/**
	 * commissionPercent, factorageReal and commissionAmount are Strings, so no parsing, rounding
	 * or consistency check between them happens here.
	 */
	private String commissionPercent = "";
	private String factorageReal = "";
	private String commissionAmount = "";
	private String currency = "";
	private String flag = "";

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getCommissionType() {
		return commissionType;
	}

	public void setCommissionType(String commissionType) {
		this.commissionType = commissionType;
	}

	public String getCommissionPercent() {
		return commissionPercent;
	}

	public void setCommissionPercent(String commissionPercent) {
		this.commissionPercent = commissionPercent;
	}

	public String getFactorageReal() {
		return factorageReal;
	}

	public void setFactorageReal(String factorageReal) {
		this.factorageReal = factorageReal;
	}

	public String getCommissionAmount() {
		return commissionAmount;
	}

	public void setCommissionAmount(String commissionAmount) {
		this.commissionAmount = commissionAmount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
