/*
 * Holds one print-column row: a risk code, a table name, column and display positions, a column
 * name, Chinese and English labels, and a flag. All eight are strings, and each setter and getter
 * passes its value through Str.rightTrim. setSchema copies every field from another instance
 * through its getters, so both objects end with the same values.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 实体类组件Schema：保单打印列明细表
 */
public class PrpXPcolSchema implements Serializable {
	// @Field
	/** 险种代码 */
	private String RiskCode;
	/** 对应数据表名 */
	private String TableName;
	/** 列顺序 */
	private String ColSeq;
	/** 列名 */
	private String ColName;
	/** 显示顺序 */
	private String DispSeq;
	/** 中文列名 */
	private String ColCName;
	/** 英文列名 */
	private String ColEName;
	/** 标志位 */
	private String Flag;

	/**
	 * All eight fields start as empty strings, which keeps getters from passing null to
	 * Str.rightTrim before any setter runs.
	 */
	public PrpXPcolSchema() {
		RiskCode = "";
		TableName = "";
		ColSeq = "";
		ColName = "";
		DispSeq = "";
		ColCName = "";
		ColEName = "";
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
	 * 对应数据表名
	 */
	public void setTableName(String TableName) {
		this.TableName = Str.rightTrim(TableName);
	}

	/**
	 * 对应数据表名
	 */
	public String getTableName() {
		return Str.rightTrim(this.TableName);
	}

	/**
	 * 列顺序
	 */
	public void setColSeq(String ColSeq) {
		// ColSeq is kept as text; any numeric ordering must parse it, since a string comparison
		// puts "10" before "9".
		this.ColSeq = Str.rightTrim(ColSeq);
	}

	/**
	 * 列顺序
	 */
	public String getColSeq() {
		return Str.rightTrim(this.ColSeq);
	}

	/**
	 * 列名
	 */
	public void setColName(String ColName) {
		this.ColName = Str.rightTrim(ColName);
	}

	/**
	 * 列名
	 */
	public String getColName() {
		return Str.rightTrim(this.ColName);
	}

	/**
	 * 显示顺序
	 */
	public void setDispSeq(String DispSeq) {
		// DispSeq is a separate field from ColSeq; setting one does not affect the other.
		this.DispSeq = Str.rightTrim(DispSeq);
	}

	/**
	 * 显示顺序
	 */
	public String getDispSeq() {
		return Str.rightTrim(this.DispSeq);
	}

	/**
	 * 中文列名
	 */
	public void setColCName(String ColCName) {
		this.ColCName = Str.rightTrim(ColCName);
	}

	/**
	 * 中文列名
	 */
	public String getColCName() {
		return Str.rightTrim(this.ColCName);
	}

	/**
	 * 英文列名
	 */
	public void setColEName(String ColEName) {
		this.ColEName = Str.rightTrim(ColEName);
	}

	/**
	 * 英文列名
	 */
	public String getColEName() {
		return Str.rightTrim(this.ColEName);
	}

	/**
	 * 标志位
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 标志位
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * @param: iSchema
	 */
	public void setSchema(PrpXPcolSchema iSchema) {
		// Assigns the eight fields in declaration order through the source's getters; a null
		// iSchema throws NullPointerException before any field changes.
		this.RiskCode = iSchema.getRiskCode();
		this.TableName = iSchema.getTableName();
		this.ColSeq = iSchema.getColSeq();
		this.ColName = iSchema.getColName();
		this.DispSeq = iSchema.getDispSeq();
		this.ColCName = iSchema.getColCName();
		this.ColEName = iSchema.getColEName();
		this.Flag = iSchema.getFlag();
	}
}
