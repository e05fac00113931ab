/*
 * Holds one address row for a policy as eight string fields, extending PrpTaddressSchema and
 * overriding the accessors it shares with it. Seven fields are passed through Str.rightTrim by
 * both their setter and their getter. PostCode is stored and returned exactly as given. setSchema
 * copies all eight fields from another instance's getters, so PostCode is copied untouched while
 * the others pass through Str.rightTrim.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpCPaddressSchema </p>
 * <p>Description: PrpCPaddressSchema类文件 </p>
 */
public class PrpCPaddressSchema extends PrpTaddressSchema implements
		Serializable {
	/**
	 * PostCode does not go through Str.rightTrim. For example, setPostCode with a trailing space
	 * stores and returns that space, and a null argument is stored as null, even though the
	 * constructor starts it as an empty string.
	 */
	private String PostCode;

	public String getPostCode() {
		return PostCode;
	}

	public void setPostCode(String postCode) {
		PostCode = postCode;
	}

	/** Policyno */
	private String PolicyNo;
	/** Riskcode */
	private String RiskCode;
	/** projectname 项目名称 */
	private String ProjectName;
	/** Addressno */
	private String AddressNo;
	/** Addresscode */
	private String AddressCode;
	/** Addressname(Str)*/
	private String AddressName;
	/** Flag */
	private String Flag;

	/**
	 * Every field, including PostCode, starts as an empty string, so getters return a non-null
	 * value until a setter changes it.
	 */
	public PrpCPaddressSchema() {
		PolicyNo = "";
		RiskCode = "";
		ProjectName = "";
		AddressNo = "";
		AddressCode = "";
		AddressName = "";
		Flag = "";
		PostCode = "";
	}

	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * As an override, any call to setRiskCode or getRiskCode on an instance of this class,
	 * including one from PrpTaddressSchema code, uses this class's RiskCode field.
	 */
	@Override
	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setAddressNo(String aAddressNo) {
		AddressNo = Str.rightTrim(aAddressNo);
	}

	@Override
	public String getAddressNo() {
		return Str.rightTrim(AddressNo);
	}

	@Override
	public void setAddressCode(String aAddressCode) {
		AddressCode = Str.rightTrim(aAddressCode);
	}

	@Override
	public String getAddressCode() {
		return Str.rightTrim(AddressCode);
	}

	@Override
	public void setAddressName(String aAddressName) {
		AddressName = Str.rightTrim(aAddressName);
	}

	@Override
	public String getAddressName() {
		return Str.rightTrim(AddressName);
	}

	@Override
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public String getProjectName() {
		return Str.rightTrim(ProjectName);
	}

	public void setProjectName(String aProjectName) {
		ProjectName = Str.rightTrim(aProjectName);
	}

	/**
	 * 使用另外一个 PrpCPaddressSchema 对象给 Schema 赋值
	 * 
	 * @param: aPrpCPaddressSchema PrpCPaddressSchema
	 **/
	public void setSchema(PrpCPaddressSchema aPrpCPaddressSchema) {
		// All eight fields are read through the source's getters. The seven trimmed fields
		// therefore arrive as Str.rightTrim output, and PostCode arrives exactly as the source
		// holds it. A null source throws NullPointerException here before any assignment.
		this.PolicyNo = aPrpCPaddressSchema.getPolicyNo();
		this.RiskCode = aPrpCPaddressSchema.getRiskCode();
		this.AddressNo = aPrpCPaddressSchema.getAddressNo();
		this.AddressCode = aPrpCPaddressSchema.getAddressCode();
		this.AddressName = aPrpCPaddressSchema.getAddressName();
		this.ProjectName = aPrpCPaddressSchema.getProjectName();
		this.Flag = aPrpCPaddressSchema.getFlag();
		this.PostCode = aPrpCPaddressSchema.getPostCode();
	}

}
