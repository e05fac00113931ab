/*
 * Holds display strings for one insurance kind, all starting as empty strings. The schema-based
 * constructor fills KindCode, KindName from getKindCName and CalculateFlag1. RateTypeFlag is left
 * for the setter to fill.
 */
package com.sylarix.prpall.ui;

import com.sylarix.utiall.schema.PrpDkindSchema;

public final class UIKindInfo
{
    private String KindCode ="";
    private String KindName = "";
    private String RateTypeFlag ="";
    private String CalculateFlag1 ="";
    private String AttachFlag ="";
    public String getKindCode()
    {
        return KindCode;
    }
    public String getKindName()
    {
        return KindName;
    }
    public String getRateTypeFlag()
    {
        return RateTypeFlag;
    }
    public String getCalculateFlag1()
    {
        return CalculateFlag1;
    }
    public String getAttachFlag()
    {
        return AttachFlag;
    }
    public void setKindCode(String iKindCode)
    {
        KindCode=iKindCode;
    }
    public void setKindName(String iKindName)
    {
        KindName=iKindName;
    }
    public void setRateTypeFlag(String iRateTypeFlag)
    {
        RateTypeFlag=iRateTypeFlag;
    }
    public void setCalculateFlag1(String iCalculateFlag1)
    {
        CalculateFlag1=iCalculateFlag1;
    }
    public void setAttachFlag(String iAttachFlag)
    {
        AttachFlag=iAttachFlag;
    }
    public UIKindInfo()
    {
    }
    public UIKindInfo(PrpDkindSchema iPrpDkindSchema)
    {
        KindCode=iPrpDkindSchema.getKindCode();
        KindName=iPrpDkindSchema.getKindCName();
        CalculateFlag1 ="";
        AttachFlag="";
        // Only the first character of the schema's calculate flag is kept, turned into a
        // one-character string. For example, "123" gives CalculateFlag1 "1", and an empty flag
        // leaves it "".
        if(iPrpDkindSchema.getCalculateFlag().length()>0)
        	CalculateFlag1= iPrpDkindSchema.getCalculateFlag().charAt(0)+"";
    }
}
