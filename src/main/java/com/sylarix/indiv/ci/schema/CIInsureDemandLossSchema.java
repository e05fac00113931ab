/*
 * Holds one traffic-violation record as plain strings. Each value passes through Str.rightTrim
 * twice: once on the way in through a setter, and again on the way out through a getter. Callers
 * therefore read text without trailing blanks, whichever path filled the field. No method here
 * parses or validates a value, so times, dates and the coefficient stay text for the caller to
 * convert.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>CIInsureDemandLossSchema</p> 平台返回的一条违法记录 (CIInsureDemandLoss): 查询码、序号、证件、违法时间、地点、行为、类型、系数和处理日期。
 * Every field holds text ("" at first); the setters right-trim it.
 */
public class CIInsureDemandLossSchema implements Serializable {
	/**
	 * DemandNo, SerialNo, LossTime and Flag also appear under the same names in
	 * CIInsureDemandPaySchema. No other field is shared between the two classes.
	 */
	private String DemandNo = "";
	private String SerialNo = "";
	private String IdentifyType = "";
	private String DrivingLicence = "";
	private String LossTime = "";
	private String LossAddress = "";
	private String LossAction = "";
	private String LossType = "";
	/**
	 * Coeff is text, not a number. For example, setCoeff("1.10  ") stores "1.10", and any
	 * arithmetic needs the caller to parse it first. The default "" is not the same as "0".
	 */
	private String Coeff = "";
	private String AcceptDate = "";
	private String Flag = "";

	/** Copies every field of iSchema into this one. */
	public void setSchema(CIInsureDemandLossSchema iSchema) {
		// Reads through the source's getters rather than its fields, so the copied values come out
		// right-trimmed. A null iSchema throws NullPointerException here, before any field of this
		// object changes.
		this.DemandNo = iSchema.getDemandNo();
		this.SerialNo = iSchema.getSerialNo();
		this.IdentifyType = iSchema.getIdentifyType();
		this.DrivingLicence = iSchema.getDrivingLicence();
		this.LossTime = iSchema.getLossTime();
		this.LossAddress = iSchema.getLossAddress();
		this.LossAction = iSchema.getLossAction();
		this.LossType = iSchema.getLossType();
		this.Coeff = iSchema.getCoeff();
		this.AcceptDate = iSchema.getAcceptDate();
		this.Flag = iSchema.getFlag();
	}

	public void setDemandNo(String iDemandNo) {
		this.DemandNo = Str.rightTrim(iDemandNo);
	}
	/**
	 * The getter trims again on read. What comes back therefore matches what the setter stored.
	 */
	public String getDemandNo() {
		return Str.rightTrim(this.DemandNo);
	}
	public void setSerialNo(String iSerialNo) {
		this.SerialNo = Str.rightTrim(iSerialNo);
	}
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}
	public void setIdentifyType(String iIdentifyType) {
		this.IdentifyType = Str.rightTrim(iIdentifyType);
	}
	public String getIdentifyType() {
		return Str.rightTrim(this.IdentifyType);
	}
	public void setDrivingLicence(String iDrivingLicence) {
		this.DrivingLicence = Str.rightTrim(iDrivingLicence);
	}
	public String getDrivingLicence() {
		return Str.rightTrim(this.DrivingLicence);
	}
	public void setLossTime(String iLossTime) {
		this.LossTime = Str.rightTrim(iLossTime);
	}
	public String getLossTime() {
		return Str.rightTrim(this.LossTime);
	}
	public void setLossAddress(String iLossAddress) {
		this.LossAddress = Str.rightTrim(iLossAddress);
	}
	public String getLossAddress() {
		return Str.rightTrim(this.LossAddress);
	}
	public void setLossAction(String iLossAction) {
		this.LossAction = Str.rightTrim(iLossAction);
	}
	public String getLossAction() {
		return Str.rightTrim(this.LossAction);
	}
	public void setLossType(String iLossType) {
		this.LossType = Str.rightTrim(iLossType);
	}
	public String getLossType() {
		return Str.rightTrim(this.LossType);
	}
	public void setCoeff(String iCoeff) {
		this.Coeff = Str.rightTrim(iCoeff);
	}
	public String getCoeff() {
		return Str.rightTrim(this.Coeff);
	}
	public void setAcceptDate(String iAcceptDate) {
		this.AcceptDate = Str.rightTrim(iAcceptDate);
	}
	public String getAcceptDate() {
		return Str.rightTrim(this.AcceptDate);
	}
	public void setFlag(String iFlag) {
		this.Flag = Str.rightTrim(iFlag);
	}
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
}
