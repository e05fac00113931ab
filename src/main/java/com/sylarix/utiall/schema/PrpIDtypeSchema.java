/*
 * Holds one ID-type record, a code and its description, as two strings. Each setter and getter
 * passes the value through Str.rightTrim, and setSchema fills this instance from another one by
 * calling that instance's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 实体类组件Schema：证件类型
 */
public class PrpIDtypeSchema implements Serializable {
	// @Field
	/** 证件类型 */
	private String CodeType;
	/** 证件类型名称 */
	private String CodeTypeDesc;

	public PrpIDtypeSchema() {
		CodeType = "";
		CodeTypeDesc = "";

	}

	/**
	 * 证件类型
	 */
	public void setCodeType(String CodeType) {
		this.CodeType = Str.rightTrim(CodeType);
	}

	/**
	 * 证件类型
	 */
	public String getCodeType() {
		return Str.rightTrim(this.CodeType);
	}

	/**
	 * 证件类型名称
	 */
	public void setCodeTypeDesc(String CodeTypeDesc) {
		this.CodeTypeDesc = Str.rightTrim(CodeTypeDesc);
	}

	/**
	 * 证件类型名称
	 */
	public String getCodeTypeDesc() {
		return Str.rightTrim(this.CodeTypeDesc);
	}

	/**
	 * @param: iSchema
	 */
	public void setSchema(PrpIDtypeSchema iSchema) {
		// Reads the source through its getters rather than its fields, so each value passes
		// through Str.rightTrim again; a null iSchema throws NullPointerException on this first
		// line.
		this.CodeType = iSchema.getCodeType();
		this.CodeTypeDesc = iSchema.getCodeTypeDesc();
	}
}
