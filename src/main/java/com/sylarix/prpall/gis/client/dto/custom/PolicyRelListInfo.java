/*
 * Carries one policy's link to a relation list as six independent string properties with plain
 * getters and setters; no method validates, trims or relates them to one another.
 */
package com.sylarix.prpall.gis.client.dto.custom;

/**
 * 保单关联清单信息: the link of a policy to a GIS relation list (area, state, user, date) sent to the
 * GIS system.
 */
public class PolicyRelListInfo implements java.io.Serializable {
	/**
	 * Every field starts as "", so a property that was never set reads as "" rather than null; it
	 * becomes null only if a setter is given null.
	 */
	private String policyNo = "";
	private String relationListNo = "";
	private String areaCode = "";
	private String state = "";
	private String userCode = "";
	/**
	 * The creation date is kept as text, and no date format is enforced here.
	 */
	private String createDate = "";

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getRelationListNo() {
		return relationListNo;
	}

	public void setRelationListNo(String relationListNo) {
		this.relationListNo = relationListNo;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
}
