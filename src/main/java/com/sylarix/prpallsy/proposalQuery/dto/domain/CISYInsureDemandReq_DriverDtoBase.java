/*
 * Holds one set of request values as a serializable bean: ten text fields, a long serialno and an
 * int age, each with a plain getter and setter. Text fields start as empty strings and numbers as
 * zero, so an untouched property reads back as "" or 0 rather than null. Every text setter except
 * setLicensedDate stores the result of StringUtils.rightTrim on its input. setLicensedDate stores
 * its argument unchanged. No setter reads another field, so they may be called in any order.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

public class CISYInsureDemandReq_DriverDtoBase implements
		java.io.Serializable {
    /**
     * The ID is fixed at 1L, so it stays the same when fields are added or removed. On
     * deserialization the field initializers below do not run, and fields absent from the stream
     * get Java defaults (null or 0) instead of "".
     */
    private static final long serialVersionUID = 1L;
    private java.lang.String uuid = "";

	/**
	 * serialno is a long here, while the response item beans in this package declare serialno as
	 * an int.
	 */
	private long serialno = 0;

	private java.lang.String name = "";

	private java.lang.String credentialCode = "";

	private java.lang.String credentialNo = "";

	/**
	 * age is stored with no range check, so negative or zero values are kept as given.
	 */
	private int age = 0;

	private java.lang.String driverTypeCode = "";

	private java.lang.String licenseDesc = "";

	private java.lang.String licenseNo = "";

	private java.lang.String licenseStatusCode = "";

	private java.lang.String licensedDate = "";

	/**
	 * isMajorDriver is text rather than a boolean, and no set of allowed values is enforced here.
	 */
	private java.lang.String isMajorDriver = "";

	public CISYInsureDemandReq_DriverDtoBase() {
		super();
	}

	public void setUuid(java.lang.String inUuid) {
		this.uuid = StringUtils.rightTrim(inUuid);
	}

	public java.lang.String getUuid() {
		return this.uuid;
	}

	public void setSerialno(long inSerialno) {
		this.serialno = inSerialno;
	}

	public long getSerialno() {
		return this.serialno;
	}

	public void setName(java.lang.String inName) {
		this.name = StringUtils.rightTrim(inName);
	}

	public java.lang.String getName() {
		return this.name;
	}

	public void setCredentialCode(java.lang.String inCredentialCode) {
		this.credentialCode = StringUtils.rightTrim(inCredentialCode);
	}

	public java.lang.String getCredentialCode() {
		return this.credentialCode;
	}

	public void setCredentialNo(java.lang.String inCredentialNo) {
		this.credentialNo = StringUtils.rightTrim(inCredentialNo);
	}

	public java.lang.String getCredentialNo() {
		return this.credentialNo;
	}

	public void setAge(int inAge) {
		this.age = inAge;
	}

	public int getAge() {
		return this.age;
	}

	public void setDriverTypeCode(java.lang.String inDriverTypeCode) {
		this.driverTypeCode = StringUtils.rightTrim(inDriverTypeCode);
	}

	public java.lang.String getDriverTypeCode() {
		return this.driverTypeCode;
	}

	public void setLicenseDesc(java.lang.String inLicenseDesc) {
		this.licenseDesc = StringUtils.rightTrim(inLicenseDesc);
	}

	public java.lang.String getLicenseDesc() {
		return this.licenseDesc;
	}

	public void setLicenseNo(java.lang.String inLicenseNo) {
		this.licenseNo = StringUtils.rightTrim(inLicenseNo);
	}

	public java.lang.String getLicenseNo() {
		return this.licenseNo;
	}

	public void setLicenseStatusCode(java.lang.String inLicenseStatusCode) {
		this.licenseStatusCode = StringUtils.rightTrim(inLicenseStatusCode);
	}

	public java.lang.String getLicenseStatusCode() {
		return this.licenseStatusCode;
	}

	/**
	 * Unlike the other text setters, this one skips rightTrim and does no date parsing, so passing
	 * null leaves getLicensedDate returning null.
	 */
	public void setLicensedDate(java.lang.String inLicensedDate) {
		this.licensedDate = inLicensedDate;
	}

	public java.lang.String getLicensedDate() {
		return this.licensedDate;
	}

	public void setIsMajorDriver(java.lang.String inIsMajorDriver) {
		this.isMajorDriver = StringUtils.rightTrim(inIsMajorDriver);
	}

	public java.lang.String getIsMajorDriver() {
		return this.isMajorDriver;
	}

}
