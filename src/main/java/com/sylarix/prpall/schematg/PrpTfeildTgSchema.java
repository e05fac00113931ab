/*
 * Holds one site row of a proposal as six strings: proposal number, site code, name and area, and
 * a source code with its description. Every setter and getter runs the value through
 * Str.rightTrim. setSchema copies all six fields from another instance through its getters. Unlike
 * the other schemas here, it does not implement Serializable.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

public class PrpTfeildTgSchema {
	private String ProposalNo="";//投保单号
	private String FeildNo="";//场所名称编码
	private String FeildName="";//场所名称
	private String FeildArea="";//占地面积(㎡)
	private String RichFlyCode="";//业务来源代码
	private String RichFlyCName="";//业务来源描述
	
	
	
	public String getFeildNo() {
		return Str.rightTrim(FeildNo);
	}

	public void setFeildNo(String feildNo) {
		FeildNo = Str.rightTrim(feildNo);
	}

	public String getFeildName() {
		return Str.rightTrim(FeildName);
	}

	public void setFeildName(String feildName) {
		FeildName = Str.rightTrim(feildName);
	}

	public String getFeildArea() {
		return Str.rightTrim(FeildArea);
	}

	public void setFeildArea(String feildArea) {
		FeildArea = Str.rightTrim(feildArea);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setProposalNo(String proposalNo) {
		ProposalNo = Str.rightTrim(proposalNo);
	}
	

	public String getRichFlyCode() {
		return Str.rightTrim(RichFlyCode);
	}

	public void setRichFlyCode(String richFlyCode) {
		RichFlyCode = Str.rightTrim(richFlyCode);
	}
	

	public String getRichFlyCName() {
		return Str.rightTrim(RichFlyCName);
	}

	public void setRichFlyCName(String richFlyCName) {
		RichFlyCName = Str.rightTrim(richFlyCName);
	}

	/**
	 * Reads through iSchema's getters, so a null iSchema throws NullPointerException before any
	 * field changes.
	 */
	public void setSchema(PrpTfeildTgSchema iSchema) {
		this.ProposalNo = iSchema.getProposalNo();
		this.FeildNo = iSchema.getFeildNo();
		this.FeildName = iSchema.getFeildName();
		this.FeildArea = iSchema.getFeildArea();
		this.RichFlyCode=iSchema.getRichFlyCode();
		this.RichFlyCName=iSchema.getRichFlyCName();
	}
}
