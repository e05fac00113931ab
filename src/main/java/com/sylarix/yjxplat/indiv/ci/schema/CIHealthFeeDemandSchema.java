/*
 * Holds a health fee demand record of six strings. PolicyNo, EndorseNo, FeeId, UploadDate and
 * FeeSequenceNo pass through Str.rightTrim on set and on get. ErrorMessage alone is stored and
 * returned untouched, and setSchema copies all six fields from another instance.
 */
package com.sylarix.yjxplat.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CIHealthFeeDemandSchema implements Serializable {
	private String PolicyNo;

	private String EndorseNo;

	private String FeeId;

	private String UploadDate;

	private String FeeSequenceNo;

	private String ErrorMessage;

	/**
	 * Every field starts empty, not null.
	 */
	public CIHealthFeeDemandSchema() {
		PolicyNo = "";
		EndorseNo = "";
		FeeId = "";
		UploadDate = "";
		FeeSequenceNo = "";
		ErrorMessage = "";
	}

	public void setPolicyNo(String cPolicyNo) {
		PolicyNo = Str.rightTrim(cPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setEndorseNo(String cEndorseNo) {
		EndorseNo = Str.rightTrim(cEndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setFeeId(String cFeeId) {
		FeeId = Str.rightTrim(cFeeId);
	}

	public String getFeeId() {
		return Str.rightTrim(FeeId);
	}

	public void setUploadDate(String cUploadDate) {
		UploadDate = Str.rightTrim(cUploadDate);
	}

	public String getUploadDate() {
		return Str.rightTrim(UploadDate);
	}

	public void setFeeSequenceNo(String cFeeSequenceNo) {
		FeeSequenceNo = Str.rightTrim(cFeeSequenceNo);
	}

	public String getFeeSequenceNo() {
		return Str.rightTrim(FeeSequenceNo);
	}

	/**
	 * ErrorMessage skips Str.rightTrim, so the message is kept exactly as set, null included.
	 */
	public String getErrorMessage() {
		return this.ErrorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.ErrorMessage = errorMessage;
	}

	/**
	 * Copies through getters, so five fields are trimmed again and ErrorMessage is copied as is; a
	 * null source throws NullPointerException.
	 */
	public void setSchema(CIHealthFeeDemandSchema cSchema) {
		this.PolicyNo = cSchema.getPolicyNo();
		this.EndorseNo = cSchema.getEndorseNo();
		this.FeeId = cSchema.getFeeId();
		this.UploadDate = cSchema.getUploadDate();
		this.FeeSequenceNo = cSchema.getFeeSequenceNo();
		this.ErrorMessage = cSchema.getErrorMessage();
	}

}
