/*
 * Holds one row of eight text fields as a serializable bean, with a getter and setter each and a
 * setSchema copy method. Setters store Str.rightTrim of the argument and getters apply
 * Str.rightTrim again when reading, so copies made through setSchema pass through that helper too.
 * All fields begin as empty strings.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;


public class PrpPaddressTgSchema implements Serializable {
	private String EndorseNo;

	private String PolicyNo;

	private String RiskCode;

	private String AddressNo;

	private String AddressCode;

	private String AddressName;

	private String Flag;
	private String ProjectName;

	/**
	 * ProjectName is initialized in a different position than it is declared, but every field
	 * still receives an empty string, so the order has no effect.
	 */
	public PrpPaddressTgSchema() {			
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		ProjectName = "";
		AddressNo = "";
		AddressCode = "";
		AddressName = "";		
		Flag = "";
	}

	 
	public void setEndorseNo(String iEndorseNo) {
		EndorseNo = Str.rightTrim(iEndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}
	
	public void setPolicyNo(String iPolicyNo)
	{
		PolicyNo = Str.rightTrim(iPolicyNo);
	}
	public String getPolicyNo()
	{
		return Str.rightTrim(PolicyNo);
	}
	
	public void setRiskCode(String iRiskCode)
	{
		RiskCode = Str.rightTrim(iRiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}

	public void setAddressNo(String iAddressNo)
	{
		AddressNo = Str.rightTrim(iAddressNo);
	}
	public String getAddressNo()
	{
		return Str.rightTrim(AddressNo);
	}

	public void setAddressCode(String iAddressCode)
	{
		AddressCode = Str.rightTrim(iAddressCode);
	}
	public String getAddressCode()
	{
		return Str.rightTrim(AddressCode);
	}

	public void setAddressName(String iAddressName)
	{
		AddressName = Str.rightTrim(iAddressName);
	}
	public String getAddressName()
	{
		return Str.rightTrim(AddressName);
	}
	
	public void setFlag(String iFlag)
	{
		Flag = Str.rightTrim(iFlag);
	}
	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}

	public String getProjectName() {
		return Str.rightTrim(ProjectName);
	}

	public void setProjectName(String iProjectName) {
		ProjectName = Str.rightTrim(iProjectName);
	}

	/**
	 * Copies all eight fields, including ProjectName, through the source getters, so each value is
	 * trimmed before assignment. A null argument throws NullPointerException.
	 */
	public void setSchema(PrpPaddressTgSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.AddressNo = iSchema.getAddressNo();
		this.AddressCode = iSchema.getAddressCode();
		this.AddressName = iSchema.getAddressName();
		this.ProjectName = iSchema.getProjectName();
		this.Flag = iSchema.getFlag();		 
	}

}
