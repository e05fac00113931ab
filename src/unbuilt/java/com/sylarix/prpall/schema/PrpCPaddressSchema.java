/*
 * Holds one address record of a policy and overrides accessors of PrpTaddressSchema, so calls made
 * through a parent reference use this class's private fields. Each setter and getter passes its
 * value through Str.rightTrim. setSchema copies all seven fields from another instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 保单地址信息
 */
public class PrpCPaddressSchema extends PrpTaddressSchema implements Serializable
{
	public PrpCPaddressSchema()
	{
	}

	/**
	 * 保险单号
	 */
	private String PolicyNo ="";
	/**
	 * 险种代码
	 */
	private String RiskCode ="";
	/**
	 * 地址序号
	 */
	private String AddressNo ="";
	/*
	 * 地方代码
	 */
	private String AddressCode="";
	/*
	 * 地方名称
	 */
	private String AddressName="";
	/**
	 * 标志
	 */
	private String Flag ="";
	/**
	 * 项目名称
	 */
	private String ProjectName="";

	//保险单号
	public void setPolicyNo(String PolicyNo)
	{
		// PolicyNo's accessors carry no @Override marker, unlike the other accessors in this
		// class, but the value is still right-trimmed on both write and read.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo()
	{
		return  Str.rightTrim(PolicyNo);
	}

	//险种代码
	@Override
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode()
	{
		return  Str.rightTrim(RiskCode);
	}

	//地址序号
	@Override
	public void setAddressNo(String AddressNo)
	{
		this.AddressNo = Str.rightTrim(AddressNo);
	}

	@Override
	public String getAddressNo()
	{
		return  Str.rightTrim(AddressNo);
	}

	//地方代码
	@Override
	public void setAddressCode(String AddressCode)
	{
		this.AddressCode = Str.rightTrim(AddressCode);
	}

	@Override
	public String getAddressCode()
	{
		return  Str.rightTrim(AddressCode);
	}

	//地方名称
	@Override
	public void setAddressName(String AddressName)
	{
		this.AddressName = Str.rightTrim(AddressName);
	}

	@Override
	public String getAddressName()
	{
		return  Str.rightTrim(AddressName);
	}

	//标志
	@Override
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag()
	{
		return  Str.rightTrim(Flag);
	}
	@Override
	public String getProjectName()
	{
		return Str.rightTrim(ProjectName);
	}
	@Override
	public void setProjectName(String ProjectName)
	{
		this.ProjectName = Str.rightTrim(ProjectName);
	}
    
	/**
	 * Values come from the source getters, which already right-trim them. They are assigned
	 * directly, so this object's setters do not run, and the copy order has no effect because each
	 * field is independent.
	 */
	public void setSchema(PrpCPaddressSchema iSchema)
	{
      this.PolicyNo=iSchema.getPolicyNo();
      this.RiskCode=iSchema.getRiskCode();
      this.AddressNo=iSchema.getAddressNo();
	  this.AddressCode=iSchema.getAddressCode();
	  this.AddressName=iSchema.getAddressName();
	  this.ProjectName=iSchema.getProjectName();
      this.Flag=iSchema.getFlag();
	}
}
