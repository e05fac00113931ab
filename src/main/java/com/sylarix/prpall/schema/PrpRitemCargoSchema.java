/*
 * Holds one cargo item record, a line number under an item number, as text fields that start
 * empty; setters and getters both pass values through Str.rightTrim, and setSchema copies all
 * eight fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 货运险附表
 */
public class PrpRitemCargoSchema implements Serializable {
	private String ReNewalNo = ""  										;//投保单号
	private String RiskCode = ""  											;//险种代码
	private String ItemNo = ""  												;//标的序号
	/**
	 * ItemNo and LineNo are separate text fields; nothing here makes the pair unique or parses
	 * either one as a number.
	 */
	private String LineNo = ""  												;//行号
	private String Marks = ""  												;//唛头（标记）
	/**
	 * This is stored as free text, so this class neither parses nor bounds it.
	 */
	private String Quantity = ""  											;//数量及包装方式
	private String ItemDescription = ""  							;//货物描述
	private String Flag = ""  													;//删除标记
	
	
	
	public void setReNewalNo(String tReNewalNo) {
		this.ReNewalNo = Str.rightTrim(tReNewalNo);
	}

	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}

	public void setRiskCode(String tRiskCode) {
		this.RiskCode = Str.rightTrim(tRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String tItemNo) {
		this.ItemNo = Str.rightTrim(tItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setLineNo(String tLineNo) {
		this.LineNo = Str.rightTrim(tLineNo);
	}

	public String getLineNo() {
		return Str.rightTrim(LineNo);
	}

	public void setMarks(String tMarks) {
		this.Marks = Str.rightTrim(tMarks);
	}

	public String getMarks() {
		return Str.rightTrim(Marks);
	}

	public void setQuantity(String tQuantity) {
		this.Quantity = Str.rightTrim(tQuantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setItemDescription(String tItemDescription) {
		this.ItemDescription = Str.rightTrim(tItemDescription);
	}

	public String getItemDescription() {
		return Str.rightTrim(ItemDescription);
	}

	public void setFlag(String tFlag) {
		this.Flag = Str.rightTrim(tFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	
	/**
	 * Assigns the fields directly from iSchema's getters. A null argument throws
	 * NullPointerException before any field is changed.
	 */
	public void setSchema(PrpRitemCargoSchema iSchema) {
		ReNewalNo = iSchema.getReNewalNo();
		RiskCode = iSchema.getRiskCode();
		ItemNo = iSchema.getItemNo();
		LineNo = iSchema.getLineNo();
		Marks = iSchema.getMarks();
		Quantity = iSchema.getQuantity();
		ItemDescription = iSchema.getItemDescription();
		Flag = iSchema.getFlag();
	}
}
