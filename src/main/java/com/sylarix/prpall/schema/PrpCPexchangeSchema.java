/*
 * Holds one currency-exchange row of a policy as seven String fields, extending PrpTexchangeSchema
 * and overriding its accessors. Each value passes through Str.rightTrim when stored and again when
 * read. The constructor starts all fields as empty strings, and setSchema copies another instance
 * through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPexchangeSchema extends PrpTexchangeSchema implements
        Serializable
{

    private String PolicyNo;
    private String Currency;
    /**
     * Second currency code, held separately from Currency; the pair is only stored, not validated.
     */
    private String Currency2;
    /**
     * Rate, Amount and Premium are text. Nothing here converts between Currency and Currency2 or
     * ties Amount and Premium to the rate, and Double.parseDouble on the default "" throws
     * NumberFormatException.
     */
    private String ExchangeRate;
    private String Flag;
    private String Amount;
    private String Premium;

    /**
     * Empty-string defaults keep a new instance free of nulls.
     */
    public PrpCPexchangeSchema()
    {
        PolicyNo = "";
        Currency = "";
        Currency2 = "";
        ExchangeRate = "";
        Flag = "";
        Amount = "";
        Premium = "";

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
    public void setCurrency2(String Currency2)
    {
        this.Currency2 = Str.rightTrim(Currency2);
    }

    @Override
    public String getCurrency2()
    {
        return Str.rightTrim(Currency2);
    }

    @Override
    public void setExchangeRate(String ExchangeRate)
    {
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }

    @Override
    public String getExchangeRate()
    {
        return Str.rightTrim(ExchangeRate);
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

    @Override
    public void setAmount(String Amount)
    {
        this.Amount = Str.rightTrim(Amount);
    }

    @Override
    public String getAmount()
    {
        return Str.rightTrim(Amount);
    }

    @Override
    public void setPremium(String Premium)
    {
        this.Premium = Str.rightTrim(Premium);
    }

    @Override
    public String getPremium()
    {
        return Str.rightTrim(Premium);
    }

/**
 * Copies all seven fields via iSchema's getters, trimmed, into this class's own fields; a null
 * iSchema throws NullPointerException before any change.
 */
public void setSchema(PrpCPexchangeSchema iSchema)
    {
        this.PolicyNo = iSchema.getPolicyNo();

        this.Currency = iSchema.getCurrency();

        this.Currency2 = iSchema.getCurrency2();

        this.ExchangeRate = iSchema.getExchangeRate();

        this.Flag = iSchema.getFlag();

        this.Amount = iSchema.getAmount();

        this.Premium = iSchema.getPremium();

    }
}
