/*
 * Holds one commission record for a policy as string fields plus an int serial number, with
 * setSchema copying another instance through its getters. Most setters and getters right-trim
 * through Str.rightTrim, and the confirm date setter formats through ChgDate.toFormat and keeps
 * ten characters. EndorseNo and IScommissionFlag are stored and returned exactly as passed.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDciCommissionSchema implements Serializable {
	private String PolicyNo = "";
	/**
	 * Defaults to 0 and is copied as a primitive, so it has no trim or null handling.
	 */
	private int SerialNo = 0;
	private String RiskCode = "";
	private String EndorseNo = "";
	private String EndorType = "";
	private String IScommissionFlag = "";
	private String DisRate = "";
	private String ConfirmDate = "";

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setDisRate(String DisRate) {
		this.DisRate = Str.rightTrim(DisRate);
	}

	public String getDisRate() {
		return Str.rightTrim(this.DisRate);
	}

	/**
	 * A null or empty result of ChgDate.toFormat stores "". Otherwise the trimmed value is cut to
	 * its first 10 characters, and a value shorter than 10 characters makes substring throw.
	 */
	public void setConfirmDate(String ConfirmDate) {
		ChgDate chgDate = new ChgDate();
		ConfirmDate = chgDate.toFormat(ConfirmDate);
		if (ConfirmDate == null || ConfirmDate.length() == 0) {
			this.ConfirmDate = "";
		} else {
			this.ConfirmDate = ConfirmDate.trim().substring(0, 10);
		}
	}

	public String getConfirmDate() {
		return Str.rightTrim(this.ConfirmDate);
	}

	public int getSerialNo() {
		return SerialNo;
	}

	public void setSerialNo(int serialNo) {
		SerialNo = serialNo;
	}

	public String getEndorseNo() {
		return EndorseNo;
	}

	/**
	 * Stored without trimming, so trailing blanks and a null argument survive, are returned
	 * unchanged by getEndorseNo and are copied as is by setSchema.
	 */
	public void setEndorseNo(String endorseNo) {
		EndorseNo = endorseNo;
	}

	public void setEndorType(String EndorType) {
		this.EndorType = Str.rightTrim(EndorType);
	}

	public String getEndorType() {
		return Str.rightTrim(this.EndorType);
	}

	public String getIScommissionFlag() {
		return IScommissionFlag;
	}

	public void setIScommissionFlag(String ScommissionFlag) {
		IScommissionFlag = ScommissionFlag;
	}

	public void setSchema(PrpDciCommissionSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.RiskCode = iSchema.getRiskCode();
		this.EndorseNo = iSchema.getEndorseNo();
		this.EndorType = iSchema.getEndorType();
		this.IScommissionFlag = iSchema.getIScommissionFlag();
		this.DisRate = iSchema.getDisRate();
		this.ConfirmDate = iSchema.getConfirmDate();
	}

}
