/*
 * Holds a record of nine String fields, keyed by PayMentNO and carrying an error reason. Each
 * value is stored and returned through Str.rightTrim, in the same pattern as CIPayFeeInfSchema. No
 * value is validated or parsed, and setSchema copies every field from another instance through its
 * getters.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CIPayFeeInfSubErrorSchema implements Serializable
{
    public CIPayFeeInfSubErrorSchema()
    {
    }

    private String PayMentNO = "";
    public void setPayMentNO(String PayMentNO)
    {
        this.PayMentNO = Str.rightTrim(PayMentNO);
    }
    public String getPayMentNO()
    {
        return Str.rightTrim(PayMentNO);
    }
    private String CertiNo = "";
    public void setCertiNo(String CertiNo)
    {
        this.CertiNo = Str.rightTrim(CertiNo);
    }
    public String getCertiNo()
    {
        return Str.rightTrim(CertiNo);
    }
    private String CertiType = "";
    public void setCertiType(String CertiType)
    {
        this.CertiType = Str.rightTrim(CertiType);
    }
    public String getCertiType()
    {
        return Str.rightTrim(CertiType);
    }
    private String PreValidNO = "";
    public void setPreValidNO(String PreValidNO)
    {
        this.PreValidNO = Str.rightTrim(PreValidNO);
    }
    public String getPreValidNO()
    {
        return Str.rightTrim(PreValidNO);
    }
    private String DemandNO = "";
    public void setDemandNO(String DemandNO)
    {
        this.DemandNO = Str.rightTrim(DemandNO);
    }
    public String getDemandNO()
    {
        return Str.rightTrim(DemandNO);
    }
    /**
     * ErrorReason is free text with no length or content check here, so whatever the caller passes
     * is stored after the trim.
     */
    private String ErrorReason = "";
    public void setErrorReason(String ErrorReason)
    {
        this.ErrorReason = Str.rightTrim(ErrorReason);
    }
    public String getErrorReason()
    {
        return Str.rightTrim(ErrorReason);
    }
    /**
     * These upper-case field and accessor names differ from the mixed-case ExtendChar1,
     * ExtendChar2 and Flag in CIPayFeeInfSchema, so code that moves values between the two types
     * must call the matching names.
     */
    private String EXTENDCHAR1 = "";
    public void setEXTENDCHAR1(String EXTENDCHAR1)
    {
        this.EXTENDCHAR1 = Str.rightTrim(EXTENDCHAR1);
    }
    public String getEXTENDCHAR1()
    {
        return Str.rightTrim(EXTENDCHAR1);
    }
    private String EXTENDCHAR2 = "";
    public void setEXTENDCHAR2(String EXTENDCHAR2)
    {
        this.EXTENDCHAR2 = Str.rightTrim(EXTENDCHAR2);
    }
    public String getEXTENDCHAR2()
    {
        return Str.rightTrim(EXTENDCHAR2);
    }
    private String FLAG = "";
    public void setFLAG(String FLAG)
    {
        this.FLAG = Str.rightTrim(FLAG);
    }
    public String getFLAG()
    {
        return Str.rightTrim(FLAG);
    }

    /**
     * Reads each field through iSchema's getters, so values are trimmed again on copy. A null
     * iSchema throws NullPointerException before any field here changes. A field added later must
     * also be listed here to be copied.
     */
    public void setSchema(CIPayFeeInfSubErrorSchema iSchema)
    {
        this.PayMentNO = iSchema.getPayMentNO();
        this.CertiNo = iSchema.getCertiNo();
        this.CertiType = iSchema.getCertiType();
        this.PreValidNO = iSchema.getPreValidNO();
        this.DemandNO = iSchema.getDemandNO();
        this.ErrorReason = iSchema.getErrorReason();
        this.EXTENDCHAR1 = iSchema.getEXTENDCHAR1();
        this.EXTENDCHAR2 = iSchema.getEXTENDCHAR2();
        this.FLAG = iSchema.getFLAG();
    }
}
