/*
 * Holds one city row as three strings: a city code, its name and the code of its province. Each
 * setter and getter passes its value through Str.rightTrim. setSchema copies all three fields from
 * another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 实体类组件Schema：城市信息
 */
public class UtiAdminCitySchema implements Serializable {
	// @Field
	/** 城市代码 */
	private String CityCode;
	/** 城市名称 */
	private String CityName;
	/** 省代码 */
	private String ProvinceCode;

	/**
	 * Starts all three fields as empty strings, so no getter passes null to Str.rightTrim on a new
	 * object.
	 */
	public UtiAdminCitySchema() {
		CityCode = "";
		CityName = "";
		ProvinceCode = "";

	}

	/**
	 * 城市代码
	 */
	public void setCityCode(String CityCode) {
		this.CityCode = Str.rightTrim(CityCode);
	}

	/**
	 * 城市代码
	 */
	public String getCityCode() {
		return Str.rightTrim(this.CityCode);
	}

	/**
	 * 城市名称
	 */
	public void setCityName(String CityName) {
		this.CityName = Str.rightTrim(CityName);
	}

	/**
	 * 城市名称
	 */
	public String getCityName() {
		return Str.rightTrim(this.CityName);
	}

	/**
	 * 省代码
	 */
	public void setProvinceCode(String ProvinceCode) {
		// ProvinceCode is stored as given after trimming; nothing here checks it against any
		// province record.
		this.ProvinceCode = Str.rightTrim(ProvinceCode);
	}

	/**
	 * 省代码
	 */
	public String getProvinceCode() {
		return Str.rightTrim(this.ProvinceCode);
	}

	/**
	 * @param: iSchema
	 */
	public void setSchema(UtiAdminCitySchema iSchema) {
		// Copies through the source's getters; a null iSchema throws NullPointerException before
		// any field is written.
		this.CityCode = iSchema.getCityCode();
		this.CityName = iSchema.getCityName();
		this.ProvinceCode = iSchema.getProvinceCode();
	}
}
