/*
 * Holds one row of thirteen String fields, all starting as empty strings. Every accessor except
 * the coinsTreatyNo pair passes its value through Str.rightTrim on set and on get. coinsTreatyNo
 * is stored and returned exactly as given, so a null set there comes back as null. chgCoinsRate
 * sits beside CoinsRate as a separate value with its own trimmed accessors, and setSchema copies
 * every field from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Default Java serialization writes all thirteen fields as stored.
 */
public class PrpPcoinsSchema implements Serializable
{
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String SerialNo = "";
    private String MainPolicyNo = "";
    private String CoinsCode = "";
    private String CoinsName = "";
    private String CoinsType = "";
    private String CoinsRate = "";
    private String Flag = "";
    private String ChiefFlag = "";
    private String ProportionFlag = "";

    /**
     * Despite its lower-camel-case name, chgCoinsRate goes through Str.rightTrim like the
     * upper-case fields; only coinsTreatyNo skips it.
     */
    private String chgCoinsRate = "";

    /**
     * coinsTreatyNo has plain accessors, so whatever its setter receives, null included, is what
     * its getter and setSchema return.
     */
    private String coinsTreatyNo = "";

    /**
     * No-argument constructor; every field keeps its empty-string default until set.
     */
    public PrpPcoinsSchema()
    {
    }

    public void setEndorseNo(String aEndorseNo)
    {
        // Trimming on write leaves the field normalised; every getter in this class except
        // getCoinsTreatyNo trims again on read.
        EndorseNo = Str.rightTrim(aEndorseNo);
    }

    public String getEndorseNo()
    {
    	return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String aPolicyNo)
    {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo()
    {
    	return Str.rightTrim(PolicyNo);
    }

    public void setSerialNo(String aSerialNo)
    {
        SerialNo = Str.rightTrim(aSerialNo);
    }

    public String getSerialNo()
    {
    	return Str.rightTrim(SerialNo);
    }

    public void setMainPolicyNo(String aMainPolicyNo)
    {
        MainPolicyNo = Str.rightTrim(aMainPolicyNo);
    }

    public String getMainPolicyNo()
    {
    	return Str.rightTrim(MainPolicyNo);
    }

    public void setCoinsCode(String aCoinsCode)
    {
        CoinsCode = Str.rightTrim(aCoinsCode);
    }

    public String getCoinsCode()
    {
    	return Str.rightTrim(CoinsCode);
    }

    public void setCoinsName(String aCoinsName)
    {
        CoinsName = Str.rightTrim(aCoinsName);
    }

    public String getCoinsName()
    {
    	return Str.rightTrim(CoinsName);
    }

    public void setCoinsType(String aCoinsType)
    {
        CoinsType = Str.rightTrim(aCoinsType);
    }

    public String getCoinsType()
    {
    	return Str.rightTrim(CoinsType);
    }

    /**
     * CoinsRate is stored as text; nothing here parses it or checks its range, so callers must
     * validate any rate they set.
     */
    public void setCoinsRate(String aCoinsRate)
    {
        CoinsRate = Str.rightTrim(aCoinsRate);
    }

    public String getCoinsRate()
    {
    	return Str.rightTrim(CoinsRate);
    }

    public void setFlag(String aFlag)
    {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag()
    {
    	return Str.rightTrim(Flag);
    }

    public void setChiefFlag(String aChiefFlag)
    {
        ChiefFlag = Str.rightTrim(aChiefFlag);
    }

    public String getChiefFlag()
    {
    	return Str.rightTrim(ChiefFlag);
    }

    public void setProportionFlag(String aProportionFlag)
    {
        ProportionFlag = Str.rightTrim(aProportionFlag);
    }

    public String getProportionFlag()
    {
    	return Str.rightTrim(ProportionFlag);
    }
    
    /**
     * Sets only chgCoinsRate; CoinsRate is left untouched, so the two rates can differ freely.
     */
    public void setChgCoinsRate(String aChgCoinsRate)
    {
        chgCoinsRate = Str.rightTrim(aChgCoinsRate);
    }

    public String getChgCoinsRate()
    {
    	return Str.rightTrim(chgCoinsRate);
    }

    /**
     * Copies all thirteen fields from iSchema through its getters. Every value except
     * coinsTreatyNo is trimmed again on the way in, and coinsTreatyNo is copied exactly as held. A
     * null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpPcoinsSchema iSchema)
    {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsRate = iSchema.getCoinsRate();
        this.chgCoinsRate = iSchema.getChgCoinsRate();
        this.Flag = iSchema.getFlag();
        this.ChiefFlag = iSchema.getChiefFlag();
        this.ProportionFlag = iSchema.getProportionFlag();
        // Any field added to this class must also be added here, or setSchema keeps its previous
        // value.
        this.coinsTreatyNo = iSchema.getCoinsTreatyNo();
    }
	/**
	 * Plain accessors with no Str.rightTrim in either direction, unlike every other pair in this
	 * class.
	 */
	public String getCoinsTreatyNo() {
		return coinsTreatyNo;
	}
	public void setCoinsTreatyNo(String coinsTreatyNo) {
		this.coinsTreatyNo = coinsTreatyNo;
	}
}
