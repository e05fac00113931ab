/*
 * Holds one changed-field entry as string fields: the endorsement and policy numbers, a field
 * number, name and value, and a code and name pair. Six of the eight fields pass through
 * Str.rightTrim on set and get, while PolicyNo and OperationFlag are stored and returned
 * unchanged. setSchema copies all eight fields from another instance.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

public class PrpPfeildTgSchema {
	/** 变更批号 */
	private String EndorseNo = "";
	/** 保单号 */
	private String PolicyNo = "";
	/** 字段编号 */
	private String FeildNo = "";
	/** 字段名称 */
	private String FeildName = "";
	/** 字段值 */
	private String FeildArea = "";
	/** 险种代码 */
	private String RichFlyCode = "";
	/** 险种名称 */
	private String RichFlyCName = "";

	/**
	 * OperationFlag, like PolicyNo, bypasses Str.rightTrim, so its value is kept exactly as given,
	 * including null.
	 */
	private String OperationFlag = "";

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

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setEndorseNo(String endorseNo) {
		EndorseNo = Str.rightTrim(endorseNo);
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
	 * Unlike the neighbouring accessors, this getter and its setter do no trimming.
	 */
	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setPolicyNo(String policyNo) {
		PolicyNo = policyNo;
	}

	public String getOperationFlag() {
		return OperationFlag;
	}

	public void setOperationFlag(String operationFlag) {
		OperationFlag = operationFlag;
	}

	/**
	 * Copies all eight fields through the source's getters, so six of them arrive processed by
	 * Str.rightTrim. A null iSchema throws NullPointerException on the first line, before any
	 * field is changed.
	 */
	public void setSchema(PrpPfeildTgSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.FeildNo = iSchema.getFeildNo();
		this.FeildName = iSchema.getFeildName();
		this.FeildArea = iSchema.getFeildArea();
		this.RichFlyCode = iSchema.getRichFlyCode();
		this.RichFlyCName = iSchema.getRichFlyCName();
		this.OperationFlag = iSchema.getOperationFlag();
	}

}
