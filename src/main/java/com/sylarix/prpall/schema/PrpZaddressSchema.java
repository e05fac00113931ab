/*
 * Extends the address bean PrpTaddressSchema with a provisional-number field. It redeclares its
 * own private copies of the address fields and overrides their accessors. Calls made through these
 * overridden methods use the fields declared here. Apart from PostCode, values are right-trimmed
 * on set and on get. setSchema copies this class's eight fields from another instance of the same
 * type.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZaddressSchema extends PrpTaddressSchema implements
		Serializable {
	/** 投保单号 */
	private String ProvisonalNo = "";
	/** 险种 */
	private String RiskCode = "";
	/** 项目名称 */
	private String ProjectName = "";
	/** 地址序号 */
	private String AddressNo = "";
	/** 地址代码 */
	private String AddressCode = "";
	/** 地址 */
	private String AddressName = "";
	/** 标志 */
	private String Flag = "";
	/**
	 * PostCode is the one field whose accessors do no trimming.
	 */
	private String PostCode = "";

	/**
	 * The value is returned exactly as stored, so trailing blanks supplied to setPostCode survive.
	 */
	@Override
	public String getPostCode() {
		return PostCode;
	}

	@Override
	public void setPostCode(String postCode) {
		PostCode = postCode;
	}

	public void setProvisonalNo(String ProvisonalNo) {
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}

	public String getProvisonalNo() {
		return Str.rightTrim(this.ProvisonalNo);
	}

	/**
	 * This and the other overridden accessors read and write the private field declared in this
	 * class, so they work on this class's copy of each address value.
	 */
	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	@Override
	public void setAddressNo(String AddressNo) {
		this.AddressNo = Str.rightTrim(AddressNo);
	}

	@Override
	public String getAddressNo() {
		return Str.rightTrim(this.AddressNo);
	}

	@Override
	public void setAddressCode(String AddressCode) {
		this.AddressCode = Str.rightTrim(AddressCode);
	}

	@Override
	public String getAddressCode() {
		return Str.rightTrim(this.AddressCode);
	}

	@Override
	public void setAddressName(String AddressName) {
		this.AddressName = Str.rightTrim(AddressName);
	}

	@Override
	public String getAddressName() {
		return Str.rightTrim(this.AddressName);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	@Override
	public String getProjectName() {
		return Str.rightTrim(this.ProjectName);
	}

	@Override
	public void setProjectName(String ProjectName) {
		this.ProjectName = Str.rightTrim(ProjectName);
	}

	/**
	 * Copies only the fields declared in this class, via the source's getters. PostCode therefore
	 * arrives untrimmed while the rest are right-trimmed. A null source throws
	 * NullPointerException.
	 */
	public void setSchema(PrpZaddressSchema iSchema) {
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.AddressNo = iSchema.getAddressNo();
		this.AddressCode = iSchema.getAddressCode();
		this.AddressName = iSchema.getAddressName();
		this.ProjectName = iSchema.getProjectName();
		this.Flag = iSchema.getFlag();
		this.PostCode = iSchema.getPostCode();
	}

}
