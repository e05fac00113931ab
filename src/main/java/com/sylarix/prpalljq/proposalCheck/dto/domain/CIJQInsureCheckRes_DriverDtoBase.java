package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Holds one driver entry of the insure-check response. String fields start as "" rather than null,
 * and most setters right-trim their input, so values read back without trailing padding.
 */
public class CIJQInsureCheckRes_DriverDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The property belongs to a non-persistence entity.
	 *
	 */
	private String uuid = "";

	public void setUuid(String uuid) {
		// The value is right-trimmed on the way in, so trailing blanks from fixed-width sources
		// are dropped before storage.
		this.uuid=StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}
	
	/**
	 * The property belongs to a non-persistence entity.
	 *
	 */
	private long serialNo = 0L;

	/**
	 * Stored as given, with no range check; 0 is the default until a caller sets it.
	 */
	public void setSerialNo(long serialNo) {
		this.serialNo = serialNo;
	}

	public long getSerialNo() {
		return serialNo;
	}
	
	/**
	 * 强制保险投保车辆信息-驾驶人姓名
	 * column: DriverName
	 */
	private java.lang.String driverName = "";
	/**
	 * 强制保险投保车辆信息-驾驶人姓名
	 * column: DriverName
	 */
	public void setDriverName(java.lang.String driverName) {
		this.driverName=StringUtils.rightTrim(driverName);
	}/**
	 * 强制保险投保车辆信息-驾驶人姓名
	 * column: DriverName
	 */
	public java.lang.String getDriverName() {
		return driverName;
	}
	
	/**
	 * 强制保险投保车辆信息-证件类型
	 * column: Certi_Type
	 */
	private java.lang.String certi_Type = "";
	/**
	 * 强制保险投保车辆信息-证件类型
	 * column: Certi_Type
	 */
	public void setCerti_Type(java.lang.String certi_Type) {
		this.certi_Type=StringUtils.rightTrim(certi_Type);
	}/**
	 * 强制保险投保车辆信息-证件类型
	 * column: Certi_Type
	 */
	public java.lang.String getCerti_Type() {
		return certi_Type;
	}
	
	/**
	 * 强制保险投保车辆信息-证件号码
	 * column: Certi_Code
	 */
	private java.lang.String certi_Code = "";
	/**
	 * 强制保险投保车辆信息-证件号码
	 * column: Certi_Code
	 */
	public void setCerti_Code(java.lang.String certi_Code) {
		this.certi_Code=StringUtils.rightTrim(certi_Code);
	}/**
	 * 强制保险投保车辆信息-证件号码
	 * column: Certi_Code
	 */
	public java.lang.String getCerti_Code() {
		return certi_Code;
	}
	
	/**
	 * 强制保险投保车辆信息-驾驶人性别
	 * column: Gender
	 */
	private java.lang.String gender = "";
	/**
	 * 强制保险投保车辆信息-驾驶人性别
	 * column: Gender
	 */
	public void setGender(java.lang.String gender) {
		this.gender=StringUtils.rightTrim(gender);
	}/**
	 * 强制保险投保车辆信息-驾驶人性别
	 * column: Gender
	 */
	public java.lang.String getGender() {
		return gender;
	}
	
	/**
	 * 强制保险投保车辆信息-驾驶人出生日期
	 * column: Birth_Date
	 */
	private java.lang.String birth_Date = "";
	/**
	 * 强制保险投保车辆信息-驾驶人出生日期
	 * column: Birth_Date
	 */

	public java.lang.String getBirth_Date() {
		// The stored text is passed through StringUtil.correctDateTime on every read, so callers
		// get the corrected form while the field keeps the raw value.
		return StringUtil.correctDateTime(birth_Date);
	}

	/**
	 * 强制保险投保车辆信息-驾驶人出生日期
	 * column: Birth_Date
	 */

	public void setBirth_Date(String date) {
		// Unlike the other string setters, this one does not trim; any reformatting happens only
		// in the getter.
		this.birth_Date = date;
	}

	/**
	 * 强制保险投保车辆信息-驾驶人初次领证日期
	 * column: Register_Date
	 */
	private java.lang.String register_Date = "";
	/**
	 * 强制保险投保车辆信息-驾驶人初次领证日期
	 * column: Register_Date
	 */

	public java.lang.String getRegister_Date() {
		// Like the birth date, this is corrected on read, and the raw string stays stored.
		return StringUtil.correctDateTime(register_Date);
	}

	/**
	 * 强制保险投保车辆信息-驾驶人初次领证日期
	 * column: Register_Date
	 */
	 
	public void setRegister_Date(String date) {
		// Not trimmed here, so the stored value is exactly what the caller passed.
		this.register_Date = date;
	}

	/**
	 * 强制保险投保车辆信息-准驾车型
	 * column: Driver_Type
	 */
	private java.lang.String driver_Type = "";
	/**
	 * 强制保险投保车辆信息-准驾车型
	 * column: Driver_Type
	 */
	public void setDriver_Type(java.lang.String driver_Type) {
		this.driver_Type=StringUtils.rightTrim(driver_Type);
	}/**
	 * 强制保险投保车辆信息-准驾车型
	 * column: Driver_Type
	 */
	public java.lang.String getDriver_Type() {
		return driver_Type;
	}
	
}
