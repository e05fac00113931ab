/*
 * Holds one record of sixteen String fields keyed by endorsement, policy, risk code and item
 * number, plus coordinate ranges, unit figures and free-text remarks. Every field starts as an
 * empty string and is reached through one setter and one getter. Each accessor passes the value
 * through Str.rightTrim on the way in and again on the way out. setSchema copies a whole record
 * from another instance by reading through the getters, so the copied values pass through the same
 * rightTrim step. The class carries data only: it parses no numbers and checks no field against
 * another.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPitemAgriSchema implements Serializable
{
    /**
     * Each field keeps the value left after Str.rightTrim was applied in its setter; direct writes
     * inside the class, as in the constructor and setSchema, skip that setter.
     */
    private String EndorseNo;

    private String PolicyNo;

    private String RiskCode;

    private String ItemNo;

    /**
     * Start and end of each range are two separate strings; no setter compares them or checks that
     * either holds a number, so any order or format is kept as given.
     */
    private String LongitudeStart;

    private String LongitudeEnd;

    private String LatitudeStart;

    private String LatitudeEnd;

    /**
     * Unit figures, age and density are kept as text, so arithmetic on them needs parsing by the
     * caller, with failures raised there rather than here.
     */
    private String UnitCost;

    private String UnitPrice;

    private String UnitProduct;

    private String ItemAge;

    private String Density;

    private String Remark;

    private String Flag;


	// @Constructor
    public PrpPitemAgriSchema()
    {
		// Every field starts as "" rather than null, so a getter called before its setter passes a
		// non-null value to Str.rightTrim.
		EndorseNo = "";
    	PolicyNo = "";
    	RiskCode = "";
    	ItemNo = "";
    	LongitudeStart = "";
    	LongitudeEnd = "";
    	LatitudeStart = "";
    	LatitudeEnd = "";
    	UnitCost = "";
    	UnitPrice = "";
    	UnitProduct = "";
    	ItemAge = "";
    	Density = "";
    	Remark = "";
    	Flag = "";

	}

    //@Method
    public void setEndorseNo(String EndorseNo)
	{
		// Each setter stores the rightTrim result, and the matching getter applies rightTrim once
		// more on read, so a value set here is trimmed twice before a caller sees it.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

    public String getEndorseNo()
	{
		// Applies rightTrim on read as well, so a value that reached the field without the setter,
		// as in setSchema or the constructor, is still trimmed before it is returned.
		return Str.rightTrim(this.EndorseNo);
	}
    //@Method
    public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

    public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}
    //@Method
    public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

    public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}
    //@Method
    public void setItemNo(String ItemNo)
	{
		this.ItemNo = Str.rightTrim(ItemNo);
	}

    public String getItemNo()
	{
		return Str.rightTrim(this.ItemNo);
	}
    //@Method
    public void setLongitudeStart(String LongitudeStart)
	{
		this.LongitudeStart = Str.rightTrim(LongitudeStart);
	}

    public String getLongitudeStart()
	{
		return Str.rightTrim(this.LongitudeStart);
	}
    //@Method
    public void setLongitudeEnd(String LongitudeEnd)
	{
		this.LongitudeEnd = Str.rightTrim(LongitudeEnd);
	}

    public String getLongitudeEnd()
	{
		return Str.rightTrim(this.LongitudeEnd);
	}
    //@Method
    public void setLatitudeStart(String LatitudeStart)
	{
		this.LatitudeStart = Str.rightTrim(LatitudeStart);
	}

    public String getLatitudeStart()
	{
		return Str.rightTrim(this.LatitudeStart);
	}
    //@Method
    public void setLatitudeEnd(String LatitudeEnd)
	{
		this.LatitudeEnd = Str.rightTrim(LatitudeEnd);
	}

    public String getLatitudeEnd()
	{
		return Str.rightTrim(this.LatitudeEnd);
	}
    //@Method
    public void setUnitCost(String UnitCost)
	{
		this.UnitCost = Str.rightTrim(UnitCost);
	}

    public String getUnitCost()
	{
		return Str.rightTrim(this.UnitCost);
	}
    //@Method
    public void setUnitPrice(String UnitPrice)
	{
		this.UnitPrice = Str.rightTrim(UnitPrice);
	}

    public String getUnitPrice()
	{
		return Str.rightTrim(this.UnitPrice);
	}
    //@Method
    public void setUnitProduct(String UnitProduct)
	{
		this.UnitProduct = Str.rightTrim(UnitProduct);
	}

    public String getUnitProduct()
	{
		return Str.rightTrim(this.UnitProduct);
	}
    //@Method
    public void setItemAge(String ItemAge)
	{
		this.ItemAge = Str.rightTrim(ItemAge);
	}

    public String getItemAge()
	{
		return Str.rightTrim(this.ItemAge);
	}
    //@Method
    public void setDensity(String Density)
	{
		this.Density = Str.rightTrim(Density);
	}

    public String getDensity()
	{
		return Str.rightTrim(this.Density);
	}
    //@Method
    public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}

    public String getRemark()
	{
		return Str.rightTrim(this.Remark);
	}
    //@Method
    public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

    public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}


    //@Method
	public void setSchema(PrpPitemAgriSchema iSchema)
	{  
		// Reads every field of iSchema through its getters, so each copied value has been through
		// rightTrim; a null iSchema throws NullPointerException at this first call. Strings are
		// immutable and every setter replaces its field, so a later set on either object leaves
		// the other unchanged.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.LongitudeStart = iSchema.getLongitudeStart();
		this.LongitudeEnd = iSchema.getLongitudeEnd();
		this.LatitudeStart = iSchema.getLatitudeStart();
		this.LatitudeEnd = iSchema.getLatitudeEnd();
		this.UnitCost = iSchema.getUnitCost();
		this.UnitPrice = iSchema.getUnitPrice();
		this.UnitProduct = iSchema.getUnitProduct();
		this.ItemAge = iSchema.getItemAge();
		this.Density = iSchema.getDensity();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();

	}
}
