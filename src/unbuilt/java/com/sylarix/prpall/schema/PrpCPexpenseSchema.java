/*
 * Holds one expense row of a policy as eight String fields, extending PrpTexpenseSchema and
 * overriding its accessors. Setters store Str.rightTrim of their argument and getters return
 * Str.rightTrim of the stored value, so every field is normalised both ways. The constructor
 * starts all fields as empty strings, and setSchema copies another instance field by field through
 * its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPexpenseSchema extends PrpTexpenseSchema implements Serializable
{
    private String PolicyNo;

    
    private String RiskCode;

    
    /**
     * Rate kept as text, like MaxManageFeeRate. Compared as strings the two misorder, since "9" is
     * greater than "10", so parse both before comparing.
     */
    private String ManageFeeRate;

    
    private String MaxManageFeeRate;

    
    /**
     * Fee stored as text; Double.parseDouble on the constructor default "" throws
     * NumberFormatException, so an unset fee needs handling before arithmetic.
     */
    private String SalvationFee;

    
    private String SalvationRate;

    
    private String Currency;

    
    private String Flag;

    /**
     * No field starts null, so getters and setSchema work on a fresh instance.
     */
    public PrpCPexpenseSchema()
    {
        PolicyNo = "";
        RiskCode = "";
        ManageFeeRate = "";
        MaxManageFeeRate = "";
        SalvationFee = "";
        SalvationRate = "";
        Currency = "";
        Flag = "";
    }

    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

    @Override
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setManageFeeRate(String ManageFeeRate)
    {
        this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
    }

    @Override
    public String getManageFeeRate()
    {
        return Str.rightTrim(ManageFeeRate);
    }

    @Override
    public void setMaxManageFeeRate(String MaxManageFeeRate)
    {
        this.MaxManageFeeRate = Str.rightTrim(MaxManageFeeRate);
    }

    @Override
    public String getMaxManageFeeRate()
    {
        return Str.rightTrim(MaxManageFeeRate);
    }

    @Override
    public void setSalvationFee(String SalvationFee)
    {
        this.SalvationFee = Str.rightTrim(SalvationFee);
    }

    @Override
    public String getSalvationFee()
    {
        return Str.rightTrim(SalvationFee);
    }

    @Override
    public void setSalvationRate(String SalvationRate)
    {
        this.SalvationRate = Str.rightTrim(SalvationRate);
    }

    @Override
    public String getSalvationRate()
    {
        return Str.rightTrim(SalvationRate);
    }

    @Override
    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency()
    {
        return Str.rightTrim(Currency);
    }

    @Override
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

/**
 * Copies all eight fields from iSchema's getters, each trimmed, into this class's private fields
 * only; a null iSchema throws NullPointerException before any change.
 */
public void setSchema(PrpCPexpenseSchema iSchema)
    {
        this.PolicyNo = iSchema.getPolicyNo();

        this.RiskCode = iSchema.getRiskCode();

        this.ManageFeeRate = iSchema.getManageFeeRate();

        this.MaxManageFeeRate = iSchema.getMaxManageFeeRate();

        this.SalvationFee = iSchema.getSalvationFee();

        this.SalvationRate = iSchema.getSalvationRate();

        this.Currency = iSchema.getCurrency();

        this.Flag = iSchema.getFlag();

    }
}
