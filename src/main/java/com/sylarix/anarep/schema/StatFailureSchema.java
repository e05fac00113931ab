/*
 * Holds one failure record for a document number and type: error code, cause, message, stack
 * trace, date and flag. Only CertiNo, CertiType, ErrorDate and Flag use the Str.rightTrim or
 * ChgDate handling. The four Error* text fields are stored and returned exactly as given.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: StatFailureSchema
 * </p>
 * <p>
 * Description: Schema类文件
 * </p>
 * 
 */
public class StatFailureSchema implements Serializable {
	/** 单证号 */
	private String CertiNo;
	/** 单证类型 */
	private String CertiType;

	/**
	 * The Error* accessors below do no trimming, so these fields can hold null or trailing spaces.
	 */
	private String ErrorCode;

	private String ErrorCause;

	private String ErrorMessage;

	private String ErrorStackTrace;

	/** 错误日期 */
	private String ErrorDate;
	/** 标志 */
	private String Flag;

	public StatFailureSchema() {
		CertiNo = "";
		CertiType = "";
		ErrorCode = "";
		ErrorCause = "";
		ErrorMessage = "";
		ErrorStackTrace = "";
		// ErrorDate alone starts as "0", while setErrorDate stores "" for an empty result, so a
		// fresh record and a cleared one differ.
		ErrorDate = "0";
		Flag = "";
	}

	public void setCertiNo(String aCertiNo) {
		CertiNo = Str.rightTrim(aCertiNo);
	}

	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	public void setCertiType(String aCertiType) {
		CertiType = Str.rightTrim(aCertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	/**
	 * ChgDate.toFormat converts the input, and any non-empty result is trimmed and cut to its
	 * first 10 characters; a shorter result makes substring throw StringIndexOutOfBoundsException.
	 */
	public void setErrorDate(String aErrorDate) {
		ChgDate t = new ChgDate();
		aErrorDate = t.toFormat(aErrorDate);
		if (aErrorDate != null && aErrorDate.length() != 0) {
			ErrorDate = aErrorDate.trim().substring(0, 10);
		} else
			ErrorDate = "";
	}

	public String getErrorDate() {
		return Str.rightTrim(ErrorDate);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * The Error* values are copied unchanged through getters that apply no Str.rightTrim.
	 */
	public void setSchema(StatFailureSchema aSchema) {
		this.CertiNo = aSchema.getCertiNo();
		this.CertiType = aSchema.getCertiType();
		this.ErrorCode = aSchema.getErrorCode();
		this.ErrorCause = aSchema.getErrorCause();
		this.ErrorMessage = aSchema.getErrorMessage();
		this.ErrorStackTrace = aSchema.getErrorStackTrace();
		this.ErrorDate = aSchema.getErrorDate();
		this.Flag = aSchema.getFlag();
	}

	public String getErrorCause() {
		return ErrorCause;
	}

	public void setErrorCause(String errorCause) {
		ErrorCause = errorCause;
	}

	public String getErrorCode() {
		return ErrorCode;
	}

	public void setErrorCode(String errorCode) {
		ErrorCode = errorCode;
	}

	public String getErrorMessage() {
		return ErrorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		ErrorMessage = errorMessage;
	}

	public String getErrorStackTrace() {
		return ErrorStackTrace;
	}

	public void setErrorStackTrace(String errorStackTrace) {
		ErrorStackTrace = errorStackTrace;
	}
}
