/*
 * Holds one health upload log entry of eight strings: policy, endorsement, serial and sequence
 * numbers, upload type and date, a flag and an error message. Six fields pass through a rightTrim
 * helper when set and through Str.rightTrim when read. ErrorMessage and SequenceNo are stored and
 * returned unchanged, and setSchema copies every field from another instance.
 */
package com.sylarix.yjxplat.indiv.ci.schema;

import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CIHealthUploadLogSchema implements Serializable {
	private String PolicyNo;

	private String EndorseNo;
    
	private String SerialNo;

	private String UploadType;

	private String UploadDate;

	private String Flag;

	private String ErrorMessage;

	private String SequenceNo;

	/**
	 * All eight fields start as empty strings.
	 */
	public CIHealthUploadLogSchema() {
		PolicyNo = "";
		EndorseNo = "";
		SerialNo = "";
		UploadType = "";
		UploadDate = "";
		Flag = "";
		ErrorMessage = "";
		SequenceNo = "";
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

	
	public void setSerialNo(String cSerialNo) {
            SerialNo = Str.rightTrim(cSerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	
	public void setUploadType(String cUploadType) {
		UploadType = Str.rightTrim(cUploadType);
	}

	public String getUploadType() {
		return Str.rightTrim(UploadType);
	}
	
	
	/**
	 * The stored value comes from StringUtils.rightTrim, while getUploadDate reads it back through
	 * Str.rightTrim, so two different helpers handle this field.
	 */
	public void setUploadDate(String cUploadDate) {
        UploadDate =StringUtils.rightTrim(cUploadDate);
	}

	public String getUploadDate() {
		return Str.rightTrim(UploadDate);
	}

	
	public void setFlag(String cFlag) {
        Flag=Str.rightTrim(cFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * This getter and the SequenceNo getter return their fields exactly as set, without any trim.
	 */
	public String getErrorMessage() {
		return ErrorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		ErrorMessage = errorMessage;
	}
	
	public String getSequenceNo() {
		return this.SequenceNo;
	}

	public void setSequenceNo(String sequenceNo) {
		this.SequenceNo = sequenceNo;
	}

	/**
	 * Copies through getters, so the six trimmed fields are trimmed again, and UploadDate ends up
	 * run through Str.rightTrim rather than StringUtils.rightTrim.
	 */
	public void setSchema(CIHealthUploadLogSchema cSchema) {
		this.PolicyNo = cSchema.getPolicyNo();
		this.EndorseNo = cSchema.getEndorseNo();
		this.SerialNo = cSchema.getSerialNo();
		this.UploadType = cSchema.getUploadType();
		this.UploadDate = cSchema.getUploadDate();
		this.Flag = cSchema.getFlag();
		this.ErrorMessage = cSchema.getErrorMessage();
		this.SequenceNo = cSchema.getSequenceNo();
	}

}
