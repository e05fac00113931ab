/*
 * Holds five text fields in a serializable bean with a getter and setter for each, and both
 * directions pass the value through Str.rightTrim. setSchema copies all five fields from another
 * instance through its getters, so each copied value also goes through Str.rightTrim on the source
 * side.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDkindArticleSchema implements Serializable
{
    /**
     * Each field defaults to an empty string, so a getter called before its setter hands an empty
     * string to Str.rightTrim.
     */
    private String		RiskCode		=	"";
    private String		KindCode		=	"";
    private String		ArticleCode		=	"";
    private String		ValidStatus		=	"";
    private String		Flag		=	"";
    
	public PrpDkindArticleSchema()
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
    public void setArticleCode(String ArticleCode)
    {
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }
    public String getArticleCode()
    {
        return Str.rightTrim(this.ArticleCode);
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
     * A null iSchema fails with NullPointerException before any field is written.
     */
    public void setSchema(PrpDkindArticleSchema iSchema)
    {
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.ArticleCode = iSchema.getArticleCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }
}
