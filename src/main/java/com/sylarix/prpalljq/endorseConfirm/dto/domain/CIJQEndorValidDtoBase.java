/*
 * Carries one endorsement validation result: several identifying numbers, a policy number, a
 * changed premium, platform text, a validation time and status, a confirmation result and a flag.
 * Every field starts non-null: strings start empty, the premium starts at 0.0 and the time starts
 * as a fresh DateTime. Most string setters pass their value through StringUtils.rightTrim before
 * storing it. Numeric and date values are stored as given.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorValidDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/** UUid **/
	private String uuid = "";

	/** 核保码 **/
	private String validNo = "";

	/** 投保确认码 **/
	private String demandNo = "";
	
	/** 批改确认码 **/
	private String endorseNo="";

	/** 保单号 **/
	private String policyNo = "";

	/** 总保费 **/
	private double chgPremium = 0.0;

	/** 平台提示文字 **/
	private String pText = "";

	/** 核保时间 **/
	private DateTime validTime = new DateTime();

	/** 核保结果 **/
	private String validStatus = "";
	
	/** 确认结果 **/
	private String conformFlag = "";


	/** 标志 **/
	private String flag = "";



	/**
	 * Passes the value through StringUtils.rightTrim before storing it. Every other string setter
	 * in this class does the same, except setConformFlag.
	 */
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return this.uuid;
	}
	
	public void setValidNo(String validNo) {
		this.validNo = StringUtils.rightTrim(validNo);
	}

	public String getValidNo() {
		return this.validNo;
	}

	public void setDemandNo(String demandNo) {
		this.demandNo = StringUtils.rightTrim(demandNo);
	}

	public String getDemandNo() {
		return this.demandNo;
	}

	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo() {
		return this.endorseNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return this.policyNo;
	}

	/**
	 * Stores the value unchanged, with no rounding or range check here, so negative or fractional
	 * premiums pass through as given.
	 */
	public void setChgPremium(double chgPremium) {
		this.chgPremium = chgPremium;
	}

	public double getChgPremium() {
		return this.chgPremium;
	}

	public void setPText(String pText) {
		this.pText = StringUtils.rightTrim(pText);
	}

	public String getPText() {
		return this.pText;
	}

	/**
	 * Replaces the DateTime created at construction with the given reference itself; no copy is
	 * made.
	 */
	public void setValidTime(DateTime validTime) {
		this.validTime = validTime;
	}

	public DateTime getValidTime() {
		return this.validTime;
	}

	public void setValidStatus(String validStatus) {
		this.validStatus = StringUtils.rightTrim(validStatus);
	}

	public String getValidStatus() {
		return this.validStatus;
	}

	
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return this.flag;
	}

	public String getConformFlag() {
		return conformFlag;
	}

	/**
	 * Unlike the other string setters, this one stores the value without rightTrim.
	 */
	public void setConformFlag(String conformFlag) {
		this.conformFlag = conformFlag;
	}
}
