/*
 * Holds four text fields in a serializable bean, each written and read through Str.rightTrim.
 * setSchema copies all four fields from another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDkindItemSchema implements Serializable
{
    /**
     * Fields start as empty strings until a setter or setSchema replaces them.
     */
    private String		RiskCode		=	"";
    private String		KindCode		=	"";
    private String		ItemCode		=	"";
    private String		Flag		=	"";
    
    public PrpDkindItemSchema()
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
    public void setItemCode(String ItemCode)
    {
        this.ItemCode = Str.rightTrim(ItemCode);
    }
    public String getItemCode()
    {
        return Str.rightTrim(this.ItemCode);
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
     * A null iSchema throws NullPointerException at the first getter call and leaves every field
     * here unchanged.
     */
    public void setSchema(PrpDkindItemSchema iSchema)
    {
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.Flag = iSchema.getFlag();
    }
}
