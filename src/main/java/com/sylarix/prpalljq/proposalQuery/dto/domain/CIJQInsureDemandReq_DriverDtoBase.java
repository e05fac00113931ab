/*
 * Holds one driver entry of an insure-demand request, keyed by a long serial number and described
 * by license_No, certi_Type, is_Master, area, gender and driver_Type strings plus driver_Period
 * and age counts. String setters store the StringUtils.rightTrim result, and the int and long
 * setters store their argument unchanged. Unset fields read as empty strings or zero.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureDemandReq_DriverDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	private String uuid = "";
	/**序号*/
	private long serialNo = 0L;
	/**驾驶证号*/
	private String license_No = "";
	/**证件类型*/
	private String certi_Type = "";
	/**主驾驶标志*/
	private String is_Master = "";
	/**地区*/
	private String area = "";
	/**驾驶员性别*/
	private String gender = "";
	/**驾龄*/
	private int driver_Period = 0;
	/**驾驶者年龄*/
	private int age = 0;
	/**驾驶区域编号*/
	private String driver_Type = "";
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}
	public String getUuid() {
		return this.uuid;
	}
	public void setSerialNo(long serialNo) {
		this.serialNo = serialNo;
	}
	public long getSerialNo() {
		return this.serialNo;
	}
	public void setLicense_No(String license_No) {
		this.license_No = StringUtils.rightTrim(license_No);
	}
	public String getLicense_No() {
		return this.license_No;
	}
	public void setCerti_Type(String certi_Type) {
		this.certi_Type = StringUtils.rightTrim(certi_Type);
	}
	public String getCerti_Type() {
		return this.certi_Type;
	}
	public void setIs_Master(String is_Master) {
		this.is_Master = StringUtils.rightTrim(is_Master);
	}
	public String getIs_Master() {
		return this.is_Master;
	}
	public void setArea(String area) {
		this.area = StringUtils.rightTrim(area);
	}
	public String getArea() {
		return this.area;
	}
	public void setGender(String gender) {
		this.gender = StringUtils.rightTrim(gender);
	}
	public String getGender() {
		return this.gender;
	}
	public void setDriver_Period(int driver_Period) {
		this.driver_Period = driver_Period;
	}
	public int getDriver_Period() {
		return this.driver_Period;
	}
	/**
	 * Accepts any int, so zero, negative or implausible ages pass through unchanged, and the
	 * default 0 cannot be told apart from an age explicitly set to 0.
	 */
	public void setAge(int age) {
		this.age = age;
	}
	public int getAge() {
		return this.age;
	}
	public void setDriver_Type(String driver_Type) {
		this.driver_Type = StringUtils.rightTrim(driver_Type);
	}
	public String getDriver_Type() {
		return this.driver_Type;
	}
}
