/*
 * Holds one violation record from a check response as a flat bean, filled through setters after
 * empty construction. Most String setters pass their argument through StringUtils.rightTrim, but
 * setViolationTime and setRecognitionDate store theirs unchanged, so those two return exactly what
 * was set, trailing characters included. Both numeric fields are int and default to 0.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureCheckRes_violationDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	public CISYInsureCheckRes_violationDtoBase() {

		super();
	}

	/**
	 * uUID is read and written through getUUID and setUUID, the same accessor pair the other
	 * response beans use.
	 */
	private String uUID = "";

	private String violationCode = "";

	private String violationRecordTypeCode = "";

	private String decisionCode = "";

	private String decisionTypeCode = "";

	/**
	 * An int default of 0 cannot be told apart from a sequence explicitly set to 0.
	 */
	private int violationSequence = 0;

	private String driverLicenseNo = "";

	private String licensePlateNo = "";

	private String licensePlateTypeCode = "";

	private String violationPlace = "";

	/**
	 * new String() yields an empty string that equals "" but is a distinct object, so test these
	 * two defaults with isEmpty or equals, never with ==.
	 */
	private String violationTime = new String();

	private String recognitionDate = new String();

	/**
	 * The field and accessor names keep the spelling JurisDictionAgencey, which mapping by name
	 * must match exactly.
	 */
	private String jurisDictionAgenceyCode = "";
	
	private int serialno = 0;

	public void setUUID(String uUID) {

		this.uUID = StringUtils.rightTrim(uUID);

	}

	public String getUUID() {

		return this.uUID;

	}

	public void setViolationCode(String violationCode) {

		this.violationCode = StringUtils.rightTrim(violationCode);

	}

	public String getViolationCode() {

		return this.violationCode;

	}

	public void setViolationRecordTypeCode(String violationRecordTypeCode) {

		this.violationRecordTypeCode = StringUtils.rightTrim(violationRecordTypeCode);

	}

	public String getViolationRecordTypeCode() {

		return this.violationRecordTypeCode;

	}

	public void setDecisionCode(String decisionCode) {

		this.decisionCode = StringUtils.rightTrim(decisionCode);

	}

	public String getDecisionCode() {

		return this.decisionCode;

	}

	public void setDecisionTypeCode(String decisionTypeCode) {

		this.decisionTypeCode = StringUtils.rightTrim(decisionTypeCode);

	}

	public String getDecisionTypeCode() {

		return this.decisionTypeCode;

	}

	public void setViolationSequence(int violationSequence) {

		this.violationSequence = violationSequence;

	}

	public int getViolationSequence() {

		return this.violationSequence;

	}

	public void setDriverLicenseNo(String driverLicenseNo) {

		this.driverLicenseNo = StringUtils.rightTrim(driverLicenseNo);

	}

	public String getDriverLicenseNo() {

		return this.driverLicenseNo;

	}

	public void setLicensePlateNo(String licensePlateNo) {

		this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);

	}

	public String getLicensePlateNo() {

		return this.licensePlateNo;

	}

	public void setLicensePlateTypeCode(String licensePlateTypeCode) {

		this.licensePlateTypeCode = StringUtils.rightTrim(licensePlateTypeCode);

	}

	public String getLicensePlateTypeCode() {

		return this.licensePlateTypeCode;

	}

	public void setViolationPlace(String violationPlace) {

		this.violationPlace = StringUtils.rightTrim(violationPlace);

	}

	public String getViolationPlace() {

		return this.violationPlace;

	}

	public void setViolationTime(String violationTime) {

		// Unlike the neighbouring setters, this one does not call StringUtils.rightTrim. The
		// value, including null or trailing spaces, is stored as given and replaces the non-null
		// default.
		this.violationTime = violationTime;

	}

	public String getViolationTime() {

		return this.violationTime;

	}

	public void setRecognitionDate(String recognitionDate) {

		// This value is also stored unchanged, in whatever format the caller supplies, with no
		// parsing or date check.
		this.recognitionDate = recognitionDate;

	}

	public String getRecognitionDate() {

		return this.recognitionDate;

	}

	public void setJurisDictionAgenceyCode(String jurisDictionAgenceyCode) {

		this.jurisDictionAgenceyCode = StringUtils.rightTrim(jurisDictionAgenceyCode);

	}

	public String getJurisDictionAgenceyCode() {

		return this.jurisDictionAgenceyCode;

	}

	public void setSerialno(int serialno) {
		this.serialno = serialno;
	}

	public int getSerialno() {
		return serialno;
	}

}
