/*
 * Holds the base part of an endorsement confirmation request: query and confirmation numbers, a
 * policy number, a premium change, a change reason code and description, and a confirmation flag.
 * Fields start as empty strings or 0.0. Every string setter passes its value through
 * StringUtils.rightTrim before storing it, so getters return the stored result of that step.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorValidReq_BasePartDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/** UUID **/
	private String uuid = "";

	/** 查询序列号 **/
	private String amend_Query_No = "";

	/** 核单确认码 **/
	private String amend_Confirm_No = "";

	/** 保单号码 **/
	private String amend_Policy_No = "";

	/** 批改保费 **/
	private double actual_Amend_Premium = 0.0;

	/** 批改原因代码 **/
	private String change_Reason_Code = "";

	/** 批改原因描述 **/
	private String change_Renson_Desc = "";

	/** 批改确认标志 **/
	private String endor_Conform_Flag = "";



	/**
	 * Each setter writes only its own field. Nothing here checks one value against another, for
	 * example a policy number against a confirmation number.
	 */
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return this.uuid;
	}

	public void setAmend_Query_No(String amend_Query_No) {
		this.amend_Query_No = StringUtils.rightTrim(amend_Query_No);
	}

	public String getAmend_Query_No() {
		return this.amend_Query_No;
	}

	public void setAmend_Confirm_No(String amend_Confirm_No) {
		this.amend_Confirm_No = StringUtils.rightTrim(amend_Confirm_No);
	}

	public String getAmend_Confirm_No() {
		return this.amend_Confirm_No;
	}

	public void setAmend_Policy_No(String amend_Policy_No) {
		this.amend_Policy_No = StringUtils.rightTrim(amend_Policy_No);
	}

	public String getAmend_Policy_No() {
		return this.amend_Policy_No;
	}

	/**
	 * Stored exactly as given with no rounding, so a value such as 12.345 keeps its fractional
	 * part.
	 */
	public void setActual_Amend_Premium(double actual_Amend_Premium) {
		this.actual_Amend_Premium = actual_Amend_Premium;
	}

	public double getActual_Amend_Premium() {
		return this.actual_Amend_Premium;
	}

	public void setChange_Reason_Code(String change_Reason_Code) {
		this.change_Reason_Code = StringUtils.rightTrim(change_Reason_Code);
	}

	public String getChange_Reason_Code() {
		return this.change_Reason_Code;
	}

	public void setChange_Renson_Desc(String change_Renson_Desc) {
		this.change_Renson_Desc = StringUtils.rightTrim(change_Renson_Desc);
	}

	public String getChange_Renson_Desc() {
		return this.change_Renson_Desc;
	}

	/**
	 * Stores the flag right-trimmed, unlike setConformFlag in the validation record, which keeps
	 * the raw value.
	 */
	public void setEndor_Conform_Flag(String endor_Conform_Flag) {
		this.endor_Conform_Flag = StringUtils.rightTrim(endor_Conform_Flag);
	}

	public String getEndor_Conform_Flag() {
		return this.endor_Conform_Flag;
	}
}
