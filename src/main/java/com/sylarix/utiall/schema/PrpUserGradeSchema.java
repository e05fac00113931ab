/*
 * Holds one staff-grade row linking a user code, group code, task code and level code to a level
 * value and a flag, all kept as strings. Each setter and getter passes its value through
 * Str.rightTrim. setSchema replaces all six fields with those of another instance, read through
 * its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 实体类组件Schema：人员评分级别表
 */
public class PrpUserGradeSchema implements Serializable {
	// @Field
	/** 员工代码 */
	private String UserCode;
	/** 部门代码 */
	private String GroupCode;
	/** 任务代码 */
	private String TaskCode;
	/** 级别代码 */
	private String CheckCode;
	/** 级别值 */
	private String Value;
	/** 标志 */
	private String Flag;

	/**
	 * All six fields start as empty strings, so a freshly built object returns Str.rightTrim of an
	 * empty string from each getter.
	 */
	public PrpUserGradeSchema() {
		UserCode = "";
		GroupCode = "";
		TaskCode = "";
		CheckCode = "";
		Value = "";
		Flag = "";

	}

	/**
	 * 员工代码
	 */
	public void setUserCode(String UserCode) {
		this.UserCode = Str.rightTrim(UserCode);
	}

	/**
	 * 员工代码
	 */
	public String getUserCode() {
		return Str.rightTrim(this.UserCode);
	}

	/**
	 * 部门代码
	 */
	public void setGroupCode(String GroupCode) {
		this.GroupCode = Str.rightTrim(GroupCode);
	}

	/**
	 * 部门代码
	 */
	public String getGroupCode() {
		return Str.rightTrim(this.GroupCode);
	}

	/**
	 * 任务代码
	 */
	public void setTaskCode(String TaskCode) {
		this.TaskCode = Str.rightTrim(TaskCode);
	}

	/**
	 * 任务代码
	 */
	public String getTaskCode() {
		return Str.rightTrim(this.TaskCode);
	}

	/**
	 * 级别代码
	 */
	public void setCheckCode(String CheckCode) {
		this.CheckCode = Str.rightTrim(CheckCode);
	}

	/**
	 * 级别代码
	 */
	public String getCheckCode() {
		return Str.rightTrim(this.CheckCode);
	}

	/**
	 * 级别值
	 */
	public void setValue(String Value) {
		// Value is stored as a string; this class does no numeric parsing or range check on it.
		this.Value = Str.rightTrim(Value);
	}

	/**
	 * 级别值
	 */
	public String getValue() {
		return Str.rightTrim(this.Value);
	}

	/**
	 * 标志
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 标志
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * @param: iSchema
	 */
	public void setSchema(PrpUserGradeSchema iSchema) {
		// Copies the six fields in declaration order through the source's getters; a null iSchema
		// throws NullPointerException on the first line, so no field is changed.
		this.UserCode = iSchema.getUserCode();
		this.GroupCode = iSchema.getGroupCode();
		this.TaskCode = iSchema.getTaskCode();
		this.CheckCode = iSchema.getCheckCode();
		this.Value = iSchema.getValue();
		this.Flag = iSchema.getFlag();
	}
}
