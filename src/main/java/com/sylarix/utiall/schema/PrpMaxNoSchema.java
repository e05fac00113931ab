/*
 * Carries one row of four string fields: group code, table name, max number and flag. Each setter
 * and getter routes its value through Str.rightTrim, so values are normalized both when stored and
 * when read. setSchema copies another instance by way of its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 实体类组件Schema：最大号码表
 */
public class PrpMaxNoSchema implements Serializable {
	// @Field
	/** 组别代码 */
	private String GroupNo;
	/** 表名 */
	private String TableName;
	/** 最大号 */
	private String MaxNo;
	/** 标志 */
	private String Flag;

	/**
	 * Starts every field as an empty string, so a getter called before any setter passes a
	 * non-null value to Str.rightTrim.
	 */
	public PrpMaxNoSchema() {
		GroupNo = "";
		TableName = "";
		MaxNo = "";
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
		// MaxNo is stored as text; nothing here parses it or checks that it is a number.
		this.MaxNo = Str.rightTrim(MaxNo);
	}

	/**
	 * 最大号
	 */
	public String getMaxNo() {
		return Str.rightTrim(this.MaxNo);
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
	public void setSchema(PrpMaxNoSchema iSchema) {
		// Copies through the source's getters, so this object ends up with the same normalized
		// values; a null iSchema throws NullPointerException before any field changes.
		this.GroupNo = iSchema.getGroupNo();
		this.TableName = iSchema.getTableName();
		this.MaxNo = iSchema.getMaxNo();
		this.Flag = iSchema.getFlag();
	}
}
