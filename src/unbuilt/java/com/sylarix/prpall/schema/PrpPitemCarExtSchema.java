/*
 * Holds one record of sixteen String fields keyed by endorsement, policy, risk code and item
 * number, with paired "Last"/"This" values, damage counts, grade and type codes. Every field
 * starts as an empty string. Fifteen of them go through Str.rightTrim in both their setter and
 * their getter. UseTypeSource has plain accessors that store and return the value unchanged.
 * setSchema copies all sixteen fields from another instance through its getters, so trimming
 * follows the same split.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPitemCarExtSchema implements Serializable
{
    private String EndorseNo;

    private String PolicyNo;

    private String RiskCode;

    private String ItemNo;

    /**
     * The A and B fields for the last and the current period are four independent strings; nothing
     * here ties one to another or checks their format.
     */
    private String LastDamagedA;

    private String LastDamagedB;

    private String ThisDamagedA;

    private String ThisDamagedB;

    private String CarGoodsType;

    private String NoClaimFavorType;

    private String Flag;

    /**
     * The damage counts are kept as text, so a caller that adds or compares them has to parse them
     * and handle any parse failure itself.
     */
    private String LastDamagedTimes;

    private String ThisDamagedTimes;

    private String DamagedFactorGrade;

    private String FloatingType;

    private String UseTypeSource;

	// @Constructor
    public PrpPitemCarExtSchema()
    {
		// UseTypeSource also starts as "", so its plain getter returns a non-null value until
		// setUseTypeSource stores something else.
		EndorseNo = "";
    	PolicyNo = "";
    	RiskCode = "";
    	ItemNo = "";
    	LastDamagedA = "";
    	LastDamagedB = "";
    	ThisDamagedA = "";
    	ThisDamagedB = "";
    	CarGoodsType = "";
    	NoClaimFavorType = "";
    	Flag = "";
    	LastDamagedTimes = "";
    	ThisDamagedTimes = "";
    	DamagedFactorGrade = "";
    	FloatingType = "";
    	UseTypeSource = "";
	}

    //@Method
    public void setEndorseNo(String EndorseNo)
	{
		// Each setter stores the rightTrim result and the matching getter trims again on read; a
		// caller always sees the value after rightTrim, whichever path wrote the field.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

    public String getEndorseNo()
	{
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
    public void setLastDamagedA(String LastDamagedA)
	{
		this.LastDamagedA = Str.rightTrim(LastDamagedA);
	}

    public String getLastDamagedA()
	{
		return Str.rightTrim(this.LastDamagedA);
	}
    //@Method
    public void setLastDamagedB(String LastDamagedB)
	{
		this.LastDamagedB = Str.rightTrim(LastDamagedB);
	}

    public String getLastDamagedB()
	{
		return Str.rightTrim(this.LastDamagedB);
	}
    //@Method
    public void setThisDamagedA(String ThisDamagedA)
	{
		this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
	}

    public String getThisDamagedA()
	{
		return Str.rightTrim(this.ThisDamagedA);
	}
    //@Method
    public void setThisDamagedB(String ThisDamagedB)
	{
		this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
	}

    public String getThisDamagedB()
	{
		return Str.rightTrim(this.ThisDamagedB);
	}
    //@Method
    public void setCarGoodsType(String CarGoodsType)
	{
		this.CarGoodsType = Str.rightTrim(CarGoodsType);
	}

    public String getCarGoodsType()
	{
		return Str.rightTrim(this.CarGoodsType);
	}
    //@Method
    public void setNoClaimFavorType(String NoClaimFavorType)
	{
		this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
	}

    public String getNoClaimFavorType()
	{
		return Str.rightTrim(this.NoClaimFavorType);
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
    public void setLastDamagedTimes(String LastDamagedTimes)
	{
		this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
	}

    public String getLastDamagedTimes()
	{
		return Str.rightTrim(this.LastDamagedTimes);
	}
    //@Method
    public void setThisDamagedTimes(String ThisDamagedTimes)
	{
		this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
	}

    public String getThisDamagedTimes()
	{
		return Str.rightTrim(this.ThisDamagedTimes);
	}
    //@Method
    public void setDamagedFactorGrade(String DamagedFactorGrade)
	{
		this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
	}

    public String getDamagedFactorGrade()
	{
		return Str.rightTrim(this.DamagedFactorGrade);
	}
    //@Method
    public void setFloatingType(String FloatingType)
	{
		this.FloatingType = Str.rightTrim(FloatingType);
	}

    public String getFloatingType()
	{
		return Str.rightTrim(this.FloatingType);
	}


    //@Method
	public void setSchema(PrpPitemCarExtSchema iSchema)
	{  
		// Copies all sixteen fields of iSchema by calling its getters; a null iSchema throws
		// NullPointerException at this first line before anything is copied. Because the getters
		// trim, the fifteen fields with trimming accessors arrive already trimmed.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.LastDamagedA = iSchema.getLastDamagedA();
		this.LastDamagedB = iSchema.getLastDamagedB();
		this.ThisDamagedA = iSchema.getThisDamagedA();
		this.ThisDamagedB = iSchema.getThisDamagedB();
		this.CarGoodsType = iSchema.getCarGoodsType();
		this.NoClaimFavorType = iSchema.getNoClaimFavorType();
		this.Flag = iSchema.getFlag();
		this.LastDamagedTimes = iSchema.getLastDamagedTimes();
		this.ThisDamagedTimes = iSchema.getThisDamagedTimes();
		this.DamagedFactorGrade = iSchema.getDamagedFactorGrade();
		this.FloatingType = iSchema.getFloatingType();
		// Copied through the plain getter, so this field arrives exactly as stored in iSchema,
		// untrimmed and possibly null.
		this.UseTypeSource = iSchema.getUseTypeSource();
	}

	/**
	 * Returns the field exactly as stored, with no rightTrim step, unlike the other fifteen
	 * getters.
	 */
	public String getUseTypeSource() {
		return UseTypeSource;
	}

	/**
	 * Stores the argument unchanged, so a null passed here replaces the "" default and
	 * getUseTypeSource then returns null.
	 */
	public void setUseTypeSource(String useTypeSource) {
		UseTypeSource = useTypeSource;
	}
}
