/*
 * Holds one pause-and-restart sub-record of a policy endorsement as a serializable bean of string
 * fields. Number and hour fields are right-trimmed through Str.rightTrim on both set and get.
 * PauseDate, ComebackDate, StartDate and EndDate pass through ChgDate.toFormat and keep the first
 * ten characters of the trimmed result. Flag and ValidStatus are stored raw, and setSchema copies
 * a second instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPheadSubSchema implements Serializable {
	// 批单号码
	private String EndorseNo = "";
	// 保单号码
	private String PolicyNo = "";
	// 保单停止登记号
	private String RegisterStopNo = "";
	// 保单恢复登记号
	private String RegisterRestartNo = "";
	// 保单停止日期
	private String PauseDate = "";
	// 保单停止时间
	private String PauseHour = "";
	// 保单恢复日期
	private String ComebackDate = "";
	// 保单恢复时间
	private String ComebackHour = "";
	// 起期
	private String StartDate = "";
	// 起期时间
	private String StartHour = "";
	// 止期
	private String EndDate = "";
	// 止期时间
	private String EndHour = "";
	// 标志
	private String Flag = "";
	// 有效状态
	private String ValidStatus = "";

	/**
	 * Every field starts as an empty string and keeps it until a setter or setSchema replaces it.
	 */
	public PrpPheadSubSchema() {

	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRegisterStopNo(String RegisterStopNo) {
		this.RegisterStopNo = Str.rightTrim(RegisterStopNo);
	}

	public String getRegisterStopNo() {
		return Str.rightTrim(RegisterStopNo);
	}

	public void setRegisterRestartNo(String RegisterRestartNo) {
		this.RegisterRestartNo = Str.rightTrim(RegisterRestartNo);
	}

	public String getRegisterRestartNo() {
		return Str.rightTrim(RegisterRestartNo);
	}

	/**
	 * The parameter is overwritten with the toFormat result before the check, and a null or empty
	 * result stores an empty string. setComebackDate, setStartDate and setEndDate repeat these
	 * steps.
	 */
	public void setPauseDate(String PauseDate) {
		ChgDate chgDate = new ChgDate();
		PauseDate = chgDate.toFormat(PauseDate);
		if (PauseDate != null && PauseDate.length() != 0) {
			// Keeps indexes 0 through 9 of the trimmed result. A trimmed value shorter than ten
			// characters makes substring throw StringIndexOutOfBoundsException.
			this.PauseDate = (PauseDate.trim()).substring(0, (0 + 10));
		} else {
			this.PauseDate = "";
		}
	}

	public String getPauseDate() {
		return Str.rightTrim(PauseDate);
	}

	public void setPauseHour(String PauseHour) {
		this.PauseHour = Str.rightTrim(PauseHour);
	}

	public String getPauseHour() {
		return Str.rightTrim(PauseHour);
	}

	public void setComebackDate(String ComebackDate) {
		ChgDate chgDate = new ChgDate();
		ComebackDate = chgDate.toFormat(ComebackDate);
		if (ComebackDate != null && ComebackDate.length() != 0) {
			this.ComebackDate = (ComebackDate.trim()).substring(0, (0 + 10));
		} else {
			this.ComebackDate = "";
		}
	}

	public String getComebackDate() {
		return Str.rightTrim(ComebackDate);
	}

	public void setComebackHour(String ComebackHour) {
		this.ComebackHour = Str.rightTrim(ComebackHour);
	}

	public String getComebackHour() {
		return Str.rightTrim(ComebackHour);
	}

	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate != null && StartDate.length() != 0) {
			this.StartDate = (StartDate.trim()).substring(0, (0 + 10));
		} else {
			this.StartDate = "";
		}
	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(StartHour);
	}

	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0) {
			this.EndDate = (EndDate.trim()).substring(0, (0 + 10));
		} else {
			this.EndDate = "";
		}
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(EndHour);
	}

	/**
	 * Flag and ValidStatus skip Str.rightTrim, so trailing spaces are kept both here and when
	 * setSchema copies them.
	 */
	public String getFlag() {
		return Flag;
	}

	public void setFlag(String flag) {
		Flag = flag;
	}

	public String getValidStatus() {
		return ValidStatus;
	}

	public void setValidStatus(String validStatus) {
		ValidStatus = validStatus;
	}

	/**
	 * Copies all fourteen fields from iSchema through its getters straight into the fields,
	 * bypassing the setters. Dates are therefore not formatted again, and trimmed fields arrive
	 * already trimmed. A null iSchema throws NullPointerException.
	 */
	public void setSchema(PrpPheadSubSchema iSchema) {
		EndorseNo = iSchema.getEndorseNo();
		PolicyNo = iSchema.getPolicyNo();
		RegisterStopNo = iSchema.getRegisterStopNo();
		RegisterRestartNo = iSchema.getRegisterRestartNo();
		PauseDate = iSchema.getPauseDate();
		PauseHour = iSchema.getPauseHour();
		ComebackDate = iSchema.getComebackDate();
		ComebackHour = iSchema.getComebackHour();
		StartDate = iSchema.getStartDate();
		StartHour = iSchema.getStartHour();
		EndDate = iSchema.getEndDate();
		EndHour = iSchema.getEndHour();
		Flag = iSchema.getFlag();
		ValidStatus = iSchema.getValidStatus();
	}
}
