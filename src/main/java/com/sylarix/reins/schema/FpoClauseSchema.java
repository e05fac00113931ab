/*
 * Holds six text fields for one clause row. Setters turn null or empty input into an empty string
 * and otherwise store it unchanged, getters return fields as stored, and setSchema copies another
 * instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

public class FpoClauseSchema implements Serializable {
	// @Field
	private String EndorNo;
	private String NoticeNo;
	private String SerialNo;
	private String ClauseCode;
	private String ClauseTitle;
	private String Flag;

	/**
	 * All fields start empty, so an unset field reads as "" rather than null.
	 */
	public FpoClauseSchema() {
		EndorNo = "";
		NoticeNo = "";
		SerialNo = "";
		ClauseCode = "";
		ClauseTitle = "";
		Flag = "";
	}

	public void setEndorNo(String EndorNo) {
		if (EndorNo != null && EndorNo.length() != 0) {
			this.EndorNo = EndorNo;
		} else
			this.EndorNo = "";
	}

	public String getEndorNo() {
		return EndorNo;
	}

	public void setNoticeNo(String NoticeNo) {
		if (NoticeNo != null && NoticeNo.length() != 0) {
			this.NoticeNo = NoticeNo;
		} else
			this.NoticeNo = "";
	}

	public String getNoticeNo() {
		return NoticeNo;
	}

	public void setSerialNo(String SerialNo) {
		// SerialNo is text, so values such as "2" and "10" compare as strings, not numbers,
		// wherever they are ordered.
		if (SerialNo != null && SerialNo.length() != 0) {
			this.SerialNo = SerialNo;
		} else
			this.SerialNo = "";
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setClauseCode(String ClauseCode) {
		if (ClauseCode != null && ClauseCode.length() != 0) {
			this.ClauseCode = ClauseCode;
		} else
			this.ClauseCode = "";
	}

	public String getClauseCode() {
		return ClauseCode;
	}

	public void setClauseTitle(String ClauseTitle) {
		if (ClauseTitle != null && ClauseTitle.length() != 0) {
			this.ClauseTitle = ClauseTitle;
		} else
			this.ClauseTitle = "";
	}

	public String getClauseTitle() {
		return ClauseTitle;
	}

	public void setFlag(String Flag) {
		if (Flag != null && Flag.length() != 0) {
			this.Flag = Flag;
		} else
			this.Flag = "";
	}

	public String getFlag() {
		return Flag;
	}

	/**
	 * schema赋值
	 * 
	 * @param iSchema
	 */
	public void setSchema(FpoClauseSchema iSchema) {
		// Plain copy through iSchema's getters, which already return the stored non-null values,
		// so no trimming or null mapping happens. A null iSchema throws NullPointerException.
		this.EndorNo = iSchema.getEndorNo();
		this.NoticeNo = iSchema.getNoticeNo();
		this.SerialNo = iSchema.getSerialNo();
		this.ClauseCode = iSchema.getClauseCode();
		this.ClauseTitle = iSchema.getClauseTitle();
		this.Flag = iSchema.getFlag();
	}

}
