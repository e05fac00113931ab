/*
 * Holds one PrpDStatiType row keyed by risk code and kind code, with a belong type, a valid date
 * and a flag. The text setters store Str.rightTrim of their argument, and getters right-trim
 * again. The date setter runs its input through ChgDate.toFormat, trims it and keeps ten
 * characters. setSchema copies all five fields from another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <pre>
 * PrpDStatiType
 * </pre>
 */
public class PrpDStatiTypeSchema  implements Serializable
{
    // @Field
    /** Riskcode */
    private String RiskCode;
    /** Kindcode */
    private String KindCode;
    /** Belongtype */
    private String BelongType;
    /** Validdate */
    private String ValidDate;
    /** Flag */
    private String Flag;

    /**
     * Fields start as "", matching what setValidDate stores for a null or empty formatted date.
     */
    public PrpDStatiTypeSchema()
    {
    	RiskCode = "";
    	KindCode = "";
    	BelongType = "";
    	ValidDate = "";
    	Flag = "";
    }

    public void setRiskCode(String RiskCode)
    {
    		// The codes are right-trimmed on set and again on get, so trailing blanks never affect
    		// comparisons made on the getter results.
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
    public void setBelongType(String BelongType)
    {
    		this.BelongType = Str.rightTrim(BelongType);
    }

    public String getBelongType()
    {    		
    		return Str.rightTrim(this.BelongType);
    }
    public void setValidDate(String ValidDate)
    {
    		    ChgDate chgDate = new ChgDate();
    		// Formatting happens first, and the null and length test applies to the formatted
    		// text.
    		ValidDate = chgDate.toFormat(ValidDate);
        if( ValidDate != null && ValidDate.length() != 0 )
        {
            // The trimmed formatted text must be at least ten characters, or substring(0,10)
            // throws StringIndexOutOfBoundsException. For example, a nineteen-character value
            // keeps characters 0 through 9.
            this.ValidDate = ValidDate.trim().substring(0,10);
        }
        else
            this.ValidDate = "";
    }

    public String getValidDate()
    {    		
    		return Str.rightTrim(this.ValidDate);
    	        		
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
     * The source's getters supply right-trimmed values. ValidDate is copied as stored without
     * reformatting, and iSchema must not be null.
     */
    public void setSchema(PrpDStatiTypeSchema iSchema)
    {
    		this.RiskCode = iSchema.getRiskCode();
    		this.KindCode = iSchema.getKindCode();
    		this.BelongType = iSchema.getBelongType();
    		this.ValidDate = iSchema.getValidDate();
    		this.Flag = iSchema.getFlag();
    }

}
