/*
 * Holds one vehicle owner's details for the confirmation request: name, nature, credential type
 * and number, gender, addresses, country code, phone and organization type. Each string field
 * starts as an empty string. Each string setter passes its argument through StringUtils.rightTrim
 * before storing it, so the getters hand back the stored value as it was left. The numeric serial
 * number is stored as given.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYProposalCfReq_VehicleODtoBase implements Serializable {
	/**
	 * Set explicitly so deserialization does not depend on a compiler-computed version number.
	 */
	private static final long serialVersionUID = 1L;

	private String uuid = "";// 主键

	/**
	 * This is a double that defaults to 0, and its setter stores the value unchanged with no
	 * trimming.
	 */
	private double serialno = 0;// 序号

	private String vehicleOwnerName = "";// 车辆所有人姓名

	private String vehicleOwnerNature = "";// 车辆所有人性质
	
	private String credentialCode = "";//证件类别
	
	private String credentialNo = "";// 证件号码
	
	private String genderCode = "";// 性别
	
	private String address = "";// 地址
	
	private String mailingAddress = "";// 邮寄地址
	
	private String countryCode = "";
	
	private String phoneNo = "";// 手机号码

	private String organizationType = "";// 组织机构类型代码
	
	public void setUuid(String uuid) {
		// The value is normalised here by StringUtils.rightTrim, so the getter returns the field
		// without further work. Every string setter in this class follows the same pattern.
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}
	
	public void setSerialno(double serialno) {
		// Stored exactly as passed, with no range check.
		this.serialno = serialno;
	}

	public double getSerialno() {
		return serialno;
	}
	
	public void setVehicleOwnerName(String vehicleOwnerName) {
		this.vehicleOwnerName = StringUtils.rightTrim(vehicleOwnerName);
	}

	public String getVehicleOwnerName() {
		return vehicleOwnerName;
	}
	
	public void setVehicleOwnerNature(String vehicleOwnerNature) {
		this.vehicleOwnerNature = StringUtils.rightTrim(vehicleOwnerNature);
	}

	public String getVehicleOwnerNature() {
		return vehicleOwnerNature;
	}
	public void setCredentialCode(String credentialCode) {
		this.credentialCode = StringUtils.rightTrim(credentialCode);
	}

	public String getCredentialCode() {
		return credentialCode;
	}
	public void setCredentialNo(String credentialNo) {
		this.credentialNo = StringUtils.rightTrim(credentialNo);
	}
	public String getCredentialNo() {
		return credentialNo;
	}
	public void setGenderCode(String genderCode) {
		this.genderCode = StringUtils.rightTrim(genderCode);
	}
	public String getGenderCode() {
		return genderCode;
	}
	
	public void setAddress(String address) {
		this.address = StringUtils.rightTrim(address);
	}

	public String getAddress() {
		return address;
	}
	
	public void setMailingAddress(String mailingAddress) {
		this.mailingAddress = StringUtils.rightTrim(mailingAddress);
	}

	public String getMailingAddress() {
		return mailingAddress;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = StringUtils.rightTrim(countryCode);
	}

	public String getCountryCode() {
		return countryCode;
	}
	
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = StringUtils.rightTrim(phoneNo);
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setOrganizationType(String organizationType) {
		this.organizationType = StringUtils.rightTrim(organizationType);
	}

	public String getOrganizationType() {
		return organizationType;
	}
}
