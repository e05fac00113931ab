/*
 * Holds one task row: a task code and name, a level code and name, and a flag, all as strings.
 * Each accessor passes its value through Str.rightTrim on the way in and on the way out. setSchema
 * overwrites all five fields from another instance, reading them through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 实体类组件Schema：任务表
 */
public class PrpTaskSchema implements Serializable {
	// @Field
	/** 任务代码 */
	private String TaskCode;
	/** 任务名称 */
	private String TaskName;
	/** 级别代码 */
	private String CheckCode;
	/** 级别名称 */
	private String CheckName;
	/** 标志 */
	private String Flag;

	/**
	 * Initializes all five fields to empty strings, so no getter hands null to Str.rightTrim
	 * before the matching setter has run.
	 */
	public PrpTaskSchema() {
		TaskCode = "";
		TaskName = "";
		CheckCode = "";
		CheckName = "";
		Flag = "";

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
	 * 任务名称
	 */
	public void setTaskName(String TaskName) {
		this.TaskName = Str.rightTrim(TaskName);
	}

	/**
	 * 任务名称
	 */
	public String getTaskName() {
		return Str.rightTrim(this.TaskName);
	}

	/**
	 * 级别代码
	 */
	public void setCheckCode(String CheckCode) {
		// CheckCode and CheckName are separate fields; setting one does not update the other.
		this.CheckCode = Str.rightTrim(CheckCode);
	}

	/**
	 * 级别代码
	 */
	public String getCheckCode() {
		return Str.rightTrim(this.CheckCode);
	}

	/**
	 * 级别名称
	 */
	public void setCheckName(String CheckName) {
		this.CheckName = Str.rightTrim(CheckName);
	}

	/**
	 * 级别名称
	 */
	public String getCheckName() {
		return Str.rightTrim(this.CheckName);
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
	public void setSchema(PrpTaskSchema iSchema) {
		// Reads through the source's getters, so copied values are normalized once more; a null
		// iSchema throws NullPointerException before any assignment takes effect.
		this.TaskCode = iSchema.getTaskCode();
		this.TaskName = iSchema.getTaskName();
		this.CheckCode = iSchema.getCheckCode();
		this.CheckName = iSchema.getCheckName();
		this.Flag = iSchema.getFlag();
	}
}
