/*
 * Holds six text fields in a serializable bean; each setter stores its argument after
 * Str.rightTrim, and each getter returns the stored value through Str.rightTrim again. setSchema
 * copies all six fields from another instance through that instance's getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDkindClauseSchema implements Serializable
{
    /**
     * All six fields start as empty strings until they are set.
     */
    private String		RiskCode		=	"";
	private String		ClauseFlag		=	"";
	private String		KindCode		=	"";
	private String		Language		=	"";
	private String		ClauseCode		=	"";
	private String		Flag		=	"";
 	
	public PrpDkindClauseSchema()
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
	public void setClauseFlag(String ClauseFlag)
	{
		this.ClauseFlag = Str.rightTrim(ClauseFlag);
	}
	public String getClauseFlag()
	{
		return Str.rightTrim(this.ClauseFlag);
    }
	public void setKindCode(String KindCode)
	{
		this.KindCode = Str.rightTrim(KindCode);
	}
	public String getKindCode()
	{
		return Str.rightTrim(this.KindCode);
    }
	public void setLanguage(String Language)
	{
		this.Language = Str.rightTrim(Language);
	}
	public String getLanguage()
	{
		return Str.rightTrim(this.Language);
    }
	public void setClauseCode(String ClauseCode)
	{
		this.ClauseCode = Str.rightTrim(ClauseCode);
	}
	public String getClauseCode()
	{
		return Str.rightTrim(this.ClauseCode);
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
	 * Reads iSchema only through its getters, so the copy matches what a caller would see from the
	 * source rather than its raw stored fields. A null iSchema throws NullPointerException before
	 * this object changes.
	 */
	public void setSchema(PrpDkindClauseSchema iSchema)
	{
    	this.RiskCode		= iSchema.getRiskCode();
    	this.ClauseFlag		= iSchema.getClauseFlag();
    	this.KindCode		= iSchema.getKindCode();
    	this.Language		= iSchema.getLanguage();
    	this.ClauseCode		= iSchema.getClauseCode();
    	this.Flag		= iSchema.getFlag();
    }

}
