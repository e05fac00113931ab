/*
 * Holds one address row: EndorseNo, PolicyNo, RiskCode, an address number, code and description, a
 * flag and a project name, eight strings that start as "". Each setter stores its argument through
 * Str.rightTrim, and each getter applies Str.rightTrim again on read. setSchema copies another
 * instance field by field through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 表说明：PRPGJBHADDRESS
 */
public class PrpGJBHaddressSchema implements Serializable {

	/**
	 * 批单号码
	 */
	private String EndorseNo;

	/**
	 * 保单号
	 */
	private String PolicyNo;

	/**
	 * 险种代码
	 */
	private String RiskCode;

	/**
	 * 地址序号
	 */
	private String AddressNo;

	/**
	 * 工程地址代码
	 */
	private String AddressCode;

	/**
	 * 工程地址描述
	 */
	private String AddressName;

	/**
	 * 地址标志
	 */
	private String Flag;

	/**
	 * 工程名称
	 */
	private String ProjectName;

	/**
	 * 构造函数
	 */
	public PrpGJBHaddressSchema() {
		// With empty-string defaults, getters return "" for any field that has not yet been set.
		EndorseNo = "";

		PolicyNo = "";

		RiskCode = "";

		AddressNo = "";

		AddressCode = "";

		AddressName = "";

		Flag = "";

		ProjectName = "";

	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * AddressNo is held as text, so this class enforces neither ordering nor uniqueness across
	 * rows.
	 */
	public void setAddressNo(String AddressNo) {
		this.AddressNo = Str.rightTrim(AddressNo);
	}

	public String getAddressNo() {
		return Str.rightTrim(this.AddressNo);
	}

	public void setAddressCode(String AddressCode) {
		this.AddressCode = Str.rightTrim(AddressCode);
	}

	public String getAddressCode() {
		return Str.rightTrim(this.AddressCode);
	}

	public void setAddressName(String AddressName) {
		this.AddressName = Str.rightTrim(AddressName);
	}

	public String getAddressName() {
		return Str.rightTrim(this.AddressName);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setProjectName(String ProjectName) {
		this.ProjectName = Str.rightTrim(ProjectName);
	}

	public String getProjectName() {
		return Str.rightTrim(this.ProjectName);
	}

	/**
	 * Copies all eight fields from iSchema via its getters and assigns them directly, skipping
	 * this object's setters. A null iSchema throws NullPointerException.
	 */
	public void setSchema(PrpGJBHaddressSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.AddressNo = iSchema.getAddressNo();
		this.AddressCode = iSchema.getAddressCode();
		this.AddressName = iSchema.getAddressName();
		this.Flag = iSchema.getFlag();
		this.ProjectName = iSchema.getProjectName();
	}

}
