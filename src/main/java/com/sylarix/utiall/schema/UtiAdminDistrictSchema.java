/*
 * Holds one district row as three strings: a district code, its name and the code of the city it
 * belongs to. Each setter and getter applies Str.rightTrim, and setSchema overwrites all three
 * fields from another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 实体类组件Schema：地区信息
 */
public class UtiAdminDistrictSchema implements Serializable {
	// @Field
	/** 地区代码 */
	private String DistrictCode;
	/** 地区名称 */
	private String DistrictName;
	/** 城市代码 */
	private String CityCode;

	/**
	 * Initializes every field to an empty string, so getters return a trimmed empty string rather
	 * than null until a setter runs.
	 */
	public UtiAdminDistrictSchema() {
		DistrictCode = "";
		DistrictName = "";
		CityCode = "";

	}

	/**
	 * 地区代码
	 */
	public void setDistrictCode(String DistrictCode) {
		this.DistrictCode = Str.rightTrim(DistrictCode);
	}

	/**
	 * 地区代码
	 */
	public String getDistrictCode() {
		return Str.rightTrim(this.DistrictCode);
	}

	/**
	 * 地区名称
	 */
	public void setDistrictName(String DistrictName) {
		this.DistrictName = Str.rightTrim(DistrictName);
	}

	/**
	 * 地区名称
	 */
	public String getDistrictName() {
		return Str.rightTrim(this.DistrictName);
	}

	/**
	 * 城市代码
	 */
	public void setCityCode(String CityCode) {
		// CityCode is kept as a plain string; no link to any city record is checked here.
		this.CityCode = Str.rightTrim(CityCode);
	}

	/**
	 * 城市代码
	 */
	public String getCityCode() {
		return Str.rightTrim(this.CityCode);
	}

	/**
	 * @param: iSchema
	 */
	public void setSchema(UtiAdminDistrictSchema iSchema) {
		// Reads the source through its getters, so values are trimmed again; a null iSchema throws
		// NullPointerException on the first assignment.
		this.DistrictCode = iSchema.getDistrictCode();
		this.DistrictName = iSchema.getDistrictName();
		this.CityCode = iSchema.getCityCode();
	}
}
