/*
 * Carries one address row for a policy as seven string fields. Each setter and getter routes its
 * value through Str.rightTrim, and setSchema copies another instance through those getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 地址信息
 * */
public class PrpCPaddressTgSchema extends PrpTaddressTgSchema implements Serializable {

	// @Field
	/** 保单号 */
	private String PolicyNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 工程名称 */
	private String ProjectName = "";

	/** 地址序号 */
	private String AddressNo = "";

	/** 地址代码 */
	private String AddressCode = "";

	/** 地址名称 */
	private String AddressName = "";

	/** 标志 */
	private String Flag = "";

	public PrpCPaddressTgSchema() {
	}

	// @Method
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setAddressNo(String AddressNo) {
		this.AddressNo = Str.rightTrim(AddressNo);
	}

	public String getAddressNo() {
		return Str.rightTrim(AddressNo);
	}

	public void setAddressCode(String AddressCode) {
		this.AddressCode = Str.rightTrim(AddressCode);
	}

	public String getAddressCode() {
		return Str.rightTrim(AddressCode);
	}

	public void setAddressName(String AddressName) {
		this.AddressName = Str.rightTrim(AddressName);
	}

	public String getAddressName() {
		return Str.rightTrim(AddressName);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public String getProjectName() {
		return Str.rightTrim(ProjectName);
	}

	public void setProjectName(String projectName) {
		// The parameter name is lowercase, so the field is assigned without this. and still
		// receives the trimmed value.
		ProjectName = Str.rightTrim(projectName);
	}

	/**
	 * Copies all seven fields, ProjectName included, from iSchema's getters. A null iSchema throws
	 * NullPointerException before any field changes.
	 */
	public void setSchema(PrpCPaddressTgSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.AddressNo = iSchema.getAddressNo();
		this.AddressCode = iSchema.getAddressCode();
		this.AddressName = iSchema.getAddressName();
		this.ProjectName = iSchema.getProjectName();
		this.Flag = iSchema.getFlag();
	}
}
