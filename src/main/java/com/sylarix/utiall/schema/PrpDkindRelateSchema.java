/*
 * Holds five text fields in a serializable bean, and each setter and getter passes the value
 * through Str.rightTrim. setSchema copies all five fields from another instance by calling its
 * getters, so this object ends up with the source's returned values rather than its raw stored
 * ones.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDkindRelateSchema implements Serializable
{
    /**
     * Fields default to empty strings until a setter or setSchema replaces them.
     */
    private String		RiskCode		=	"";
	private String		KindCode		=	"";
	private String		RelateKindCode		=	"";
	private String		RelateKindFlag		=	"";
	private String		Flag		=	"";
	
	public PrpDkindRelateSchema()
	{
	}	
    
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}
	public void setKindCode(String KindCode)
	{
		this.KindCode = Str.rightTrim(KindCode);
	}
	public String getKindCode()
	{
		return Str.rightTrim(this.KindCode);
	}
	public void setRelateKindCode(String RelateKindCode)
	{
		this.RelateKindCode = Str.rightTrim(RelateKindCode);
	}
	public String getRelateKindCode()
	{
		return Str.rightTrim(this.RelateKindCode);
	}
	public void setRelateKindFlag(String RelateKindFlag)
	{
		this.RelateKindFlag = Str.rightTrim(RelateKindFlag);
	}
	public String getRelateKindFlag()
	{
		return Str.rightTrim(this.RelateKindFlag);
	}
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	/**
	 * A null iSchema throws NullPointerException before any assignment runs.
	 */
	public void setSchema(PrpDkindRelateSchema iSchema)
	{
		this.RiskCode		= iSchema.getRiskCode();
		this.KindCode		= iSchema.getKindCode();
		this.RelateKindCode		= iSchema.getRelateKindCode();
		this.RelateKindFlag		= iSchema.getRelateKindFlag();
		this.Flag		= iSchema.getFlag();
	}

}
