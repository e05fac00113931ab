/*
 * Holds one row of five string fields: group code, table name, max number, operator code and flag.
 * It has the same shape as the max-number record plus TtyCode. Each setter and getter applies
 * Str.rightTrim, and setSchema copies all five fields from another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 实体类组件Schema：最大使用号码表
 */
public class PrpMaxUseSchema implements Serializable {
	// @Field
	/** 组别代码 */
	private String GroupNo;
	/** 表名 */
	private String TableName;
	/** 最大号 */
	private String MaxNo;
	/** 交易员工号 */
	private String TtyCode;
	/** 标志 */
	private String Flag;

	/**
	 * Every field begins as an empty string rather than null, so getters have a non-null value to
	 * pass to Str.rightTrim even on a fresh object.
	 */
	public PrpMaxUseSchema() {
		GroupNo = "";
		TableName = "";
		MaxNo = "";
		TtyCode = "";
		Flag = "";

	}

	/**
	 * 组别代码
	 */
	public void setGroupNo(String GroupNo) {
		this.GroupNo = Str.rightTrim(GroupNo);
	}

	/**
	 * 组别代码
	 */
	public String getGroupNo() {
		return Str.rightTrim(this.GroupNo);
	}

	/**
	 * 表名
	 */
	public void setTableName(String TableName) {
		this.TableName = Str.rightTrim(TableName);
	}

	/**
	 * 表名
	 */
	public String getTableName() {
		return Str.rightTrim(this.TableName);
	}

	/**
	 * 最大号
	 */
	public void setMaxNo(String MaxNo) {
		// MaxNo stays a string here; no numeric conversion or range check is done in this class.
		this.MaxNo = Str.rightTrim(MaxNo);
	}

	/**
	 * 最大号
	 */
	public String getMaxNo() {
		return Str.rightTrim(this.MaxNo);
	}

	/**
	 * 交易员工号
	 */
	public void setTtyCode(String TtyCode) {
		this.TtyCode = Str.rightTrim(TtyCode);
	}

	/**
	 * 交易员工号
	 */
	public String getTtyCode() {
		return Str.rightTrim(this.TtyCode);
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
	public void setSchema(PrpMaxUseSchema iSchema) {
		// Copies each of the five fields through the source's getters, in declaration order; a
		// null iSchema throws NullPointerException on the first assignment, leaving this object
		// unchanged.
		this.GroupNo = iSchema.getGroupNo();
		this.TableName = iSchema.getTableName();
		this.MaxNo = iSchema.getMaxNo();
		this.TtyCode = iSchema.getTtyCode();
		this.Flag = iSchema.getFlag();
	}
}
