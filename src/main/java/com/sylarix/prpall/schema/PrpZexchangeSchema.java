/*
 * Holds seven string fields for a currency pair: two currency codes, an exchange rate, a flag, an
 * amount and a premium, under an identifier. Each accessor passes its value through Str.rightTrim
 * on both set and get. setSchema copies every field from another instance of this class. Nothing
 * here converts Amount or Premium with ExchangeRate; the rate is stored as text for callers to
 * parse and apply.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * These private fields are separate from superclass state and are reached only through this
 * class's accessors.
 */
public class PrpZexchangeSchema extends PrpTexchangeSchema implements Serializable{
    //ProvisonalNo
    private String ProvisonalNo ="";
    //Currency
    private String Currency ="";
    //Currency2
    private String Currency2 ="";
    //ExchangeRate
    private String ExchangeRate ="";
    //Flag
    private String Flag ="";
    //Amount
    private String Amount ="";
    //Premium
    private String Premium ="";

    public PrpZexchangeSchema() {
    }

    public void setProvisonalNo(String ProvisonalNo){
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo(){
        return Str.rightTrim(ProvisonalNo);
    }

    public void setCurrency(String Currency){
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency(){
        return Str.rightTrim(Currency);
    }

    public void setCurrency2(String Currency2){
        this.Currency2 = Str.rightTrim(Currency2);
    }

    public String getCurrency2(){
        return Str.rightTrim(Currency2);
    }

    /**
     * ExchangeRate is a string, so no range or format is enforced; a zero or empty rate must be
     * handled by whoever divides or multiplies with it.
     */
    public void setExchangeRate(String ExchangeRate){
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }

    public String getExchangeRate(){
        return Str.rightTrim(ExchangeRate);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    public void setAmount(String Amount){
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount(){
        return Str.rightTrim(Amount);
    }

    public void setPremium(String Premium){
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium(){
        return Str.rightTrim(Premium);
    }

    /**
     * Reads each value through iSchema's getters, so copies are trimmed, and assigns them
     * directly. No field depends on another, so assigning Flag before Amount and Premium changes
     * nothing. A null iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpZexchangeSchema iSchema){
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.Currency = iSchema.getCurrency();
        this.Currency2 = iSchema.getCurrency2();
        this.ExchangeRate = iSchema.getExchangeRate();
        this.Flag = iSchema.getFlag();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
    }

}
