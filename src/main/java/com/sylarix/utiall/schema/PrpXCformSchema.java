/*
 * Holds one card-format row per risk code: a card type, row and column counts, a file name, a
 * table name and a flag, all as strings. Each setter and getter passes its value through
 * Str.rightTrim, so values are normalized when stored and again when read. setSchema overwrites
 * all seven fields from another instance through its getters, in declaration order.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 实体类组件Schema：保单卡片格式表
 */
public class PrpXCformSchema implements Serializable {
	// @Field
	/** 险种代码 */
	private String RiskCode;
	/** 卡式代码 */
	private String FileType;
	/** 纵向数据行数 */
	private String LayRow;
	/** 横向数据列数 */
	private String LayCol;
	/** 文件名 */
	private String FileName;
	/** 对应数据表名 */
	private String TableName;
	/** 标志位 */
	private String Flag;

	/**
	 * Sets all seven fields to empty strings, so getters never pass null to Str.rightTrim on a new
	 * object.
	 */
	public PrpXCformSchema() {
		RiskCode = "";
		FileType = "";
		LayRow = "";
		LayCol = "";
		FileName = "";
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
	 * 卡式代码
	 */
	public void setFileType(String FileType) {
		this.FileType = Str.rightTrim(FileType);
	}

	/**
	 * 卡式代码
	 */
	public String getFileType() {
		return Str.rightTrim(this.FileType);
	}

	/**
	 * 纵向数据行数
	 */
	public void setLayRow(String LayRow) {
		// LayRow and LayCol hold counts as strings; nothing here converts them to numbers or
		// checks their range.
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
	 * 文件名
	 */
	public void setFileName(String FileName) {
		this.FileName = Str.rightTrim(FileName);
	}

	/**
	 * 文件名
	 */
	public String getFileName() {
		return Str.rightTrim(this.FileName);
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
	public void setSchema(PrpXCformSchema iSchema) {
		// Copies through the source's getters, so every value passes through Str.rightTrim again;
		// a null iSchema throws NullPointerException at the first assignment.
		this.RiskCode = iSchema.getRiskCode();
		this.FileType = iSchema.getFileType();
		this.LayRow = iSchema.getLayRow();
		this.LayCol = iSchema.getLayCol();
		this.FileName = iSchema.getFileName();
		this.TableName = iSchema.getTableName();
		this.Flag = iSchema.getFlag();
	}
}
