/*
 * Holds the four string fields of an asynchronous demand record. Each field passes through
 * Str.rightTrim both when it is set and when it is read, and setSchema lets one record take on
 * every value of another.
 */
package com.sylarix.yjxplat.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CIAsyncDemandSchema implements Serializable {
	private String UploadType;

	private String PolicyNo;

	private String BookingSequenceNo;

	private String Flag;

	/**
	 * Every field starts as an empty string rather than null, so a getter called before its setter
	 * hands Str.rightTrim a non-null value.
	 */
	public CIAsyncDemandSchema() {
		UploadType = "";
		PolicyNo = "";
		BookingSequenceNo = "";
		Flag = "";
	}
    
	public void setUploadType(String cUploadType) {
		UploadType = Str.rightTrim(cUploadType);
	}

	public String getUploadType() {
		return Str.rightTrim(UploadType);
	}
    
	
	public void setPolicyNo(String cPolicyNo) {
		PolicyNo = Str.rightTrim(cPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	
	public void setBookingSequenceNo(String cBookingSequenceNo) {
		BookingSequenceNo = Str.rightTrim(cBookingSequenceNo);
	}

	public String getBookingSequenceNo() {
		return Str.rightTrim(BookingSequenceNo);
	}

	
	public void setFlag(String cFlag) {
        Flag=Str.rightTrim(cFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies through the source's getters, so each value is run through Str.rightTrim once more; a
	 * null source throws NullPointerException.
	 */
	public void setSchema(CIAsyncDemandSchema cSchema) {
		this.UploadType = cSchema.getUploadType();
		this.PolicyNo = cSchema.getPolicyNo();
		this.BookingSequenceNo = cSchema.getBookingSequenceNo();
		this.Flag = cSchema.getFlag();

	}

}
