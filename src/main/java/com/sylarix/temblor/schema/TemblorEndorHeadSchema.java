/*
 * Holds the header of an endorsement as a plain bean of six string fields, with a setter and
 * getter for each. Every accessor passes its value through Str.rightTrim on both write and read.
 * setSchema copies all six fields from another instance through its getters, so the copied values
 * arrive already trimmed.
 */
package com.sylarix.temblor.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class TemblorEndorHeadSchema  implements Serializable
{
	// @Field
	 /** 清单流水号 */
	private String InusrelistCode;
	/** 批单号 */
	private String EndorseNo;
	/** 保单号 */
	private String PolicyNo;
	/** 批单险种代码 */
	private String RiskCode;
	/** 是否是清单批改 */
	private String ListFlag;
	/** 是否是保单批改 */
	private String EndorFlag;
	
	/**
	 * Each field starts as "", so no getter returns null until a caller explicitly sets null.
	 */
	public TemblorEndorHeadSchema()
	{
		InusrelistCode = "";
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		ListFlag = "";
		EndorFlag = "";
	}

	/**
	 * 清单流水号
	 */
	public void setInusrelistCode(String InusrelistCode)
	{
		// Trimmed on write and again on read, so values assigned by the constructor or setSchema
		// are also trimmed when read.
		this.InusrelistCode = Str.rightTrim(InusrelistCode);
	}


	public String getInusrelistCode()
	{
		return Str.rightTrim(this.InusrelistCode);
	}


	/**
	 * 批单号
	 */
	public void setEndorseNo(String EndorseNo)
	{
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}


	public String getEndorseNo()
	{
		return Str.rightTrim(this.EndorseNo);
	}

	/**
	 * 保单号
	 */
	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}


	public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * 批单险种代码
	 */
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}


	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}

	
	/**
	 * 是否是清单批改
	 */
	public void setListFlag(String ListFlag)
	{
		// The flag is stored as trimmed text. Nothing here checks it against EndorFlag or limits
		// its values.
		this.ListFlag = Str.rightTrim(ListFlag);
	}


	public String getListFlag()
	{
		return Str.rightTrim(this.ListFlag);
	}
	
	/**
	 * 是否是保单批改
	 */
	public void setEndorFlag(String EndorFlag)
	{
		this.EndorFlag = Str.rightTrim(EndorFlag);
	}


	public String getEndorFlag()
	{
		return Str.rightTrim(this.EndorFlag);
	}

	/**
	 * A null iSchema throws NullPointerException on the first getter call. Otherwise all six
	 * fields are overwritten with the source's trimmed values.
	 */
	public void setSchema(TemblorEndorHeadSchema iSchema)
	{
		this.InusrelistCode = iSchema.getInusrelistCode();
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ListFlag = iSchema.getListFlag();
		this.EndorFlag = iSchema.getEndorFlag();
	}


}
