/*
 * Holds one rate-group row as ten strings with the same fields and logic as PrpDrateGroupSchema,
 * but as a separate type, so an instance of one cannot be passed to the other's setSchema. Setters
 * and getters both pass values through Str.rightTrim. setValidDate formats its input with ChgDate
 * and keeps ten characters, and setSchema copies every field from another instance.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDrateGroupCISchema implements Serializable{
    private String ComCode;		/*机构代码*/
    private String RateType;		/*费率类别*/
    private String RiskCode;		/*险种*/
    private String KindCode;		/*险别*/
    private String RateGroupCode;		/*费率分段组别*/
    private String RateTypeValue;		/*费率类别对应值*/
    private String Flag;		/*Flag*/
    private String ValidDate;		/*有效日期*/
    private String RatePeriod;		/*有效期*/
    private String ValidStatus;		/*有效状态*/

    /**
     * Fields begin as empty strings, not null, so setSchema and the getters can run on a new
     * instance before any setter is called.
     */
    public PrpDrateGroupCISchema()
    {
        ComCode = "";
        RateType = "";
        RiskCode = "";
        KindCode = "";
        RateGroupCode = "";
        RateTypeValue = "";
        Flag = "";
        ValidDate = "";
        RatePeriod = "";
        ValidStatus = "";
    }



    /**
     * Setters here make no other checks: the Str.rightTrim result of the argument simply replaces
     * the field.
     */
    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode()
    {
        return Str.rightTrim(this.ComCode);
    }

    public void setRateType(String RateType)
    {
        this.RateType = Str.rightTrim(RateType);
    }

    public String getRateType()
    {
        return Str.rightTrim(this.RateType);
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

    public void setRateGroupCode(String RateGroupCode)
    {
        this.RateGroupCode = Str.rightTrim(RateGroupCode);
    }

    public String getRateGroupCode()
    {
        return Str.rightTrim(this.RateGroupCode);
    }

    public void setRateTypeValue(String RateTypeValue)
    {
        this.RateTypeValue = Str.rightTrim(RateTypeValue);
    }

    public String getRateTypeValue()
    {
        return Str.rightTrim(this.RateTypeValue);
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
     * Formats the input with ChgDate, then stores its trimmed first ten characters, or an empty
     * string when the formatted value is null or empty.
     */
    public void setValidDate(String ValidDate)
    {
        ChgDate chgDate = new ChgDate();
        ValidDate = chgDate.toFormat(ValidDate);
        if(ValidDate != null && ValidDate.length() != 0) {
            // substring(0,10) requires ten or more characters after trimming. Otherwise
            // StringIndexOutOfBoundsException is thrown and the field keeps its previous value.
            this.ValidDate = ValidDate.trim().substring(0,10);
        }else
            this.ValidDate = "";
    }

    public String getValidDate()
    {
        return Str.rightTrim(this.ValidDate);
    }

    public void setRatePeriod(String RatePeriod)
    {
        this.RatePeriod = Str.rightTrim(RatePeriod);
    }

    public String getRatePeriod()
    {
        return Str.rightTrim(this.RatePeriod);
    }

    public void setValidStatus(String ValidStatus)
    {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus()
    {
        return Str.rightTrim(this.ValidStatus);
    }

    /**
     * Copies every field from iSchema through its getters. A null iSchema fails with
     * NullPointerException before this instance is changed, and ValidDate is taken as returned
     * rather than reformatted through setValidDate.
     */
    public void setSchema(PrpDrateGroupCISchema iSchema)
    {
        this.ComCode = iSchema.getComCode();
        this.RateType = iSchema.getRateType();
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.RateGroupCode = iSchema.getRateGroupCode();
        this.RateTypeValue = iSchema.getRateTypeValue();
        this.Flag = iSchema.getFlag();
        this.ValidDate = iSchema.getValidDate();
        this.RatePeriod = iSchema.getRatePeriod();
        this.ValidStatus = iSchema.getValidStatus();
    }

}
