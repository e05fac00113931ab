/*
 * Holds one claim-document record as Strings. Text fields are right-trimmed on write and on read.
 * SignInDate is instead normalised by ChgDate.toFormat and cut to ten characters. setSchema copies
 * another instance field by field through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLdocSchema implements Serializable {
	private String ClaimNo = "";
	private String DocCode = "";
	private String DocName = "";
	private String DocCount = "";
	private String SignInDate = "";
	private String Flag = "";

	public void setClaimNo(String ClaimNo) {
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	public String getClaimNo() {
		return Str.rightTrim(ClaimNo);
	}

	public void setDocCode(String DocCode) {
		this.DocCode = Str.rightTrim(DocCode);
	}

	public String getDocCode() {
		return Str.rightTrim(DocCode);
	}

	public void setDocName(String DocName) {
		this.DocName = Str.rightTrim(DocName);
	}

	public String getDocName() {
		return Str.rightTrim(DocName);
	}

	public void setDocCount(String DocCount) {
		this.DocCount = Str.rightTrim(DocCount);
	}

	public String getDocCount() {
		return Str.rightTrim(DocCount);
	}

	/**
	 * Reformats the input with ChgDate.toFormat. A null or empty result is stored as an empty
	 * string; otherwise the result is trimmed at both ends and its first ten characters are kept.
	 * A trimmed result shorter than ten characters throws StringIndexOutOfBoundsException.
	 */
	public void setSignInDate(String SignInDate) {
		ChgDate chgDate = new ChgDate();
		SignInDate = chgDate.toFormat(SignInDate);
		if (SignInDate == null || SignInDate.length() == 0) {
			this.SignInDate = "";
		} else {
			this.SignInDate = SignInDate.trim().substring(0, 10);
		}
	}

	public String getSignInDate() {
		return Str.rightTrim(SignInDate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setSchema(PrpLdocSchema iSchema) {
		this.ClaimNo = iSchema.getClaimNo();
		this.DocCode = iSchema.getDocCode();
		this.DocName = iSchema.getDocName();
		this.DocCount = iSchema.getDocCount();
		// The date is copied as already stored, without another ChgDate pass or cut.
		this.SignInDate = iSchema.getSignInDate();
		this.Flag = iSchema.getFlag();
	}

}
