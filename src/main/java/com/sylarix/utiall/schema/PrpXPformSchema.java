/*
 * Holds one print-format row for a risk code and endorsement type: the endorsement name, row and
 * column counts, a form name, a table name and a flag. All eight are strings, and each accessor
 * applies Str.rightTrim both when storing and when returning. setSchema overwrites this object's
 * fields with those of another instance, read through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 实体类组件Schema：保单打印格式表
 */
public class PrpXPformSchema implements Serializable {
	// @Field
	/** 险种代码 */
	private String RiskCode;
	/** 批改代码 */
	private String EndorType;
	/** 批改名称 */
	private String EndorTypeName;
	/** 纵向数据行数 */
	private String LayRow;
	/** 横向数据列数 */
	private String LayCol;
	/** 格式名称 */
	private String FormName;
	/** 对应的数据表名 */
	private String TableName;
	/** 删除标识 */
	private String Flag;

	/**
	 * Sets every field to an empty string, so a getter called before its setter returns the
	 * trimmed form of an empty string, not null.
	 */
	public PrpXPformSchema() {
		RiskCode = "";
		EndorType = "";
		EndorTypeName = "";
		LayRow = "";
		LayCol = "";
		FormName = "";
		TableName = "";
		Flag = "";

	}

	/**
	 * 险种代码
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险种代码
	 */
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * 批改代码
	 */
	public void setEndorType(String EndorType) {
		// EndorType and EndorTypeName are stored separately; setting the code does not look up or
		// change the name.
		this.EndorType = Str.rightTrim(EndorType);
	}

	/**
	 * 批改代码
	 */
	public String getEndorType() {
		return Str.rightTrim(this.EndorType);
	}

	/**
	 * 批改名称
	 */
	public void setEndorTypeName(String EndorTypeName) {
		this.EndorTypeName = Str.rightTrim(EndorTypeName);
	}

	/**
	 * 批改名称
	 */
	public String getEndorTypeName() {
		return Str.rightTrim(this.EndorTypeName);
	}

	/**
	 * 纵向数据行数
	 */
	public void setLayRow(String LayRow) {
		// LayRow and LayCol are counts held as strings; parsing and range checks are left to
		// callers.
		this.LayRow = Str.rightTrim(LayRow);
	}

	/**
	 * 纵向数据行数
	 */
	public String getLayRow() {
		return Str.rightTrim(this.LayRow);
	}

	/**
	 * 横向数据列数
	 */
	public void setLayCol(String LayCol) {
		this.LayCol = Str.rightTrim(LayCol);
	}

	/**
	 * 横向数据列数
	 */
	public String getLayCol() {
		return Str.rightTrim(this.LayCol);
	}

	/**
	 * 格式名称
	 */
	public void setFormName(String FormName) {
		this.FormName = Str.rightTrim(FormName);
	}

	/**
	 * 格式名称
	 */
	public String getFormName() {
		return Str.rightTrim(this.FormName);
	}

	/**
	 * 对应的数据表名
	 */
	public void setTableName(String TableName) {
		this.TableName = Str.rightTrim(TableName);
	}

	/**
	 * 对应的数据表名
	 */
	public String getTableName() {
		return Str.rightTrim(this.TableName);
	}

	/**
	 * 删除标识
	 */
	public void setFlag(String Flag) {
		// Flag is a plain string; nothing in this class acts on its value.
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 删除标识
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * @param: iSchema
	 */
	public void setSchema(PrpXPformSchema iSchema) {
		// Reads each value through the source's getters, so copies are normalized again; a null
		// iSchema throws NullPointerException on the first line, leaving this object as it was.
		this.RiskCode = iSchema.getRiskCode();
		this.EndorType = iSchema.getEndorType();
		this.EndorTypeName = iSchema.getEndorTypeName();
		this.LayRow = iSchema.getLayRow();
		this.LayCol = iSchema.getLayCol();
		this.FormName = iSchema.getFormName();
		this.TableName = iSchema.getTableName();
		this.Flag = iSchema.getFlag();
	}
}
