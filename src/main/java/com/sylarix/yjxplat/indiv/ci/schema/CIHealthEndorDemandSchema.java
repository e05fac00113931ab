/*
 * Holds an endorsement demand record of seven strings. EndorseNo, EndorseMentNo and HandleTime
 * pass through Str.rightTrim on set and on get. PolicyNo, SerialNo, EndorType and TotalCount are
 * stored and returned exactly as given, and setSchema copies all seven fields from another
 * instance.
 */
package com.sylarix.yjxplat.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CIHealthEndorDemandSchema implements Serializable {
	private String EndorseNo;

	private String PolicyNo;

	private String SerialNo;

	private String EndorType;

	private String EndorseMentNo;

	private String HandleTime;

	private String TotalCount;

	/**
	 * All seven fields begin as empty strings; the four untrimmed setters store null as given.
	 */
	public CIHealthEndorDemandSchema() {
		EndorseNo = "";
		SerialNo = "";
		EndorType = "";
		EndorseMentNo = "";
		HandleTime = "";
		TotalCount = "";
		PolicyNo = "";
	}

	public void setEndorseNo(String cEndorseNo) {
		EndorseNo = Str.rightTrim(cEndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setEndorseMentNo(String cEndorseMentNo) {
		EndorseMentNo = Str.rightTrim(cEndorseMentNo);
	}

	public String getEndorseMentNo() {
		return Str.rightTrim(EndorseMentNo);
	}

	public void setHandleTime(String cHandleTime) {
		HandleTime = Str.rightTrim(cHandleTime);
	}

	public String getHandleTime() {
		return Str.rightTrim(HandleTime);
	}

	/**
	 * Copies through the source's getters, so only the three trimmed fields are trimmed again, and
	 * the other four keep their exact text.
	 */
	public void setSchema(CIHealthEndorDemandSchema cSchema) {
		this.EndorseNo = cSchema.getEndorseNo();
		this.SerialNo = cSchema.getSerialNo();
		this.EndorType = cSchema.getEndorType();
		this.EndorseMentNo = cSchema.getEndorseMentNo();
		this.HandleTime = cSchema.getHandleTime();
		this.TotalCount = cSchema.getTotalCount();
		this.PolicyNo = cSchema.getPolicyNo();
	}

	public String getSerialNo() {
		return this.SerialNo;
	}

	public void setSerialNo(String serialNo) {
		this.SerialNo = serialNo;
	}

	public String getEndorType() {
		return this.EndorType;
	}

	public void setEndorType(String endorType) {
		this.EndorType = endorType;
	}

	/**
	 * TotalCount is kept as a string, not a number, and is neither checked nor trimmed.
	 */
	public String getTotalCount() {
		return this.TotalCount;
	}

	public void setTotalCount(String totalCount) {
		this.TotalCount = totalCount;
	}

	public String getPolicyNo() {
		return this.PolicyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.PolicyNo = policyNo;
	}

}
