/*
 * Holds one province row, a code and a name, as two strings. Each setter and getter passes the
 * value through Str.rightTrim, and setSchema copies both fields from another instance through its
 * getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 实体类组件Schema：省份信息
 */
public class UtiAdminProvinceSchema implements Serializable {
	// @Field
	/** 省代码 */
	private String ProvinceCode;
	/** 省名称 */
	private String ProvinceName;

	/**
	 * Both fields start as empty strings, so getters never hand null to Str.rightTrim on a fresh
	 * object.
	 */
	public UtiAdminProvinceSchema() {
		ProvinceCode = "";
		ProvinceName = "";

	}

	/**
	 * 省代码
	 */
	public void setProvinceCode(String ProvinceCode) {
		this.ProvinceCode = Str.rightTrim(ProvinceCode);
	}

	/**
	 * 省代码
	 */
	public String getProvinceCode() {
		return Str.rightTrim(this.ProvinceCode);
	}

	/**
	 * 省名称
	 */
	public void setProvinceName(String ProvinceName) {
		this.ProvinceName = Str.rightTrim(ProvinceName);
	}

	/**
	 * 省名称
	 */
	public String getProvinceName() {
		return Str.rightTrim(this.ProvinceName);
	}

	/**
	 * @param: iSchema
	 */
	public void setSchema(UtiAdminProvinceSchema iSchema) {
		// Copies through the source's getters; a null iSchema throws NullPointerException before
		// either field changes.
		this.ProvinceCode = iSchema.getProvinceCode();
		this.ProvinceName = iSchema.getProvinceName();
	}
}
