/*
 * Holds one cargo line of a cargo insurance proposal item, all as strings: identifying numbers,
 * shipping marks, quantity, description and a sharing flag. The constructor sets every field to an
 * empty string, every setter and getter passes its value through Str.rightTrim, and setSchema
 * copies another instance through its getters. Quantity is kept as text, so nothing here checks it
 * as a number or does arithmetic with it.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTitemCargoTgSchema.java</p>
 * <p>Description: Schema类文件</p>
 * <p>货运险保单标的货物表投保时保存的暂存表数据</p>
 */

public class PrpTitemCargoTgSchema implements Serializable {
	// @Field
	/** 投保单号 */
	private String ProposalNo;
	/** 险种代码 */
	private String RiskCode;
	/** 标的序号 */
	private String ItemNo;
	/** 序号 */
	private String LineNo;
	/** 唛头 */
	private String Marks;
	/** 该项标的货物数量 */
	private String Quantity;
	/** 该项标的货物描述 */
	private String ItemDescription;
	/** 数据共享标志位 */
	private String Flag;

	/**
	 * All fields start as empty strings rather than null.
	 */
	public PrpTitemCargoTgSchema() {
		ProposalNo = "";
		RiskCode = "";
		ItemNo = "";
		LineNo = "";
		Marks = "";
		Quantity = "";
		ItemDescription = "";
		Flag = "";
	}

	/**
	 * 设置 投保单号
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	/**
	 * 取得 投保单号
	 */
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	/**
	 * 设置 险种代码
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 取得 险种代码
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * 设置 标的序号
	 */
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	/**
	 * 取得 标的序号
	 */
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	/**
	 * 设置 序号
	 */
	public void setLineNo(String LineNo) {
		this.LineNo = Str.rightTrim(LineNo);
	}

	/**
	 * 取得 序号
	 */
	public String getLineNo() {
		return Str.rightTrim(LineNo);
	}

	/**
	 * 设置 唛头
	 */
	public void setMarks(String Marks) {
		this.Marks = Str.rightTrim(Marks);
	}

	/**
	 * 取得 唛头
	 */
	public String getMarks() {
		return Str.rightTrim(Marks);
	}

	/**
	 * 设置 该项标的货物数量
	 */
	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	/**
	 * 取得 该项标的货物数量
	 */
	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	/**
	 * 设置 该项标的货物描述
	 */
	public void setItemDescription(String ItemDescription) {
		this.ItemDescription = Str.rightTrim(ItemDescription);
	}

	/**
	 * 取得 该项标的货物描述
	 */
	public String getItemDescription() {
		return Str.rightTrim(ItemDescription);
	}

	/**
	 * 设置 数据共享标志位
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 取得 数据共享标志位
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 设置当前的 Schema
	 */
	public void setSchema(PrpTitemCargoTgSchema iSchema) {
		// Assigns the fields directly rather than through the setters, relying on the source
		// getters to have applied Str.rightTrim. A null iSchema throws NullPointerException on the
		// first getter call.
		ProposalNo = iSchema.getProposalNo();
		RiskCode = iSchema.getRiskCode();
		ItemNo = iSchema.getItemNo();
		LineNo = iSchema.getLineNo();
		Marks = iSchema.getMarks();
		Quantity = iSchema.getQuantity();
		ItemDescription = iSchema.getItemDescription();
		Flag = iSchema.getFlag();
	}

}
