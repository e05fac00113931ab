/*
 * Holds one farm row attached to a policy as string fields that each start empty, with getters,
 * setters and a whole-record copy. Five farm fields are right-trimmed on write and again on read.
 * PolicyNo and OperationFlag pass through unchanged. setSchema copies everything by reading the
 * source's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 投保农场信息
 * Database table: PrpCPfeild
 * 
 */
public class PrpCPfeildSchema extends PrpTfeildSchema implements Serializable{
	/**
	 * Stored exactly as given, because neither its setter nor its getter trims it, and the same
	 * holds for OperationFlag.
	 */
	private  String PolicyNo ="";//保单号
	private  String FeildNo ="";// 农场编号
	private  String FeildName ="";// 农场名称
	private  String FeildArea ="";// 农场面积
	private  String RichFlyCode ="";// RichFlyCode
	private  String RichFlyCName ="";// RichFlyCName
	private  String OperationFlag ="";// 操作标志

	/**
	 * Trims on read as well as on write, so a value that reached the field by direct assignment
	 * still comes back right-trimmed.
	 */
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

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = PolicyNo;
	}

	public String getOperationFlag() {
		return OperationFlag;
	}

	public void setOperationFlag(String OperationFlag) {
		this.OperationFlag = OperationFlag;
	}

	/**
	 * Overwrites only the fields declared here and reads them through the source's getters, so the
	 * farm fields arrive already trimmed. Inherited state is left alone, and a null iSchema throws
	 * NullPointerException at the first read.
	 */
	public void setSchema(PrpCPfeildSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.FeildNo = iSchema.getFeildNo();
		this.FeildName = iSchema.getFeildName();
		this.FeildArea = iSchema.getFeildArea();
		this.RichFlyCode = iSchema.getRichFlyCode();
		this.RichFlyCName = iSchema.getRichFlyCName();
		this.OperationFlag = iSchema.getOperationFlag();
	}


}
