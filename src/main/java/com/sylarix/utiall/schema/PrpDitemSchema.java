/*
 * Holds eight text fields in a serializable bean; each setter stores its value after
 * Str.rightTrim, and each getter passes the stored value through Str.rightTrim again. setSchema
 * copies all eight fields from another instance through its getters, so the copy holds values that
 * went through Str.rightTrim on the way out of the source.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDitemSchema implements Serializable
{
    /**
     * All fields start as empty strings until a setter or setSchema replaces them.
     */
    private String		RiskCode		=	"";
    private String		ItemCode		=	"";
    private String		ItemCName		=	"";
    private String		ItemEName		=	"";
    private String		ItemFlag		=	"";
    private String		NewItemCode		=	"";
    private String		ValidStatus		=	"";
    private String		Flag		=	"";
    
	public PrpDitemSchema()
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
	public void setItemCode(String ItemCode)
	{
		this.ItemCode = Str.rightTrim(ItemCode);
	}
	public String getItemCode()
	{
		return Str.rightTrim(this.ItemCode);
    }
	public void setItemCName(String ItemCName)
	{
		this.ItemCName = Str.rightTrim(ItemCName);
	}
	public String getItemCName()
	{
		return Str.rightTrim(this.ItemCName);
    }
	public void setItemEName(String ItemEName)
	{
		this.ItemEName = Str.rightTrim(ItemEName);
	}
	public String getItemEName()
	{
		return Str.rightTrim(this.ItemEName);
    }
	public void setItemFlag(String ItemFlag)
	{
		this.ItemFlag = Str.rightTrim(ItemFlag);
	}
	public String getItemFlag()
	{
		return Str.rightTrim(this.ItemFlag);
    }    
	public void setNewItemCode(String NewItemCode)
	{
		this.NewItemCode = Str.rightTrim(NewItemCode);
	}
	public String getNewItemCode()
	{
		return Str.rightTrim(this.NewItemCode);
    }
	public void setValidStatus(String ValidStatus)
	{
		this.ValidStatus = Str.rightTrim(ValidStatus);
	}
	public String getValidStatus()
	{
		return Str.rightTrim(this.ValidStatus);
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
	 * A null iSchema throws NullPointerException on the first getter call and leaves this object
	 * unchanged. Passing this object itself reassigns each field with its own getter result.
	 */
	public void setSchema(PrpDitemSchema iSchema)
	{
		this.RiskCode		= iSchema.getRiskCode();
		this.ItemCode		= iSchema.getItemCode();
		this.ItemCName		= iSchema.getItemCName();
		this.ItemEName		= iSchema.getItemEName();
		this.ItemFlag		= iSchema.getItemFlag();
		this.NewItemCode		= iSchema.getNewItemCode();
		this.ValidStatus		= iSchema.getValidStatus();
		this.Flag		= iSchema.getFlag();
	}

}
